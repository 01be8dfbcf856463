/*
 * Shows one row per string in `type`, and each row has a title, a "see" label and a nested
 * RecyclerView filled by a TryAdapter for that category. Tapping "see" opens CategoryActivity with
 * the lowercased category as the "type" extra. When the user is not premium, is online and
 * SplashActivity.isInterstitialShown is true, an interstitial is shown first, and the activity is
 * started from both the loaded and the failed callback. Image taps from any nested list are passed
 * on to the listener given to this adapter.
 */
package com.ar.privivik.trace.sketch.paint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ar.privivik.trace.sketch.paint.ads.InterstitialAdManager
import com.ar.privivik.trace.sketch.paint.ads.LoadListener
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import java.util.Locale

class MainAdapter(
    private val context: Context,
    private val type: Array<String>,
    private val onImageClickListener: OnImageClickListener
) : RecyclerView.Adapter<MainAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.horizontal_category_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // At bind time adapterPosition matches `position`, which the nested adapter below uses.
        holder.title.text = type[holder.adapterPosition]
        holder.see.setOnClickListener {
            if (!SharedPrefs.isPremium(context) && AppClass.checkConnection(context) && SplashActivity.isInterstitialShown) {
                // Needs `context` to be an Activity, or the cast throws ClassCastException; if
                // Instance returns null, the safe call skips the block and no activity is started.
                InterstitialAdManager.Instance(context)?.showAndLoadInter(context as Activity, object : LoadListener {
                    override fun onAdLoaded() {
                        // The category is read again when the callback runs, using the holder's
                        // position at that moment.
                        context.startActivity(
                            Intent(
                                context,
                                CategoryActivity::class.java
                            ).setFlags(FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("type", type[holder.adapterPosition].lowercase(Locale.getDefault()))
                        )
                    }

                    // The same navigation as onAdLoaded, so a failed ad still opens the category.
                    override fun onAdFailed() {

                        context.startActivity(
                            Intent(
                                context,
                                CategoryActivity::class.java
                            ).setFlags(FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("type", type[holder.adapterPosition].lowercase(Locale.getDefault()))
                        )
                    }
                })
            } else {
                // Premium or offline users, or the case where the splash flag is false, go
                // straight to the category with no ad.
                context.startActivity(
                    Intent(
                        context,
                        CategoryActivity::class.java
                    ).setFlags(FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("type", type[holder.adapterPosition].lowercase(Locale.getDefault()))
                )
            }
        }

        // A new TryAdapter is built on every bind, so a recycled row always shows the category at
        // its current position.
        holder.rv.adapter =
            TryAdapter(context, type[position],(object : OnImageClickListener {
                override fun onImgClick(type: String, path: String) {
                    onImageClickListener.onImgClick(type, path)
                }

            })
            )
    }

    interface OnImageClickListener {
        fun onImgClick(type: String, path: String)
    }


    /**
     * The row count is the size of the array, so an empty array gives an empty list.
     */
    override fun getItemCount(): Int {
        return type.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.category_1)
        val see: TextView = itemView.findViewById(R.id.category_1_see)
        val rv: RecyclerView = itemView.findViewById(R.id.recyclerView)

    }
}
