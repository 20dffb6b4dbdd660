/*
 * Pages a list of image URLs in a ViewPager: each position inflates one slide, loads its image
 * through LoadImageUtils and reports touches to the listener. The slides share two pieces of
 * state, the list of live image views and the tallest height measured so far. Each time an image
 * finishes loading, its height is read after layout and every shorter slide is resized, so the
 * slides converge on a common height. destroyItem drops the slide's view from that list. All
 * slides also share one clickStartTime, which ACTION_DOWN sets and ACTION_UP reads.
 */
package com.telvilix.shop.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.telvilix.shop.R
import com.telvilix.shop.databinding.ItemSlideImageBinding
import com.telvilix.shop.helper.listener.VoidListener
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.util.ext.sizeOrZero
import kotlin.math.max

class AutoImageSliderAdapter(
    private val urls: List<String>?,
    private val listener: ViewPagerListener,
    private val widthRatio: Float
) : PagerAdapter() {
    /**
     * Image views of slides currently instantiated; added in instantiateItem, removed in
     * destroyItem and resized together whenever a taller image is measured.
     */
    private var imageViews: MutableList<ImageView> = mutableListOf()
    /**
     * Stays 0 until the first image has loaded and been measured, so slides created before then
     * keep their layout's own height.
     */
    private var maxViewHeight = 0
    /**
     * Set on ACTION_DOWN and read on the following ACTION_UP to tell a tap from a hold or swipe.
     */
    private var clickStartTime = 0L

    override fun getCount(): Int {
        return urls.sizeOrZero()
    }

    /**
     * With several slides each page takes widthRatio of the pager width, e.g. 0.9 leaves room for
     * the next slide to show; a single slide keeps the default full width.
     */
    override fun getPageWidth(position: Int): Float {
        return if (count > 1) {
            widthRatio
        } else {
            super.getPageWidth(position)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ItemSlideImageBinding>(
            inflater,
            R.layout.item_slide_image,
            container,
            false
        )
        // With no URLs, the inflated root is returned without being added to the container or
        // tracked in imageViews.
        if (urls.isNullOrEmpty()) return binding.root
        val ivSlideImage = binding.ivSlideImage
        imageViews.add(ivSlideImage)
        container.addView(binding.root)
        // A slide created after a height is already known takes that height at once rather than
        // waiting for its own image.
        if (maxViewHeight > 0) {
            updateViewHeight(ivSlideImage)
        }
        LoadImageUtils.loadSlide(container.context, ivSlideImage, urls.getOrNull(position), null,
            object : VoidListener {
                override fun onSubmit() {
                    // Grow every slide to the tallest image loaded so far
                    ivSlideImage.post(object : Runnable {
                        override fun run() {
                            // Inside post the view has been laid out, so height is the measured
                            // value rather than 0.
                            maxViewHeight = max(ivSlideImage.height, maxViewHeight)
                            imageViews.forEach { imageView ->
                                if (imageView.layoutParams.height < maxViewHeight) {
                                    updateViewHeight(imageView)
                                }
                            }
                        }
                    })
                }

            })
        binding.ivSlideImage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        clickStartTime = DatetimeUtils.getTimeStamp()
                        listener.onTouched(ViewPagerActionTypes.ACTION_DOWN)
                    }
                    MotionEvent.ACTION_UP -> {
                        if (DatetimeUtils.isClick(clickStartTime)) {
                            listener.onTouched(ViewPagerActionTypes.ACTION_CLICK, position)
                        } else {
                            listener.onTouched(ViewPagerActionTypes.ACTION_UP)
                        }
                    }
                }
                // Returning true consumes the whole gesture, so the click is decided here from
                // timing and not by a click listener.
                return true
            }
        })
        return binding.root
    }

    private fun updateViewHeight(imageView: ImageView) {
        // Example: maxViewHeight 600 with widthRatio 0.9 and several slides gives 540; with one
        // slide the page width is 1, so the height stays 600.
        val height = (maxViewHeight * getPageWidth(0)).toInt()
        imageView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as RelativeLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
        // The binding is found from the root view so that its image view leaves imageViews and is
        // not resized after removal.
        DataBindingUtil.getBinding<ItemSlideImageBinding>(`object`)?.let { imageViews.remove(it.ivSlideImage) }
    }
}
