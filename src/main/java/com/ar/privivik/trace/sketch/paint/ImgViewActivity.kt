/*
 * Shows one saved image, whose file path arrives in the "image" intent extra, and lets the user
 * share or delete it. Each share path builds a content URI for that same file through FileProvider
 * and sends it with ACTION_SEND, either through the system chooser or to one fixed app package.
 * Deletion asks for confirmation first and closes the screen only when the file is actually
 * removed.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.databinding.ActivityImgViewBinding
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils
import java.io.File

class ImgViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImgViewBinding
    /**
     * Holds the file path read in onCreate, and every share and delete action reuses it.
     */
    lateinit var filename :String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_img_view)
        // A missing extra becomes the text "null" here, so decoding then fails and the toast below
        // is shown.
        filename = intent.getStringExtra("image").toString()
        // decodeFile returns null when the path is unreadable or not an image, which selects the
        // failure branch.
        val bitmap = BitmapFactory.decodeFile(filename)
        if (bitmap != null) {
            binding.img.setImageBitmap(bitmap)
        } else {
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
        }
        binding.onBack.setOnClickListener {
            onBackPressed()
        }

        binding.wa.setOnClickListener {
            shareToWhatsApp()
        }
        binding.fb.setOnClickListener {
            shareToFacebook()

        }

        binding.insta.setOnClickListener {
            shareToInstagram()
        }
        binding.share.setOnClickListener {
            shareBitmap()
        }

        binding.delete.setOnClickListener {
            DialogUtils().deleteDialog(this@ImgViewActivity, object : DialogUtils.OnYesClickListener{
                override fun onYesClick() {
                    // Runs only after the user confirms the dialog. If the file is already gone,
                    // nothing is shown and the screen stays open.
                    val file = File(filename)
                    if (file.exists()) {
                        val isDeleted = file.delete()
                        if (isDeleted) {
                            Toast.makeText(
                                this@ImgViewActivity,
                                "Item deleted successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                            // The screen closes only on a successful delete, so a failed delete
                            // leaves the image visible.
                            finish()
                        } else {
                            Toast.makeText(
                                this@ImgViewActivity,
                                "Failed to delete",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }


            })

        }
    }
    private fun shareBitmap() {
        val file = File(filename)
        // The authority is the app's package name plus ".provider", so it must match the
        // FileProvider declared for this app.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            this.packageName + ".provider",
            file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share image using"))
    }

    private fun shareToWhatsApp() {
        shareBitmap("com.whatsapp")
    }

    private fun shareToInstagram() {

        shareBitmap("com.instagram.android")
    }

    private fun shareToFacebook() {

        shareBitmap("com.facebook.katana")
    }

    /**
     * Same intent as the chooser version, but pinned to one package, so a missing app raises
     * ActivityNotFoundException instead of showing a chooser.
     */
    private fun shareBitmap(appPackage: String) {

        val file = File(filename)
        val uri: Uri = FileProvider.getUriForFile(
            this,
            this.packageName + ".provider",
            file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.setPackage(appPackage);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show()
        }
    }
}
