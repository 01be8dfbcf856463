/*
 * Stands in for the system image provider in Robolectric tests. insert creates an empty file and
 * returns a content URI whose id is the file's 1-based position in the files list. openFile and
 * addPhoto turn that id back into the file, and query reports every .jpg or .png inserted so far.
 * install must run before the app touches storage: it points the public folders at the shared
 * storage, empties FileProvider's cached roots and registers this provider under the MediaStore
 * authority.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * Plays Android's MediaStore, which Robolectric lacks: an insert makes the file under the shared
 * storage at RELATIVE_PATH/DISPLAY_NAME, openFile opens it, and a query lists the inserted images.
 * install() also lays the storage out as on a device.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Nothing in this class removes entries, so a file's index plus one stays its id in every URI
     * handed out.
     */
    private val files = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // values must carry RELATIVE_PATH and DISPLAY_NAME; a null values fails on the !!.
        val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        dir.mkdirs()
        // createNewFile leaves an existing file alone, so inserting the same path twice gives two
        // ids for one file.
        files += File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).apply { createNewFile() }
        // The id is the new list size, whatever uri was passed: the first insert gets id 1, the
        // third gets id 3.
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }

    /**
     * One is subtracted to map the id back to the list, so id 3 opens files[2]; a write mode lets
     * the app fill the file that a test later reads back.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
        // Projection, selection and sort are ignored. Other extensions are stored but never
        // listed. The bucket is the file's own folder, so Pictures/Camera/a.jpg reports Camera.
        files.filter { it.name.endsWith(".jpg") || it.name.endsWith(".png") }
            .forEach { cursor.addRow(arrayOf(it.path, it.name, it.parentFile!!.name)) }
        return cursor
    }

    /**
     * Deletes and updates change nothing, which keeps every id pointing at the same file.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        fun install(): FakeMediaStore {
            // As on a device, the public folders lie in the shared storage (FileProvider's external-path).
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
            // Each test has new storage folders, but FileProvider keeps the roots it read first.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            return Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** A photo already on the device, as the camera app would leave it: Pictures/<folder>/<name>. */
        fun FakeMediaStore.addPhoto(folder: String, name: String): File {
            // Going through insert gives the photo an id and makes later queries list it; the File
            // is then looked up by that id.
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/$folder")
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            }
            val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            return files[ContentUris.parseId(uri).toInt() - 1]
        }
    }
}
