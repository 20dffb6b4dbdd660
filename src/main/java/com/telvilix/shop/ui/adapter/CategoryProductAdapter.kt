/*
 * Shows FeedObjects in a RecyclerView as product cards or a load-more footer. Each item's view
 * type comes from its feed type through ProductViewTypes. LOADER rows get a FeedLoadMoreHolder,
 * and every other type gets a ProductViewHolder. A card's width and click handling depend on the
 * adapter-wide viewType passed to the constructor, not on the item's own type. Tapping a product
 * opens ProductDetailActivity with the card's source fields and sends a "Click" event through
 * ClevertapUtils. In SINGLE mode the touches are also reported to viewPagerListener as down, click
 * or up.
 */
package com.telvilix.shop.ui.adapter

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.telvilix.shop.R
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.OrderSource
import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.data.response.ShopProduct
import com.telvilix.shop.databinding.FeedLoadMoreBinding
import com.telvilix.shop.databinding.ProductItemBinding
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.ui.holder.FeedLoadMoreHolder
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.model.FeedObject

class CategoryProductAdapter(
    val feedObjects: MutableList<FeedObject>,
    val viewType: ProductViewTypes,
    val dealSourceType: String,
    val dealSourceSubType: String,
    val screenName: String,
    val subScreen: String? = null,
    val action: String? = null,
    val cardTitle: String? = null,
    val cardSubTitle: String? = null,
    val categoryId: String? = null,
    val cardPosition: Int? = null
) : RecyclerView.Adapter<ViewHolder>() {

    private val screenWidth = PhoneUtils.getScreenWidth()
    /**
     * Example: a 1080 px screen gives 1080 / 1.8 = 600 px per horizontal card.
     */
    val itemWidthHorizontal = (screenWidth.toFloat() / VIEW_FACTOR_HORIZONTAL).toInt()
    /**
     * Half the screen minus a dp_2 margin, so two grid cards fit side by side.
     */
    val itemWidthGrid = screenWidth / 2 - PixelUtils.getDimension(R.dimen.dp_2)
    /**
     * Example: 1080 / 2.2 = 490.9, truncated to 490 px.
     */
    val itemWidthPdp = (screenWidth.toFloat() / VIEW_FACTOR_PDP).toInt()
    /**
     * Only used in SINGLE mode; when null, touches still open the product but are not reported.
     */
    var viewPagerListener: ViewPagerListener? = null
    /**
     * Shared by all SINGLE-mode cards; set on ACTION_DOWN and read on ACTION_UP.
     */
    var clickStartTime = 0L
    /**
     * Read only when the loader row is bound, so after a change the loader row must be rebound for
     * the footer to update.
     */
    var nextPageAvailable = false

    override fun getItemCount(): Int {
        return feedObjects.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal serves as the view type, and onCreateViewHolder turns it back with
        // values()[i], so both sides depend on the same enum order.
        return ProductViewTypes.getViewType(feedObjects[position].type).ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Any exception while binding is logged, and the holder keeps whatever it showed before.
        try {
            val feedObject: FeedObject = feedObjects[i]
            if (holder is ProductViewHolder){
                // If the item is not a ShopProduct, the holder is not bound and may keep a
                // recycled card's data.
                val shopProduct = feedObject.item as? ShopProduct
                shopProduct?.let { holder.bindData(it) }
            }else if (holder is FeedLoadMoreHolder){
                holder.bindData(nextPageAvailable)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only LOADER gets the footer; every other type, including unknown ones, becomes a product
        // card.
        return when (ProductViewTypes.values()[i]) {
            ProductViewTypes.LOADER -> {
                val feedLoadingMoreItemBinding = FeedLoadMoreBinding.inflate(inflater, parent, false)
                FeedLoadMoreHolder(feedLoadingMoreItemBinding)
            }
            else -> {
                val productItemBinding = ProductItemBinding.inflate(inflater, parent, false)
                ProductViewHolder(productItemBinding)
            }
        }
    }

    inner class ProductViewHolder(private val itemBinding: ProductItemBinding) : ViewHolder(itemBinding.root) {
        fun bindData(product: ShopProduct) {
            itemBinding.shopEntity = product
            itemBinding.viewTypeEntity = viewType
            // Bindings are applied immediately, so the card shows the product before the width
            // below is adjusted.
            itemBinding.executePendingBindings()
            when (viewType) {
                ProductViewTypes.HORIZONTAL -> {
                    // The width is set on the existing layout params in place, keeping their
                    // height and margins.
                    itemBinding.mainBox.layoutParams.width = itemWidthHorizontal
                }
                ProductViewTypes.SINGLE -> {
                    // SINGLE replaces the params entirely so the card fills its parent in both
                    // directions.
                    itemBinding.mainBox.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
                ProductViewTypes.PDP_PRODUCT -> {
                    itemBinding.mainBox.layoutParams.width = itemWidthPdp
                }
                else -> {
                    itemBinding.mainBox.layoutParams.width = itemWidthGrid
                }
            }
            handleListeners(product)
        }

        private fun handleListeners(product: ShopProduct) {
            // The SINGLE touch listener returns true and consumes every event, so opening the
            // product depends on the DatetimeUtils.isClick timing check. Other modes use a plain
            // click listener.
            if (viewType == ProductViewTypes.SINGLE) {
                itemBinding.root.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                clickStartTime = DatetimeUtils.getTimeStamp()
                                viewPagerListener?.onTouched(ViewPagerActionTypes.ACTION_DOWN)
                            }
                            MotionEvent.ACTION_UP -> {
                                if (DatetimeUtils.isClick(clickStartTime)) {
                                    openProductDetails(product)
                                    // The click is reported after the detail screen has been
                                    // started, and it carries the adapter position.
                                    viewPagerListener?.onTouched(ViewPagerActionTypes.ACTION_CLICK, adapterPosition)
                                } else {
                                    viewPagerListener?.onTouched(ViewPagerActionTypes.ACTION_UP)
                                }
                            }
                        }
                        return true
                    }
                })
            } else {
                itemBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) = openProductDetails(product)
                })
            }
        }

        fun openProductDetails(product: ShopProduct) {
            toProductDetail(itemBinding.root.context, product)
            // Tracking uses the holder's current adapter position, not the index the holder was
            // bound with.
            trackCategoryProductClick(adapterPosition)
        }
    }

    private fun toProductDetail(context: Context, shopEntity: ShopProduct) {
        // The title falls back from cardTitle to cardSubTitle, and the screen from subScreen to
        // screenName.
        ProductDetailActivity.startProductDetailActivity(
            context, cardTitle ?: cardSubTitle, subScreen ?: screenName, DealType.INFLUENCER,
            productSourceType = ProductSourceType.MALL_PRODUCTS, catalogId = shopEntity.catalogId,
            orderSource = OrderSource.MALL.name, dealSourceType = dealSourceType,
            dealSourceSubType = dealSourceSubType, referralType = shopEntity.referralType
        )
    }

    private fun trackCategoryProductClick(position: Int) {
        // The card context pairs are followed by the category pairs from CommerceTracking, spread
        // into the same event.
        ClevertapUtils.trackEvent(
            "Click",
            Pair("keyAction", action),
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("cardPosition", cardPosition),
            Pair("CardName", cardTitle),
            Pair("CardSubTitle", cardSubTitle),
            Pair("position", position),
            *CommerceTracking.getCategoryTrackingInfo(categoryId)
        )
    }

    companion object {
        const val VIEW_FACTOR_HORIZONTAL = 1.8f
        const val VIEW_FACTOR_CHAT_PRODUCT = 1.6f
        const val VIEW_FACTOR_PDP = 2.2f
    }
}
