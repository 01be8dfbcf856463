/*
 * Does the same for videos. On the dialog's yes it deletes the file at path and, only if that
 * succeeds, rescans below Android 10, shows a toast and removes row pos from the video fragment's
 * adapter.
 */
package com.ar.privivik.trace.sketch.paint.projects.fragments

import android.media.MediaScannerConnection
import android.os.Build
import android.widget.Toast
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils
import java.io.File

class VidDeleteListener(
    private val path: String, private val fragment: CaptureVidFragment,
    private val pos: Int
): DialogUtils.OnYesClickListener{
    override fun onYesClick() {
        val file = File(path)
        // A path that no longer exists is skipped without a message, and the row stays in place.
        if (file.exists()) {
            val deleted = file.delete()
            if (deleted) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(
                        fragment.requireContext(),
                        arrayOf(file.path),
                        null
                    ) { _, _ -> }
                }
                Toast.makeText(fragment.requireActivity(), "Item deleted successfully", Toast.LENGTH_SHORT).show()
                // pos is the adapter position captured when delete was tapped.
                fragment.mAdapter.removeItem(pos)
            } else {
                // Handle deletion failure
                Toast.makeText(fragment.requireActivity(), "Failed to delete", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
