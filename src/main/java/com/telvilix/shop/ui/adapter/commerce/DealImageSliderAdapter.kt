/*
 * Pages a list of image URLs. Each page inflates a layout, loads its URL, and reports touches on
 * the image to viewPagerListener as down, up, or a click with the page position. The load reports
 * a height to ImageHeightListener, which sizes that page's image. Through the shared setHeight
 * flag, only the first positive height from any page goes to heightListener. imageViews holds the
 * image views of pages that are now instantiated: they are added on create and dropped on destroy.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.telvilix.shop.R
import com.telvilix.shop.databinding.DealSliderImageBinding
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.widget.ImageScaleView
import androidx.viewpager.widget.PagerAdapter

class DealImageSliderAdapter(
    private val mContext: Context,
    private val mUrlsData: List<String>,
    private val viewPagerListener: ViewPagerListener,
    private val heightListener: IntegerListener
) : PagerAdapter() {

    private var imageViews: MutableList<ImageView> = mutableListOf()
    /**
     * Shared by all pages: it is set on each ACTION_DOWN and read on the next ACTION_UP.
     */
    private var clickStartTime = 0L
    /**
     * Stays true until the first positive height is reported, then stays false for the adapter's
     * life.
     */
    private var setHeight = true

    override fun getCount(): Int {
        return mUrlsData.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page key is the layout root itself, so this cast assumes that root is a
        // RelativeLayout.
        return view === obj as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dealSliderImageBinding
                :DealSliderImageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_deal_image, container, false)

        imageViews.add(dealSliderImageBinding.ivSlideImage)
        container.addView(dealSliderImageBinding.root)

        LoadImageUtils.loadFreshImage(dealSliderImageBinding.ivSlideImage, mUrlsData[position], true,
            ImageHeightListener(dealSliderImageBinding.ivSlideImage, this, position, dealSliderImageBinding)
        )

        dealSliderImageBinding.ivSlideImage.setOnTouchListener(object : View.OnTouchListener{

            override fun onTouch(view: View?, event: MotionEvent?) :Boolean{
                // Other actions, such as move or cancel, send nothing but are still consumed.
                when(event?.action){
                    MotionEvent.ACTION_DOWN -> {
                        clickStartTime = DatetimeUtils.getTimeStamp()
                        viewPagerListener.onTouched(ViewPagerActionTypes.ACTION_DOWN)
                    }
                    MotionEvent.ACTION_UP -> {
                        // isClick compares against the down time to tell a tap, which carries the
                        // position, from the end of a swipe.
                        if(DatetimeUtils.isClick(clickStartTime)){
                            viewPagerListener.onTouched(ViewPagerActionTypes.ACTION_CLICK, position)
                        }else {
                            viewPagerListener.onTouched(ViewPagerActionTypes.ACTION_UP)
                        }
                    }
                }

                // Consuming the down event keeps the rest of the gesture on this view.
                return true
            }
        })

        return dealSliderImageBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as RelativeLayout)
        // Looks up the binding from the root so that page's image view can be dropped from
        // imageViews.
        DataBindingUtil.getBinding<DealSliderImageBinding>(obj)?.let { imageViews.remove(it.ivSlideImage) }
    }

    // Hides the loader, sizes the image to the loaded height and reports the first height once.
    private class ImageHeightListener (private val imageView: ImageScaleView,
                                       private val adapter: DealImageSliderAdapter,
                                       private val position: Int,
                                       private val binding: DealSliderImageBinding) :
        IntegerListener {

        override fun onSubmit(integer: Int) {
            binding.pbFeedLoader.gone()
            // For example, a height of 600 sets the image to full width and 600 high, and if it is
            // the first such height, 600 also goes to heightListener. A height of zero or less
            // only hides the loader.
            if(integer>0) {
                val lParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, integer)
                imageView.layoutParams = lParams

                if(adapter.setHeight) {
                    adapter.heightListener.onSubmit(integer)
                    adapter.setHeight = false
                }
            }
        }
    }
}
