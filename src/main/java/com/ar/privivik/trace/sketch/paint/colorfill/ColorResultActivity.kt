/*
 * Shows the finished coloring bitmap that ColorActivity leaves in its static finalBitmap, and lets
 * the user save it, share it, or go back to MainActivity. Saving picks one of two paths by API
 * level. Above P, it shows a spinner, waits two seconds, then inserts a MediaStore record under
 * Pictures/AR Photos and streams PNG bytes into it. On P and below, it needs storage permission,
 * writes the file straight to external storage, then broadcasts a media scan. Sharing writes the
 * same bitmap to a cache file and passes a FileProvider URI to a chooser.
 */
package com.ar.privivik.trace.sketch.paint.colorfill

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.ar.privivik.trace.sketch.paint.MainActivity
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.ads.InterstitialAdManager
import com.ar.privivik.trace.sketch.paint.databinding.ActivityColorResultBinding
import com.ar.privivik.trace.sketch.paint.utils.PermissionUtils
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ColorResultActivity : AppCompatActivity() {
    /**
     * Requested by askPermission, which is reached only from the pre-Q save branch when
     * PermissionUtils reports no storage permission.
     */
    private var PERMISSIONS =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var binding: ActivityColorResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_result)

        binding.onBack.setOnClickListener {
           finish()
        }

        // Read once, so save and share use this bitmap even if finalBitmap is reassigned later.
        // It is null when the process was recreated since ColorActivity handed it over.
        val bitmap = ColorActivity.finalBitmap
        // Finishing before any listener is set lets the save and share handlers take the captured
        // bitmap as non-null.
        if (bitmap == null) {
            finish()
            return
        }
        binding.img.setImageBitmap(bitmap)

        binding.finish.setOnClickListener {
            // Starts MainActivity and closes this screen, so Back from MainActivity does not
            // return to this result.
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }

        // Premium users get no banner; otherwise the ?. call skips loading when
        // InterstitialAdManager.Instance returns null.
        if(SharedPrefs.isPremium(this)){
            binding.adView.visibility = View.GONE
        }else{
            InterstitialAdManager.Instance(this)?.loadBanner(applicationContext,binding.adView)
        }

        binding.save.setOnClickListener {
            // On Q and later the image goes through a MediaStore insert with RELATIVE_PATH, so no
            // storage permission is checked in this branch.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ) {
                binding.saveProgress.visibility = View.VISIBLE
                binding.saveImg.visibility = View.INVISIBLE
                // The posted runnable runs on the main looper after 2000 ms, so the spinner shows
                // for at least two seconds and the PNG compression and write then run on the UI
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    saveAbove28(bitmap)
                }, 2000)
            }
            else {
                if (PermissionUtils.hasStoragePermission(this)) {
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        binding.saveProgress.visibility = View.VISIBLE
                        binding.saveImg.visibility = View.INVISIBLE
                        Handler(Looper.getMainLooper()).postDelayed({
                            saveBelow28(bitmap)
                        }, 2000)
                    }
                }
                else {
                    // This tap does not save anything; once permission is granted the user has to
                    // tap save again.
                    askPermission(this)
                    Toast.makeText(
                        this,
                        getString(R.string.need_storage_permission_to_save_this_creation),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.share.setOnClickListener{
            shareBitmap(this,bitmap)
        }
    }
    /**
     * When getImageUri returns null the tap does nothing, and no message is shown; the read-grant
     * flag lets the chosen app open the FileProvider content URI.
     */
    private fun shareBitmap(context: Context, bmp: Bitmap) {
        val imageUri: Uri? = getImageUri(context, bmp)
        if (imageUri != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/png"
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }
    /**
     * Every share overwrites cache/images/shared_image.png, so only the latest shared image is
     * kept. The authority packageName + ".provider" must match a FileProvider declared in the
     * manifest whose paths cover this cache folder. On IOException it returns null.
     */
    private fun getImageUri(context: Context, bmp: Bitmap): Uri? {
        var imageUri: Uri? = null
        try {
            val filePath = File(context.cacheDir, "images")
            filePath.mkdirs()
            val imageFile  = File(filePath, "shared_image.png")
            val stream: FileOutputStream = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value 90 has no effect here.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageUri
    }
    /**
     * From API 33 on no request is made; results come back under the request code
     * PermissionUtils.PERMISSION_ALL.
     */
    private fun askPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS,
                PermissionUtils.PERMISSION_ALL,
            )
        }
    }
    /**
     * Names the file "ar_" plus the current epoch milliseconds and ".png", so two saves in the
     * same millisecond would share a display name. A null bitmap only shows the error toast.
     */
    private fun saveAbove28(bitmap: Bitmap?) {
        val time = System.currentTimeMillis()
        val directory = Environment.DIRECTORY_PICTURES + File.separator + "AR Photos"
        val fileName = "ar_" + time

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, directory)
        if (bitmap != null) {
            val bos = ByteArrayOutputStream()
            // The whole PNG is built in memory first, so writePictureToFile gets a finished byte
            // array.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bitmapdata = bos.toByteArray()
            try {
                writePictureToFile(values, bitmapdata)
                Toast.makeText(this,getString(R.string.creation_has_been_saved),Toast.LENGTH_SHORT).show()
                binding.saveProgress.visibility  = View.INVISIBLE
                binding.saveImg.visibility = View.VISIBLE
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show()
            }
        }
        else{
            Toast.makeText(this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Inserts a MediaStore row, opens its output stream and writes the bytes, returning the new
     * URI. Any failure deletes a row already inserted, so no empty entry is left in the gallery,
     * and is rethrown as IOException so the caller needs one catch. The caller ignores the
     * returned URI.
     */
    @Throws(IOException::class)
    private fun writePictureToFile(
        contentValues: ContentValues,
        bitmapBytes: ByteArray
    ): Uri? {
        var imageUri: Uri? = null
        val contentResolver = this.application.contentResolver
        try {
            imageUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            if (imageUri == null) {
                throw IOException("Failed to create new MediaStore record.")
            }
            val stream = contentResolver.openOutputStream(imageUri)
                ?: throw IOException("Failed to get output stream.")

            // use closes the stream even if write throws, before the catch block deletes the row.
            stream.use { stream ->
                stream.write(bitmapBytes)
            }
            return imageUri
        } catch (e: Exception) {
            // Remove the half-written MediaStore record
            if (imageUri != null) {
                contentResolver.delete(imageUri, null, null)
            }
            Log.d("exception", "" + e)
            throw IOException(e)
        }
    }
    /**
     * Targets <external storage>/Pictures/AR Photos/ar_<epoch millis>.png. The first try covers
     * only creating the folder and opening the stream; if that fails it shows an error and
     * returns. The mkdirs result is not checked, and a missing folder surfaces as an exception
     * from FileOutputStream.
     */
    private fun saveBelow28(bitmap: Bitmap) {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val path = (Environment .getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES
                + File.separator + "AR Photos")
        val file = File(path)
        val image = File(file, "ar_" + System.currentTimeMillis() + ".png")
        val fos: FileOutputStream?
        try {
            if (!file.exists()) {
                file.mkdirs()
            }
            fos = FileOutputStream(image)
        } catch (io: Exception) {
            io.printStackTrace()
            Toast.makeText(
                this,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        try {
            // use closes fos even if the write fails, and the outer catch then shows the error
            // toast.
            fos.use {
                it.write(outputStream.toByteArray())
            }
            Toast.makeText(this,getString(R.string.creation_has_been_saved),Toast.LENGTH_SHORT).show()
            binding.saveProgress.visibility  = View.INVISIBLE
            binding.saveImg.visibility = View.VISIBLE
            // The file is written directly to disk, so without this broadcast the gallery would
            // not list it until a later scan.
            refreshGallery(image)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                this,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun refreshGallery(imageFile: File) {
        val scanMedia = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(imageFile)
        scanMedia.data = contentUri
        sendBroadcast(scanMedia)
    }
}
