/*
 * Robolectric tests of CameraActivity, the screen where a picture is traced over the camera
 * preview. launch() grants the camera permission and starts the screen with an asset picture.
 * Helper functions then play both sides of the screen. touch, drag and pinch send synthetic
 * MotionEvents to the overlaid picture. camera() returns CameraView's internal engine callback, so
 * a test can report an opened camera, a taken picture or a finished video as the engine would. The
 * tests check transforms, locking, opacity, flip, torch, saved files, the recording timer and the
 * exit dialog.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.ar.privivik.trace.sketch.paint.view.ResizableImageview
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.engine.CameraEngine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** Job 5 (tracing on CameraActivity) and the camera's part of job 14 (back asks before leaving). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Instrumented so that its System.currentTimeMillis reads Robolectric's clock, which idleFor moves.
@Config(instrumentedPackages = ["com.ar.privivik.trace.sketch.paint.CameraActivity"])
class CameraTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): CameraActivity {
        // Without this grant the activity would meet a permission denial instead of running its
        // camera setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // from_gallery false with an asset path means the picture is read from assets.
        val intent = Intent(app, CameraActivity::class.java).putExtra("image_path", "cute/1.png").putExtra("from_gallery", false)
        return Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
    }

    private fun CameraActivity.sticker() = findViewById<RelativeLayout>(R.id.stickerRootView).getChildAt(0) as ResizableImageview
    private fun CameraActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** The camera's side: CameraView's own callbacks, which the camera engine calls. */
    private fun CameraActivity.camera(): CameraEngine.Callback {
        val view = findViewById<CameraView>(R.id.camera_view)
        // mCameraCallbacks is private in CameraView, so reflection opens it; the tests then call
        // its dispatch methods in place of a real camera engine.
        return CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(view) as CameraEngine.Callback
    }

    /** Moves the clock on; a tick lands a frame or so after each full second, hence the extra half second. */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The result Stub classes have no public constructor, so the no-argument one is made
     * accessible and called directly.
     */
    private fun <T> stub(type: Class<T>): T = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    /** One touch event with pointers at (x0,y0), (x1,y1)...; pointer 1 for POINTER_DOWN/UP. */
    private fun View.touch(action: Int, vararg xy: Float) {
        // The varargs hold x,y pairs, so n is the pointer count; pointer i gets id i.
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        // Pointer down and up need the index of the changing pointer in the action bits; index 1
        // is ORed in, matching the second finger these tests add or lift.
        val a = if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) action or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT) else action
        val e = MotionEvent.obtain(0, 0, a, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        dispatchTouchEvent(e)
        // The event is dispatched synchronously, so it can go back to the pool right after.
        e.recycle()
    }

    /** One finger moves by (30, 40). */
    private fun View.drag() {
        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        // From (50,50) to (80,90): a move of (30, 40).
        touch(MotionEvent.ACTION_MOVE, 80f, 90f)
        touch(MotionEvent.ACTION_UP, 80f, 90f)
    }

    /** Two fingers 180 px apart spread to 270 px and turn by 90 degrees. */
    private fun View.pinch() {
        touch(MotionEvent.ACTION_DOWN, 20f, 100f)
        // The second finger starts 180 px to the right of the first, so span 180 at angle 0.
        touch(MotionEvent.ACTION_POINTER_DOWN, 20f, 100f, 200f, 100f)
        // Pointer 1 now lies 270 px straight below pointer 0: span 270, angle 90 degrees.
        touch(MotionEvent.ACTION_MOVE, 20f, 100f, 20f, 370f)
        touch(MotionEvent.ACTION_POINTER_UP, 20f, 100f, 20f, 370f)
        // No move follows the lift, so the pinch leaves the translation as it was.
        touch(MotionEvent.ACTION_UP, 20f, 100f)
    }

    @Test
    fun pictureDragsZoomsRotatesAndLocks() {
        val cam = launch()
        assertEquals(View.VISIBLE, cam.findViewById<View>(R.id.stickerRootView).visibility)
        val s = cam.sticker()
        // Confirms the asset picture was decoded into a bitmap before any gesture.
        assertNotNull((s.img.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        s.drag()
        // At scale 1 and rotation 0, the (30, 40) finger move becomes the same change in
        // translation.
        assertEquals(30f, s.translationX, 0.01f)
        assertEquals(40f, s.translationY, 0.01f)
        s.pinch()
        // 270 / 180 = 1.5.
        assertEquals(1.5f, s.scaleX, 0.01f)
        assertEquals(90f, s.rotation, 0.01f)

        // While locked, neither gesture may change translation, scale or rotation.
        cam.click(R.id.lock)
        assertEquals(R.drawable.lock_close, shadowOf(cam.findViewById<ImageView>(R.id.lock_img).drawable).createdFromResId)
        s.drag()
        s.pinch()
        assertEquals(30f, s.translationX, 0.01f)
        assertEquals(1.5f, s.scaleX, 0.01f)
        assertEquals(90f, s.rotation, 0.01f)

        cam.click(R.id.lock)
        s.drag() // (30, 40) in the picture, scaled 1.5 and turned 90 degrees on screen
        // (30, 40) times 1.5 is (45, 60); turned 90 degrees it becomes (-60, 45), and added to
        // (30, 40) that gives (-30, 85).
        assertEquals(-30f, s.translationX, 0.01f)
        assertEquals(85f, s.translationY, 0.01f)
    }

    @Test
    fun opacityFlipAndTorch() {
        val cam = launch()
        val img = cam.sticker().img
        // The panel with the seek bar and apply button.
        val panel = cam.findViewById<View>(R.id.opacityLayout) // the included layout_2
        cam.click(R.id.opacity)
        assertEquals(View.VISIBLE, panel.visibility)
        cam.findViewById<SeekBar>(R.id.opacity_bar).progress = 60
        // Progress is used directly as the image alpha, 60 to 60.
        assertEquals(60, img.imageAlpha)
        cam.click(R.id.apply)
        assertEquals(View.GONE, panel.visibility)

        cam.click(R.id.flip)
        // Flipping mirrors the image horizontally by negating scaleX; a second flip restores 1.
        assertEquals(-1f, img.scaleX)
        cam.click(R.id.flip)
        assertEquals(1f, img.scaleX)

        val flash = cam.findViewById<View>(R.id.flashBtn)
        // Options with no torch in the supported flash modes; the looper is idled so any posted
        // work has run before the check.
        cam.camera().dispatchOnCameraOpened(object : CameraOptions() {})
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, flash.visibility)
        // Adding TORCH to supportedFlash makes the torch button appear.
        cam.camera().dispatchOnCameraOpened(object : CameraOptions() { init { supportedFlash.add(Flash.TORCH) } })
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, flash.visibility)
        flash.performClick()
        // Each click toggles the view's flash between TORCH and OFF.
        assertEquals(Flash.TORCH, cam.findViewById<CameraView>(R.id.camera_view).flash)
        flash.performClick()
        assertEquals(Flash.OFF, cam.findViewById<CameraView>(R.id.camera_view).flash)
    }

    @Test
    fun captureSavesPhotoToArPhotos() {
        // Installed before launch, so the file the activity saves lands in the test's external
        // storage.
        FakeMediaStore.install()
        val cam = launch()
        cam.click(R.id.captureBtn)
        // An 8x8 JPEG; the decoded width of 8 below shows the bytes were saved intact.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        cam.camera().dispatchOnPictureTaken(stub(PictureResult.Stub::class.java).apply { data = jpeg.toByteArray() })
        ShadowLooper.idleMainLooper()
        // single() also asserts that exactly one file was written.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/AR Photos").listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg"))
        assertEquals(8, android.graphics.BitmapFactory.decodeFile(saved.path).width)
        assertEquals("Picture taken", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recordRunsTimerAndMovesVideoToArVideos() {
        FakeMediaStore.install()
        val cam = launch()
        val timer = cam.findViewById<TextView>(R.id.timer)
        cam.click(R.id.recordBtn)
        assertEquals(View.VISIBLE, cam.findViewById<View>(R.id.timerLayout).visibility)
        assertEquals(app.getString(R.string.stop), cam.findViewById<TextView>(R.id.record_name).text)
        // 1,500 ms covers one full second plus the frame or so the tick takes, so the timer reads
        // one second.
        idle(1_500)
        assertEquals("00:01", timer.text)

        // 3000 bytes that count up and wrap as signed bytes; the copy must match them exactly.
        val video = File(cam.filesDir, "video.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        cam.camera().dispatchOnVideoTaken(stub(VideoResult.Stub::class.java).apply { file = video })
        cam.camera().dispatchOnVideoRecordingEnd()
        ShadowLooper.idleMainLooper()
        val saved = File(Environment.getExternalStorageDirectory(), "Movies/AR Videos").listFiles()!!.single()
        assertArrayEquals(ByteArray(3000) { it.toByte() }, saved.readBytes())
        // The source file is gone after the copy, so the video is moved, not duplicated.
        assertFalse(video.exists())
        assertEquals(View.GONE, cam.findViewById<View>(R.id.timerLayout).visibility)
        assertEquals(app.getString(R.string.record), cam.findViewById<TextView>(R.id.record_name).text)
    }

    @Test
    fun timerShowsMinutesThenHoursAndStopsOnTap() {
        val cam = launch()
        val timer = cam.findViewById<TextView>(R.id.timer)
        cam.click(R.id.recordBtn)
        ShadowLooper.idleMainLooper()
        // The clock jumps (the device was busy): the next tick shows the whole time since the start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(125))
        ShadowLooper.idleMainLooper()
        assertEquals("02:05", timer.text)
        // 125 + 3600 = 3725 s = 1 h 2 min 5 s, and the hours field now appears.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3600))
        ShadowLooper.idleMainLooper()
        assertEquals("01:02:05", timer.text)
        cam.click(R.id.timerLayout)
        assertEquals(View.GONE, cam.findViewById<View>(R.id.timerLayout).visibility)
        // Five more seconds change nothing, so the tap stopped the timer as well as hiding it.
        idle(5_000)
        assertEquals("01:02:05", timer.text)
    }

    @Test
    fun finishOpensFinishScreen() {
        // The static flag may be left set by another test; false keeps this path free of the
        // interstitial.
        SplashActivity.isInterstitialShown = false
        val cam = launch()
        cam.click(R.id.finish)
        assertEquals(FinishActivity::class.java.name, shadowOf(cam).nextStartedActivity.component!!.className)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val cam = launch()
        // Back shows the exit dialog instead of closing; No dismisses it and the screen stays.
        cam.onBackPressed()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.exit), dialog.findViewById<TextView>(R.id.heading).text)
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(cam.isFinishing)
        // The on-screen back button opens the same dialog, and Yes finishes the activity.
        cam.click(R.id.onBack)
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(cam.isFinishing)
    }
}
