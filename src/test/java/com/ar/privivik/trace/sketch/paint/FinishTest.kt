/*
 * Runs FinishActivity against FakeMediaStore, which install rebuilds before each test, so saved
 * files land in a fresh shared storage. Clicking takePic either asks for CAMERA or starts the
 * camera request. takePhoto answers that request with a picture and returns the photo whose bytes
 * the save must copy exactly. The dialog that follows offers save or take another, and
 * pickerRequest is checked for whether a camera request is pending.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Environment
import android.view.View
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 10: the Finish screen takes a photo of the drawing, saves it to Pictures/AR Photos, goes Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinishTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun launch() = Robolectric.buildActivity(FinishActivity::class.java).setup().get()

    @Before
    fun storage() {
        FakeMediaStore.install()
    }

    @Test
    fun photoOfDrawingIsSavedThenHome() {
        // Granting up front lets the click go straight to the camera instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val finish = launch()
        finish.findViewById<View>(R.id.takePic).performClick()
        val photo = takePhoto(finish, 103, Color.BLUE)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.save).performClick()
        // single() fails unless exactly one file was written to the folder.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/AR Photos").listFiles()!!.single()
        // Only the ar_ prefix and .jpg suffix are checked; the middle of the name may be anything.
        assertTrue(saved.name.startsWith("ar_") && saved.name.endsWith(".jpg"))
        assertTrue(saved.length() > 0)
        // The saved bytes equal the photo's bytes, so the save writes them unchanged.
        assertArrayEquals(photo.readBytes(), saved.readBytes())
        assertEquals(app.getString(R.string.creation_has_been_saved), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        finish.findViewById<View>(R.id.home).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)
        assertTrue(finish.isFinishing)
    }

    @Test
    fun permissionCancelAndTakeAnother() {
        val finish = launch()
        finish.findViewById<View>(R.id.takePic).performClick()
        // With nothing granted, the click must request CAMERA rather than open the camera.
        val asked = shadowOf(finish).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        // The answer from the system dialog is delivered straight to onRequestPermissionsResult.
        finish.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Please grant the permission to proceed", ShadowToast.getTextOfLatestToast())
        assertNull(pickerRequest(finish))

        // Granted in the permission dialog: the camera starts without another tap; cancelling it shows nothing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        finish.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val toPicker = pickerRequest(finish)!!
        shadowOf(finish).receiveResult(toPicker.intent, Activity.RESULT_CANCELED, null)
        // A cancelled camera result must open no save dialog; this test has shown none, so
        // getLatestDialog stays null.
        assertNull(ShadowDialog.getLatestDialog())

        finish.findViewById<View>(R.id.takePic).performClick()
        takePhoto(finish, 103, Color.GREEN)
        val dialog = ShadowDialog.getLatestDialog()
        // Take another closes the dialog and starts the camera again without a second takePic
        // click.
        dialog.findViewById<View>(R.id.take_another).performClick()
        assertFalse(dialog.isShowing)
        assertNotNull(pickerRequest(finish))
    }
}
