/*
 * A RecyclerView adapter that shows a mutable list of feed entries as product-group rows, banner
 * carousels or a load-more footer. getItemViewType returns a ProductViewTypes ordinal, and
 * onCreateViewHolder maps that ordinal back to choose the holder. Each bound banner or
 * product-group view is tagged with its position and registered with a VisibilityTracker. Its
 * callback compares each view against visibleMap, so a start or end event reaches CommerceTracking
 * only when the recorded state changes. Exceptions from binding and tracking are logged and
 * swallowed.
 */
package com.telvilix.shop.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.data.response.ProductGroup
import com.telvilix.shop.databinding.FeedLoadMoreBinding
import com.telvilix.shop.databinding.ItemProductGroupBinding
import com.telvilix.shop.databinding.RelevantBannerBinding
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.ui.holder.BannerViewHolder
import com.telvilix.shop.ui.holder.FeedLoadMoreHolder
import com.telvilix.shop.ui.holder.ProductGroupViewHolder
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.util.tracking.VisibilityTracker
import com.telvilix.shop.web.model.FeedObject

class ProductGroupsAdapter(
    val fragment: BaseFragment,
    val feedObjects: MutableList<FeedObject>,
    val onClick: (ActionType) -> Unit,
    val dealSourceSubType: String,
    val screenName: String,
    val subScreen: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a loader row is bound, so a change appears only after that row is bound
     * again.
     */
    var nextPageAvailable = false
    private val dealSourceType = "Relevant Products"
    /**
     * Last visibility state recorded for each adapter position; a missing key counts as not
     * visible, so the first visible callback for a position always reports a start.
     */
    private val visibleMap = mutableMapOf<Int, Boolean>()
    /**
     * Filled during binding and keyed by adapter position, so a later bind at the same position
     * replaces the entry; visibility tracking reads the carousel state from it.
     */
    private val bannerHolderMap = mutableMapOf<Int, BannerViewHolder>()

    private val visibilityTracker = VisibilityTracker(fragment).apply {
        setVisibilityTrackerListener(object : VisibilityTracker.VisibilityTrackerListener {
            override fun onVisibilityChanged(visibleViews: MutableList<View>?, invisibleViews: MutableList<View>?) {
                visibleViews?.forEach {
                    // Views whose tag is not an Int are ignored; with tag 3 and visibleMap[3]
                    // already true, nothing is reported.
                    if ((it.tag as? Int)?.let { visibleMap[it] != true } == true) {
                        trackItemVisible(true, it.tag as Int)
                    }
                }
                invisibleViews?.forEach {
                    // Only positions currently recorded as visible report an end.
                    if ((it.tag as? Int)?.let { visibleMap[it] == true } == true) {
                        trackItemVisible(false, it.tag as Int)
                    }
                }
            }
        })
    }


    sealed class ActionType {
        /**
         * Actions of this sealed type are delivered through the onClick callback given to the
         * constructor.
         */
        open class ToProductList(val deepLink: String?) : ActionType()
    }

    private fun trackItemVisible(isStart: Boolean, position: Int) {
        try {
            // Positions come from view tags and can be out of range once the list has shrunk, so
            // they are bounds-checked first.
            if (position in 0 until itemCount) {
                val itemObj = feedObjects[position]
                when (ProductViewTypes.getViewType(itemObj.type)) {
                    ProductViewTypes.GRID, ProductViewTypes.SINGLE, ProductViewTypes.HORIZONTAL -> {
                        // The cast is unchecked; a payload of another type throws, the catch logs
                        // it, and visibleMap stays unchanged.
                        val item = itemObj.item as ProductGroup
                        CommerceTracking.trackProductCollectionGroup(screenName, subScreen, position, isStart, item)
                    }
                    ProductViewTypes.BANNER -> {
                        // With no holder bound at this position no banner event is sent, yet the
                        // state below is still recorded.
                        val holder = bannerHolderMap[position]
                        if (holder != null) {
                            val feed = (itemObj.item as? FeedObject.BannerFeed)?.apply {
                                // Stores the slide currently on screen so the event refers to the
                                // banner the user sees.
                                selectedItem = holder.itemBinding.vpSlides.currentItem
                            }
                            CommerceTracking.trackFeedBanners(isStart, "MallBanners", holder.screenName,
                                holder.subScreen, position, feed)
                        }
                    }
                    else -> return
                }
                // Other view types return early, so their state is never stored.
                visibleMap[position] = isStart
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun getItemCount() = feedObjects.size

    /**
     * The enum ordinal is the view type id, and onCreateViewHolder converts it back with
     * values()[i].
     */
    override fun getItemViewType(position: Int) = ProductViewTypes.getViewType(feedObjects[position].type).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        try {
            val item = feedObjects[i]
            var duration = 0
            // Matches the exact runtime class, so a subclass of these holders would receive no
            // binding.
            when (holder::class) {
                BannerViewHolder::class -> {
                    bannerHolderMap[i] = holder as BannerViewHolder
                    val banners = (item.item as? FeedObject.BannerFeed)?.banners
                    holder.bindData(banners)
                    // Banner and product-group rows get a nonzero duration for addView; the loader
                    // keeps 0 and is never tracked.
                    duration = 10
                }
                ProductGroupViewHolder::class -> {
                    val feedData = item.item as? ProductGroup
                    feedData?.let { (holder as ProductGroupViewHolder).bindData(it) }
                    duration = 10
                }
                FeedLoadMoreHolder::class -> (holder as FeedLoadMoreHolder).bindData(nextPageAvailable)
            }
            if (duration > 0) {
                // The position tag lets visibility callbacks map the view back to its item
                holder.itemView.tag = i
                visibilityTracker.addView(holder.itemView, duration)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // LOADER and BANNER get their own layouts; every other type, including GRID, SINGLE and
        // HORIZONTAL, uses the product-group layout.
        return when (ProductViewTypes.values()[i]) {
            ProductViewTypes.LOADER -> {
                val binding = FeedLoadMoreBinding.inflate(inflater, parent, false)
                FeedLoadMoreHolder(binding)
            }
            ProductViewTypes.BANNER -> {
                val binding = RelevantBannerBinding.inflate(inflater, parent, false)
                BannerViewHolder(itemBinding = binding,
                    dealSourceType = dealSourceType, dealSourceSubType = dealSourceSubType, screenName = screenName, subScreen = subScreen)
            }
            else -> {
                val binding = ItemProductGroupBinding.inflate(inflater, parent, false)
                ProductGroupViewHolder(
                    binding, onClick, dealSourceType = dealSourceType,
                    dealSourceSubType = dealSourceSubType, screenName = screenName, subScreen = subScreen)
            }
        }
    }

    /**
     * Stops a product-group holder's timer before its view is reused for another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ProductGroupViewHolder -> holder.cancelTimer()
            else -> super.onViewRecycled(holder)
        }
    }
}
