/*
 * Gathers the shop's order-flow helpers in one singleton: placing an order, routing it to the
 * address or payment screen, and queuing it for later sync when the request cannot complete. Small
 * JSON records in PrefHelper's "pref_user_commerce" store carry state between calls. These are the
 * last feed order action and one pending drop-off notification per kind, and the order phone sits
 * under "user". The order path runs checkOrderPhone, then placeOrder, which sends PostOrderPlace
 * and ends in processOrderSuccess or processOrderError, each reporting the outcome to an optional
 * BooleanListener. The remaining members map incomplete-order types, address layouts and payment
 * modes to statuses, labels and visibility flags, and compute prices and gold coin amounts.
 */
package com.telvilix.shop.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.volley.VolleyError
import com.telvilix.shop.R
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.constants.PaymentConstants
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.CommerceBannerType
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.data.enums.ProductStatus
import com.telvilix.shop.data.enums.ReviewType
import com.telvilix.shop.data.enums.UgcReviewType
import com.telvilix.shop.data.event.OrderAddressDialogEvent
import com.telvilix.shop.data.response.SearchResultItem
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.helper.listener.BooleanListener
import com.telvilix.shop.helper.notify.payload.BuildNotificationPayload
import com.telvilix.shop.helper.notify.payload.NotificationPayload
import com.telvilix.shop.legacy.constants.SyncConstants
import com.telvilix.shop.legacy.model.commerce.AdditionalOrderData
import com.telvilix.shop.legacy.model.commerce.Attributes
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.CustomerDetails
import com.telvilix.shop.legacy.model.commerce.FeedOrderInfoPref
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder
import com.telvilix.shop.legacy.model.commerce.OfflineOrderEntity
import com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderDetailsEntity
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.OrderStatusStory
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.model.commerce.PlaceOrderEntity
import com.telvilix.shop.legacy.model.commerce.PriceDetails
import com.telvilix.shop.legacy.model.commerce.PriceType
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.legacy.model.commerce.UserProductReview
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.legacy.utilities.NetworkUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.dialog.NoInternetDialog
import com.telvilix.shop.ui.fragment.OrderAddressFragment
import com.telvilix.shop.ui.fragment.OrderMobileDialogFragment
import com.telvilix.shop.ui.fragment.PostOrderPlaceDialog
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.PostOrderPlace
import com.telvilix.shop.web.model.FeedObject
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Holds no fields beyond the two constants; every call reads or writes outside state such as
 * preferences, the fragment manager or the network.
 */
object CommerceUtils {
    /**
     * Multiplier from the selling price to the shown MRP in getMRP; 1000 gives 1400.
     */
    const val MRP_FACTOR = 1.4
    /**
     * Day count handed to AppUtility.isInstallDays by skipDealBanner.
     */
    const val DEAL_BANNER_DAYS_CHECK = 1

    @JvmStatic
    fun logPurchase(orderId: Long, amount: Long, paymentMode: OnlinePaymentMode) {
        // Logs the purchase through FirebaseAnalyticsUtils.logAdWordEvent; the payment mode goes
        // in by enum name, so renaming an enum constant changes the logged value.
        FirebaseAnalyticsUtils.logAdWordEvent(
            "In-app purchase", false,
            Pair("orderId", orderId),
            Pair("value", amount),
            Pair("paymentMode", paymentMode.name))
    }

    @JvmStatic
    fun setFeedOrderActionTaken(orderId: Long, status: CommerceBannerType, refresh: () -> Unit = {}) {
        // Keeps a single record, so saving for a new order replaces the previous one and
        // shouldShowFeedOrderInfo only knows the latest order and status. The status is stored by
        // enum name, which is the string compared later; refresh runs after the write, so it sees
        // the new value.
        PrefHelper.putValue("pref_user_commerce", "feed_order_action_taken", Gson().toJson(FeedOrderInfoPref(orderId, status.name)))
        refresh()
    }

