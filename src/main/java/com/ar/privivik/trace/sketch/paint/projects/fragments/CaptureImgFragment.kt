/*
 * Shows the images saved in the public Pictures/AR Photos folder as a list, and shows an
 * empty-state layout when there are none. onCreateView inflates the data-binding layout.
 * onViewCreated then scans the folder, toggles nothingLayout and builds a CaptureAdapter wired to
 * three callbacks. Tapping an item opens ImgViewActivity with its path. Tapping delete opens a
 * confirmation dialog whose ImgDeleteListener deletes the file and calls back into mAdapter, so
 * that field is not private.
 */
package com.ar.privivik.trace.sketch.paint.projects.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ar.privivik.trace.sketch.paint.ImgViewActivity
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.databinding.FragmentCaptureImgBinding
import com.ar.privivik.trace.sketch.paint.projects.CaptureAdapter
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils

class CaptureImgFragment : Fragment() {
    private lateinit var binding: FragmentCaptureImgBinding
     /**
      * Set in onViewCreated and read by ImgDeleteListener after a confirmed delete, to drop the
      * row.
      */
     lateinit var mAdapter: CaptureAdapter
    private lateinit var list: ArrayList<Uri>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_capture_img, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets this same list, so the empty check and the rows shown come from one
        // scan.
        list = getAllPhotos()

        if(list.size>0){
            binding.nothingLayout.visibility = View.GONE

        }else{
            binding.nothingLayout.visibility = View.VISIBLE
        }
        with(binding){
            with(recyclerView){
                itemAnimator = DefaultItemAnimator()
                mAdapter = CaptureAdapter(requireContext(),
                    true,
                    list,
                        object : CaptureAdapter.OnItemClickListener {
                            override fun onItemClick(path: String) {
                                val intent = Intent(requireContext(), ImgViewActivity::class.java)
                                intent.putExtra("image", path)
                                startActivity(intent)
                            }
                        },
                        object : CaptureAdapter.OnDeleteClickListener {
                            override fun onDeleteClick(path: String, pos: Int) {
                                DialogUtils().deleteDialog(
                                    requireActivity(),
                                    ImgDeleteListener(path, this@CaptureImgFragment, pos)
                                )
                            }
                        },
                        object : CaptureAdapter.OnListEmptyCallback {
                            // Runs when the adapter reports that its list is empty after deletes,
                            // and brings back the empty-state layout that was hidden at start.
                            override fun onListEmpty() {
                                nothingLayout.visibility = View.VISIBLE
                            }
                        })
                adapter = mAdapter

            }

        }

    }
    private fun getAllPhotos(): ArrayList<Uri> {
        val list = ArrayList<Uri>()
        // Each file is wrapped with Uri.fromFile. A missing folder, or a null listFiles result
        // (not a directory, or an I/O error), gives an empty list. Reversing only flips the order
        // listFiles returned, and that order is not guaranteed to be sorted.
        val directory = Environment.getExternalStoragePublicDirectory("Pictures/AR Photos")

        if (directory.exists()) {
            directory.listFiles()?.forEach { file ->
                list.add(Uri.fromFile(file))
            }
            list.reverse()
        }

        return list
    }

}
