/*
 * Supplies a two-page ViewPager2: position 0 builds a CaptureImgFragment and position 1 builds a
 * CaptureVidFragment. FragmentStateAdapter asks only for positions below getItemCount, so the else
 * branch serves as a fallback.
 */
package com.ar.privivik.trace.sketch.paint.gallery.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ar.privivik.trace.sketch.paint.projects.fragments.CaptureImgFragment
import com.ar.privivik.trace.sketch.paint.projects.fragments.CaptureVidFragment

class CapturePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CaptureImgFragment()
            1 -> CaptureVidFragment()
            else -> CaptureImgFragment() // Default to CaptureImgFragment if the position is invalid
        }
    }

    override fun getItemCount(): Int {
        // Must match the cases in createFragment. Raising it to 3 would add a third page that the
        // else branch fills with another image fragment.
        return 2 // Return the total number of fragments
    }
}
