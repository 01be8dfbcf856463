/*
 * Drives SettingActivity's rows: premium, privacy policy, share and the rating dialog. Network and
 * resolution failures are simulated through Robolectric shadows. The helpers click and then drain
 * the main looper, pop the next started intent and compare the latest toast with a string
 * resource. A rating of 3 leads to the e-mail feedback form and 4 leads to the store, so the
 * dividing line falls between those two values.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Job 11: the settings rows (premium, privacy policy, rating, sharing). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for every test method, so each test gets a freshly set-up
     * activity.
     */
    private val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Idling after the click runs any work the click posted before assertions read the result.
     */
    private fun click(id: Int) { settings.findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper() }
    /**
     * Pops the oldest started intent; null means nothing was started.
     */
    private fun started(): Intent? = shadowOf(settings).nextStartedActivity
    private fun toast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    @Test
    fun rowsOpenPremiumPolicyAndShare() {
        click(R.id.premiumLayout)
        assertEquals(PremiumActivity::class.java.name, started()!!.component!!.className)
        click(R.id.privacy_layout)
        val policy = started()!!
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // Only the scheme is checked, not the address.
        assertTrue(policy.dataString!!.startsWith("https://"))
        click(R.id.share_layout)
        val share = started()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must include the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))
    }

    @Test
    fun withoutNetworkOrBrowserTheUserIsTold() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as offline, so the premium row shows a toast instead of
        // opening the offer.
        shadowOf(cm).setActiveNetworkInfo(null)
        click(R.id.premiumLayout)
        toast(R.string.no_internet_connection_found)
        // With checking on, an unresolvable intent makes startActivity throw, and the privacy row
        // reports that no browser is available.
        shadowOf(app).checkActivities(true) // no app resolves the policy link
        click(R.id.privacy_layout)
        toast(R.string.no_browser_available)
        // Neither failing row left a started intent behind.
        assertNull(started())
    }

    /**
     * Opens the rating dialog, sets the stars and presses rate, then returns the dialog's root
     * view for the follow-up steps.
     */
    private fun rate(stars: Float): View {
        click(R.id.rate_layout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // rootView reaches the whole dialog window, so the feedback layout, which is not inside
        // ratingLayout, can still be found.
        val view = dialog.findViewById<View>(R.id.ratingLayout).rootView
        view.findViewById<RatingBar>(R.id.simpleRatingBar).rating = stars
        view.findViewById<View>(R.id.rate).performClick()
        return view
    }

    @Test
    fun lowRatingAsksFeedbackByEmail() {
        val view = rate(3f)
        assertEquals(View.GONE, view.findViewById<View>(R.id.ratingLayout).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.feedbackLayout).visibility)
        view.findViewById<View>(R.id.feedbackBtn).performClick()
        // Blank feedback is refused with a toast and nothing is sent.
        toast(R.string.please_write_feedback)
        assertNull(started())
        view.findViewById<EditText>(R.id.editTextFeedback).setText("Too dark")
        view.findViewById<View>(R.id.feedbackBtn).performClick()
        // The started intent is a chooser that wraps the SENDTO mail intent.
        val mail = started()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Too dark", mail.getStringExtra(Intent.EXTRA_TEXT))
        // Sending closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun highRatingOpensTheStore() {
        rate(4f)
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Four stars open the store page for this package.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
