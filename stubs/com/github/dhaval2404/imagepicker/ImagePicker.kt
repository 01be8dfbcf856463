// Replacement for ImagePicker (com.github.dhaval2404:imagepicker): camera capture only, the one path
// the app uses. start() opens ImagePickerActivity, which runs the camera app and answers the caller.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

class ImagePicker {
    class Builder(private val activity: Activity) {
        private lateinit var saveDir: File

        fun cameraOnly(): Builder = this

        fun saveDir(file: File): Builder {
            saveDir = file
            return this
        }

        /**
         * saveDir is lateinit, so calling this before saveDir() throws here; the library instead
         * falls back to a default folder.
         */
        fun start(reqCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir.path), reqCode
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
