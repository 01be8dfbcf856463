/*
 * Builds the settings screen: the back arrow, the toolbar title and the system back button all
 * close it. Four rows get a shrink-on-tap effect. Premium opens PremiumActivity only when a
 * connection is present, and otherwise shows a toast. Privacy and share wrap startActivity in
 * try/catch, so a missing handler shows a toast instead of crashing, and rate opens a
 * RatingDialog.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.databinding.ActivitySettingBinding
import com.ar.privivik.trace.sketch.paint.utils.RatingDialog
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit `binding` is assigned here, before any listener below reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

        binding.onBack.setOnClickListener {
            finish()
        }
        binding.toolbarTitle.setOnClickListener {
            finish()
        }
        ClickShrinkUtils.applyClickShrink(binding.premiumLayout)
        ClickShrinkUtils.applyClickShrink(binding.privacyLayout)
        ClickShrinkUtils.applyClickShrink(binding.rateLayout)
        ClickShrinkUtils.applyClickShrink(binding.shareLayout)
        binding.premiumLayout.setOnClickListener {
            // AppClass.checkConnection decides between opening PremiumActivity and showing the
            // no-internet toast.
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

        binding.privacyLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/2023/10/privacy-policy.html"))
            // ACTION_VIEW throws ActivityNotFoundException when no app can open the link, and that
            // case is caught to show the no-browser toast.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    getString(R.string.no_browser_available),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        binding.shareLayout.setOnClickListener {


            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "AR Drawing: Paint & Sketch")
            // The store link ends with this app's packageName, so it points to the installed
            // build's own listing.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Check out this amazing app \"AR Drawing: Paint & Sketch\"\nhttps://play.google.com/store/apps/details?id=" + this.packageName + "\nDownload Now!"
            )
            try {
                // The chooser lets the user pick the target app; any launch exception shows a
                // generic error toast.
                this.startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.rateLayout.setOnClickListener {
            // This activity is passed as both arguments.
            RatingDialog().rateDialog(this,this)
        }
    }

    /**
     * Closes the activity directly, without calling the superclass method.
     */
    override fun onBackPressed() {
        finish()
    }

}
