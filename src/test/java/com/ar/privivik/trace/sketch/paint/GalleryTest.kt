/*
 * Follows a photo from Home's gallery button through the Gallery's two tabs, a folder screen and
 * Tutorial to the camera. FakeMediaStore supplies the photos, and the permissions granted through
 * Robolectric select between the request, the disabled-access dialog, and partial or full access.
 * Each screen is built from the intent the previous one started, read through nextStartedActivity,
 * so the extras checked on one hop are exactly what the next screen receives. Lists fill from a
 * background load, so shownList and row keep idling the main looper before reading rows.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ar.privivik.trace.sketch.paint.FakeMediaStore.Companion.addPhoto
import com.ar.privivik.trace.sketch.paint.gallery.SubItemActivity
import com.ar.privivik.trace.sketch.paint.gallery.fragments.FolderFragment
import com.ar.privivik.trace.sketch.paint.gallery.fragments.ItemFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Job 7: Home's gallery button, storage access, the Gallery's Photos and Folders tabs, a folder's photos. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun plain() { SplashActivity.isInterstitialShown = false }

    @Test
    fun galleryListsPhotosAndFoldersAndAPhotoGoesThroughTutorialToCamera() {
        // install must come first, so the store the app queries is the one these photos are added
        // to.
        val store = FakeMediaStore.install()
        // Photos go in as a, b, c; the Photos tab then shows three rows with c at position 2, so
        // the list keeps insert order.
        val a = store.addPhoto("Camera", "a.jpg").path
        store.addPhoto("Camera", "b.jpg")
        val c = store.addPhoto("Trips", "c.jpg").path
        shadowOf(app).grantPermissions(READ_MEDIA_VISUAL_USER_SELECTED) // partial access is enough on SDK 35
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.gallery).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, open.component!!.className)
        assertEquals(0, open.getIntExtra("media_type", -1))

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, open).setup().visible().get()
        val tabs = gallery.findViewById<TabLayout>(R.id.gallery_tab)
        assertEquals(listOf("Photos", "Folders"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val photos = shownList<ItemFragment>(gallery)
        assertEquals(3, photos.adapter!!.itemCount)
        row(photos, 2).performClick()
        val tutorial = shadowOf(gallery).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        // image_path carries the path from the DATA column, here c.jpg's full path.
        assertEquals(c, tutorial.getStringExtra("image_path"))
        val tut = Robolectric.buildActivity(TutorialActivity::class.java, tutorial).setup().get()
        tut.findViewById<View>(R.id.continue_btn).performClick()
        val camera = shadowOf(tut).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertEquals(c, camera.getStringExtra("image_path"))
        // Tutorial forwards the path and sets from_gallery on the way to the camera.
        assertTrue(camera.getBooleanExtra("from_gallery", false))

        tabs.getTabAt(1)!!.select()
        val folders = shownList<FolderFragment>(gallery)
        // The folders come from the bucket names: Camera holds a and b, Trips holds c. Camera
        // comes first, and its count reads 2 Photos.
        assertEquals(2, folders.adapter!!.itemCount)
        assertEquals("Camera", row(folders, 0).findViewById<TextView>(R.id.txtFolderName).text)
        assertEquals("2 Photos", row(folders, 0).findViewById<TextView>(R.id.totalItems).text)
        row(folders, 0).performClick()
        val sub = shadowOf(gallery).nextStartedActivity
        assertEquals(SubItemActivity::class.java.name, sub.component!!.className)
        val folder = Robolectric.buildActivity(SubItemActivity::class.java, sub).setup().visible().get()
        assertEquals("Camera", folder.findViewById<TextView>(R.id.toolbarTitle).text)
        val inFolder = folder.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, inFolder.adapter!!.itemCount)
        row(inFolder, 0).performClick()
        val fromFolder = shadowOf(folder).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, fromFolder.component!!.className)
        // Row 0 of the Camera folder is a.jpg, the first photo inserted there.
        assertEquals(a, fromFolder.getStringExtra("image_path"))
        assertTrue(fromFolder.getBooleanExtra("from_gallery", false))

        // back from a folder returns to the Gallery on its Folders tab
        folder.onBackPressed()
        // Back starts a new Gallery intent carrying fromSubItem rather than only closing the
        // folder screen.
        val back = shadowOf(folder).nextStartedActivity
        assertTrue(back.getBooleanExtra("fromSubItem", false))
        val again = Robolectric.buildActivity(GalleryActivity::class.java, back).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // The rebuilt Gallery reads fromSubItem and opens on page 1, the Folders tab.
        assertEquals(1, again.findViewById<ViewPager2>(R.id.casting_viewpager).currentItem)
    }

    @Test
    fun storageAskedFirstThenDisabledDialogLeadsToSettings() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.gallery).performClick()
        // With nothing granted, the first click requests storage access under request code 1.
        val asked = shadowOf(home).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(READ_MEDIA_IMAGES))
        assertEquals(1, asked.requestCode)
        // The grant array is sized to the request, so every asked permission is answered as
        // denied.
        home.onRequestPermissionsResult(1, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("Storage access denied", ShadowToast.getTextOfLatestToast())
        // Drains every started intent, stopping at null, and checks that none opened the Gallery
        // after the denial.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == GalleryActivity::class.java.name })

        home.findViewById<View>(R.id.gallery).performClick() // asked before, no rationale: disabled
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.permission_storage_txt), dialog.findViewById<TextView>(R.id.description).text)
        dialog.findViewById<View>(R.id.settingBtn).performClick()
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's details page through a package: URI.
        assertEquals("package:${app.packageName}", settings.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changeBarShowsOnlyWithPartialAccess() {
        // With only partial access granted, the bar for changing the selection must show.
        shadowOf(app).grantPermissions(READ_MEDIA_VISUAL_USER_SELECTED)
        val partial = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, partial.findViewById<View>(R.id.changeLayout).visibility)
        // Adding full access hides the bar, so full access wins when both are granted.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        val full = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        assertEquals(View.GONE, full.findViewById<View>(R.id.changeLayout).visibility)
    }


    private fun row(rv: RecyclerView, pos: Int): View {
        // Idling first lets the adapter bind its rows; the !! fails if the position is not laid
        // out.
        ShadowLooper.idleMainLooper()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
}

/** The list a pager fragment of [activity] shows, once it has loaded. */
internal inline fun <reified F : Fragment> shownList(activity: FragmentActivity): RecyclerView {
    // Up to 300 tries, 10 ms apart, about three seconds in all. A real background thread must
    // finish before its result, posted to the main looper, can run on idle.
    repeat(300) { // the fragments load on a thread that posts back to the main looper
        ShadowLooper.idleMainLooper()
        val rv = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // A list with an adapter means the fragment has loaded; without one it is still loading.
        if (rv?.adapter != null) return rv
        Thread.sleep(10)
    }
    // fail throws, so the throw after it only satisfies the return type.
    fail("no list shown"); throw AssertionError()
}
