/*
 * Shows photo thumbnails that Glide loads from each item's path, and reports the tapped path
 * through OnItemClickListener. Entries come in as an untyped list and are cast to PhotoItem when
 * bound. The companion field mediaName is shared by every instance of the adapter.
 */
package com.ar.privivik.trace.sketch.paint.gallery.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.R
import com.bumptech.glide.Glide
import com.jiajunhui.xapp.medialoader.bean.PhotoItem

class ItemAdapter(private var context: Context,private val items: List<*>,private var onItemClickListener:OnItemClickListener) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
    companion object
    {
        @JvmField
        var mediaName: String? = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.custom_item_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {


        val item = items[pos] as PhotoItem

        mediaName = item.displayName
        // Glide loads the image asynchronously into the holder's ImageView, so a recycled holder
        // is given the new item's image on rebind.
        Glide.with(context).load(item.path).into(holder.imageView)


        holder.itemView.setOnClickListener {
            // The listener captures this bind's item, so rebinding a recycled holder replaces it
            // and a tap reports the item now shown.
            onItemClickListener.onItemClick(item.path)


        }



    }


    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.thumbnail)

    }

    interface OnItemClickListener{
        fun onItemClick(path:String)
    }



}
