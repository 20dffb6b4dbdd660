/*
 * Binds one order from a feed into a list row and turns taps on that row into navigation. onBind
 * first lets CommerceUtils replace the order status for pending cases, then stores the item and
 * shows or hides each ribbon, label and banner from it, choosing colors from the status and
 * payment mode. The stored item is what the click handlers read later. updateOrderDetails writes
 * fresh details into the stored item and runs onBind again. A tracking link on shipped orders is
 * handed to TrackOrderClickListener.
 */
package com.telvilix.shop.ui.holder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.base.BaseViewHolder
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.databinding.OrderListBinding
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderDetailsEntity
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.model.commerce.ProductView
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.activity.OrderDetailsActivity
import com.telvilix.shop.ui.adapter.FeedAdapter
import com.telvilix.shop.ui.fragment.OrderAddressFragment
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.model.FeedObject

class OrderHolder(
    val binding: OrderListBinding,
    val context: Context,
    val screenName: String
) : BaseViewHolder<FeedObject.OrderItem>(binding.root), View.OnClickListener {

    /**
     * The item from the latest onBind call; it stays null until the first bind, so a click before
     * then does nothing.
     */
    private var orderItem: FeedObject.OrderItem? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            // Requires context to be a BaseMainActivity, or the cast throws. It also stores this
            // row's adapter position in a field shared through FeedAdapter.
            R.id.tv_address_empty_cta -> {
                orderItem?.let {
                    OrderAddressFragment.showOrderDetail(context as BaseMainActivity, OrderPlaced(CurrentDeal(it),ProductData(it),OrderDetailsEntity(it)), layoutToLoad(it.addressEmpty),true,false,screenName)
                    FeedAdapter.orderHolderPosition = adapterPosition
                }
            }
            R.id.root_view -> {
                orderItem?.let {
                    OrderDetailsActivity.createInstance(context, it.orderId)
                    trackOrderClick(it, "Click")
                }
            }
        }
    }

    /**
     * Only a PAYMENT type selects the payment list; a null incomplete order or any other type
     * falls back to ADDRESS_LIST.
     */
    private fun layoutToLoad(incompleteOrder: IncompleteOrder?):AddressLayoutType{
        return if(incompleteOrder?.type == IncompleteOrderType.PAYMENT) AddressLayoutType.PAYMENT_LIST else AddressLayoutType.ADDRESS_LIST
    }

    /**
     * Does nothing unless an item is bound and its orderId matches. When it matches, it changes
     * the shared item in place and binds it again.
     */
    fun updateOrderDetails(orderDetailsView: OrderDetails) {
        orderItem?.let {
            if (it.orderId == orderDetailsView.orderId) {
                it.addressEmpty = orderDetailsView.incompleteOrder
                it.status = orderDetailsView.status
                onBind(it)
            }
        }
    }

    override fun onBind(orderItem: FeedObject.OrderItem) {
        // Runs before the item is stored, so a status returned here also drives the badge over the
        // image and the nudge colors below.
        CommerceUtils.updateOrderStatusForPending(orderItem.addressEmpty)?.let { orderItem.status = it }
        this.orderItem = orderItem

        orderItem.goldCoinLabel?.let {
            binding.llConfettiRibbon.visibility = View.VISIBLE
            binding.tvConfettiLabel.text = StringUtils.fromHtml(it)
            binding.tvConfettiCost.text = CommerceUtils.getRupeeText(orderItem.goldCoinsUsed)
        } ?: kotlin.run {
            binding.llConfettiRibbon.visibility = View.GONE
        }

        if (orderItem.referralDiscountLabel.isNullOrEmpty()) {
            binding.llDiscountRibbon.visibility = View.GONE
        } else {
            binding.llDiscountRibbon.visibility = View.VISIBLE
            binding.tvDiscountConfettiLabel.text = StringUtils.fromHtml(orderItem.referralDiscountLabel)
            binding.tvDiscountConfettiCost.text = CommerceUtils.getRupeeText(orderItem.referralDiscountAmount)
        }

        orderItem.productView?.also {
            setupProductView(orderItem, it)
        }

        orderItem.status?.let {
            updateTextOverImage(it)
        } ?: kotlin.run {
            binding.tvOverImage.visibility = View.GONE
        }

        if (orderItem.statusMessage.isNullOrEmpty()) {
            binding.tvStatusMessage.gone()
        } else {
            binding.tvStatusMessage.visible()
            binding.tvStatusMessage.text = StringUtils.fromHtml(orderItem.statusMessage)
            // Green is used only for online payment on an order that is not incomplete. Any other
            // case resets the color to normal text, so a reused row does not stay green.
            if (orderItem.paymentMode == PaymentMode.ONLINE && !CommerceUtils.isInCompleteOrder(orderItem.addressEmpty)) {
                binding.tvStatusMessage.setTextColor(ContextCompat.getColor(context, R.color.green))
            } else {
                binding.tvStatusMessage.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            }
        }

        // A zero or negative saving hides the label.
        if (orderItem.moneySaved > 0) {
            binding.tvMoneySaved.visibility = View.VISIBLE
            binding.tvMoneySaved.text = StringUtils.getString(R.string.you_saved_label, CommerceUtils.getRupeeText(orderItem.moneySaved))
        } else {
            binding.tvMoneySaved.visibility = View.GONE
        }

        if (orderItem.seeDetailsBanner.isNullOrEmpty()) {
            binding.tvDetails.visibility = View.GONE
        } else {
            binding.tvDetails.text = orderItem.seeDetailsBanner
            binding.tvDetails.visibility = View.VISIBLE
        }

        if (orderItem.statusNudge.isNullOrEmpty()) {
            binding.llStatusNudge.visibility = View.GONE
        } else {
            binding.llStatusNudge.visibility = View.VISIBLE
            binding.tvStatusNudge.text = orderItem.statusNudge
            // Hidden on every bind and shown again only for a shipped order that has a tracking
            // URL.
            binding.tvTrackOrder.visibility = View.GONE
            val (backgroundColor, textColor) = when (orderItem.status) {
                // A null status falls to the else branch, so the nudge gets the pink and red error
                // pair.
                OrderStatus.PLACED, OrderStatus.PICKUP_DONE, OrderStatus.CONFIRMED, OrderStatus.DEAL_BOOKED, OrderStatus.DELIVERED, OrderStatus.REFUND_PROCESSED -> {
                    R.color.order_status_light_green to R.color.order_status_dark_green
                }
                OrderStatus.SHIPPED -> {
                    orderItem.orderTrackingUrl?.let { url ->
                        binding.tvTrackOrder.visibility = View.VISIBLE
                        binding.tvTrackOrder.setOnClickListener(TrackOrderClickListener(url, binding, this, orderItem))
                    }
                    R.color.order_status_light_green to R.color.order_status_dark_green
                }
                else -> {
                    R.color.baby_pink to R.color.red
                }
            }
            binding.llStatusNudge.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            binding.tvStatusNudge.setTextColor(ContextCompat.getColor(context, textColor))
        }

        // The listeners are set again on each bind. They read the stored item, so a reused holder
        // opens the order it currently shows.
        if (CommerceUtils.isInCompleteOrder(orderItem.addressEmpty)) {
            orderItem.addressEmpty?.let {
                binding.tvAddressEmptyTitle.text = it.title
                binding.tvAddressEmptyCta.text = it.ctaLabel
                binding.clAddressEmptyView.visibility = View.VISIBLE
            }
        } else {
            binding.clAddressEmptyView.visibility = View.GONE
        }
        binding.tvAddressEmptyCta.setOnClickListener(this)
        binding.rootView.setOnClickListener(this)
    }

    /**
     * The price shows orderItem.amountToPay, not a price from productView.
     */
    private fun setupProductView(orderItem: FeedObject.OrderItem, productView: ProductView) {
        binding.tvProductName.text = productView.name
        binding.tvProductDescription.text = productView.description
        binding.tvProductCost.text = StringUtils.getString(R.string.final_price_x, CommerceUtils.getRupeeText((orderItem.amountToPay)))
        // Setting an empty string and clearing Glide below stop a reused row from showing the
        // previous product's attributes or image.
        if (!productView.attributes.isNullOrEmpty()) {
            binding.tvProductAttributes.text = StringUtils.buildAttributeString(productView.attributes!!)
        } else {
            binding.tvProductAttributes.text = ""
        }
        productView.thumbnailUrl?.let {
            Glide.with(context).load(it).into(binding.ivProduct)
        } ?: run {
            Glide.with(context).clear(binding.ivProduct)
        }
    }

    private fun trackOrderClick(orderItem: FeedObject.OrderItem, clickAction: String) {
        CommerceTracking.trackListClick(orderItem,clickAction,"MyOrders Screen","OrderDetailPage Screen")
    }

    /**
     * Statuses not in either list keep whatever background and text color the view already has.
     */
    private fun updateTextOverImage(status: OrderStatus) {
        binding.tvOverImage.text = StringUtils.getOrderStatusString(status.name)
        binding.tvOverImage.visibility = View.VISIBLE
        when (status) {
            OrderStatus.ADDRESS_PENDING,OrderStatus.PAYMENT_PENDING,OrderStatus.PLACED_CANCELLED,
            OrderStatus.CONFIRMED_CANCELLED, OrderStatus.DELIVERY_REJECTED,
            OrderStatus.RETURN_INITIATED, OrderStatus.RETURN_REJECTED, OrderStatus.RETURN_APPROVED,
            OrderStatus.PICKUP_IN_PROGRESS, OrderStatus.PICKUP_REJECTED,
            OrderStatus.CANCELLED,OrderStatus.REFUND_INITIATED,OrderStatus.SHIPPED_CANCELLED -> {
                binding.tvOverImage.background = ContextCompat.getDrawable(context, R.drawable.order_status_error_border)
                binding.tvOverImage.setTextColor(ContextCompat.getColor(context, R.color.order_status_dark_red))
            }
            OrderStatus.PLACED,OrderStatus.CONFIRMED,OrderStatus.DEAL_BOOKED,OrderStatus.SHIPPED,
            OrderStatus.DELIVERED, OrderStatus.PICKUP_DONE,OrderStatus.REFUND_PROCESSED -> {
                binding.tvOverImage.background = ContextCompat.getDrawable(context, R.drawable.order_status_success_border)
                binding.tvOverImage.setTextColor(ContextCompat.getColor(context, R.color.order_status_dark_green))
            }
            else -> {}
        }
    }
}
