/*
 * Lists the videos saved in the public Movies/AR Videos folder, shows an empty-state layout when
 * there are none, and plays a video in an external app when tapped. onCreateView inflates the
 * binding. onViewCreated scans the folder and builds a CaptureAdapter whose item, delete and
 * list-empty callbacks drive playback, a confirmation dialog and the empty-state view. A confirmed
 * delete runs VidDeleteListener, which removes the file and then the row through the public
 * mAdapter field.
 */
package com.ar.privivik.trace.sketch.paint.projects.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ar.privivik.trace.sketch.paint.R
import com.ar.privivik.trace.sketch.paint.databinding.FragmentCaptureVidBinding
import com.ar.privivik.trace.sketch.paint.projects.CaptureAdapter
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils
import java.io.File

class CaptureVidFragment : Fragment() {
    private lateinit var binding: FragmentCaptureVidBinding
     lateinit var mAdapter: CaptureAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_capture_vid, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getAllVideos is called here and again when the adapter is built, so the directory is
        // read twice and the visibility check and the adapter list are separate snapshots.
        if(getAllVideos().size>0){
            binding.nothingLayout.visibility = View.GONE

        }else{
            binding.nothingLayout.visibility = View.VISIBLE
        }
        with(binding){
            with(recyclerView){
                itemAnimator = DefaultItemAnimator()
                // Passes false where the image fragment passes true for the same parameter.
                mAdapter = CaptureAdapter(requireContext(), false, getAllVideos(),
                            object : CaptureAdapter.OnItemClickListener {
                                override fun onItemClick(path: String) {
                                    try {
                                        val videoFile = File(path)
                                        val videoUri: Uri

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            videoUri = FileProvider.getUriForFile(
                                                requireContext(),
                                                requireActivity().getPackageName() + ".provider",
                                                videoFile
                                            )
                                        } else {
                                            videoUri = Uri.fromFile(videoFile)
                                        }

                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.setDataAndType(videoUri, "video/*")
                                        // Gives the chosen player temporary read access to the
                                        // content URI; without it the player cannot open a
                                        // FileProvider URI.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Toast.makeText(
                                            requireContext(),
                                            "Error playing video: " + e.message,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            },
                        object :CaptureAdapter.OnDeleteClickListener{
                            override fun onDeleteClick(path: String, pos: Int) {
                                DialogUtils().deleteDialog(requireActivity(),
                                    VidDeleteListener(path, this@CaptureVidFragment,pos)
                                )
                            }
                        },
                    object : CaptureAdapter.OnListEmptyCallback {
                        override fun onListEmpty() {
                            nothingLayout.visibility = View.VISIBLE
                        }
                    })
                adapter = mAdapter

            }

        }

    }
    private fun getAllVideos(): ArrayList<Uri> {
        val list = ArrayList<Uri>()
        // A missing folder or a null listFiles result gives an empty list. Reversing only flips
        // the unspecified listFiles order: if listFiles returns a, b, c, the adapter gets c, b, a.
        val directory = Environment.getExternalStoragePublicDirectory("Movies/AR Videos")

        if (directory.exists()) {
            directory.listFiles()?.forEach { file ->
                list.add(Uri.fromFile(file))
            }
            list.reverse()
        }

        return list
    }


}
