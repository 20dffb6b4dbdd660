/*
 * An adapter that shows recently viewed catalog entries as image thumbnails, optionally followed
 * by a view-all tile when showAll is set. Both holders are inner classes, so they share the
 * adapter's activity, screenName and trackingSource. With showAll set, each bound view also gets a
 * square size from the layoutParams getter. Tapping a thumbnail opens that deal's deep link and
 * logs a click, while the view-all tile logs a click and then opens the RecentProducts screen.
 */
package com.telvilix.shop.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.data.constants.CommerceConstants
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.databinding.MallRecentThumbBinding
import com.telvilix.shop.databinding.MallRecentViewAllBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.model.commerce.CatalogInfo
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.activity.GenericActivity
import com.telvilix.shop.util.tracking.CommerceTracking

class RecentProductFeedAdapter(private val activity: Activity,
    private val itemList: List<CatalogInfo>,
    private val screenName: String,
    private val trackingSource: String? = null,
    private val showAll: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null unless showAll is set, and then bound views keep the layout params inflated from XML.
     */
    private val size = if (showAll) PixelUtils.getDimension(R.dimen.recent_mall_size) else null
    private val margin = PixelUtils.getDimension(R.dimen.dp_2)

    // A fresh instance per call, so views never share one LayoutParams object
    private val layoutParams: RecyclerView.LayoutParams?
        get() = size?.let {
            RecyclerView.LayoutParams(it, it).apply {
                rightMargin = margin
                leftMargin = margin
            }
        }

    /**
     * With showAll one extra slot is added, so 5 items give a count of 6.
     */
    override fun getItemCount() = if (showAll) itemList.size + 1 else itemList.size

    /**
     * The extra slot is the last one: with 5 items, position 5 is the view-all tile.
     */
    override fun getItemViewType(position: Int) = if (showAll && position == itemList.size) TYPE_VIEW_ALL else TYPE_PRODUCT

    /**
     * The click is tracked before the activity is started.
     */
    fun handleSeeAllClick() {
        CommerceTracking.trackRecentProductStripClick(screenName, "ViewAll", trackingSource)
        GenericActivity.startActivity(activity, GenericActivity.ViewType.RecentProducts, screenName)
    }

    /**
     * A failure here, such as an index outside itemList, is logged instead of crashing the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        try {
            when (holder) {
                is RecentProductHolder -> holder.bindData(itemList[i])
                is RecentViewAllHolder -> holder.bindData()
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Inflates with the activity as context instead of parent.context.
        val inflater = LayoutInflater.from(activity)
        // Any view type other than TYPE_VIEW_ALL gets a thumbnail.
        return when (i) {
            TYPE_VIEW_ALL -> {
                val binding = MallRecentViewAllBinding.inflate(inflater, parent, false)
                RecentViewAllHolder(binding)
            }
            else -> {
                val binding = MallRecentThumbBinding.inflate(inflater, parent, false)
                RecentProductHolder(binding)
            }
        }
    }

    inner class RecentProductHolder(private val binding: MallRecentThumbBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(catalogData: CatalogInfo) {
            with(binding) {
                layoutParams?.let {
                    root.layoutParams = it
                }
                // Uses the first image of the first product, and each null along that chain passes
                // null to loadImage.
                LoadImageUtils.loadImage(ivDealImage.context, ivDealImage, catalogData.products?.firstOrNull()?.imageUrls?.firstOrNull())
                root.setOnClickListener {
                    // If no deal source value exists for INFLUENCER, nothing opens, but the click
                    // below is still tracked.
                    CommerceConstants.getDealSourceValue(DealType.INFLUENCER)?.let {
                        // dealSource is assigned before handleDeepLink is called.
                        DeepLinkHelper.dealSource = DealTrackerModel(it, "Mall Recently Viewed")
                        DeepLinkHelper.handleDeepLink(activity, DeepLinkHelper.getDealDeepLink(DealType.INFLUENCER,
                            catalogData.id), screenName, trackingSource, "RecentlyViewedProduct")
                    }
                    CommerceTracking.trackRecentProductStripClick(screenName, "DealView", trackingSource)
                }
            }
        }
    }

    inner class RecentViewAllHolder(private val binding: MallRecentViewAllBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            with(binding) {
                layoutParams?.let {
                    root.layoutParams = it
                }
                root.setOnClickListener {
                    handleSeeAllClick()
                }
            }
        }
    }

    companion object {
        /**
         * These ids are returned by getItemViewType and read back in onCreateViewHolder.
         */
        const val TYPE_PRODUCT = 0
        const val TYPE_VIEW_ALL = 1
    }
}
