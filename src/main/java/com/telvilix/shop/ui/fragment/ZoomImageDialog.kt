/*
 * Full-screen image viewer: a large image, a horizontal strip of thumbnails and left/right arrows
 * that cycle through the images. showDialog passes the URL list and a start index as arguments.
 * setupViews turns them into ProductThumbnail items, loads the starting image and attaches the
 * adapter. Arrow clicks and thumbnail taps all change the shared position and call selectImage,
 * which marks the matching thumbnail, refreshes the strip and loads that image. onStart, onStop
 * and onHiddenChanged report visibility to trackScreenListener, which is only set when an attached
 * child fragment implements it.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.databinding.ZoomImageViewDialogBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.helper.listener.TrackScreenListener
import com.telvilix.shop.legacy.model.commerce.ProductThumbnail
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.ui.adapter.commerce.ProductThumbnailAdapter

class ZoomImageDialog : DialogFragment() {
    private lateinit var binding: ZoomImageViewDialogBinding
    /**
     * Index into images of the image shown in ivMain.
     */
    private var position = 0
    private var thumbnailAdapter: ProductThumbnailAdapter? = null
    /**
     * Filled once in setupViews; the adapter receives this same list, so the selected flags
     * changed here show up in the strip.
     */
    private var images = mutableListOf<ProductThumbnail>()
    private var trackScreenListener: TrackScreenListener? = null

    private fun selectImage() {
        try {
            // Exactly one thumbnail ends up selected: the one at position.
            images.forEachIndexed { index, productThumbnail ->
                productThumbnail.selected = index == position
            }
            thumbnailAdapter?.notifyDataSetChanged()
            binding.ivMain.restore()
            LoadImageUtils.loadImage(context, binding.ivMain, images[position].imageUrl)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.scrollLeft.setOnClickListener {
            // Wraps around, e.g. with 3 images, left from 0 gives -1 and then 2.
            position--
            if (position < 0) {
                position = images.size - 1
            }
            selectImage()
        }
        binding.scrollRight.setOnClickListener {
            // Wraps around, e.g. with 3 images, right from 2 gives 3 and then 0.
            position++
            if (position == images.size) {
                position = 0
            }
            selectImage()
        }
    }

    private fun setupViews() {
        arguments?.let {
            // Throws if ARG_IMAGES is missing; showDialog always puts it.
            val imageUrls = it.getStringArrayList(ARG_IMAGES)!!
            position = it.getInt(ARG_CURRENT_POSITION)
            // An out-of-range start index falls back to the first image, e.g. 5 with 3 URLs
            // becomes 0.
            if (position < 0 || position >= imageUrls.size) {
                position = 0
            }
            imageUrls.forEach { url ->
                url?.let {
                    images.add(ProductThumbnail(url))
                }
            }
            LoadImageUtils.loadImage(context, binding.ivMain, images[position].imageUrl)
            thumbnailAdapter = ProductThumbnailAdapter(images, object : IntegerListener {
                override fun onSubmit(data: Int) {
                    // The value the adapter reports is used directly as the new index.
                    position = data
                    selectImage()
                }
            })
            binding.rvImages.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvImages.adapter = thumbnailAdapter
            // Highlights the starting thumbnail in the strip.
            thumbnailAdapter?.setSelected(position)
        }
    }

    private fun trackScreen(isStart: Boolean) {
        trackScreenListener?.onTrackScreen(isStart)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Any attached child that does not implement TrackScreenListener resets the listener to
        // null.
        trackScreenListener = childFragment as? TrackScreenListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZoomImageViewDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding reports false and showing again reports true.
        trackScreen(!hidden)
    }

    override fun onStart() {
        super.onStart()
        // Fills the whole screen, and the transparent window background leaves only the layout's
        // own background visible.
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        trackScreen(true)
    }

    override fun onStop() {
        super.onStop()
        trackScreen(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setListeners()
    }

    companion object {
        const val ARG_IMAGES = "arg.images"
        const val ARG_CURRENT_POSITION = "arg.current.position"
        const val TAG = "ZOOM_IMAGE_VIEW_DIALOG"

        @JvmStatic
        fun showDialog(activity: AppCompatActivity, images: ArrayList<String>, currentPosition: Int = 0) {
            ZoomImageDialog().apply {
                arguments = Bundle().also {
                    it.putStringArrayList(ARG_IMAGES, images)
                    it.putInt(ARG_CURRENT_POSITION, currentPosition)
                }
            }.show(activity.supportFragmentManager, TAG)
        }
    }

}
