/*
 * Puts real image and video files into the public AR Photos and AR Videos folders, opens
 * CaptureActivity, and checks both tabs: list counts, the empty layout, the viewer or player
 * started by a row tap, and deletion behind a yes/no dialog. A second test drives
 * ImgViewActivity's share buttons with Robolectric's activity resolution switched on and off, so
 * that a missing app and a registered one can both be shown. Files use Robolectric's external
 * storage, and FileProvider Uris are checked against the app's ".provider" authority.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.projects.CaptureActivity
import com.ar.privivik.trace.sketch.paint.projects.fragments.CaptureImgFragment
import com.ar.privivik.trace.sketch.paint.projects.fragments.CaptureVidFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.File

/** Job 8: Projects lists the saved captures; viewer, player, share and delete. */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val provider = "content://${app.packageName}.provider"

    @Before
    fun deviceLayout() {
        // Runs before each test, before any activity is built.
        FakeMediaStore.install()
    }

    /**
     * Creates any missing folders and writes a 4x4 PNG. The .mp4 file gets PNG bytes too, because
     * these tests look only at its name and presence.
     */
    private fun capture(dir: String, name: String) = File(Environment.getExternalStoragePublicDirectory(dir), name).apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun projectsListCapturesOpenViewerAndPlayerAndDeleteAfterConfirming() {
        val photo = capture("Pictures/AR Photos", "p.png")
        val video = capture("Movies/AR Videos", "v.mp4")
        val projects = Robolectric.buildActivity(CaptureActivity::class.java).setup().visible().get()
        val photos = shownList<CaptureImgFragment>(projects)
        assertEquals(1, photos.adapter!!.itemCount)
        assertEquals(View.GONE, empty<CaptureImgFragment>(projects))
        // Tapping a photo row opens the viewer with the file's absolute path in the "image" extra.
        row(photos).performClick()
        val viewer = shadowOf(projects).nextStartedActivity
        assertEquals(ImgViewActivity::class.java.name, viewer.component!!.className)
        assertEquals(photo.path, viewer.getStringExtra("image"))
        row(photos).findViewById<View>(R.id.deleteBtn).performClick()
        // Answering No leaves the file on disk.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo).performClick()
        assertTrue(photo.exists())
        row(photos).findViewById<View>(R.id.deleteBtn).performClick()
        // Yes deletes the file, shows the toast, empties the list and brings the empty layout
        // back.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertFalse(photo.exists())
        assertEquals("Item deleted successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(0, photos.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty<CaptureImgFragment>(projects))

        // Tab index 1 is the videos tab.
        projects.findViewById<TabLayout>(R.id.capture_tab).getTabAt(1)!!.select()
        val videos = shownList<CaptureVidFragment>(projects)
        assertEquals(1, videos.adapter!!.itemCount)
        assertEquals(View.VISIBLE, row(videos).findViewById<View>(R.id.playIcon).visibility)
        row(videos).performClick()
        val player = shadowOf(projects).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, player.action)
        assertEquals("video/*", player.type)
        // Files in "Movies/AR Videos" are shared under the ar_videos path, so v.mp4 becomes
        // "<provider>/ar_videos/v.mp4".
        assertEquals(Uri.parse("$provider/ar_videos/v.mp4"), player.data)
        // The read grant lets the player open the content Uri through the app's provider.
        assertTrue(player.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        row(videos).findViewById<View>(R.id.deleteBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertFalse(video.exists())
        assertEquals(0, videos.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty<CaptureVidFragment>(projects))
    }

    @Test
    fun viewerSharesToEachAppOrSaysItIsMissingAndDeletes() {
        val photo = capture("Pictures/AR Photos", "p.png")
        val stream = Uri.parse("$provider/ar_photos/p.png")
        val viewer = Robolectric.buildActivity(ImgViewActivity::class.java,
            Intent(app, ImgViewActivity::class.java).putExtra("image", photo.path)).setup().get()
        assertNotNull(viewer.findViewById<ImageView>(R.id.img).drawable)
        // With checking on, Robolectric throws ActivityNotFoundException for an intent nothing
        // resolves, which is how the viewer learns the app is absent.
        shadowOf(app).checkActivities(true)
        viewer.findViewById<View>(R.id.wa).performClick() // WhatsApp not installed
        assertEquals("App not installed", ShadowToast.getTextOfLatestToast())
        // The failed start records no intent.
        assertEquals(null, shadowOf(viewer).nextStartedActivity)

        for ((id, pkg) in listOf(R.id.wa to "com.whatsapp", R.id.fb to "com.facebook.katana", R.id.insta to "com.instagram.android")) {
            val share = ComponentName(pkg, "$pkg.Share")
            shadowOf(app.packageManager).addActivityIfNotPresent(share)
            shadowOf(app.packageManager).addIntentFilterForActivity(share,
                IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
            viewer.findViewById<View>(id).performClick()
            val sent = shadowOf(viewer).nextStartedActivity
            // The intent is restricted to that package.
            assertEquals(pkg, sent.`package`)
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertEquals("image/*", sent.type)
            assertEquals(stream, sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        }
        // Checking is turned off so the chooser starts without anything having to resolve it.
        shadowOf(app).checkActivities(false)
        viewer.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val any = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The inner intent names no package, so any app may take the picture.
        assertEquals(null, any.`package`)
        assertEquals(stream, any.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        viewer.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertFalse(photo.exists())
        // Deleting from the viewer also closes it.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun emptyStateShowsWhenThereAreNoCaptures() {
        val projects = Robolectric.buildActivity(CaptureActivity::class.java).setup().visible().get()
        assertEquals(0, shownList<CaptureImgFragment>(projects).adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty<CaptureImgFragment>(projects))
        projects.findViewById<TabLayout>(R.id.capture_tab).getTabAt(1)!!.select()
        assertEquals(0, shownList<CaptureVidFragment>(projects).adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty<CaptureVidFragment>(projects))
    }

    /**
     * Returns the visibility of nothingLayout in the first fragment of type F; requireView throws
     * if that fragment has no view yet.
     */
    private inline fun <reified F : Fragment> empty(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().first().requireView().findViewById<View>(R.id.nothingLayout).visibility

    /**
     * Idles first so pending adapter changes are bound, then returns the row at position 0. The !!
     * fails the test if there is none.
     */
    private fun row(rv: RecyclerView): View {
        ShadowLooper.idleMainLooper()
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
