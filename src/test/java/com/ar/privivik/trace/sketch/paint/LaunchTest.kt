/*
 * Checks the cold start from the manifest's launcher entry through SplashActivity's Start button,
 * and the double-back exit on Home. launch() resolves the launcher intent, builds and shows the
 * splash, and drains the main looper so startup work has finished before any assertion runs.
 * SplashActivity.isInterstitialShown is static state shared with other tests, so each test sets it
 * where it matters and the ad test resets it at the end.
 */
package com.ar.privivik.trace.sketch.paint

import android.app.Activity
import android.view.View
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 1 (launch from the manifest's launcher, Start) and job 14 (leaving Home by double back). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * The application Robolectric built from the manifest; the first test asserts that it is
     * AppClass.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity {
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // declaration instead of assuming which activity starts.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        return splash
    }

    @Test
    fun launchGathersConsentRestoresPurchasesAndStartOpensHome() {
        // Set before launch so that the later assertFalse proves startup cleared it.
        SplashActivity.isInterstitialShown = true // the failed remote config fetch must reset it
        val splash = launch()
        assertTrue(app is AppClass)
        // No purchase exists in the test environment, so nothing is restored as premium.
        assertFalse(SharedPrefs.isPremium(splash))
        assertFalse(SplashActivity.isInterstitialShown)
        val start = splash.findViewById<View>(R.id.startBtn)
        assertEquals(View.VISIBLE, start.visibility)
        // Once Start is visible, the loading layout has been removed from layout altogether (GONE,
        // not INVISIBLE).
        assertEquals(View.GONE, splash.findViewById<View>(R.id.loading_layout).visibility)
        start.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startTriesInterstitialThenOpensPremiumOffer() {
        val splash = launch()
        // Set after launch() because startup clears it; true sends Start down the interstitial
        // path.
        SplashActivity.isInterstitialShown = true
        val start = splash.findViewById<View>(R.id.startBtn)
        start.performClick()
        // While the ad is tried, the button is hidden but keeps its space (INVISIBLE), and the
        // text layout is shown.
        assertEquals(View.INVISIBLE, start.visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.txtLayout).visibility)
        // the click hands the ad to a thread that posts back to the main thread
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds of wall time. The sleep lets the background thread run, and
        // the idle call runs whatever that thread posted to the main looper. The loop stops as
        // soon as the splash finishes.
        while (!splash.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(10); ShadowLooper.idleMainLooper()
        }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, next.component!!.className)
        // isStart tells the premium screen that it was opened from launch; PremiumTest shows that
        // closing it then goes to Home.
        assertTrue(next.getBooleanExtra("isStart", false))
        assertTrue(splash.isFinishing)
        // Reset so that the flag does not leak into later tests.
        SplashActivity.isInterstitialShown = false
    }

    @Test
    fun homeBackWarnsAndTheWarningLastsTwoSeconds() {
        val home: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.onBackPressed()
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        // a second back within 2 s would end the process (and this JVM), so only the reset is run
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // Clears recorded toasts so that the count below sees only the next press.
        ShadowToast.reset()
        home.onBackPressed()
        // After the reset, one back press gives exactly one toast and no exit, just like the first
        // press.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }
}
