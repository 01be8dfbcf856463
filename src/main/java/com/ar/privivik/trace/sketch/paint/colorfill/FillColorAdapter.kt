package com.ar.privivik.trace.sketch.paint.colorfill

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ar.privivik.trace.sketch.paint.R
import com.bumptech.glide.Glide

class FillColorAdapter(
    private val context: Context,
    private val type: String,
    private val list: Array<String>,
    private val onCategoryClickListener: OnCategoryClickListener
) : RecyclerView.Adapter<FillColorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.custom_img_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load("file:///android_asset/$type/${list[position]}")
            .into(holder.img)
        // adapterPosition is read at tap time, not captured at bind time, so it stays right after
        // items move; it is NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener{
            onCategoryClickListener.onCategoryClick(holder.adapterPosition)
        }
        // custom_img_view contains a favorite button, and this adapter hides it on every row.
        holder.favLayout.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(pos: Int)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.thumbnail)
        val favLayout : LinearLayout = itemView.findViewById(R.id.favBtn)
    }

}
