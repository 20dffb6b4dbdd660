/*
 * Shows feed banners in an auto-sliding pager and turns pager events into banner tracking and
 * banner navigation. bindData collects image URLs, swaps in a fresh timer and passes both, with a
 * listener, to the binding's AutoSliderConfig. The listener resolves each reported position
 * against the banners list it was bound with. cancelTimer stops the timer held by the holder.
 */
package com.telvilix.shop.ui.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.databinding.RelevantBannerBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.model.AutoSliderConfig
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.model.FeedObject
import java.util.Timer

class BannerViewHolder(val itemBinding: RelevantBannerBinding,
                       val dealSourceType: String,
                       val dealSourceSubType: String,
                       val screenName: String,
                       val subScreen: String? = null) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Replaced on every bindData call and null before the first one.
     */
    var timer: Timer? = null

    fun bindData(banners: List<FeedObject.BannerItem>?) {
        // Only non-null image URLs become slides; a null or empty banners list gives an empty
        // slide list.
        val list = ArrayList<String>()
        banners?.forEach {
            it.imageUrl?.let { list.add(it) }
        }

        // The old timer is stopped before a new one is made, so a rebound holder never leaves its
        // earlier timer running.
        cancelTimer()
        timer = Timer()
        itemBinding.vpSlides.isSetHeight = true
        itemBinding.config = AutoSliderConfig(
            list,
            true,
            null,
            FeedConstants.BANNER_FEED_RATIO,
            true,
            itemBinding.indicator,
            object : ViewPagerListener {
                override fun onTouched(actionType: ViewPagerActionTypes, position: Int?) {
                    when (actionType) {
                        // Selecting a page records a banner view for the banner at that position.
                        ViewPagerActionTypes.ACTION_SELECT -> {
                            position?.let {
                                // getOrNull ignores out-of-range positions: position 3 with two
                                // banners does nothing.
                                banners?.getOrNull(it)?.let {
                                    CommerceTracking.trackBannerView(
                                        banner = it,
                                        position = position,
                                        screenName = screenName,
                                        subScreen = subScreen
                                    )
                                }
                            }
                        }

                        ViewPagerActionTypes.ACTION_CLICK -> {
                            position?.let {
                                banners?.getOrNull(it)?.let {
                                    // Only deep-link banners set the deal source before the click
                                    // is handled.
                                    if (it.linkOpenType == LinkOpenType.DEEP_LINK) {
                                        DeepLinkHelper.dealSource = DealTrackerModel(dealSourceType, dealSourceSubType)
                                    }
                                    // Casting the view's context to Activity throws
                                    // ClassCastException if the context is not an Activity.
                                    FeedUtils.handleBannerClick(itemBinding.root.context as Activity, it,
                                        screenName,
                                        subScreen,
                                        position
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                    // Pause auto-sliding while the user is pressing or dragging the pager
                    itemBinding.vpSlides.stopViewPager =
                        when (actionType) {
                            // A press or drag pauses sliding; release, settling, click or select
                            // resumes it, so a tap also restarts sliding.
                            ViewPagerActionTypes.ACTION_DOWN,
                            ViewPagerActionTypes.STATE_DRAG -> {
                                true
                            }
                            ViewPagerActionTypes.ACTION_UP,
                            ViewPagerActionTypes.STATE_SETTLING,
                            ViewPagerActionTypes.ACTION_CLICK,
                            ViewPagerActionTypes.ACTION_SELECT -> {
                                false
                            }
                        }
                }
            },
            timer
        )
        // Applies the new config at once rather than on the next frame.
        itemBinding.executePendingBindings()
    }

    /**
     * cancel stops scheduled tasks and purge removes them from the queue; does nothing while timer
     * is null.
     */
    fun cancelTimer() {
        timer?.run {
            cancel()
            purge()
        }
    }
}
