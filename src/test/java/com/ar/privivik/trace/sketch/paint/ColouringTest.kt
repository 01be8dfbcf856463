/*
 * Robolectric tests of the colouring flow. They walk from the home card through the page list to
 * ColorActivity, then fill areas of a known page and check pixels. The edit tools checked are the
 * picker, erase, undo, redo and reset. A pinch zoom is checked too. Then ColorResultActivity
 * saves, shares and goes home. ColorActivity.finalBitmap is the static hand-off between the page
 * and the result screen. next() waits for activities that are started off the main thread.
 */
package com.ar.privivik.trace.sketch.paint

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.colorfill.ColorActivity
import com.ar.privivik.trace.sketch.paint.colorfill.ColorCategoryActivity
import com.ar.privivik.trace.sketch.paint.colorfill.ColorResultActivity
import com.ar.privivik.trace.sketch.paint.colorfill.views.ColourImageView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Job 9 (colouring) and 14's colouring part. Page coloring/1.png (200x200): a square outline
 * (x, y 20..23 and 176..179) around a circle (centre 100,100, outline 51..54 and 146..149 on its axes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColouringTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Inside the circle, whose outline starts at 146 below the centre.
     */
    private val inCircle = 100 to 100
    /**
     * On the vertical axis, between the circle outline (ends at 149) and the square outline
     * (starts at 176).
     */
    private val ring = 100 to 162
    /**
     * Outside the square, whose outline starts at 20.
     */
    private val outside = 5 to 5

    @Before
    fun unpaidNoInterstitial() {
        SplashActivity.isInterstitialShown = false
    }

    private fun page(): ColorActivity = Robolectric.buildActivity(ColorActivity::class.java,
        Intent(app, ColorActivity::class.java).putExtra("image_path", "coloring/1.png")).setup().visible().get()

    private val ColorActivity.fill get() = findViewById<ColourImageView>(R.id.fillImageView)
    /**
     * Reads the view's bitmap directly, in the page's own 200x200 pixel coordinates.
     */
    private fun ColorActivity.at(p: Pair<Int, Int>) = fill.mBitmap.getPixel(p.first, p.second)
    private fun ColorActivity.tap(p: Pair<Int, Int>) = fill.tapPixel(p.first, p.second)
    private fun ColorActivity.click(id: Int) { findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper() }
    /**
     * Compares the fill colour of the icon backgrounds, since the tests check an icon's state by
     * colour, not by drawable instance.
     */
    private fun solid(iv: ImageView) = (iv.drawable as GradientDrawable).color!!.defaultColor
    private fun solid(res: Int) = (app.getDrawable(res) as GradientDrawable).color!!.defaultColor

    private fun dialogHeading(): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(R.id.heading).text.toString()
    }

    /** The next screen the activity started (skipping permission requests), waiting 2 s for one started off the main thread. */
    private fun next(a: Activity): Intent {
        repeat(100) {
            // Drains the started intents, skipping those with no component unless they are
            // choosers; permission requests are skipped this way.
            while (true) { val i = shadowOf(a).nextStartedActivity ?: break; if (i.component != null || i.action == Intent.ACTION_CHOOSER) return i }
            // Up to 100 rounds of 20 ms, about 2 s, idling the main looper each round so work
            // posted from a background thread runs.
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        throw AssertionError("no screen started")
    }

    private fun yes() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick(); ShadowLooper.idleMainLooper() }

    @Test
    fun homeColourCardOpensAPageWhoseTapFillsThatAreaThenDoneOpensTheResult() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.colorLayout).performClick()
        val toList = next(home)
        assertEquals(ColorCategoryActivity::class.java.name, toList.component!!.className)
        val list = Robolectric.buildActivity(ColorCategoryActivity::class.java, toList).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val rv = list.findViewById<RecyclerView>(R.id.category_rv)
        val pages = app.assets.list("coloring")!!
        assertEquals(pages.size, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(pages.indexOf("1.png"))!!.itemView.performClick()
        val open = next(list)
        assertEquals(ColorActivity::class.java.name, open.component!!.className)
        assertEquals("coloring/1.png", open.getStringExtra("image_path"))

        val color = Robolectric.buildActivity(ColorActivity::class.java, open).setup().visible().get()
        color.tap(inCircle)
        // With no colour picked, a tap fills the tapped area yellow.
        assertEquals(Color.YELLOW, color.at(inCircle))
        // The fill stops at the circle outline, so the ring stays white and the outline pixel
        // (52,100) stays black.
        assertEquals(Color.WHITE, color.at(ring))
        assertEquals(Color.BLACK, color.at(52 to 100))

        color.click(R.id.done)
        val toResult = next(color) // done() starts it from its own thread
        assertEquals(ColorResultActivity::class.java.name, toResult.component!!.className)
        // The static bitmap handed to the result screen holds the filled pixels.
        assertEquals(Color.YELLOW, ColorActivity.finalBitmap!!.getPixel(100, 100))
    }

    @Test
    fun pickerEraseUndoRedoAndResetWithTheirButtons() {
        val color = page()
        val undo = color.findViewById<View>(R.id.undo)
        val undoImg = color.findViewById<ImageView>(R.id.undoImg)
        val redo = color.findViewById<View>(R.id.redo)
        val redoImg = color.findViewById<ImageView>(R.id.redoImg)
        // Nothing has been done yet, so there is no history to undo or redo.
        assertFalse(undo.isEnabled); assertFalse(redo.isEnabled)

        color.click(R.id.colors)
        assertTrue(color.supportFragmentManager.findFragmentByTag("color-picker-dialog") is ColorPickerDialog)
        // Calls the picker listener directly, as if red had been chosen in the dialog.
        color.onColorSelected(1, Color.RED)
        color.tap(ring)
        assertEquals(Color.RED, color.at(ring))
        // Only the tapped region changes; the circle inside stays white.
        assertEquals(Color.WHITE, color.at(inCircle))
        assertTrue(undo.isEnabled); assertEquals(solid(R.drawable.undo_selected), solid(undoImg))
        assertFalse(redo.isEnabled); assertEquals(solid(R.drawable.redo), solid(redoImg))

        color.click(R.id.erase)
        color.tap(ring)
        assertEquals(Color.WHITE, color.at(ring))
        color.click(R.id.undo)
        assertEquals(Color.RED, color.at(ring))
        assertTrue(redo.isEnabled); assertEquals(solid(R.drawable.redo_selected), solid(redoImg))
        color.click(R.id.undo)
        assertEquals(Color.WHITE, color.at(ring))
        // Both steps are undone, so undo is disabled and its icon goes back to the unselected
        // colour.
        assertFalse(undo.isEnabled); assertEquals(solid(R.drawable.undo), solid(undoImg))
        color.click(R.id.redo)
        assertEquals(Color.RED, color.at(ring))
        color.click(R.id.paint)
        color.tap(inCircle)
        // Paint mode keeps the last colour picked, red.
        assertEquals(Color.RED, color.at(inCircle))

        color.click(R.id.reset)
        assertEquals(color.getString(R.string.confirm), dialogHeading())
        yes()
        assertEquals(Color.WHITE, color.at(ring)); assertEquals(Color.WHITE, color.at(inCircle))
        // After the confirmed reset, both regions are white and the history is empty.
        assertFalse(undo.isEnabled); assertFalse(redo.isEnabled)
    }

    @Test
    fun pinchZoomsAndATapAfterwardsFillsTheTappedArea() {
        val color = page()
        val view = color.fill
        // Horizontal scale of the image matrix; the first reading is the fitted scale.
        fun scale() = FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MSCALE_X]
        val fitted = scale()
        val cx = view.width / 2f; val cy = view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Places the fingers symmetrically at half distance left and right of the view centre, so
        // the span is twice half.
        fun touch(action: Int, half: Float, pointers: Int = 2) {
            val props = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = cx + if (it == 0) -half else half; y = cy; pressure = 1f; size = 1f } }
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
            view.dispatchTouchEvent(e); e.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 90f, 1)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 90f)
        touch(MotionEvent.ACTION_MOVE, 110f) // past the span slop: the pinch starts
        // The span goes from 220 at the first move to 330: 330 / 220 = 1.5, the zoom checked
        // below.
        touch(MotionEvent.ACTION_MOVE, 165f)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 165f)
        touch(MotionEvent.ACTION_UP, 165f, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(1.5f, scale() / fitted, 0.05f)
        // The pinch itself does not fill anything.
        assertEquals(Color.WHITE, color.at(ring))

        // Unzoomed, this spot of the view would show the outside of the square.
        color.tap(ring)
        assertEquals(Color.YELLOW, color.at(ring))
        // The fill stays between the two outlines: the outside and the inner circle are untouched.
        assertEquals(Color.WHITE, color.at(outside))
        assertEquals(Color.WHITE, color.at(inCircle))
    }

    @Test
    fun resultScreenSavesSharesAndGoesHome() {
        FakeMediaStore.install()
        val page = page()
        page.tap(inCircle)
        // Hands over the page the way the done button would, without its thread and interstitial.
        ColorActivity.finalBitmap = page.fill.mBitmap
        val result = Robolectric.buildActivity(ColorResultActivity::class.java).setup().visible().get()

        result.findViewById<View>(R.id.save).performClick()
        // Two seconds of looper time let the save and its toast finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/AR Photos").listFiles()!!.single()
        // Saved as ar_ followed by digits, with a .png extension.
        assertTrue(saved.name.matches(Regex("ar_\\d+\\.png")))
        assertEquals(Color.YELLOW, BitmapFactory.decodeFile(saved.path).getPixel(100, 100))
        assertEquals(result.getString(R.string.creation_has_been_saved), ShadowToast.getTextOfLatestToast())

        result.findViewById<View>(R.id.share).performClick()
        val chooser = next(result)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action); assertEquals("image/png", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared Uri belongs to the app's own provider authority, so the receiving app can
        // read it.
        assertEquals("content://${app.packageName}.provider", "${stream.scheme}://${stream.authority}")
        assertNotNull(app.contentResolver.openInputStream(stream)) // the FileProvider serves cache/images

        result.findViewById<View>(R.id.finish).performClick()
        // Finish goes back to MainActivity and closes the result screen.
        assertEquals(MainActivity::class.java.name, next(result).component!!.className)
        assertTrue(result.isFinishing)
    }

    @Test
    fun resultScreenWithoutPictureCloses() {
        // As after the process was recreated on the result screen: nothing was handed over.
        ColorActivity.finalBitmap = null
        // With nothing to show, the result screen finishes itself during setup.
        assertTrue(Robolectric.buildActivity(ColorResultActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val color = page()
        // Back shows the exit dialog; the activity only finishes after Yes.
        color.onBackPressed()
        assertEquals(color.getString(R.string.exit), dialogHeading())
        assertFalse(color.isFinishing)
        yes()
        assertTrue(color.isFinishing)
    }
}
