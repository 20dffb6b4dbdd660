/*
 * Binds one first-come-first-served deal card and keeps it up to date while it is on screen. If
 * the deal can be shown, bindData fills the data-bound views with its first product and order
 * details, sets click handlers, starts a countdown to the deal's end time, subscribes to live
 * stock data when a stub path exists, and may schedule a delayed visibility event. When the deal
 * cannot be shown, its stock runs out or the countdown ends, the card passes its bind-time
 * position to the IntegerListener so the caller can act on it. onViewRecycled must run before the
 * card is rebound, to stop the timer, countdown and listener that the last bind started.
 * updateOrderDetails refreshes the order section when the product matches.
 */
package com.telvilix.shop.ui.adapter

import android.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.constants.CommerceConstants
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.databinding.ItemLighteningDealBinding
import com.telvilix.shop.helper.listener.DealDataListener
import com.telvilix.shop.helper.listener.IntegerListener
import com.telvilix.shop.legacy.model.ChatThreadModel
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.DealStub
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.widget.EmptyRecyclerView
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.TimerUtils
import com.telvilix.shop.util.ext.toItalic
import com.telvilix.shop.util.tracking.CommerceTracking

import java.util.Timer
import java.util.TimerTask

class FcfsDealViewHolder(val binding: ItemLighteningDealBinding,
                         private val screenName: String,
                         private val subScreen: String?,
                         val dealSourceSubType: String?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This Timer holds the pending delayed visibility event; it is null when no event is
     * scheduled.
     */
    private var dealViewTimer: Timer? = null
    private var timerUtils: TimerUtils? = null
    private var dealDataListener: DealDataListener? = null
    private val context = binding.root.context

    /**
     * cancel stops any pending task and purge clears cancelled tasks from the queue. Setting the
     * field to null lets the next bind schedule a new timer.
     */
    private fun cancelDealViewTimer() {
        dealViewTimer?.apply {
            cancel()
            purge()
        }
        dealViewTimer = null
    }

    private fun trackClickEvent(screenName: String, currentDeal: CurrentDeal, productData: ProductData) {
        ClevertapUtils.trackEvent("Click",
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("toScreen", "ProductDetail Screen"),
            Pair("segment", currentDeal.type),
            Pair("keyAction", "deal"),
            Pair("dealId", currentDeal.dealOrCatalogId),
            Pair("dealType", currentDeal.type),
            Pair("productName", productData.name),
            Pair("price", productData.telvilixPrice))
    }

    private fun updateNextDealTimeText(binding: ItemLighteningDealBinding, timeLeftString: String, isHours: Boolean) {
        // Any failure while setting the timer text is logged, so a single countdown tick cannot
        // crash the app.
        try {
            binding.dealTimer.setTimerText(timeLeftString)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * `position` is captured inside the click, stock and countdown callbacks, so any later
     * onSubmit reports the position from the time of binding.
     */
    fun bindData(currentDeal: CurrentDeal?, position: Int, dealSkipCheck: Boolean, isTrack: Boolean,
                 dealVisibleTrack: Boolean, listener: IntegerListener) {
        val data = currentDeal?.products?.firstOrNull()
        // The card is shown only if the deal exists, has at least one product and is a valid FCFS
        // deal, and the skip check does not hide it. For example, with dealSkipCheck true and
        // skipDealBanner() true, the code goes straight to listener.onSubmit(position).
        if (currentDeal != null && data != null && currentDeal.isValidFcfsDeal &&
            (!dealSkipCheck || !CommerceUtils.skipDealBanner())) {
            with(binding) {
                dealDetails = currentDeal
                productDetails = data
                orderDetails = currentDeal.orderDetailsView
                // This applies the binding values right away instead of on the next frame, so a
                // recycled card does not briefly show the previous deal.
                executePendingBindings()

                root.setOnClickListener {
                    trackClickEvent(screenName, currentDeal, data)
                    ProductDetailActivity.startProductDetailActivity(context,
                        fromScreen = subScreen ?: screenName, currentDeal = currentDeal,
                        dealSourceType = CommerceConstants.getDealSourceValue(currentDeal.type),
                        dealSourceSubType = dealSourceSubType)
                }
                // The "check deal" button reuses the root click, so it does the same tracking and
                // opens the same product screen.
                tvCheckDeal.setOnClickListener { root.performClick() }

                llIncompleteOrder.setOnClickListener {
                    // orderDetailsView is read when the click happens, not at bind time, so
                    // changes made by updateOrderDetails are used here.
                    val orderDetails = currentDeal.orderDetailsView ?: return@setOnClickListener
                    val type = orderDetails.incompleteOrder?.type ?: return@setOnClickListener
                    val incompleteOrderType: AddressLayoutType
                    // Only PAYMENT and ADDRESS open a list layout; any other incomplete-order type
                    // ignores the tap.
                    when (type) {
                        IncompleteOrderType.PAYMENT -> incompleteOrderType = AddressLayoutType.PAYMENT_LIST
                        IncompleteOrderType.ADDRESS -> incompleteOrderType = AddressLayoutType.ADDRESS_LIST
                        else -> return@setOnClickListener
                    }
                    // This needs the card's context to be a BaseMainActivity, because the cast is
                    // done without a check.
                    CommerceUtils.showIncompleteOrder(
                        context as BaseMainActivity, OrderPlaced(orderDetails),
                        incompleteOrderType, fromScreen = screenName
                    )
                }

                // The live stock feed is set up only when the deal has a stub path. Each update
                // with 0 or less inventory reports the position. Otherwise it updates the text;
                // for example, an inventory of 5 fills the stock_left string with "5".
                currentDeal.stubFirestorePath?.let {
                    dealDataListener = DealDataListener().apply {
                        initFireStore(context, it, DealDataListener.FirestorePathType.STUB_FIRESTORE_PATH,
                            object : DealDataListener.Callback {
                                override fun onDataReceived(dealStub: DealStub) {
                                    if (dealStub.inventoryAvailable <= 0)
                                        listener.onSubmit(position)
                                    else {
                                        binding.tvStockLeft.text = StringUtils.getString(R.string.stock_left, dealStub.inventoryAvailable.toString())
                                        binding.txtPeopleWatching.toItalic(dealStub.currentViews.toString())
                                    }
                                }

                                override fun onDataReceived(chatThreadModel: ChatThreadModel) {}

                            })
                    }
                }

                // Counts down to the deal's endTime. Each tick updates the timer text, and the
                // finish reports the position, just as a sold-out update does.
                timerUtils = TimerUtils().apply {
                    startTimer(currentDeal.endTime, object : TimerUtils.TimerCallback {
                        override fun onTick(leftTimeString: String, isHours: Boolean) {
                            updateNextDealTimeText(binding, leftTimeString, isHours)
                        }

                        override fun onFinish() {
                            listener.onSubmit(position)
                        }

                    }, isLabelled = true)
                }

                // This view event is sent right away at bind time, apart from the delayed
                // visibility event below.
                if (isTrack)
                    CommerceTracking.trackFcfsDealViewEvent(screenName, subScreen, currentDeal.dealOrCatalogId)

                // After 2 seconds, track the deal as seen if its list is still visible
                if (dealVisibleTrack)
                    // The task runs once, 2000 ms later, on the Timer's own thread. It sends the
                    // event only if the card still has an EmptyRecyclerView parent that is visible
                    // then, so a detached card, whose parent is null, sends nothing.
                    dealViewTimer = Timer().also { timer ->
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                val parent = binding.root.parent
                                if (parent is EmptyRecyclerView && parent.isVisible)
                                    CommerceTracking.trackFcfsDealVisibleEvent(screenName, subScreen, currentDeal.dealOrCatalogId)
                            }
                        }, 2000)
                    }
            }
        } else
            listener.onSubmit(position)
    }

    /**
     * Without this call, the old countdown and stock listener could still call onSubmit with an
     * out-of-date position after the card is reused.
     */
    fun onViewRecycled() {
        cancelDealViewTimer()
        timerUtils?.stopTimer()
        dealDataListener?.unregisterRealTimeUpdates()
    }

    fun updateOrderDetails(orderDetailsView: OrderDetails) {
        val productData = binding.productDetails
        // Only the card whose bound product id equals the order's product id is updated. If both
        // ids are null, they also count as a match.
        if (productData?.id == orderDetailsView.productView?.productId) {
            // The new details are also written into the deal, so the incomplete-order click
            // handler reads them.
            binding.dealDetails?.orderDetailsView = orderDetailsView
            binding.orderDetails = orderDetailsView
            binding.executePendingBindings()
        }
    }
}
