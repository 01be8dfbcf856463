/*
 * Robolectric tests of advertising on the home screen. home() builds MainActivity through setup
 * and visible, then drains the main looper so posted work has run before the checks. The tests
 * drive the premium flag through SharedPrefs, and the tap count and interstitial flag through
 * static fields on MainActivity and SplashActivity. They then check the banner container, the
 * loading dialog and the next started activity.
 */
package com.ar.privivik.trace.sketch.paint

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.projects.CaptureActivity
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 13: ads on Home for non-premium users, none for premium ones; every path goes on without an ad. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each call builds a fresh activity, so a test can change preferences or static state and then
     * relaunch.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        .also { ShadowLooper.idleMainLooper() }

    @Test
    fun premiumUsersSeeNoBannerOthersDo() {
        // No premium preference is stored yet, so the first launch shows the ad container holding
        // an AdView.
        val banner = home().findViewById<FrameLayout>(R.id.adView)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is AdView)
        // The boolean "activate" in "myPref" marks the user as premium; the second launch reads it
        // and leaves the container hidden and empty.
        SharedPrefs.setBoolInPref(app, "myPref", "activate", true)
        val premiumBanner = home().findViewById<FrameLayout>(R.id.adView)
        assertEquals(View.GONE, premiumBanner.visibility)
        assertEquals(0, premiumBanner.childCount)
    }

    @Test
    fun everyThirdPictureTapTriesAnInterstitialAndEveryTapOpensTheTutorial() {
        // Both flags are static and outlive the activity, so they are set before launch and
        // restored at the end.
        SplashActivity.isInterstitialShown = true
        MainActivity.adCount = 3
        val home = home()
        // The first row of the home list holds its own RecyclerView, rv, whose first item is the
        // picture tapped.
        val row = home.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0) as MainAdapter.ViewHolder
        val picture = row.rv.findViewHolderForAdapterPosition(0)!!.itemView
        for (tap in 1..3) {
            picture.performClick()
            ShadowLooper.idleMainLooper()
            // The count goes 3 to 4, 5 and 6, one step per tap.
            assertEquals(3 + tap, MainActivity.adCount)
            // only the ad path shows the loading dialog, and the failed load must dismiss it
            assertEquals(1, ShadowDialog.getShownDialogs().size)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            val next = shadowOf(home).nextStartedActivity
            assertEquals(TutorialActivity::class.java.name, next.component!!.className)
            assertTrue(next.getStringExtra("image_path")!!.startsWith("cute/"))
        }
        SplashActivity.isInterstitialShown = false
    }

    @Test
    fun favouritesAndProjectsOpenWithoutTheFacebookAd() {
        val home = home()
        home.findViewById<View>(R.id.favorite).performClick()
        // The Favourites button goes straight to FavouriteActivity, with no dialog and no looper
        // idling in between.
        assertEquals(FavouriteActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.projects).performClick()
        assertEquals(CaptureActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