    @JvmStatic
    fun shouldShowFeedOrderInfo(_orderId: Long, _status: String): Boolean {
        try {
            // With nothing saved yet the info is shown.
            val feedOrderInfoPrefString = PrefHelper.getString("pref_user_commerce", "feed_order_action_taken") ?: return true
            val feedOrderInfoPref = Gson().fromJson(feedOrderInfoPrefString, FeedOrderInfoPref::class.java)
            // Hides the info only when both order id and status string match the saved record;
            // with order 42 and status S saved, (42, S) is hidden while (42, any other status) or
            // (43, S) still shows.
            return !(feedOrderInfoPref.orderId == _orderId && feedOrderInfoPref.status == _status)
        } catch (e: Exception) {
            // A read or parse failure is logged and falls through to showing the info, so a
            // corrupt record never hides it.
            AppUtility.logException(e)
        }
        return true
    }

    /**
     * True when AppUtility.isInstallDays(DEAL_BANNER_DAYS_CHECK) is false.
     */
    @JvmStatic
    fun skipDealBanner() = !AppUtility.isInstallDays(DEAL_BANNER_DAYS_CHECK)

    fun onSearchResultSelected(
        activity: Activity,
        result: SearchResultItem,
        screenName: String,
        etSearch: EditText,
        dealSourceType: String,
        dealSourceSubType: String
    ) {
        // Read before the deep link runs and the keyboard hides, so tracking gets the query as
        // typed, minus surrounding spaces.
        val searchQuery = etSearch.text.toString().trim()
        CommerceTracking.trackSearchResultClick(screenName, searchQuery, result.displayName, result.type)
        // Sets the shared deal source on DeepLinkHelper before handleDeepLink is called, so it is
        // in place during that call; it stays set until something overwrites it.
        DeepLinkHelper.dealSource = DealTrackerModel(dealSourceType,dealSourceSubType)
        DeepLinkHelper.handleDeepLink(activity, result.deeplink, screenName)
        AppUtility.hideKeyboard(etSearch)
    }

    fun getShipmentStatusFromOrderStory(orderStatusStories: List<OrderStatusStory>?) : String?{
        var shipmentStatus:String? = null
        // Scans the whole list, so with several SHIPPED entries the last one's message wins; a
        // null list or no SHIPPED entry gives null.
        orderStatusStories?.forEach {
            if(it.status == OrderStatus.SHIPPED) shipmentStatus = it.message
        }
        return shipmentStatus
    }

    fun getProductStatus(dealData: CurrentDeal, product: ProductData, orderDetailsEntity: OrderDetails?): ProductStatus {
        // Checks run in this order, so an incomplete order outranks availability: an unavailable
        // product with a pending address still reports INCOMPLETE_ADDRESS. ALREADY_ORDERED needs a
        // deal that is not FCFS and a product that carries an order id.
        return when {
            isInCompleteOrder(orderDetailsEntity) -> getIncompleteOrderProductStatus(orderDetailsEntity)
            !product.available -> ProductStatus.UNAVAILABLE
            dealData.isDeal && !allowDealOrdering(dealData, product) -> ProductStatus.ALREADY_ORDERED
            else -> ProductStatus.ORDER_ALLOWED
        }
    }

    /**
     * Only reached after isInCompleteOrder is true, so the else branch covers PAYMENT.
     */
    private fun getIncompleteOrderProductStatus(orderDetailsEntity: OrderDetails?) = when (orderDetailsEntity?.incompleteOrder?.type) {
        IncompleteOrderType.ADDRESS -> ProductStatus.INCOMPLETE_ADDRESS
        else -> ProductStatus.INCOMPLETE_PAYMENT
    }

    @JvmStatic
    fun isInCompleteOrder(orderDetails: OrderDetails?) = isInCompleteOrder(orderDetails?.incompleteOrder)

    /**
     * Only ADDRESS and PAYMENT count; null and other types, such as the SUMMARY entry built by
     * getInCompleteOrderType, do not.
     */
    fun isInCompleteOrder(incompleteOrder: IncompleteOrder?) = when (incompleteOrder?.type) {
        IncompleteOrderType.ADDRESS,
        IncompleteOrderType.PAYMENT -> true
        else -> false
    }

