/*
 * Lists every photo MediaLoader returns, without grouping, and opens TutorialActivity with the
 * path of the tapped photo. The steps match the folder screen: data binding inflates the view,
 * onViewCreated starts the load, and the result's items go to setRecyclerView. setRecyclerView
 * depends on the binding set in onCreateView.
 */
package com.ar.privivik.trace.sketch.paint.gallery.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.TutorialActivity
import com.ar.privivik.trace.sketch.paint.databinding.FragmentItemBinding
import com.ar.privivik.trace.sketch.paint.gallery.adapters.ItemAdapter
import com.jiajunhui.xapp.medialoader.MediaLoader
import com.jiajunhui.xapp.medialoader.bean.PhotoItem
import com.jiajunhui.xapp.medialoader.bean.PhotoResult
import com.jiajunhui.xapp.medialoader.callback.OnPhotoLoaderCallBack

class ItemFragment : Fragment() {

    private lateinit var binding: FragmentItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val th = Thread {
            // The new thread only queues this block on the main looper, so the load request itself
            // is made from the main thread.
            Handler(Looper.getMainLooper()).post {
                MediaLoader.getLoader().loadPhotos(
                    requireActivity(),
                    object : OnPhotoLoaderCallBack() {
                        override fun onResult(result: PhotoResult?) {
                            // A null result makes the !! throw. That exception, like any other
                            // raised while building the list, is dropped silently and the list
                            // stays empty.
                            try {
                                setRecyclerView(result!!.items)
                            } catch (ignored: Exception) {
                            }
                        }
                    },
                )
            }
        }
        th.start()
    }

    private fun setRecyclerView(items: MutableList<PhotoItem>) {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = ItemAdapter(requireContext(), items,
            object : ItemAdapter.OnItemClickListener {
                override fun onItemClick(path : String) {
                    // The photo's path is stored under image_path, and from_gallery is set to true
                    // next to it.
                    val intent = Intent(requireContext(), TutorialActivity::class.java)
                    intent.putExtra("image_path", path)
                    intent.putExtra("from_gallery", true)
                    startActivity(intent)
                }
            })
    }

}
