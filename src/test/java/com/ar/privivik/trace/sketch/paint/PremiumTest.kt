/*
 * Opens PremiumActivity with the isStart extra and checks plan selection, the upgrade toast when
 * billing is not ready, and the delayed close button. The close test runs both values of isStart,
 * because that extra decides whether closing starts Home or just finishes.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 12: the premium offer (plans, upgrade through billing, delayed close). */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create, start and resume, so the close button's timer starts at this point.
     */
    private fun open(isStart: Boolean): PremiumActivity = Robolectric.buildActivity(PremiumActivity::class.java,
        Intent(app, PremiumActivity::class.java).putExtra("isStart", isStart)).setup().get()

    @Test
    fun choosingPlanHighlightsItAndUpgradeTellsBillingIsNotReady() {
        val premium = open(false)
        val plans = listOf(R.id.weeklyLayout to R.id.weeklyCrown, R.id.monthlyLayout to R.id.monthlyCrown,
            R.id.yearlyLayout to R.id.yearlyCrown)
        // After each click, all three plans are checked, so exactly one crown is visible and
        // exactly one layout has the selected background.
        for ((layout, _) in plans) {
            premium.findViewById<View>(layout).performClick()
            for ((other, crown) in plans) {
                val chosen = other == layout
                assertEquals(if (chosen) View.VISIBLE else View.INVISIBLE, premium.findViewById<View>(crown).visibility)
                assertEquals(if (chosen) R.drawable.premium_round_selected else R.drawable.premium_round_unselected,
                    shadowOf(premium.findViewById<View>(other).background).createdFromResId)
            }
        }
        premium.findViewById<View>(R.id.upgradeBtn).performClick()
        val text = app.getString(R.string.billing_is_not_ready)
        // Polls for up to 5 seconds, sleeping so a billing thread can run and idling so its posted
        // toast appears.
        val end = System.currentTimeMillis() + 5000 // billing may answer on its own thread
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < end) {
            Thread.sleep(10); ShadowLooper.idleMainLooper()
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeAppearsAfterTwoSecondsAndLeavesToHomeOrBack() {
        for (isStart in listOf(true, false)) {
            val premium = open(isStart)
            val close = premium.findViewById<View>(R.id.premium_cross)
            // At 1900 ms of virtual time the cross is still hidden; 100 ms more reaches 2000 ms
            // and it shows. This pins the delay between those two times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
            assertEquals(View.INVISIBLE, close.visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(View.VISIBLE, close.visibility)
            close.performClick()
            val next = shadowOf(premium).nextStartedActivity
            // From launch, closing starts Home and the activity does not finish. Otherwise nothing
            // is started and the activity only finishes.
            if (isStart) assertEquals(MainActivity::class.java.name, next.component!!.className)
            else assertNull(next)
            assertEquals(!isStart, premium.isFinishing)
        }
    }
}
