/*
 * Runs the gallery screen as a two-page ViewPager2 tied to a tab strip. onCreate sets up the fixed
 * parts and the starting tab. onResume rebuilds the pager adapter and the tab mediator every time
 * and restores the tab kept in pos, which onPause saves. On Android 14 with only partial photo
 * access, a banner offers to ask for wider access, and the rebuild on return picks up any change.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.databinding.ActivityGalleryBinding
import com.ar.privivik.trace.sketch.paint.gallery.adapters.GalleryPagerAdapter
import com.ar.privivik.trace.sketch.paint.utils.PermissionUtils
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

/**
 * The device's photos in two tabs, Photos and Folders. Opened from Home (media_type 0) and from
 * SubItemActivity's back (fromSubItem true), which lands on the Folders tab.
 */
class GalleryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGalleryBinding
    /**
     * Tab titles by position, read by the mediator built in onResume.
     */
    private lateinit var names: Array<String>
    /**
     * The tab shown on the next onResume: kept in onPause, as the adapter is rebuilt on every
     * resume so that photos allowed in the meantime show up.
     */
    private var pos = 0
    /**
     * Null until the first onResume.
     */
    private var mediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        binding.backBtn.setOnClickListener { onBackPressed() }
        if (SharedPrefs.isPremium(this)) {
            binding.adFree.visibility = View.GONE
            binding.nativeAd.visibility = View.GONE
        }
        ClickShrinkUtils.applyClickShrink(binding.changeBtn)
        binding.changeBtn.setOnClickListener {
            // changeLayout shows only on API 34 and above, so these are MainActivity's 34+ storage
            // permissions. The system lets the user pick more photos or allow all.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                ),
                PermissionUtils.PERMISSION_ALL
            )
        }
        // Position 0 is Photos and 1 is Folders, the pages of GalleryPagerAdapter.
        names = arrayOf(getString(R.string.photos), getString(R.string.folders))
        if (intent.getBooleanExtra("fromSubItem", false)) {
            // This only sets where the first resume lands. Later resumes use the tab that onPause
            // saved.
            pos = 1
        }
    }

    override fun onResume() {
        super.onResume()
        // Android 14 partial access: only the photos the user selected are readable.
        binding.changeLayout.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
            ) View.VISIBLE else View.GONE

        binding.galleryTab.tabGravity = TabLayout.GRAVITY_FILL
        binding.galleryTab.tabMode = TabLayout.MODE_FIXED
        binding.castingViewpager.adapter = GalleryPagerAdapter(supportFragmentManager, lifecycle)
        // Posted so that it runs after the current pass, once the new adapter is in place. The
        // false argument switches without animation.
        binding.castingViewpager.post { binding.castingViewpager.setCurrentItem(pos, false) }
        // The previous resume's mediator is detached, so listeners do not pile up.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.galleryTab, binding.castingViewpager) { tab, position ->
            tab.text = names[position]
        }.also { it.attach() }
    }

    override fun onPause() {
        super.onPause()
        // Saved as the screen leaves the foreground. For example, Folders gives 1, which the next
        // onResume restores.
        pos = binding.castingViewpager.currentItem
    }
}
