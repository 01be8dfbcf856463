/*
 * Hosts a two-tab pager for photos and videos, with a back button and a premium entry. onCreate
 * binds the layout and loads the tab titles. Each onResume builds a fresh pager adapter and tab
 * mediator and restores the page that onPause saved, so returning to the screen shows the same
 * tab. Back, whether from the button or the system, opens MainActivity and finishes this screen.
 */
package com.ar.privivik.trace.sketch.paint.projects

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.AppClass
import com.ar.privivik.trace.sketch.paint.MainActivity
import com.ar.privivik.trace.sketch.paint.PremiumActivity
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.databinding.ActivityCaptureBinding
import com.ar.privivik.trace.sketch.paint.gallery.adapters.CapturePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CaptureActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCaptureBinding
    private lateinit var tabTitles: Array<String>
    private lateinit var names: Array<String>
    /**
     * Page index saved when the activity last paused. On first start it is 0, the tab titled
     * photos.
     */
    private var pos = 0
    private var mediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_capture)
        binding.onBack.setOnClickListener { onBackPressed() }
        binding.premiumLayout.setOnClickListener {
            // The premium screen opens only when AppClass.checkConnection reports a connection.
            // Otherwise a toast explains why nothing opened.
            if (AppClass.checkConnection(this)) {
                startActivity(Intent(this, PremiumActivity::class.java))
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.no_internet_connection_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        tabTitles = arrayOf(getString(R.string.photos), getString(R.string.videos))
        // names refers to the same array as tabTitles, not a copy.
        names = tabTitles
    }

    override fun onResume() {
        super.onResume()
        val th = Thread {
            // The new thread only schedules this block, and all of the pager setup runs on the UI
            // thread.
            runOnUiThread {
                binding.captureTab.tabGravity = TabLayout.GRAVITY_FILL
                binding.captureTab.tabMode = TabLayout.MODE_FIXED
                binding.castingViewpager.adapter = CapturePagerAdapter(
                    supportFragmentManager,
                    lifecycle
                )
                // The post delays selection until the new adapter is in place. With smoothScroll
                // set to false the pager jumps straight to the page: a saved pos of 1 reopens the
                // videos tab directly.
                binding.castingViewpager.post { binding.castingViewpager.setCurrentItem(pos, false) }

                // The previous resume's mediator is detached, so listeners do not pile up.
                mediator?.detach()
                mediator = TabLayoutMediator(
                    binding.captureTab,
                    binding.castingViewpager
                ) { tab, position ->
                    tab.text = names[position]
                }.also { it.attach() }
            }
        }
        th.start()
    }

    override fun onPause() {
        super.onPause()
        pos = binding.castingViewpager.currentItem
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
