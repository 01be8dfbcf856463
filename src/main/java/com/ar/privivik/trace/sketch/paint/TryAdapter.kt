/*
 * Shows the image files from one asset folder as thumbnails with a favorite heart on each. The
 * folder is the lowercased type. At construction it lists that folder once and pairs each file
 * with its favorite flag from DatabaseHelper, keyed by "folder/file". Binding loads each thumbnail
 * with Glide from android_asset. A tap on the image sends the folder and file name to the click
 * listener. A tap on the heart adds or removes the key in the database and flips the cached flag.
 * The file list is read again from assets on each bind, count and click, so positions stay valid
 * only while the asset order matches the order cached in stickerList.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ar.privivik.trace.sketch.paint.database.DatabaseHelper
import com.ar.privivik.trace.sketch.paint.database.FavPojo
import com.bumptech.glide.Glide
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

import java.util.Locale

class TryAdapter(
    private val context: Context,
    private val type: String,
    private val onImageClickListener: MainAdapter.OnImageClickListener
) : RecyclerView.Adapter<TryAdapter.ViewHolder>() {

    private val databaseHelper: DatabaseHelper = DatabaseHelper(context)
    /**
     * Filled only by updateStickerList, which runs once from init, so favorite changes made
     * elsewhere do not show until a new adapter is created.
     */
    private var stickerList: List<FavPojo> = listOf()

    interface OnImageClickListener {
        fun onImgClick(type: String, path: String)
    }

    init {
        updateStickerList()
    }

    private fun updateStickerList() {
        // The database key is "folder/file". For example, type "Animals" and file "cat.png" give
        // "animals/cat.png", the same string onBindViewHolder later adds or removes.
        stickerList = getSticker(type.toLowerCase()).map { file ->
            FavPojo(file, databaseHelper.isAssetExists("${type.toLowerCase()}/${file}"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.custom_small_img, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stickerData = stickerList[position]
        // Rebuilds the key from a fresh asset listing indexed by position, which relies on that
        // listing matching the order of stickerList.
        val imgPath = "${type.toLowerCase()}/${getSticker(type.toLowerCase())[position]}"
        Glide.with(context)
            .load("file:///android_asset/$imgPath")
            .override(400, 400)
            .into(holder.img)

        // Reads holder.adapterPosition when the tap happens rather than the bound position, so a
        // holder that has been rebound reports the item it shows now.
        holder.itemView.setOnClickListener {
            onImageClickListener.onImgClick(
                type.toLowerCase(Locale.ROOT),
                getSticker(type.toLowerCase())[holder.adapterPosition]
            )
        }

        // Set the favorite icon based on whether the sticker is in the database
        holder.favImg.setImageResource(
            if (stickerData.isFavorite) R.drawable.fill_heart else R.drawable.empty_heart
        )
        ClickShrinkUtils.applyClickShrink(holder.fav)

        // Updates both the database and the cached FavPojo, so a later rebind of this position
        // shows the new heart without reloading the list.
        holder.fav.setOnClickListener {
            if (stickerData.isFavorite) {
                // Sticker is already a favorite, remove it
                databaseHelper.removeFav(imgPath)
                stickerData.isFavorite = false
                holder.favImg.setImageResource(R.drawable.empty_heart)
            } else {
                // Sticker is not a favorite, add it
                databaseHelper.addFavAsset(imgPath)
                stickerData.isFavorite = true
                holder.favImg.setImageResource(R.drawable.fill_heart)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes from a fresh asset listing rather than stickerList. Both read the same
        // folder, so they agree while the assets are unchanged.
        return getSticker(type.toLowerCase()).size
    }

    /**
     * Returns an empty array if listing throws. That includes a null result, because the !! turns
     * it into an exception that the catch handles. The adapter then shows zero items.
     */
    private fun getSticker(type: String): Array<String> {
        var files: Array<String> = arrayOf()
        try {
            files = context.assets.list(type)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return files
    }

    private fun homeIntent(type: String, path: String) {
        val intent = Intent(context, TutorialActivity::class.java)
        intent.putExtra("image_path", "$type/$path")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("from_gallery", false)
        context.startActivity(intent)
    }

    /**
     * Looks up the thumbnail, the heart button container and the heart icon once per inflated
     * custom_small_img view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.thumbnail)
        val fav: LinearLayout = itemView.findViewById(R.id.favBtn)
        val favImg: ImageView = itemView.findViewById(R.id.favImg)
    }
}
