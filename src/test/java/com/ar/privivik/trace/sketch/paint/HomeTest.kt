/*
 * Drives Home (MainActivity) under Robolectric on a very tall screen so that all eight category
 * rows and every picture in their horizontal strips are laid out at once. For each row it checks
 * the label and the picture count against the matching assets folder, then checks that "see all"
 * starts CategoryActivity. It then follows one picture through TutorialActivity to CameraActivity.
 * Started intents pile up in a queue that nextStartedActivity pops, so each check must come right
 * after the click that caused it.
 */
package com.ar.privivik.trace.sketch.paint

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 2: Home lists each category's pictures; a picture opens the tutorial, then the camera; "see all" the category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HomeTest {
    @Test
    fun homeRowsOpenTutorialCameraAndCategory() {
        // This static flag on SplashActivity can carry over from another test in the same JVM, so
        // it is set before Home is built.
        SplashActivity.isInterstitialShown = false
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Runs posted main-thread work so the outer and nested RecyclerViews have bound and laid
        // out their children before childCount is read.
        ShadowLooper.idleMainLooper()
        val rv = home.findViewById<RecyclerView>(R.id.rv)
        val names = listOf("Cute", "Anime", "Animals", "Nature", "Cars", "People", "Aesthetic", "Food")
        // childCount counts only attached rows, so this holds only because the 2400dp-high
        // qualifier fits all eight rows on screen.
        assertEquals(names.size, rv.childCount)
        names.forEachIndexed { i, name ->
            val row = rv.getChildAt(i)
            assertEquals(name, row.findViewById<TextView>(R.id.category_1).text.toString())
            val strip = row.findViewById<RecyclerView>(R.id.recyclerView)
            // The folder is the lowercased label, for example "Anime" gives "anime". The category
            // name is passed as the assert message, so a failure names the row.
            val files = home.assets.list(name.lowercase())!!
            assertEquals(name, files.size, strip.adapter!!.itemCount)
            // A child count equal to the adapter's item count means every picture in the strip is
            // laid out, not just the first few.
            assertEquals(name, files.size, strip.childCount)
            row.findViewById<TextView>(R.id.category_1_see).performClick()
            // Popping here consumes exactly the intent this row's click started, which leaves the
            // queue empty for the next row.
            val see = shadowOf(home).nextStartedActivity
            assertEquals(CategoryActivity::class.java.name, see.component!!.className)
            assertEquals(name.lowercase(), see.getStringExtra("type"))
        }
        // Second picture of the Anime row.
        rv.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        val tut = shadowOf(home).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, tut.component!!.className)
        // Strip position 1 in the Anime row gives the asset path "anime/2.png".
        assertEquals("anime/2.png", tut.getStringExtra("image_path"))
        // The default is true, so this passes only if the extra was written as false.
        assertFalse(tut.getBooleanExtra("from_gallery", true))

        // Built from Home's own intent so the tutorial reads the same extras.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, tut).setup().get()
        tutorial.findViewById<android.view.View>(R.id.continue_btn).performClick()
        val cam = shadowOf(tutorial).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, cam.component!!.className)
        assertEquals("anime/2.png", cam.getStringExtra("image_path"))
        assertFalse(cam.getBooleanExtra("from_gallery", true))
        // The tutorial closes itself once it has handed the picture on.
        assertEquals(true, tutorial.isFinishing)
    }
}