    /**
     * Null input or any type other than ADDRESS and PAYMENT gives null.
     */
    fun updateOrderStatusForPending(addressEmpty: IncompleteOrder?): OrderStatus? = when (addressEmpty?.type) {
        IncompleteOrderType.ADDRESS -> OrderStatus.ADDRESS_PENDING
        IncompleteOrderType.PAYMENT -> OrderStatus.PAYMENT_PENDING
        else -> null
    }

    private fun allowDealOrdering(dealData: CurrentDeal, product: ProductData) = when {
        // FCFS deals are always open to ordering.
        dealData.type == DealType.FCFS -> true
        // Other deals allow ordering only while the product has no order id; a null orderId yields
        // a null string, which TextUtils.isEmpty treats as empty.
        TextUtils.isEmpty(product.orderId?.toString()) -> true
        else -> false
    }

    fun saveProductOrderDropOffNotification(dropOffNotification: NotificationPayload?) {
        // The payload is stored only when both the input and the result of Gson().toJson are non-null.
        // Each kind of drop-off has one slot, and saving overwrites it.
        dropOffNotification?.let {
            Gson().toJson(dropOffNotification, NotificationPayload::class.java)?.let {
                PrefHelper.putValue("pref_user_commerce", "drop_off_deal", it)
            }
        }
    }

    /**
     * Returns null when the key is absent; otherwise the payload saved by
     * saveProductOrderDropOffNotification.
     */
    fun getProductOrderDropOffNotification() = PrefHelper.getString("pref_user_commerce", "drop_off_deal")?.run {
        Gson().fromJson(this, NotificationPayload::class.java)
    }

    fun deleteProductOrderDropOffNotification() {
        // Called by placeOrder as soon as the server answers, before the body is checked, so the
        // product reminder is cleared for both a body and an empty reply.
        PrefHelper.removeKey("pref_user_commerce", "drop_off_deal")
    }

    /**
     * Same pattern as the product drop-off but under its own key, so the kinds never overwrite
     * each other.
     */
    fun saveOrderPaymentDropOffNotification(dropOffNotification: NotificationPayload?) {
        dropOffNotification?.let {
            Gson().toJson(dropOffNotification, NotificationPayload::class.java)?.let {
                PrefHelper.putValue("pref_user_commerce", "drop_off_order_payment", it)
            }
        }
    }

    fun getOrderPaymentDropOffNotification() = PrefHelper.getString("pref_user_commerce", "drop_off_order_payment")?.run {
        Gson().fromJson(this, NotificationPayload::class.java)
    }

    fun deleteOrderPaymentDropOffNotification() {
        PrefHelper.removeKey("pref_user_commerce", "drop_off_order_payment")
    }

    /**
     * Private: only processOrderSuccess writes this slot, after the address screen is opened.
     */
    private fun saveOrderAddressDropOffNotification(dropOffNotification: NotificationPayload?) {
        dropOffNotification?.let {
            Gson().toJson(dropOffNotification, NotificationPayload::class.java)?.let {
                PrefHelper.putValue("pref_user_commerce", "drop_off_order_address", it)
            }
        }
    }

    fun getOrderAddressDropOffNotification() = PrefHelper.getString("pref_user_commerce", "drop_off_order_address")?.run {
        Gson().fromJson(this, NotificationPayload::class.java)
    }

    fun deleteOrderAddressDropOffNotification() {
        PrefHelper.removeKey("pref_user_commerce", "drop_off_order_address")
    }

    fun setOrderPhone(orderPhoneNumber: String?) {
        // The number saved here lets checkOrderPhone skip the phone dialog on later orders.
        PrefHelper.putValue("user", "user_order_phone", orderPhoneNumber)
    }

    fun getOrderPhone() = PrefHelper.getString("user", "user_order_phone")

    fun getTrackingEntity(
            orderPlaced: OrderPlaced,
            segment: String? = null
    ) = orderPlaced.run {
        // maxGoldCoinApplied is true whenever any coins were used, so 1 coin gives true and 0
        // gives false; paymentMethodAvailable is the enum name, or null without a payment mode.
        TrackingEntity(
                segment = segment,
                orderSourceForTracking = orderSourceForTracking,
                orderScreen = orderScreen,
                productListingType = CommerceTracking.getListingType(selectedQuantity),
                maxGoldCoinApplied = goldCoinsUsed > 0,
                paymentMethodAvailable = paymentMode?.name)
    }

