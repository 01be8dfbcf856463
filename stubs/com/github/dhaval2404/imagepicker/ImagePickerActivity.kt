// Replacement for the ImagePicker library's own forwarding activity (com.github.dhaval2404:imagepicker):
// asks the device's camera app for a picture written into a new file in the save folder (shared
// through the app's FileProvider) and finishes with RESULT_OK and that file's file:// Uri as data.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

class ImagePickerActivity : Activity() {
    private lateinit var file: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated while the camera app was in front: the camera is already writing this file.
        val savedPath = savedInstanceState?.getString(KEY_FILE)
        if (savedPath != null) {
            file = File(savedPath)
            return
        }
        val dir = File(intent.getStringExtra(EXTRA_SAVE_DIR)!!)
        dir.mkdirs()
        file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        // Opens the camera app at once, with no permission check and no compressing or cropping of
        // the result afterwards; the library's camera path first requests the camera permission if
        // it is missing.
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), REQUEST_CAMERA
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE, file.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        finish()
    }

    companion object {
        const val EXTRA_SAVE_DIR = "extra.save_directory"
        private const val KEY_FILE = "state.camera_file"
        private const val REQUEST_CAMERA = 1
    }
}
