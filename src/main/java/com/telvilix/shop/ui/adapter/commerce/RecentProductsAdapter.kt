/*
 * Lists recently viewed products, with an optional load-more row, and sends taps either to the
 * product detail screen or to the step where an unfinished order stopped. A trailing null in
 * recentProducts marks the load-more row, which getItemViewType detects and onCreateViewHolder
 * turns into a FeedLoadMoreHolder. Each product row asks CommerceUtils for the incomplete-order
 * type of its order details, binds it with the catalog info, and wires two click targets.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.graphics.Paint
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.data.constants.CommerceConstants
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.data.enums.OrderSource
import com.telvilix.shop.databinding.FeedLoadMoreBinding
import com.telvilix.shop.databinding.ItemRecentProductBinding
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.RecentProduct
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.activity.OrderDetailsActivity
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.ui.fragment.OrderAddressFragment
import com.telvilix.shop.ui.holder.FeedLoadMoreHolder
import com.telvilix.shop.util.CommerceUtils

class RecentProductsAdapter(
    private val mActivity: FragmentActivity,
    private val recentProducts: MutableList<RecentProduct?>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at true, so every load-more row is bound with the same value.
     */
    val nextPageAvailable: Boolean = true

    companion object {
        const val TypeRecentItem = 0
        const val TypeLoadMore = 1
    }

    /**
     * Maps an incomplete-order type to the screen that resumes it: ADDRESS opens the address list
     * and PAYMENT the payment list, both in the OrderAddressFragment popup, while a null type goes
     * to the order details screen.
     */
    private fun handleIncompleteOrder(orderDetails: OrderDetails, type: IncompleteOrderType?) {
        var addressType: AddressLayoutType? = null
        var btnText: String? = null
        when (type) {
            IncompleteOrderType.ADDRESS -> {
                addressType = AddressLayoutType.ADDRESS_LIST
                btnText = "Select Address popup"
            }
            IncompleteOrderType.PAYMENT -> {
                addressType = AddressLayoutType.PAYMENT_LIST
                btnText = "selectPaymentMethod Screen"
            }
            IncompleteOrderType.REVIEW -> {
                addressType = null
            }
            else -> {
                trackRecentProductItemClick("OrderDetail Screen")
                OrderDetailsActivity.createInstance(
                    mActivity,
                    orderDetails.orderId,
                    "RecentlyViewedProducts Screen"
                )
            }
        }
        // Only the ADDRESS and PAYMENT branches set addressType, so the else branch, which has
        // already opened order details, never reaches the popup.
        if (addressType != null) {
            trackRecentProductItemClick(btnText)
            OrderAddressFragment.showOrderDetail(
                mActivity,
                OrderPlaced(orderDetails),
                addressType,
                showProductDetails = true,
                cancelable = true,
                fromScreen = "RecentlyViewedProducts Screen"
            )
        }
    }

    /**
     * Starts the product detail screen for this deal; a missing catalogInfo sends catalogId 0 and
     * a null referralType.
     */
    private fun openProductDetailsActivity(product: RecentProduct) {
        ProductDetailActivity.startProductDetailActivity(
            context = mActivity,
            segment = "RecentlyViewedProduct",
            fromScreen = "RecentlyViewedProducts Screen",
            dealType = product.dealType,
            dealId = product.dealId,
            catalogId = product.catalogInfo?.catalogId ?: 0L,
            orderSource = OrderSource.REVIEW.name,
            dealSourceType = CommerceConstants.getDealSourceValue(product.dealType),
            dealSourceSubType = "Mall Recently Viewed",
            referralType = product.catalogInfo?.referralType,
            fromNotification = true
        )
    }

    /**
     * Logs a Click event tagged with this screen and the destination passed in.
     */
    private fun trackRecentProductItemClick(toScreen: String?) {
        ClevertapUtils.trackEvent(
            "Click",
            Pair("screen", "RecentlyViewedProducts Screen"),
            Pair("toScreen", toScreen)
        )
    }

    override fun getItemCount(): Int {
        return recentProducts.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null counts as the load-more row only when it is the last item; with 5 items, a null
        // at index 4 gives TypeLoadMore, while a null at index 2 gets a product row.
        if (recentProducts.lastIndex == position && recentProducts[position] == null) {
            return TypeLoadMore
        }
        return TypeRecentItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is RecentProductViewHolder -> {
                    val productItem = recentProducts[position]
                    // A null that is not the last item still gets a product holder, so it is
                    // skipped here instead of bound.
                    if (productItem != null) {
                        holder.bindData(productItem)
                    }
                }
                is FeedLoadMoreHolder -> {
                    holder.bindData(nextPageAvailable)
                }
            }
        } catch (e: Exception) {
            // Any exception while binding is logged and swallowed, so one bad item does not end
            // the bind with a crash.
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TypeRecentItem -> {
                RecentProductViewHolder(
                    ItemRecentProductBinding.inflate(inflater, parent, false)
                )
            }
            TypeLoadMore -> {
                FeedLoadMoreHolder(FeedLoadMoreBinding.inflate(inflater, parent, false))
            }
            else -> {
                RecentProductViewHolder(
                    ItemRecentProductBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    inner class RecentProductViewHolder(private val mBinding: ItemRecentProductBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(recentProduct: RecentProduct) {
            val productDetails = recentProduct.catalogInfo
            val orderDetails = recentProduct.orderDetailsView
            // May be null; then, as with a null orderDetails, the address area opens the product
            // page instead.
            val incompleteOrder = CommerceUtils.getInCompleteOrderType(orderDetails)
            mBinding.apply {
                this.incompleteOrder = incompleteOrder
                this.productDetails = productDetails
                executePendingBindings()
                // The strike-through flag is OR-ed in, so repeated binds on a recycled view keep
                // it set without adding anything.
                tvMrp.paintFlags = tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                root.setOnClickListener {
                    openProductDetailsActivity(recentProduct)
                }
                // The address area resumes the unfinished order only when both the type and the
                // order details exist; otherwise it acts like a tap on the row.
                addressLayout.setOnClickListener {
                    if (incompleteOrder != null && orderDetails != null) {
                        handleIncompleteOrder(orderDetails, incompleteOrder.type)
                    } else {
                        openProductDetailsActivity(recentProduct)
                    }
                }
            }

        }
    }
}
