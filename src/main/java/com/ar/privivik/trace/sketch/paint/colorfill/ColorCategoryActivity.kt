/*
 * Sets up the colouring-page list. It binds the layout, wires the back and premium buttons, and
 * hides the ad-free banner and native ad slot for premium users. It gives FillColorAdapter the
 * folder name and its file names. A click comes back through the listener as a position, which is
 * turned back into an asset path.
 */
package com.ar.privivik.trace.sketch.paint.colorfill

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.AppClass
import com.ar.privivik.trace.sketch.paint.PremiumActivity
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.databinding.ActivityColorCategoryBinding
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

/**
 * Lists the colouring pages of the assets folder "coloring"; a page opens ColorActivity with its
 * asset path.
 */
class ColorCategoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityColorCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_category)

        binding.onBack.setOnClickListener {
            onBackPressed()
        }
        ClickShrinkUtils.applyClickShrink(binding.premiumLayout)
        binding.premiumLayout.setOnClickListener {
            // The premium screen opens only when a network is connected; otherwise a short toast
            // explains why.
            if (AppClass.checkConnection(this)) {
                startActivity(Intent(this, PremiumActivity::class.java))
            } else {
                Toast.makeText(this, getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show()
            }
        }
        if (SharedPrefs.isPremium(this)) {
            binding.adFree.visibility = View.GONE
            binding.nativeAd.visibility = View.GONE
        }

        // The click listener captures this array, so a position from the adapter indexes the same
        // list the adapter was given. For example, pos 2 opens "coloring/" followed by the third
        // file name.
        val list = assets.list("coloring")!!
        binding.categoryRv.adapter = FillColorAdapter(this, "coloring", list,
            object : FillColorAdapter.OnCategoryClickListener {
                override fun onCategoryClick(pos: Int) {
                    // ColorActivity decodes "image_path" as a path inside the assets.
                    startActivity(Intent(this@ColorCategoryActivity, ColorActivity::class.java)
                        .putExtra("image_path", "coloring/${list[pos]}"))
                }
            })
    }
}
