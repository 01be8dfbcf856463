/*
 * Backs a two-page ViewPager2 gallery: position 0 is an ItemFragment and position 1 is a
 * FolderFragment. Any out-of-range position falls back to ItemFragment, and getItemCount has to
 * stay in step with the branches of the when.
 */
package com.ar.privivik.trace.sketch.paint.gallery.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ar.privivik.trace.sketch.paint.gallery.fragments.FolderFragment
import com.ar.privivik.trace.sketch.paint.gallery.fragments.ItemFragment

class GalleryPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ItemFragment()
            1 -> FolderFragment()
            else -> ItemFragment() // Default to ItemFragment if the position is invalid
        }
    }

    override fun getItemCount(): Int {
        return 2 // Return the total number of fragments
    }
}
