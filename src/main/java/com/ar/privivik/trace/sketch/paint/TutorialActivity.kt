/*
 * Shows a tutorial screen before drawing. It keeps the image_path and from_gallery extras it was
 * started with. Continue passes both unchanged to CameraActivity and closes this screen. Back just
 * closes it.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.ar.privivik.trace.sketch.paint.databinding.ActivityTutorialBinding

class TutorialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTutorialBinding
    private lateinit var path:String
    private var fromGallery = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        fromGallery = intent.getBooleanExtra("from_gallery",false)
        path = intent.getStringExtra("image_path").toString()
        binding.onBack.setOnClickListener {
            finish()
        }
        binding.continueBtn.setOnClickListener {
            goToCameraScreen(path)
        }

    }

    private fun goToCameraScreen(imagePath: String) {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("image_path",imagePath)
        intent.putExtra("from_gallery", fromGallery)
        startActivity(intent)
        // Closes the tutorial, so pressing back from the camera screen skips past it.
        finish()
    }
}