    fun handleActivityResult(activity: FragmentActivity, data: Intent?): Boolean {
        // With no intent or no extras nothing is read and false is returned.
        data?.extras?.run {
            // Both parcelables must be present whenever extras exist, since they are read with !!
            // before the payment status is checked; a missing one throws a NullPointerException.
            val order: OrderPlaced = getParcelable("order_details")!!
            val trackingInfo: TrackingEntity = getParcelable("tracking_info")!!
            // A missing or non-matching status casts to null and counts as not successful.
            val paymentStatus: PaymentConstants.PaymentStatus? = getSerializable("payment_status") as? PaymentConstants.PaymentStatus
            if (paymentStatus == PaymentConstants.PaymentStatus.SUCCESS) {
                CommerceUtils.showOrderCompleted(activity, order, trackingInfo)
                return true
            }
        }
        return false
    }

    private fun showOrderCompleted(activity: FragmentActivity, orderPlaced: OrderPlaced, trackingData: TrackingEntity, nextLaunch: Boolean = false) {
        val fm = activity.supportFragmentManager
        // Pops the top back stack entry first, so the pop happens even when nextLaunch suppresses
        // the dialog.
        fm.popBackStack()
        if (nextLaunch) return
        PostOrderPlaceDialog.show(orderPlaced, trackingData, fm)
    }

