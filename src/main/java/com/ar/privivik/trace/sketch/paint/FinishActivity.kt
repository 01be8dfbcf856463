/*
 * Runs the finish screen's photo flow. The photo button checks the camera permission, asks for it
 * when missing and continues in onRequestPermissionsResult; takePicture then launches
 * ImagePicker's camera. The result arrives in onActivityResult, which opens a preview dialog where
 * the user can retake the photo or save it. savePhoto copies the photo's bytes into shared
 * Pictures storage, through MediaStore on Q and later or as a plain file on P and earlier. The
 * home button starts MainActivity and finishes this screen, so Back does not return here.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.databinding.ActivityFinishBinding
import com.ar.privivik.trace.sketch.paint.databinding.SaveImgDialogBinding
import com.ar.privivik.trace.sketch.paint.utils.PermissionUtils
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import java.io.File
import java.io.FileOutputStream

/**
 * The congratulations screen after tracing: take a photo of the finished drawing and save it to
 * Pictures/AR Photos, where Projects lists it, or go back Home.
 */
class FinishActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFinishBinding
    /**
     * Tags the camera request so that onRequestPermissionsResult can tell it apart from the
     * storage request started by the save button.
     */
    private val PERMISSION_CODE_CAMERA = 2300

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish)

        ClickShrinkUtils.applyClickShrink(binding.premiumLayout)
        binding.premiumLayout.setOnClickListener {
            if (AppClass.checkConnection(this)) {
                startActivity(Intent(this, PremiumActivity::class.java))
            } else {
                Toast.makeText(this, getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show()
            }
        }
        ClickShrinkUtils.applyClickShrink(binding.takePic)
        binding.takePic.setOnClickListener {
            if (hasCameraPermission()) {
                takePicture()
            } else {
                // Once the user answers, onRequestPermissionsResult calls takePicture if the
                // permission was granted.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CODE_CAMERA)
            }
        }
        ClickShrinkUtils.applyClickShrink(binding.home)
        binding.home.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * As on Home: ImagePicker answers onActivityResult(103) with the new photo's Uri.
     */
    private fun takePicture() {
        // When external files storage is unavailable the directory is null, and the tap does
        // nothing.
        getExternalFilesDir(Environment.DIRECTORY_DCIM)?.let {
            ImagePicker.with(this).cameraOnly().saveDir(it).start(103)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE_CAMERA) {
            // Checks the live permission state rather than grantResults, so the decision holds
            // even when the result arrays come back empty.
            if (hasCameraPermission()) {
                takePicture()
            } else {
                Toast.makeText(this, "Please grant the permission to proceed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled capture or a result without a Uri is ignored. The request code check keeps
        // other results from opening the dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 103 && uri != null) {
            showSaveDialog(uri)
        }
    }

    private fun showSaveDialog(uri: Uri) {
        // A new dialog is built for each photo, and the listeners below close over this uri.
        val dialogBinding = SaveImgDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        // The transparent window background lets the dialog layout's own shape show in place of
        // the default frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        Glide.with(this).load(uri).into(dialogBinding.img)
        dialogBinding.cross.setOnClickListener { dialog.dismiss() }
        dialogBinding.takeAnother.setOnClickListener {
            dialog.dismiss()
            // Dismissed first, then the camera opens again. The next photo comes back through
            // onActivityResult to a new dialog.
            takePicture()
        }
        dialogBinding.save.setOnClickListener {
            // As in ColorResultActivity: from Q on MediaStore writes the file without a
            // permission; up to P it is written straight to shared storage, which needs one.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !PermissionUtils.hasStoragePermission(this)) {
                // The dialog stays open, and nothing here retries the save. After granting, the
                // user taps save again.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PermissionUtils.PERMISSION_ALL
                )
                Toast.makeText(this, getString(R.string.need_storage_permission_to_save_this_creation), Toast.LENGTH_SHORT).show()
            } else if (savePhoto(uri)) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Copies the photo into Pictures/AR Photos as "ar_<millis>.jpg", the folder Projects lists.
     */
    private fun savePhoto(uri: Uri): Boolean {
        val fileName = "ar_" + System.currentTimeMillis() + ".jpg"
        // A relative path under Pictures. It serves as RELATIVE_PATH for MediaStore and is
        // resolved under public storage on P and earlier.
        val directory = Environment.DIRECTORY_PICTURES + File.separator + "AR Photos"
        try {
            val output = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, directory)
                // insert creates the MediaStore entry and openOutputStream opens it for writing.
                // If either returns null, the !! throws and the catch reports a failed save.
                contentResolver.openOutputStream(
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                )!!
            } else {
                val folder = Environment.getExternalStoragePublicDirectory(directory)
                // If the folder cannot be created, the FileOutputStream constructor throws and the
                // catch reports it.
                folder.mkdirs()
                FileOutputStream(File(folder, fileName))
            }
            // use closes both streams even when copyTo throws. The bytes are copied as they are,
            // with no re-encoding.
            output.use { out ->
                contentResolver.openInputStream(uri)!!.use { it.copyTo(out) }
            }
            Toast.makeText(this, getString(R.string.creation_has_been_saved), Toast.LENGTH_SHORT).show()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return false
        }
    }
}
