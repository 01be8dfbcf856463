/*
 * Shows captured photos or videos as thumbnails from a list of Uris. It reports taps, delete
 * presses and an emptied list to its owner through three listener interfaces. removeItem is the
 * adapter's only way to shrink the list, and it also triggers the empty callback.
 */
package com.ar.privivik.trace.sketch.paint.projects

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.R
import com.bumptech.glide.Glide

class CaptureAdapter(
    private val context: Context,
    private val isPhotos: Boolean,
    private val img: ArrayList<Uri>,
    private val onItemClickListener: OnItemClickListener,
    private val onDeleteClickListener: OnDeleteClickListener,
    private val onListEmptyCallback: OnListEmptyCallback
) : RecyclerView.Adapter<CaptureAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.thumbnail)
        var playIcon: ImageView = itemView.findViewById(R.id.playIcon)
        var deleteBtn: LinearLayout = itemView.findViewById(R.id.deleteBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.capture_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Glide loads the Uri's path string, not the Uri itself, with an 800 by 800 target size.
        // The play icon is shown only when the list holds videos.
        Glide.with(context).load(img[position].path).override(800, 800).into(holder.imageView)
        if (isPhotos)
            holder.playIcon.visibility = View.GONE
        else
            holder.playIcon.visibility = View.VISIBLE

        holder.itemView.setOnClickListener {
            // This listener keeps the position from bind time, while the delete listener reads
            // adapterPosition at the moment it is pressed.
            onItemClickListener.onItemClick(img[position].path!!)
        }

        holder.deleteBtn.setOnClickListener {
            onDeleteClickListener.onDeleteClick(img[position].path!!, holder.adapterPosition)
        }
    }

    fun removeItem(position: Int) {
        img.removeAt(position)
        notifyItemRemoved(position)
        // notifyDataSetChanged rebinds every row, which refreshes the positions the click
        // listeners captured. For example, after index 0 is removed, the row that was at 1 is
        // rebound with position 0.
        notifyDataSetChanged()
        // The empty callback fires only here, so a list that starts empty never triggers it.
        if (img.size == 0)
            onListEmptyCallback.onListEmpty()
    }

    override fun getItemCount(): Int {
        return img.size
    }

    interface OnItemClickListener {
        fun onItemClick(path: String)
    }

    interface OnDeleteClickListener {
        fun onDeleteClick(path: String, pos: Int)
    }

    interface OnListEmptyCallback {
        fun onListEmpty()
    }
}
