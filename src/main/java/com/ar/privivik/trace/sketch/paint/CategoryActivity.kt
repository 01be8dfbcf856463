/*
 * Builds one category screen. It binds the layout, wires the back and premium buttons, and hides
 * the ad-free banner and the native ad slot for premium users. It then fills categoryRv with the
 * file names under the asset folder named by the extra. The same string serves as the asset
 * folder, as the adapter's type and, capitalised, as both titles.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.databinding.ActivityCategoryBinding
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

/**
 * Lists every asset picture of one category, named by the lowercased "type" extra (e.g. "cute").
 * CategoryAdapter opens the tutorial and keeps the hearts itself.
 */
class CategoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)

        binding.onBack.setOnClickListener {
            onBackPressed()
        }
        ClickShrinkUtils.applyClickShrink(binding.premiumLayout)
        binding.premiumLayout.setOnClickListener {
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

        // The extra must be present, or the !! throws before anything is listed. Its value is used
        // unchanged as the asset folder name below.
        val type = intent.getStringExtra("type")!!
        // Shown with a capital first letter, as Home's rows show it.
        val name = type.replaceFirstChar { it.titlecase() }
        binding.toolbarTitle.text = name
        binding.category.text = name

        // The adapter receives the folder name and the bare file names listed in it, for example
        // "cute" and the entries of the "cute" folder.
        binding.categoryRv.adapter = CategoryAdapter(this, type, assets.list(type)!!,
            object : CategoryAdapter.OnCategoryClickListener {
                // CategoryAdapter opens the tutorial from its own row click and never calls this.
                override fun onCategoryClick(pos: Int) {}
            })
    }
}
