/*
 * Lists saved favourite paths as thumbnails, each with a filled heart. The list is the same
 * ArrayList that FavouriteActivity holds, so removals made here are visible to the activity. A
 * heart tap deletes the database row and the list entry. When the list becomes empty, a callback
 * lets the host show its empty state. A thumbnail tap hands the position back to the host, which
 * resolves the path itself.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.database.DatabaseHelper
import com.ar.privivik.trace.sketch.paint.database.FavPojo
import com.bumptech.glide.Glide

class FavoriteAdapter(
    private var context: Context, private var list: ArrayList<FavPojo>,
    private var onCategoryClickListener: OnCategoryClickListener,
    private var listEmptyCallback: ListEmptyCallBack
) : RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {
    private var databaseHelper: DatabaseHelper = DatabaseHelper(context)

    interface OnCategoryClickListener {
        fun onCategoryClick(pos: Int)
    }

    interface ListEmptyCallBack {
        fun onListEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_img_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This path is captured at bind time and used by the delete in the heart handler.
        val path = list[position].path
        Glide.with(context).load("file:///android_asset/${path}").into(holder.img)
        // Every row here is a favourite, so the heart is always drawn filled.
        holder.favImg.setImageResource(R.drawable.fill_heart)

        // The entry is deleted from the database and removed from the shared list, which keeps the
        // activity's indices aligned with the adapter. The position is read at tap time; it is
        // NO_POSITION while an earlier removal is not laid out yet, and that tap is dropped.
        holder.fav.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            databaseHelper.removeFav(path)
            list.removeAt(pos)
            notifyItemRemoved(pos)
            // Rebinding every row also renews the path each click handler captured, because rows
            // after pos have shifted down by one.
            notifyDataSetChanged()
            // Example: removing the only remaining entry leaves size 0, which fires onListEmpty.
            if (list.size == 0) {
                listEmptyCallback.onListEmpty()
            }
        }
        holder.itemView.setOnClickListener {
            // The host maps this position into its own favData, which has the same contents as
            // list.
            onCategoryClickListener.onCategoryClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.thumbnail)
        val favImg: ImageView = itemView.findViewById(R.id.favImg)
        val fav: LinearLayout = itemView.findViewById(R.id.favBtn)
    }
}
