/*
 * Drives the favourites screen over a DatabaseHelper on the test application. Rows are seeded with
 * addFavAsset before FavouriteActivity is built, so the list reflects them when it opens. Clicks
 * on a row and on its heart button are then checked against both the adapter and the database.
 * open idles the main looper after setup so pending UI work has run before views are read, and
 * tapped checks that a row click starts TutorialActivity and returns its image_path extra.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.view.View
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

/** Job 4: Favourites lists FavDB rows; un-hearting removes them; the empty state; DatabaseHelper's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FavouritesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests expect this helper to read and write the rows the activity shows, so seeding here
     * changes the screen.
     */
    private val db = DatabaseHelper(app)

    private fun open(): FavouriteActivity {
        // setup runs create, start and resume; visible attaches the window so the RecyclerView
        // lays out rows and childCount counts them.
        val a = Robolectric.buildActivity(FavouriteActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        return a
    }

    private fun FavouriteActivity.rv() = findViewById<RecyclerView>(R.id.fav_rv)
    /**
     * Only positions that are laid out have a holder; the !! fails the test otherwise.
     */
    private fun FavouriteActivity.row(pos: Int) = rv().findViewHolderForAdapterPosition(pos)!!.itemView
    private fun FavouriteActivity.empty() = findViewById<View>(R.id.nothingLayout).visibility

    private fun FavouriteActivity.tapped(pos: Int): String? {
        row(pos).performClick()
        // nextStartedActivity removes the intent it returns, so each tap's intent is read once.
        val next = shadowOf(this).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("image_path")
    }

    @Test
    fun favouritesListUnheartEmptyStateAndBack() {
        assertEquals(View.VISIBLE, open().empty()) // FavDB empty at start

        db.addFavAsset("food/3.png")
        val fav = open()
        assertEquals(View.GONE, fav.empty())
        // childCount counts bound rows, which is one because one row was seeded.
        assertEquals(1, fav.rv().childCount)
        assertEquals("food/3.png", fav.tapped(0))
        fav.row(0).findViewById<View>(R.id.favBtn).performClick()
        // Idling lets any work the click posted finish before the database, adapter and empty view
        // are checked.
        ShadowLooper.idleMainLooper()
        assertFalse(db.isAssetExists("food/3.png"))
        assertEquals(0, fav.rv().adapter!!.itemCount)
        assertEquals(View.VISIBLE, fav.empty())

        // Back must start Home explicitly and finish this screen, not only close it.
        fav.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(fav).nextStartedActivity.component!!.className)
        assertTrue(fav.isFinishing)
    }

    @Test
    fun removingFirstOfTwoKeepsTheSecondInStep() {
        db.addFavAsset("cute/1.png")
        db.addFavAsset("anime/2.png")
        val fav = open()
        assertEquals(2, fav.rv().childCount)
        // Removing position 0 of two must move the other item to position 0 with its own path. The
        // later tap proves the click reads the current row, not a stale position.
        fav.row(0).findViewById<View>(R.id.favBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, fav.rv().adapter!!.itemCount)
        assertEquals(View.GONE, fav.empty())
        assertEquals("anime/2.png", fav.tapped(0))

        fav.row(0).findViewById<View>(R.id.favBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(db.getAllFav().isEmpty())
        assertEquals(0, fav.rv().adapter!!.itemCount)
        assertEquals(View.VISIBLE, fav.empty())
    }

    @Test
    fun databaseHelperRules() {
        assertTrue(db.getAllFav().isEmpty())
        assertFalse(db.isAssetExists("cute/1.png"))
        assertTrue(db.addFavAsset("cute/2.png"))
        assertTrue(db.addFavAsset("cute/1.png"))
        assertTrue(db.addFavAsset("cute/2.png")) // no unique constraint: stored twice
        assertTrue(db.isAssetExists("cute/1.png"))
        // getAllFav keeps insertion order, duplicates included.
        assertEquals(listOf("cute/2.png", "cute/1.png", "cute/2.png"), db.getAllFav().map { it.path })
        // removeFav returns the number of rows deleted: both duplicates go in one call, and a
        // second call finds none and returns 0.
        assertEquals(2, db.removeFav("cute/2.png"))
        assertEquals(0, db.removeFav("cute/2.png"))
        assertFalse(db.isAssetExists("cute/2.png"))
        assertEquals(listOf("cute/1.png"), db.getAllFav().map { it.path })
    }
}
