/*
 * Shows a fixed list of product categories, drawn as circle or rectangle items depending on the
 * search view type, and reports both visibility and clicks to analytics. When a fragment is
 * passed, a VisibilityTracker reports which item views entered or left the screen. Each view's tag
 * holds the adapter position set during binding, and visibleMap records which positions have an
 * open visible event, so timeVisibleEvent is called once on entering and trackVisibleEvent once on
 * leaving. A click records a Click event first, then sets the deal source and hands the category's
 * deep link to DeepLinkHelper.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.base.BaseFragment
import com.telvilix.shop.data.enums.SearchViewType
import com.telvilix.shop.data.response.ProductCategory
import com.telvilix.shop.databinding.ItemProductCategoryCircleBinding
import com.telvilix.shop.databinding.ItemProductCategoryRectangleBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.util.tracking.VisibilityTracker

class MallSearchCategoryAdapter(
    private val categories : List<ProductCategory>,
    private val searchViewType: SearchViewType,
    private val dealSourceType : String,
    private val screen: String,
    private val subScreen : String? = null,
    fragment : BaseFragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Position -> whether a visible event is currently being timed for it
    private val visibleMap = mutableMapOf<Int, Boolean>()
    /**
     * Stays null when no fragment is given, and then no visibility events are sent at all.
     */
    private var visibilityTracker: VisibilityTracker? = null
    /**
     * Fixed at construction: CIRCLE_VIEW gives "Search Circle" and every other type gives "Search
     * Rectangle". It is sent as clickType in visibility events and as trackingSegment when a deep
     * link is handled.
     */
    private var segment = when(searchViewType) {
        SearchViewType.CIRCLE_VIEW -> "Search Circle"
        else -> "Search Rectangle"
    }

    init {
        fragment?.let {
            visibilityTracker = VisibilityTracker(it)
            visibilityTracker?.setVisibilityTrackerListener(object :
                VisibilityTracker.VisibilityTrackerListener {
                // The map checks stop duplicate events. A position already marked true is not
                // started again if it is reported visible twice, and leaving only ends positions
                // marked true. Views whose tag is not an Int are skipped.
                override fun onVisibilityChanged(visibleViews: List<View>, invisibleViews: List<View>) {
                    visibleViews.forEach {
                        (it.tag as? Int)?.let { position ->
                            if (visibleMap[position] != true) trackItemVisible(true, position)
                        }
                    }
                    invisibleViews.forEach {
                        (it.tag as? Int)?.let { position ->
                            if (visibleMap[position] == true) trackItemVisible(false, position)
                        }
                    }
                }
            })
        }
    }

    /**
     * The shared DeepLinkHelper.dealSource is set before the link is handled, so that handling
     * sees this adapter's source. The context must be an Activity for the cast to succeed.
     * subScreen is used when it is non-null, and screen otherwise.
     */
    private fun handleItemClick(context: Context, deepLink: String?, segment: String?) {
        DeepLinkHelper.dealSource = DealTrackerModel(dealSourceType,
            "Search Categories")
        DeepLinkHelper.handleDeepLink((context as Activity),
            deepLink, subScreen ?: screen, trackingSegment = segment)
    }

    /**
     * isTrack is true when the item enters view and false when it leaves. Positions outside 0
     * until itemCount are ignored. visibleMap is written only after the event call returns, so a
     * call that throws is logged and leaves the state unchanged.
     */
    private fun trackItemVisible(isTrack : Boolean, position : Int) {
        try {
            if (position in 0 until itemCount) {
                val categoryEntity = categories[position]
                // For example, position 2 with screen "Mall" and no subScreen gives screen "Mall",
                // subscreen null, clickType equal to segment and Index 2. These are followed by
                // every pair returned for the category id.
                val args = arrayOf<Pair<String, Any?>>(
                        Pair("screen", screen),
                        Pair("subscreen", subScreen),
                        Pair("clickType", segment),
                        Pair("Index", position),
                        *CommerceTracking.getCategoryTrackingInfo(categoryEntity.id)
                )
                if (isTrack) ClevertapUtils.timeVisibleEvent("MallSearchCategory", 0L, *args)
                else ClevertapUtils.trackVisibleEvent("MallSearchCategory", 0L, *args)
                visibleMap[position] = isTrack
            }
        } catch (exp: Exception) {
            AppUtility.logException(exp)
        }
    }

    /**
     * Unlike visibility events, the label goes under the key "segment" and comes from the view
     * holder, not from the adapter's segment field.
     */
    private fun trackMallSearchCategoryItemClick(segment: String, catId: String, position: Int) {
        val args = arrayOf<Pair<String, Any?>>(
            Pair("screen", screen),
            Pair("subscreen", subScreen),
            Pair("segment", segment),
            Pair("Index", position),
            *CommerceTracking.getCategoryTrackingInfo(catId)
        )
        ClevertapUtils.trackEvent("Click", *args)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * tag = position is what the visibility listener reads back. It is reset on every bind because
     * a recycled view can move to a new position. A failure while binding is logged, so one bad
     * item does not crash the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val categoryEntity = categories[position]
            if (holder is CategoryCircleViewHolder) {
                holder.bindData(categoryEntity)
            } else if (holder is CategoryRectangleViewHolder) {
                holder.bindData(categoryEntity)
            }
            visibilityTracker?.addView(holder.itemView.apply {
                tag = position
            }, 100)
        } catch (exp: Exception) {
            AppUtility.logException(exp)
        }
    }

    /**
     * itemViewType is not used. The layout depends only on searchViewType, so every item in one
     * adapter has the same shape.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return when(searchViewType) {
            SearchViewType.CIRCLE_VIEW -> {
                val binding = ItemProductCategoryCircleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryCircleViewHolder(binding)
            }
            else -> {
                val binding = ItemProductCategoryRectangleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryRectangleViewHolder(binding)
            }
        }
    }

    inner class CategoryCircleViewHolder(val binding : ItemProductCategoryCircleBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener reads adapterPosition at tap time, so Index is the item's current
         * position. Circle items send the label "Mall Category List".
         */
        fun bindData(categoryEntity: ProductCategory?) {
            if (categoryEntity != null) {
                binding.category = categoryEntity
                binding.executePendingBindings()
                binding.root.setOnClickListener {
                    trackMallSearchCategoryItemClick("Mall Category List",
                            categoryEntity.id, adapterPosition)
                    handleItemClick(binding.root.context, categoryEntity.deepLink, segment)
                }
            }

        }
    }

    inner class CategoryRectangleViewHolder(val binding : ItemProductCategoryRectangleBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Works the same as the circle holder, but sends the label "Mall Category Boards".
         */
        fun bindData(categoryEntity: ProductCategory?) {
            if (categoryEntity != null) {
                binding.category = categoryEntity
                binding.executePendingBindings()
                binding.root.setOnClickListener {
                    trackMallSearchCategoryItemClick("Mall Category Boards",
                            categoryEntity.id, adapterPosition)
                    handleItemClick(binding.root.context, categoryEntity.deepLink, segment)
                }
            }
        }
    }
}
