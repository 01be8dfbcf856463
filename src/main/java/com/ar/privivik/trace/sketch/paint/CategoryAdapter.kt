/*
 * Shows the image assets of one category folder as thumbnails with favourite hearts, where the
 * folder is the category type in lowercase. At construction it lists that folder and asks the
 * database which entries are already saved, keeping one flag per asset. Binding loads each
 * thumbnail through Glide. Tapping a thumbnail opens TutorialActivity with the "type/file" path,
 * and tapping the heart toggles both the database row and the in-memory flag. The folder is listed
 * again on each bind and tap, so positions rely on the asset listing keeping the same order, while
 * the row count comes from the list argument.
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

class CategoryAdapter(private var context: Context, private var type: String, private
    var list: Array<String>, private var onCategoryClickListener: OnCategoryClickListener) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * One helper per adapter, used for the lookups at init and for the writes from heart taps.
     */
    private var databaseHelper: DatabaseHelper = DatabaseHelper(context)
    /**
     * Runs parallel to the folder listing: index i holds asset i's name and favourite flag, and is
     * read by position in onBindViewHolder.
     */
    private var stickerList: List<FavPojo> = emptyList()

    init {
        // Property initializers and init blocks run in source order, so databaseHelper already
        // exists here.
        updateStickerList()
    }

    // Builds one entry per asset of this category, flagged if it is already a favourite
    private fun updateStickerList() {
        // Example: type "Food" lists folder "food", and file "pie.png" gives the key
        // "food/pie.png", which is checked against the favourites table.
        stickerList = getSticker(type.lowercase(Locale.getDefault())).map { item ->
            val path = "${type.lowercase(Locale.getDefault())}/${item}"
            FavPojo(item, databaseHelper.isAssetExists(path))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_img_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = stickerList[position]
        // The same string serves as the favourite key and, after the prefix, as the asset URI.
        val path = "${type.lowercase(Locale.getDefault())}/" +
                getSticker(type.lowercase(Locale.getDefault()))[position]
        Glide.with(context).load("file:///android_asset/${path}").into(holder.img)
        // The position is read when the tap happens, not when the row is bound, so a recycled
        // holder opens its current item.
        holder.itemView.setOnClickListener {
            homeIntent(
                type.lowercase(),
                getSticker(type.lowercase(Locale.getDefault()))[holder.adapterPosition]
            )
        }
        // Both branches are needed because a recycled holder may still show the previous row's
        // heart.
        if (pojo.isFavorite) {
            holder.favImg.setImageResource(R.drawable.fill_heart)
        } else {
            holder.favImg.setImageResource(R.drawable.empty_heart)
        }
        // Adds the library's shrink-on-press effect to the heart button.
        ClickShrinkUtils.applyClickShrink(holder.fav)

        // The handler captures this bind's pojo and path. Flipping pojo.isFavorite updates the
        // shared entry in stickerList, so a later rebind shows the new state without querying the
        // database again.
        holder.fav.setOnClickListener {
            if (pojo.isFavorite) {
                databaseHelper.removeFav(path)
                pojo.isFavorite = false
                holder.favImg.setImageResource(R.drawable.empty_heart)
            } else {
                databaseHelper.addFavAsset(path)
                pojo.isFavorite = true
                holder.favImg.setImageResource(R.drawable.fill_heart)
            }
        }
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(pos: Int)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * If assets.list returns null, the !! throws and the catch turns that into an empty array. A
     * missing or unreadable folder therefore yields zero entries instead of a crash.
     */
    private fun getSticker(type: String): Array<String> {
        var stickerArray = emptyArray<String>()
        try {
            stickerArray = context.assets.list(type)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stickerArray

    }

    /**
     * Sends "image_path" as "type/file" and "from_gallery" as false. The new-task flag allows
     * starting from a context that is not an Activity.
     */
    private fun homeIntent(type: String, path: String) {
        val intent = Intent(context, TutorialActivity::class.java)
        intent.putExtra("image_path", type + "/" + path)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("from_gallery", false)
        context.startActivity(intent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.thumbnail)
        val favImg: ImageView = itemView.findViewById(R.id.favImg)
        val fav: LinearLayout = itemView.findViewById(R.id.favBtn)
    }
}
