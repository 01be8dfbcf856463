/*
 * Shows the device's photos grouped by folder and opens a folder in SubItemActivity when it is
 * tapped. onCreateView inflates the layout with data binding, then onViewCreated asks MediaLoader
 * for the photos. The callback passes the result's folders to setRecyclerViewImages, which relies
 * on the binding already being set. A tap passes the folder's position, its photo flag and its
 * name on as extras.
 */
package com.ar.privivik.trace.sketch.paint.gallery.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.databinding.FragmentFolderBinding
import com.ar.privivik.trace.sketch.paint.gallery.SubItemActivity
import com.ar.privivik.trace.sketch.paint.gallery.adapters.FolderAdapter
import com.jiajunhui.xapp.medialoader.MediaLoader
import com.jiajunhui.xapp.medialoader.bean.PhotoFolder
import com.jiajunhui.xapp.medialoader.bean.PhotoResult
import com.jiajunhui.xapp.medialoader.callback.OnPhotoLoaderCallBack

class FolderFragment : Fragment() {

    private lateinit var binding: FragmentFolderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new thread only posts a task to the main looper, so loadPhotos itself is called on
        // the main thread.
        val th = Thread {
            Handler(Looper.getMainLooper()).post {
                MediaLoader.getLoader().loadPhotos(requireActivity(), object : OnPhotoLoaderCallBack() {
                    override fun onResult(result: PhotoResult) {
                        // Any exception thrown while building the list is shown as a short toast
                        // instead of escaping the loader callback.
                        try {
                            setRecyclerViewImages(result.folders)
                        } catch (ignored: Exception) {
                            Toast.makeText(requireActivity(), "Some issue occurred while loading data, Please try again later!", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
        th.start()
    }

    private fun setRecyclerViewImages(folders: List<PhotoFolder>) {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = FolderAdapter(requireContext(), folders,
            object : FolderAdapter.OnclickImageFolder {
                override fun onItemClick(pos: Int, isPhoto: Boolean, folderName: String) {
                // The extras are stored under the keys key, isPhoto and title. The fade pair is
                // applied right after startActivity, so it covers this transition.
                startActivity(Intent(requireActivity(), SubItemActivity::class.java).putExtra("key", pos)
                    .putExtra("isPhoto", isPhoto).putExtra("title", folderName))
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }
        })
    }

}
