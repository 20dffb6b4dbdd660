/*
 * ViewPager that, when isSetHeight is true, takes its height from its tallest child instead of
 * from the spec it is given; otherwise it measures as a plain ViewPager.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class FeedSlidesPager : ViewPager {

    var isSetHeight: Boolean = false

    var adjustHeight: Boolean = false

    var stopViewPager: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isSetHeight) {
            var maxViewHeight = 0
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                // An UNSPECIFIED height spec lets each child report its full natural height.
                childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

                // With adjustHeight set, each child's height is scaled by FEED_WIDTH_RATIO before
                // the maximum is taken: a 500 px child counts as 400.
                maxViewHeight = if (adjustHeight) {
                    maxViewHeight.coerceAtLeast((childView.measuredHeight * FEED_WIDTH_RATIO).toInt())
                } else {
                    maxViewHeight.coerceAtLeast(childView.measuredHeight)
                }
            }

            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxViewHeight, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        private const val DEAL_WIDTH_RATIO = 0.9f
        private const val FEED_WIDTH_RATIO = 0.8f
    }
}
