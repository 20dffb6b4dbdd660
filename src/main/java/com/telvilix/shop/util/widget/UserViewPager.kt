/*
 * Extends ViewPager so that listeners can tell whether a page selection came from a user swipe or
 * from a change made in code. One internal OnPageChangeListener follows the scroll states: a drag
 * followed by settling marks a user swipe. When settling then reaches idle, the flag is reset from
 * isUserAction, which setCurrentIndex stores before it scrolls. Page selections are forwarded with
 * the current isUserSwipe value to the UserPageChangeListener, and the drag and settle states are
 * also reported to the ViewPagerListener.
 */
package com.telvilix.shop.util.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.telvilix.shop.helper.listener.UserPageChangeListener
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes

class UserViewPager : ViewPager {
    private var onPageChangeListener: UserPageChangeListener? = null
    /**
     * Set by setCurrentIndex and cleared the next time a settle reaches idle, so it affects only
     * one scroll.
     */
    private var isUserAction = false
    private var isUserSwipe = false
    /**
     * Holds the last scroll state, because the swipe decision depends on the transition between
     * states and not on a single state; 0 is SCROLL_STATE_IDLE.
     */
    private var previousState = 0
    private var viewPagerListener: ViewPagerListener? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    /**
     * Tracks whether a page change was caused by the user.
     */
    private fun initialize() {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Report drag and settle events and remember whether the change came from the user.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (viewPagerListener != null) viewPagerListener!!.onTouched(ViewPagerActionTypes.STATE_DRAG)
                }
                // Dragging followed by settling means the finger lifted after a drag, so the
                // coming selection counts as a user swipe.
                if (previousState == ViewPager.SCROLL_STATE_DRAGGING
                    && state == ViewPager.SCROLL_STATE_SETTLING
                ) {
                    isUserSwipe = true
                    if (viewPagerListener != null) {
                        viewPagerListener!!.onTouched(ViewPagerActionTypes.STATE_SETTLING)
                    }
                } else if (previousState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once a settle ends, the flag for later selections takes the value from the
                    // last setCurrentIndex call, or false if none was pending.
                    isUserSwipe = isUserAction
                    isUserAction = false
                }
                previousState = state
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Reports isUserSwipe as it stands when the selection fires, and does nothing when no
            // UserPageChangeListener is set.
            override fun onPageSelected(position: Int) {
                if (onPageChangeListener != null) onPageChangeListener!!.onPageSelected(
                    position,
                    isUserSwipe
                )
            }
        })
    }

    /**
     * Stores the flag before the animated scroll starts, so that the settle-to-idle step of this
     * scroll can read it.
     */
    fun setCurrentIndex(position: Int, isUserAction: Boolean) {
        this.isUserAction = isUserAction
        setCurrentItem(position, true)
    }

    fun setOnPageChangeListener(onPageChangeListener: UserPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener
    }

    fun setViewPagerListener(listener: ViewPagerListener) {
        viewPagerListener = listener
    }
}
