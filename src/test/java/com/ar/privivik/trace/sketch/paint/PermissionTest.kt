/*
 * Calls PermissionUtils.checkPermission four times for the same two permissions and changes the
 * shadowed system state between calls. Each call's single listener callback is recorded, so the
 * final list shows the order of outcomes: ask, disabled, previously denied, granted.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import com.ar.privivik.trace.sketch.paint.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** PermissionUtils.checkPermission reports exactly one of its four outcomes. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Test
    fun firstAskThenDisabledThenRationaleThenGranted() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val perms = arrayOf(CAMERA, RECORD_AUDIO)
        val heard = mutableListOf<String>()
        // Each call builds a fresh listener that writes into the same list, so the list holds the
        // calls in order.
        val check = {
            PermissionUtils.checkPermission(activity, perms, object : PermissionUtils.PermissionAskListener {
                override fun onPermissionAsk() { heard += "ask" }
                override fun onPermissionPreviouslyDenied() { heard += "denied" }
                override fun onPermissionGranted() { heard += "granted" }
                override fun onPermissionDisabled() { heard += "disabled" }
            })
        }
        check() // never asked
        check() // asked before, no rationale
        // Rationale is turned on for RECORD_AUDIO only, and the expected outcome is still "denied"
        // for the pair.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        check() // the system would explain any of them
        shadowOf(app).grantPermissions(CAMERA)
        check()
        // Exact list equality also shows that no call reported two outcomes or none.
        assertEquals(listOf("ask", "disabled", "denied", "granted"), heard)
    }
}
