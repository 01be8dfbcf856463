/*
 * Shows a line-art image from the app's assets, named by the "image_path" extra, in a
 * ColourImageView so the user can fill it with colour, then hands the painted bitmap on to
 * ColorResultActivity. onCreate decodes the asset, builds a PhotoViewAttacher for the view and
 * gives the view the bitmap, then wires the buttons. Undo and redo call into the view, and the
 * view's listener enables or greys out those buttons from the counts it reports. Paint and erase
 * switch the fill colour, and reset reloads the asset. The colour picker reports back through
 * onColorSelected, which keeps the choice in currentBackgroundColor so paint can restore it after
 * erasing.
 */
package com.ar.privivik.trace.sketch.paint.colorfill

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.AppClass
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.SplashActivity
import com.ar.privivik.trace.sketch.paint.ads.InterstitialAdManager
import com.ar.privivik.trace.sketch.paint.ads.LoadListener
import com.ar.privivik.trace.sketch.paint.colorfill.views.ColourImageView
import com.ar.privivik.trace.sketch.paint.colorfill.views.PhotoViewAttacher
import com.ar.privivik.trace.sketch.paint.databinding.ActivityColorBinding
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class ColorActivity : AppCompatActivity(), ColorPickerDialogListener {

    /**
     * Colour that the paint button restores and that the picker opens with; it starts as yellow
     * and is replaced on each onColorSelected.
     */
    private var currentBackgroundColor = Color.YELLOW

    private lateinit var binding : ActivityColorBinding

    lateinit  var mAttacher: PhotoViewAttacher

    var imagePath: String? = null

    lateinit var bitmap: Bitmap

    companion object{

        /**
         * Kept in the companion so the result screen can read the bitmap without it going through
         * the Intent; it stays set after this activity finishes.
         */
        var finalBitmap: Bitmap? = null

    }
    lateinit var colourImageView: ColourImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_color)
        ClickShrinkUtils.applyClickShrink(binding.undo)
        ClickShrinkUtils.applyClickShrink(binding.redo)
        ClickShrinkUtils.applyClickShrink(binding.done)
        ClickShrinkUtils.applyClickShrink(binding.onBack)
        ClickShrinkUtils.applyClickShrink(binding.reset)
        ClickShrinkUtils.applyClickShrink(binding.paint)
        ClickShrinkUtils.applyClickShrink(binding.erase)
        binding.onBack.setOnClickListener {
            finish()
        }

        // Premium users get no banner, and a null manager instance skips the banner request
        // through the safe call.
        if (SharedPrefs.isPremium(this)){
            binding.adView.visibility = View.GONE
        }else{

            InterstitialAdManager.Instance(this)?.loadBanner(applicationContext,binding.adView)
        }

        colourImageView = findViewById<ColourImageView>(R.id.fillImageView)
        imagePath = intent.getStringExtra("image_path")
        bitmap = getBitmapFromAsset(imagePath)!!

        // The attacher is built before setImageBT gets the bitmap, and reset repeats this same
        // order with a freshly decoded bitmap.
        mAttacher  = PhotoViewAttacher(colourImageView, bitmap)
        colourImageView.setImageBT(bitmap)






        binding.undo.setOnClickListener {
            colourImageView.undo()
        }

        binding.redo.setOnClickListener {
            colourImageView.redo()
        }


        // The view reports how many steps are left each way; zero disables and greys a button, and
        // any other count enables it. For example, after one fill and one undo, undoLeft 0 and
        // redoLeft 1 leave only redo active.
        colourImageView.setOnRedoUndoListener { undoLeft, redoLeft ->
            if (undoLeft != 0) {
                binding.undo.isEnabled = true
                binding.undoImg.setImageResource(R.drawable.undo_selected)
            } else {
                binding.undo.isEnabled = false
                binding.undoImg.setImageResource(R.drawable.undo)
            }
            if (redoLeft != 0) {
                binding.redo.isEnabled = true
                binding.redoImg.setImageResource(R.drawable.redo_selected)
            } else {
                binding.redo.isEnabled = false
                binding.redoImg.setImageResource(R.drawable.redo)
            }
        }

        // Opens a presets-only picker with dialog id 1, seeded with the current colour and no
        // alpha slider; the choice arrives in onColorSelected.
        binding.colors.setOnClickListener {
            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    .setAllowPresets(true)
                    .setDialogId(1)
                    .setColor(currentBackgroundColor)
                    .setShowAlphaSlider(false)
                    .show(this)
        }

        binding.reset.setOnClickListener {
            // The same confirmation dialog is used with false here and with true from
            // onBackPressed; its listener runs only when the user confirms.
            DialogUtils().cameraBackDialog(this,false, object : DialogUtils.OnYesClickListener {
                override fun onYesClick() {
                    // Reload the original image and drop the undo/redo history
                    colourImageView.clearStack()
                    bitmap = getBitmapFromAsset(imagePath)!!
                    mAttacher  = PhotoViewAttacher(colourImageView, bitmap)
                    colourImageView.setImageBT(bitmap)
                }

            })
        }
        binding.erase.setOnClickListener {
            // Erasing is painting with white, so currentBackgroundColor is left as it was for the
            // paint button to restore.
            colourImageView.setColor(getColor(R.color.white))
            binding.paint.background = ContextCompat.getDrawable(this, R.drawable.unselected_round)
            binding.erase.background = ContextCompat.getDrawable(this, R.drawable.round_btn)
        }

        binding.paint.setOnClickListener {
            colourImageView.setColor(currentBackgroundColor)
            binding.paint.background = ContextCompat.getDrawable(this, R.drawable.round_btn)
            binding.erase.background = ContextCompat.getDrawable(this, R.drawable.unselected_round)
        }



        binding.done.setOnClickListener {

            // The interstitial is tried only for non-premium users who have a connection while
            // SplashActivity.isInterstitialShown is set. done() runs whether the ad loads or
            // fails, and runs directly in every other case.
            if (!SharedPrefs.isPremium(this) && AppClass.checkConnection(this) && SplashActivity.isInterstitialShown) {
                InterstitialAdManager.Instance(this)?.showAndLoadInter(this, object : LoadListener {
                    override fun onAdLoaded() {
                        done()
                    }

                    override fun onAdFailed() {
                        done()
                    }
                })
            }else{
                done()
            }



        }
    }
    fun done() {
        // The handoff runs on a new thread, and any exception inside it is only logged.
        Thread {
            try {
                // finalBitmap is the static handoff to ColorResultActivity. It is null until done()
                // has run in this process, and the result screen closes when it finds none.
                finalBitmap = colourImageView.mBitmap
                startActivity(Intent(this@ColorActivity, ColorResultActivity::class.java))
                bitmap.recycle()
            } catch (e: Exception) {
                Log.d("Error", "Error (save Bitmap): ${e.message}")
            }
        }.start()
    }

    /**
     * Returns null when assetPath is null or the asset cannot be opened or decoded. Callers apply
     * !!, so a missing asset throws there.
     */
    fun getBitmapFromAsset(assetPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // use closes the asset stream once decoding ends, whether or not decoding succeeds.
            bitmap = assets.open(assetPath!!).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.d("error", e.message!!)
        }
        return bitmap
    }

    /**
     * Sets the view's fill colour at once and stores it, so the paint button and the next picker
     * both use it.
     */
    override fun onColorSelected(dialogId: Int, newColor: Int) {
        colourImageView.setColor(newColor)
        currentBackgroundColor = newColor

    }

    override fun onDialogDismissed(dialogId: Int) {
    }

    /**
     * Back asks for confirmation first and finishes only on yes, while the onBack button finishes
     * without asking.
     */
    override fun onBackPressed() {
        DialogUtils().cameraBackDialog(this,true, object : DialogUtils.OnYesClickListener {
            override fun onYesClick() {
                finish()
            }

        })
    }
}
