/*
 * Shows the photos of one media folder as a grid and opens the tapped photo in TutorialActivity.
 * onCreate sets the title from the "title" extra, then asks MediaLoader for every photo folder.
 * When that result arrives, the "key" extra picks a folder by index and its items are handed to
 * setRvImages, which builds the adapter. A tap starts TutorialActivity with the photo path and a
 * from_gallery flag. Back, from the toolbar or the system, reopens GalleryActivity and closes this
 * screen.
 */
package com.ar.privivik.trace.sketch.paint.gallery

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ar.privivik.trace.sketch.paint.GalleryActivity
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.TutorialActivity
import com.ar.privivik.trace.sketch.paint.databinding.ActivitySubItemBinding
import com.ar.privivik.trace.sketch.paint.gallery.adapters.ItemAdapter
import com.jiajunhui.xapp.medialoader.MediaLoader
import com.jiajunhui.xapp.medialoader.bean.PhotoItem
import com.jiajunhui.xapp.medialoader.bean.PhotoResult
import com.jiajunhui.xapp.medialoader.callback.OnPhotoLoaderCallBack

class SubItemActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubItemBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Inflate the layout and create the binding object
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_item)
        // Handle back button click
        binding.backBtn.setOnClickListener {
            // Sends the toolbar button through the overridden onBackPressed, so both ways back go
            // to GalleryActivity in the same way.
            onBackPressed()
        }

        // Set the title from the intent
        binding.toolbarTitle.text = intent.getStringExtra("title")


        MediaLoader.getLoader().loadPhotos(this, object : OnPhotoLoaderCallBack() {
            override fun onResult(result: PhotoResult) {
                if (intent != null) {
                    // A missing "key" extra defaults to 0, which selects the first folder
                    // MediaLoader returns.
                    val folderIndex = intent.getIntExtra("key", 0)
                    val photoFolder = result.folders[folderIndex]

                    setRvImages(photoFolder.items)
                }
            }
        })
    }


    private fun setRvImages(photoItems: List<PhotoItem>) {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        binding.recyclerView.adapter = ItemAdapter(
            this,
            photoItems,
            object : ItemAdapter.OnItemClickListener {
                override fun onItemClick(path: String) {
                    val intent = Intent(applicationContext, TutorialActivity::class.java)
                    intent.putExtra("image_path", path)
                    intent.putExtra("from_gallery", true)
                    startActivity(intent)
                }
            }
        )
    }

    override fun onBackPressed() {
        // Starts GalleryActivity with fromSubItem=true instead of only popping this screen, plays
        // a fade, and then finish() removes this activity so it does not stay under the gallery.
        startActivity(Intent(this, GalleryActivity::class.java).putExtra("fromSubItem", true))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
