/*
 * Checks ColourImageView's flood fill and its undo and redo history on a tiny page. tapPixel
 * converts a bitmap pixel to view coordinates and dispatches a tap there. page builds a fresh view
 * before each test, with a listener that records the undo and redo counts. areas reads mBitmap
 * back to confirm that each region holds a single colour. Native graphics mode makes bitmap pixels
 * and canvas drawing real, so the fills can be read back.
 */
package com.ar.privivik.trace.sketch.paint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ar.privivik.trace.sketch.paint.colorfill.views.ColourImageView
import com.ar.privivik.trace.sketch.paint.colorfill.views.PhotoViewAttacher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Taps (DOWN, UP) the view where pixel (x, y) of mBitmap shows, mapped through the image matrix. */
internal fun ColourImageView.tapPixel(x: Int, y: Int) {
    // Takes the pixel's centre and scales it from mBitmap to the drawable's size; when both are 12
    // wide, pixel 9 becomes 9.5 before the image matrix maps it into view space.
    val p = floatArrayOf((x + .5f) * drawable.intrinsicWidth / mBitmap.width, (y + .5f) * drawable.intrinsicHeight / mBitmap.height)
    imageMatrix.mapPoints(p)
    val t = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Padding is added because the image matrix maps into the content area, which starts
        // inside the padding.
        val e = MotionEvent.obtain(t, t, action, p[0] + paddingLeft, p[1] + paddingTop, 0)
        dispatchTouchEvent(e)
        e.recycle()
    }
    // Idling lets anything the view posted after the tap run before pixels are read.
    ShadowLooper.idleMainLooper()
}

/**
 * ColourImageView's rules on a 12x12 page split by a one-pixel black diagonal (x == y): the
 * upper-right (x > y) and lower-left (x < y) areas touch only corner to corner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FillRulesTest {
    private lateinit var view: ColourImageView
    /**
     * The first test expects 0 to 0 before any tap, so the view must report its counts as soon as
     * the listener is set.
     */
    private var counts = -1 to -1

    @Before
    fun page() {
        val page = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888)
        Canvas(page).drawColor(Color.WHITE)
        // The black diagonal, one pixel per row, can only be crossed corner to corner. A fill that
        // stays in one white area therefore spreads to side neighbours only.
        for (i in 0 until 12) page.setPixel(i, i, Color.BLACK)
        view = ColourImageView(RuntimeEnvironment.getApplication())
        PhotoViewAttacher(view, page)
        view.setImageBT(page)
        // The exact 120 by 120 measure and layout give the view a size, so its image matrix can
        // place the 12-pixel page on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 120, 120)
        view.setOnRedoUndoListener { undo, redo -> counts = undo to redo }
    }

    /** The colours of the upper-right area, the lower-left area and the diagonal, each checked to be uniform. */
    private fun areas(): List<Int> {
        val seen = List(3) { mutableSetOf<Int>() }
        // Set 0 gathers x > y, set 1 gathers x < y and set 2 the diagonal; pixel (9, 2), for
        // example, goes to set 0.
        for (y in 0 until 12) for (x in 0 until 12) seen[if (x > y) 0 else if (x < y) 1 else 2] += view.mBitmap.getPixel(x, y)
        seen.forEach { assertEquals("one colour per area", 1, it.size) }
        return seen.map { it.single() }
    }

    @Test
    fun fillStaysInTheTappedAreaAndNoStepWithoutChange() {
        assertEquals(0 to 0, counts)
        // (9, 2) lies above the diagonal, so with no setColor call only the upper-right area turns
        // yellow.
        view.tapPixel(9, 2)
        assertEquals(listOf(Color.YELLOW, Color.WHITE, Color.BLACK), areas())
        assertEquals(1 to 0, counts)
        view.tapPixel(5, 5) // the outline
        view.tapPixel(10, 1) // already yellow
        assertEquals(listOf(Color.YELLOW, Color.WHITE, Color.BLACK), areas())
        // Neither tap changed a pixel, so neither added an undo step.
        assertEquals(1 to 0, counts)
    }

    @Test
    fun undoAndRedoStepThroughTheFillsInOrder() {
        view.setColor(Color.RED); view.tapPixel(9, 2)
        view.setColor(Color.BLUE); view.tapPixel(2, 9)
        view.setColor(Color.GREEN); view.tapPixel(9, 2)
        assertEquals(listOf(Color.GREEN, Color.BLUE, Color.BLACK), areas())
        assertEquals(3 to 0, counts)
        view.undo()
        assertEquals(listOf(Color.RED, Color.BLUE, Color.BLACK), areas())
        view.undo()
        assertEquals(listOf(Color.RED, Color.WHITE, Color.BLACK), areas())
        // Two undos move two steps to the redo side, leaving 1 to undo and 2 to redo.
        assertEquals(1 to 2, counts)
        view.redo()
        assertEquals(listOf(Color.RED, Color.BLUE, Color.BLACK), areas())
        assertEquals(2 to 1, counts)
        view.setColor(Color.YELLOW); view.tapPixel(2, 9) // a new fill drops the redo left
        assertEquals(3 to 0, counts)
        // With nothing left to redo, redo leaves the page as it is.
        view.redo()
        assertEquals(listOf(Color.RED, Color.YELLOW, Color.BLACK), areas())
        // clearStack empties both sides without touching pixels, so the undo that follows changes
        // nothing.
        view.clearStack()
        assertEquals(0 to 0, counts)
        view.undo()
        assertEquals(listOf(Color.RED, Color.YELLOW, Color.BLACK), areas())
    }
}
