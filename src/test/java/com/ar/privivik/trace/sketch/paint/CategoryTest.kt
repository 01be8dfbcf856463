/*
 * Robolectric test of CategoryActivity for the "cars" assets. A favourite is stored through
 * DatabaseHelper before launch. The test then checks the title, that every asset becomes a row,
 * the heart icon of each row, the heart button's toggling of the favourite in the database, and
 * that a row tap opens TutorialActivity with the full asset path.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.database.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 3: the category screen lists every picture with a heart that keeps FavDB; a tap opens the tutorial. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CategoryTest {
    /**
     * Reads which drawable resource the heart image was created from, which shows the favourite
     * state.
     */
    private fun heartOf(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.favImg).drawable).createdFromResId

    @Test
    fun categoryListsPicturesHeartsAndOpensTutorial() {
        val app = RuntimeEnvironment.getApplication()
        // A separate helper on the same app context, so it sees what the activity writes.
        val db = DatabaseHelper(app)
        db.addFavAsset("cars/1.png") // already a favourite: shown filled
        val intent = Intent(app, CategoryActivity::class.java).putExtra("type", "cars")
        val screen = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // The lower-case type extra appears capitalised as the toolbar title.
        assertEquals("Cars", screen.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val rv = screen.findViewById<RecyclerView>(R.id.category_rv)
        val files = app.assets.list("cars")!!
        assertEquals(files.size, rv.adapter!!.itemCount)
        assertEquals(files.size, rv.childCount)
        assertEquals(R.drawable.fill_heart, heartOf(rv.getChildAt(0)))

        val row = rv.getChildAt(1)
        assertEquals(R.drawable.empty_heart, heartOf(row))
        row.findViewById<View>(R.id.favBtn).performClick()
        assertTrue(db.isAssetExists("cars/${files[1]}"))
        assertEquals(R.drawable.fill_heart, heartOf(row))
        row.findViewById<View>(R.id.favBtn).performClick()
        assertFalse(db.isAssetExists("cars/${files[1]}"))
        assertEquals(R.drawable.empty_heart, heartOf(row))

        row.performClick()
        val tut = shadowOf(screen).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, tut.component!!.className)
        // The extra carries the folder plus the file name, as stored in the favourites.
        assertEquals("cars/${files[1]}", tut.getStringExtra("image_path"))
    }
}