    fun showOrderInfo(
        activity: FragmentActivity?,
        orderDetails: OrderDetails,
        fromScreen: String,
        segment: String,
        nextLaunch: Boolean = false,
        urgentString: String? = null,
        timerEndTime: Long? = null,
        saveAmount: Long? = null
    ) {
        // A null or finishing activity shows nothing.
        if (activity == null) return
        try {
            if (!activity.isFinishing) {
                // Orders without an incomplete-order type show nothing at all.
                orderDetails.incompleteOrder?.type?.let { type ->
                    val orderPlaced = OrderPlaced(orderDetails)
                    val addressLayoutType = when (type) {
                        IncompleteOrderType.ADDRESS -> AddressLayoutType.ADDRESS_LIST
                        IncompleteOrderType.PAYMENT -> AddressLayoutType.PAYMENT_LIST
                        else -> {
                            val trackingEntity = getTrackingEntity(orderPlaced, segment)
                            showOrderCompleted(activity, orderPlaced, trackingEntity, nextLaunch)
                            return
                        }
                    }
                    // Skip if the address screen for this order is already on display
                    if (OrderAddressFragment.alreadyVisibleOrderId != orderPlaced.orderId) {
                        showIncompleteOrder(activity, orderPlaced, addressLayoutType, fromScreen, segment,
                                urgentString = urgentString, timerEndTime = timerEndTime, saveAmount = saveAmount)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors while building or showing are logged, not thrown, so callers see no failure.
            AppUtility.logException(e)
        }
    }

    fun showIncompleteOrder(
        activity: FragmentActivity,
        orderPlaced: OrderPlaced,
        addressLayoutType: AddressLayoutType,
        fromScreen: String,
        segment: String? = null,
        trackingSource: String? = null,
        urgentString: String? = null,
        timerEndTime: Long? = null,
        saveAmount: Long? = null
    ) {
        // Thin wrapper around OrderAddressFragment.showOrderDetail, used by showOrderInfo for the
        // ADDRESS_LIST and PAYMENT_LIST layouts.
        OrderAddressFragment.showOrderDetail(activity, orderPlaced, addressLayoutType, true, true, fromScreen,
                segment = segment,
                urgentString = urgentString,
                timerEndTime = timerEndTime,
                saveAmount = saveAmount)
    }

    fun checkOrderPhone(
        activity: FragmentActivity,
        dealData: CurrentDeal,
        productData: ProductData,
        trackingData: TrackingEntity,
        additionalData: AdditionalOrderData,
        referralType: String? = null
    ) {
        // A saved order phone is copied into additionalData and the order is sent at once; with
        // none, OrderMobileDialogFragment receives the same arguments and takes over.
        val customerNumber = CommerceUtils.getOrderPhone()
        if (customerNumber != null) {
            additionalData.phoneNumber = customerNumber
            CommerceUtils.placeOrder(activity, dealData, productData, trackingData, additionalData,
                    referralType = referralType)
        } else {
            OrderMobileDialogFragment.newInstance(dealData, productData, trackingData, additionalData,
                    referralType).show(activity.supportFragmentManager, OrderMobileDialogFragment::class.java
                    .simpleName)
        }
    }

    fun placeOrder(
            activity: FragmentActivity,
            dealData: CurrentDeal,
            productData: ProductData,
            trackingData: TrackingEntity,
            additionalData: AdditionalOrderData,
            listener: BooleanListener? = null,
            referralType: String? = null
    ) {
        // Builds the request body once; the same object is sent online and, on any failure, stored
        // for sync by processOrderError.
        val customerDetails = CustomerDetails(phoneNumber = additionalData.phoneNumber)
        val attributes = Attributes(productData.selectedSize.orEmpty())
        // paymentMode is always sent as COD here, whatever the product offers.
        val orderPlaceEntity = PlaceOrderEntity(attributes = attributes, customerDetails = customerDetails,
                goldCoinsApplied = productData.goldCoinApplied,
                paymentMode = "COD",
                productId = productData.id,
                quantity = productData.selectedQuantity,
                userId = UserIdUtils.getUserId(),
                installId = UserIdUtils.getInstallId(),
                ageType = AppPrefs.shoppingUser,
                catalogReferralType = referralType ?: dealData.type.name,
                orderReferrerId = when (dealData.type) {
                    // FCFS deals send the deal or catalog id as referrer, other types the referrer
                    // from additionalData; an FCFS deal with id 7 sends 7 even when
                    // additionalData.referrerId is set.
                    DealType.FCFS -> dealData.dealOrCatalogId
                    else -> additionalData.referrerId
                },
                catalogReferralSource = dealData.productSourceType,
                orderPlacedTime = DatetimeUtils.getTimeStamp(),
                orderSource = additionalData.orderSource,
                contentId = additionalData.contentId,
                dealExpired = additionalData.dealExpired,
                orderSourceForTracking = trackingData.orderSourceForTracking,
                orderScreen = trackingData.orderScreen)
        // Offline, no request is attempted and the order goes straight to the sync queue through
        // processOrderError.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            val progressTitle = StringUtils.getString(R.string.placing_order)
            val progressSubtitle = StringUtils.getString(R.string.please_wait)
            // The loading fragment is hidden in both callbacks, so every path that shows it also
            // removes it.
            UiUtils.showLoadingFragment(activity, progressTitle, progressSubtitle)
            FirebaseAnalyticsUtils.logAdWordEvent("begin_checkout", false,
                    Pair("catalogId", productData.catalogId),
                    Pair("productId", productData.id),
                    Pair("value", productData.finalPrice))
            PostOrderPlace().sendRequest(orderPlaceEntity, object : PostOrderPlace.DataReceivedListener {

                override fun onSuccess(data: String?) {
                    UiUtils.hideLoadingFragment(activity)
                    deleteProductOrderDropOffNotification()
                    if (data != null) {
                        processOrderSuccess(activity, data, dealData, productData, trackingData, additionalData, listener)
                    } else {
                        // An empty body is handled like a failure and queued for sync.
                        processOrderError(activity, dealData, orderPlaceEntity, listener)
                    }
                }

                override fun onFailure(error: VolleyError) {
                    UiUtils.hideLoadingFragment(activity)
                    processOrderError(activity, dealData, orderPlaceEntity, listener)
                }
            })

        } else {
            processOrderError(activity, dealData, orderPlaceEntity, listener)
        }
    }

    private fun processOrderSuccess(
        activity: FragmentActivity,
        response: String,
        dealData: CurrentDeal,
        productData: ProductData,
        trackingData: TrackingEntity,
        additionalData: AdditionalOrderData,
        listener: BooleanListener?
    ) {
        try {
            // Everything up to the drop-off save sits in one try, so a parse failure skips the
            // event, the screen and the reminder, and is only logged.
            val orderDetails = Gson().fromJson(response, OrderDetails::class.java)
            // Posted on the default EventBus before the address screen opens, carrying the order
            // as the server returned it.
            EventBus.getDefault().post(OrderAddressDialogEvent(lastPlacedOrder = orderDetails, screen = "orderPhoneNumberConfirmation Screen"))
            val orderDetailsEntity = OrderDetailsEntity(orderDetail = orderDetails)
            val orderPlaced = OrderPlaced(dealData = dealData, productData = productData, orderDetailsEntity = orderDetailsEntity)
            orderPlaced.apply {
                referrerId = additionalData.referrerId
                mobileNo = additionalData.phoneNumber
            }
            // Opens the address list step for the new order, with the tracking data from the
            // caller.
            OrderAddressFragment.showOrderDetail(
                    activity,
                    orderPlaced,
                    AddressLayoutType.ADDRESS_LIST,
                    false,
                    false,
                    "orderPhoneNumberConfirmation Screen",
                    trackingData,
                    isDirect = true)
            // Saved last, so the address reminder is stored only after the screen was opened
            // without error.
            CommerceUtils.saveOrderAddressDropOffNotification(
                    BuildNotificationPayload().buildOrderAddressDropOffNotification(activity, orderPlaced))
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
        // Outside the try: the listener hears true whenever the server replied with a body, even
        // if handling it failed.
        listener?.onSubmit(true)
    }

    private fun processOrderError(
        activity: FragmentActivity,
        dealData: CurrentDeal,
        payload: PlaceOrderEntity,
        listener: BooleanListener?
    ) {
        // The no-internet dialog is shown on every error path, including server failures and empty
        // replies while online.
        NoInternetDialog.showDialog(activity)
        // Wraps the request with the deal end time and id, so the stored row keeps them alongside
        // the order.
        val orderEntity = OfflineOrderEntity(placeOrderEntity = payload, dealEndTime = dealData.endTime,
                dealId = dealData.dealOrCatalogId)
        val syncDataPayloadString = Gson().toJson(orderEntity)
        // Queued as a place-order sync row whose payload is the serialized entity.
        SyncUtils.insertInsyncTable(activity, SyncConstants.SYNC_TYPE_PLACE_ORDER, 3,
                syncDataPayloadString)
        // false tells the caller the order was not placed now.
        listener?.onSubmit(false)
    }

    @JvmStatic
    @JvmOverloads
    fun getBuyNowButtonLabelText(paymentMode: PaymentMode?, easyReturn: Boolean, shippingCharges: Long = 0L, addShipping: Boolean = false): String {
        // A null or unlisted mode falls back to the COD text.
        var buyNowButtonText = when (paymentMode) {
            PaymentMode.COD -> StringUtils.getString(R.string.pay_cod)
            PaymentMode.ONLINE -> StringUtils.getString(R.string.fast_delivery)
            PaymentMode.BOTH -> StringUtils.getString(R.string.cod_available)
            else -> StringUtils.getString(R.string.pay_cod)
        }
        // Parts are joined with ". "; COD, easyReturn true, shippingCharges 40 and addShipping
        // true give pay_cod, then easy_returns, then delivery_charge_s filled with
        // getRupeeText(40).
        if (easyReturn)
            buyNowButtonText += ". " + StringUtils.getString(R.string.easy_returns)
        // Shipping is added only when asked for and positive, so a charge of 0 stays out even with
        // addShipping true.
        if(addShipping && shippingCharges > 0) {
            buyNowButtonText += ". " + StringUtils.getString(R.string.delivery_charge_s, getRupeeText(shippingCharges))
        }
        return buyNowButtonText
    }

    @JvmStatic
    @JvmOverloads
    fun getRupeeText(value: Int, signType: SignType = SignType.NONE): String = when (signType) {
        SignType.PLUS -> StringUtils.getString(R.string.amount_in_plus_rupees, value.toString())
        SignType.MINUS -> StringUtils.getString(R.string.amount_in_minus_rupees, value.toString())
        else -> StringUtils.getString(R.string.amount_in_rupees, value.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun getRupeeText(value: Long, signType: SignType = SignType.NONE): String = when (signType) {
        SignType.PLUS -> StringUtils.getString(R.string.amount_in_plus_rupees, value)
        SignType.MINUS -> StringUtils.getString(R.string.amount_in_minus_rupees, value)
        else -> StringUtils.getString(R.string.amount_in_rupees, value)
    }

    @JvmStatic
    fun addressBoxVisibility(addressLayoutType: AddressLayoutType?) = when (addressLayoutType) {
        AddressLayoutType.ADDRESS_LIST,
        AddressLayoutType.ADDRESS_EDIT,
        AddressLayoutType.ADDRESS_ADD -> true
        else -> false
    }

    @JvmStatic
    fun addEditAddressVisibility(addressLayoutType: AddressLayoutType?) = when (addressLayoutType) {
        AddressLayoutType.ADDRESS_EDIT, AddressLayoutType.ADDRESS_ADD -> true
        else -> false
    }

    @JvmStatic
    fun getAddressText(addressLayoutType: AddressLayoutType?): String? {
        // Only the three address layouts have a heading; any other value gives null.
        return when (addressLayoutType) {
            AddressLayoutType.ADDRESS_EDIT -> StringUtils.getString(R.string.add_delivery_address)
            AddressLayoutType.ADDRESS_ADD -> StringUtils.getString(R.string.add_new_delivery_address)
            AddressLayoutType.ADDRESS_LIST -> StringUtils.getString(R.string.select_delivery_address)
            else -> null
        }
    }

    /** Highlights [clickSubstring] inside [message] as a clickable link when it is present. */
    fun setOrderStatusText(message: String, clickSubstring: String?, textView: TextView, clickListener: View.OnClickListener) {
        // A null, empty or absent substring shows the message as plain text.
        if (!clickSubstring.isNullOrEmpty() && message.contains(clickSubstring)) {
            val spannableString = SpannableString(message)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The colour is read from the TextView's context when drawn, and underline is
                    // turned off so the link stands out only by colour.
                    ds.color = ContextCompat.getColor(textView.context, R.color.pink)
                    ds.isUnderlineText = false
                }
            }
            // Only the first occurrence is linked; message "Track order" with "order" spans
            // indexes 6 to 11.
            spannableString.setSpan(clickableSpan, message.indexOf(clickSubstring),
                    message.indexOf(clickSubstring) + clickSubstring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
            // Without LinkMovementMethod the span would be drawn but taps would not reach onClick.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = message
        }
    }

    fun getPriceType(priceDetails: List<PriceDetails>?, priceType: PriceType): Long {
        // Takes the first entry of the requested type, so a list with two entries of that type
        // uses the earlier one; a null list or no match gives 0.
        val price = priceDetails?.filter { it.type == priceType }?.run {
            getOrNull(0)
        }
        return price?.value ?: 0L
    }

    @JvmStatic
    fun getAvailableGoldCoins() = 0

    /**
     * Truncates toward zero: 1000 gives 1400, 999 gives 1398 (from 1398.6).
     */
    fun getMRP(telvilixPrice: Long) = (telvilixPrice * MRP_FACTOR).toLong()

    @JvmStatic
    fun getFinalPrice(telvilixPrice: Long, minGoldCoins: Int, maxGoldCoins: Int): String {
        return getRupeeText(getFinalPriceValue(telvilixPrice, minGoldCoins, maxGoldCoins))
    }

    @JvmStatic
    fun getFinalPriceValue(telvilixPrice: Long, minGoldCoins: Int, maxGoldCoins: Int): Long {
        // The deduction is the larger of minGoldCoins and the usable coins; with
        // getAvailableGoldCoins returning 0, price 500, min 20 and max 50 give max(20, min(50, 0))
        // = 20, so 480.
        val usableGoldCoins = maxOf(minGoldCoins, getUsableGoldCoins(maxGoldCoins))
        return telvilixPrice - usableGoldCoins
    }

    @JvmStatic
    fun getUsableGoldCoinsEquivalentAmountInRupees(maxGoldCoins: Int): String {
        // Coins convert to rupees one to one through getGoldCoinEquivalentAmount, and the Int
        // overload of getRupeeText formats the result.
        val usableGoldCoins = getUsableGoldCoins(maxGoldCoins)
        val equivalentAmount = getGoldCoinEquivalentAmount(usableGoldCoins)
        return getRupeeText(equivalentAmount)
    }

    /**
     * Capped by both the per-product maximum and the coins available.
     */
    @JvmStatic
    fun getUsableGoldCoins(maxUsableCoins: Int) = minOf(maxUsableCoins, getAvailableGoldCoins())

    fun getGoldCoinEquivalentAmount(goldCoins: Int) = goldCoins * 1

    @JvmStatic
    fun getDealBannerIncompleteOrderCtaText(orderDetails: OrderDetails?): String? {
        // Action text only for ADDRESS and PAYMENT; anything else, including null details, gives
        // null.
        return when (orderDetails?.incompleteOrder?.type) {
            IncompleteOrderType.ADDRESS -> StringUtils.getString(R.string.add_address)
            IncompleteOrderType.PAYMENT -> StringUtils.getString(R.string.complete_payment)
            else -> null
        }
    }

    @JvmStatic
    fun getInCompleteOrderType(orderDetails: OrderDetails?): IncompleteOrder? {
        // Null details give null; otherwise the order's own incomplete entry, or when none is set
        // a SUMMARY entry titled with statusNudge and a see-details label.
        return orderDetails?.run {
            incompleteOrder ?:
            IncompleteOrder(title = statusNudge,
                    ctaLabel = StringUtils.getString(R.string.see_details), type = IncompleteOrderType.SUMMARY)
        }
    }

    fun getDefaultReferrer(): String? {
        // The default referrer is the current user's id from UserIdUtils.
        return UserIdUtils.getUserId()
    }

    fun getInfluencerSquareImage(): String? {
        return null
    }

    fun getInfluencerPortraitImage(): String? {
        return null
    }

    @JvmStatic
    fun sendOrderUdpate(context: Context, statusType: Int, orderId: Long) {
        // LocalBroadcastManager delivers only inside this process, to receivers registered for
        // this action; the order id travels under the contentId key.
        val intent = Intent("telvilix.broadcast")
        intent.putExtra("key_api_type", statusType)
        intent.putExtra("contentId", orderId)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun updateReviewMap(reviewsMaps: MutableMap<ReviewType, MutableList<FeedObject.MediaItem>>, productReview: UserProductReview?) {
        // A null review or null ids leave the map unchanged.
        productReview?.ids?.run {
            for ((type, ids) in this) {
                for (id in ids) {
                    // Ids with no matching feed content are skipped; the profile is looked up by
                    // the content's profileId and may be null.
                    val content = productReview.feedContents?.get(id)?.item
                    if (content != null) {
                        content.profile = productReview.profiles?.get(content.profileId)
                        // add returns a Boolean, so put runs only when no list exists yet for the
                        // type; items keep the order of their ids.
                        reviewsMaps[type]?.add(content) ?: reviewsMaps.put(type, mutableListOf(content))
                    }
                }
            }
        }
    }

    /**
     * True for null and every type other than INFLUENCER_REVIEW, compared by enum name.
     */
    @JvmStatic
    fun isReviewForTracking(ugcReviewType: String?) = ugcReviewType != UgcReviewType.INFLUENCER_REVIEW.name

    fun <T> getMallFeed(cursor: Cursor?, classOf: Class<T>): T? {
        cursor?.run {
            // Advances the cursor one row and reads that row; a null cursor or no further row
            // gives null, and the cursor is not closed here.
            if (moveToNext()) return FeedUtils.getFeedData(this, classOf)
        }
        return null
    }
}
