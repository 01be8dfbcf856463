/*
 * Plays the photo path from Home's camera button. pickerRequest finds the picker start among the
 * caller's started-for-result intents. takePhoto then acts as the camera app: it writes a
 * solid-colour JPEG into the picker's output Uri and passes the picker's result back to the
 * caller. The test checks the permission gate, request code 103, the tutorial dialog and the
 * bitmap CameraActivity finally shows. NATIVE graphics mode gives real bitmap pixels, so the JPEG
 * encode and decode and the pixel checks are real.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import com.ar.privivik.trace.sketch.paint.view.ResizableImageview
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The ImagePicker start [caller] made, skipping its permission requests (also started for a result). */
internal fun pickerRequest(caller: Activity) = generateSequence { shadowOf(caller).nextStartedActivityForResult }
    .firstOrNull { it.intent.component?.className == ImagePickerActivity::class.java.name }

/**
 * Plays the camera app for the ImagePicker that [caller] has just started with [requestCode]: writes a
 * 60x30 JPEG of [color] into the picker's EXTRA_OUTPUT, answers the picker with RESULT_OK and hands the
 * picker's answer back to [caller]. Returns the photo file the picker answered with.
 */
internal fun takePhoto(caller: Activity, requestCode: Int, color: Int): File {
    // Fails the test here if the caller never started the picker.
    val toPicker = pickerRequest(caller)!!
    assertEquals(requestCode, toPicker.requestCode)
    // Built from the caller's intent so the picker receives the save-folder extra.
    val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, toPicker.intent).setup().get()
    // The picker's first started-for-result intent must be the camera capture request.
    val capture = shadowOf(picker).nextStartedActivityForResult.intent
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
    val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    // Writes through the caller's content resolver, because the output Uri is a content Uri rather
    // than a plain path. 60 by 30 gives the 2:1 shape that the test checks later.
    caller.contentResolver.openOutputStream(output)!!.use {
        Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    // An empty intent is enough, since the photo is already in the output file; RESULT_OK is what
    // makes the picker answer with the file.
    shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, Intent())
    assertTrue(picker.isFinishing)
    val answer = shadowOf(picker).resultIntent
    // Hands the picker's own result code and intent to the caller as if the system had returned
    // them for the original request.
    shadowOf(caller).receiveResult(toPicker.intent, shadowOf(picker).resultCode, answer)
    ShadowLooper.idleMainLooper()
    return File(answer.data!!.path!!)
}

/** Job 6: Home's camera button -> permission -> photo (ImagePicker) -> tutorial -> camera screen with it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnPhotoTest {
    @Test
    fun cameraButtonTakesPhotoThenTracesIt() {
        val app = RuntimeEnvironment.getApplication()
        FakeMediaStore.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.camera).performClick()
        // The first tap without the permission only requests CAMERA and starts no picker.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertNull(pickerRequest(main))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // After the grant, a second tap goes straight to the picker.
        main.findViewById<View>(R.id.camera).performClick()
        val photo = takePhoto(main, 103, Color.RED)

        // On this path the tutorial is a dialog on Home, not the TutorialActivity used for asset
        // pictures.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.continue_btn).performClick()
        val toCamera = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, toCamera.component!!.className)
        assertEquals(photo.path, toCamera.getStringExtra("image_path"))
        // The default is false, so this passes only if the extra marks the picture as the user's
        // own photo.
        assertTrue(toCamera.getBooleanExtra("from_gallery", false))

        val cam = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().get()
        val sticker = cam.findViewById<RelativeLayout>(R.id.stickerRootView).getChildAt(0) as ResizableImageview
        val shown = (sticker.img.drawable as BitmapDrawable).bitmap
        // 60 / 30 = 2. The 0.05 tolerance allows for rounding when the image is scaled, and the
        // check still proves the orientation was kept.
        assertEquals(2f, shown.width.toFloat() / shown.height, 0.05f)
        val middle = shown.getPixel(shown.width / 2, shown.height / 2)
        // JPEG is lossy, so the middle pixel is checked against ranges rather than being compared
        // with Color.RED exactly.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60)
    }
}
