/*
 * Lists photo folders as rows that show a shortened name and a photo count, and passes each tap to
 * an OnclickImageFolder callback. Rows are bound one at a time in onBindViewHolder, so a bad entry
 * affects only its own row.
 */
package com.ar.privivik.trace.sketch.paint.gallery.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.R
import com.jiajunhui.xapp.medialoader.bean.PhotoFolder

/**
 * Each entry is cast to PhotoFolder when bound. A row whose binding throws is left blank.
 */
class FolderAdapter(private var context: Context, private var list: List<*>,private val onclickImageFolder:OnclickImageFolder) : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.custom_folder_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{
            val folder = list[position] as PhotoFolder
            // Keeps only the text before the first space, so "Camera Roll" shows as "Camera".
            holder.textView.text = if (folder.name.contains(" ")) folder.name.split(" ")[0] else folder.name
            // Shows the folder's item count: a folder with 12 items reads "12 Photos".
            holder.total.text = folder.items.size.toString() + " Photos"
            holder.itemView.setOnClickListener {
                // adapterPosition is read when the row is tapped, not when it was bound, so it
                // reflects later moves. The isPhoto flag passed here is always true, and the name
                // passed is the full, unshortened one.
                onclickImageFolder.onItemClick(holder.adapterPosition,true,folder.name)
            }
        }catch (e:Exception){
            // A recycled row must not keep the previous folder's text and tap.
            holder.textView.text = ""
            holder.total.text = ""
            holder.itemView.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.txtFolderName)
        var total:TextView = itemView.findViewById(R.id.totalItems)


    }
    interface OnclickImageFolder{
        /**
         * Receives the tapped row's adapter position, a photo flag and the folder's full name.
         */
        fun onItemClick(pos:Int,isPhoto:Boolean,folderName:String)
    }


}
