/*
 * Runs a full-width dialog that takes an order through picking or entering a delivery address and
 * then a payment option. The arguments set by showOrderDetail choose the starting layout type.
 * onViewCreated builds that layout and loads either the saved addresses or the payment options,
 * and setupLayout runs again whenever the flow moves between the list, add, edit and payment
 * screens on the same binding. Taps reach the fragment through onAdapterClick and the Done button
 * through onClick, which send the address or payment requests. Their success handlers call
 * showNextStep, which opens the post-order dialog, starts PaymentActivity, or reopens this dialog
 * in payment-list mode. The companion fields alreadyVisibleOrderId and isDirectOrder are shared by
 * every instance.
 */
package com.telvilix.shop.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.telvilix.shop.R
import com.telvilix.shop.data.constants.CommerceConstants
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.CommerceBannerType
import com.telvilix.shop.data.event.OrderAddressDialogEvent
import com.telvilix.shop.data.event.OrderEvent
import com.telvilix.shop.databinding.OrderAddressFragmentBinding
import com.telvilix.shop.helper.listener.AdapterListener
import com.telvilix.shop.helper.notify.payload.BuildNotificationPayload
import com.telvilix.shop.legacy.constants.ApplicationConstants
import com.telvilix.shop.legacy.model.commerce.AddAddressResp
import com.telvilix.shop.legacy.model.commerce.Address
import com.telvilix.shop.legacy.model.commerce.AddressBookEntity
import com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode
import com.telvilix.shop.legacy.model.commerce.OrderAddressStatus
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.PaymentInfoResponse
import com.telvilix.shop.legacy.model.commerce.PaymentMetadataModel
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.model.commerce.PaymentOpt
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.legacy.model.commerce.UserAddressList
import com.telvilix.shop.legacy.utilities.AccountUtils
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.NetworkUtils
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.legacy.utilities.widget.PeekingLayoutManager
import com.telvilix.shop.ui.activity.PaymentActivity
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.ui.adapter.commerce.OrderAddressAdapter
import com.telvilix.shop.ui.adapter.commerce.OrderPaymentAdapter
import com.telvilix.shop.ui.dialog.NoInternetDialog
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.TimerUtils
import com.telvilix.shop.util.ext.setFullWidth
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.GetPaymentListRequest
import com.telvilix.shop.web.api.GetUserAddressListRequest
import com.telvilix.shop.web.api.PostCreateAddressRequest
import com.telvilix.shop.web.api.UpdateOrderAddress
import com.telvilix.shop.web.api.UpdateOrderPayment
import com.telvilix.shop.web.api.UpdateUserAddress
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * Serves as its own click listener and adapter listener, so the header buttons and both adapters
 * call back into this one instance.
 */
class OrderAddressFragment : DialogFragment(), View.OnClickListener, AdapterListener {

    /**
     * Header text, countdown end timestamp and amount to save. Each may come in as an argument,
     * and the address or payment response fills or replaces it before setTimerData draws it.
     */
    private var urgentString: String? = null
    private var timerEndTime: Long? = null
    private var saveAmount: Long? = null
    private lateinit var orderPlacedEntity: OrderPlaced //must and should be non-null ensure properly
    /**
     * Holds the current screen. setupLayout overwrites it on every switch, and onClick,
     * getScreenName and addUpdateAddress branch on it.
     */
    private lateinit var addressLayoutType: AddressLayoutType

    /**
     * Both adapters are created in setupLayout only while an activity is attached and are
     * otherwise null, so the fetch callbacks update them through safe calls.
     */
    private var addressAdapter: OrderAddressAdapter? = null
    private var paymentAdapter: OrderPaymentAdapter? = null
    /**
     * The address that Done submits. It is set to the first fetched address and then by adapter
     * taps, and the ADDRESS_EDIT layout reads it again to prefill the form.
     */
    private var selectedOrderAddress: Address? = null
    /**
     * Becomes true once a fetch returns at least one address, and is sent to tracking as
     * addressExists.
     */
    private var addressExists = false
    /**
     * Form model bound to the add/edit layout. setupLayout clears or prefills it, and
     * composeNewAddressPayLoad reads it when building the request.
     */
    private var addressBookEntity = AddressBookEntity()
    /**
     * This same list object backs OrderAddressAdapter. The fetch appends to it, and updateAddress
     * rewrites and reorders it in place.
     */
    private var addressList = mutableListOf<Address>()
    /**
     * The payment option that Done acts on. It defaults to the first option returned, and
     * onAdapterClick replaces it when the user taps another.
     */
    private var selectedOrderPaymentGateway: PaymentOpt? = null
    private var paymentOptList = mutableListOf<PaymentOpt>()
    /**
     * Product details are requested here, but shouldShowOrderDetails still hides them on small
     * screens.
     */
    private var showProductDetails: Boolean = false
    private lateinit var binding: OrderAddressFragmentBinding
    private var fromScreen: String? = null
    /**
     * Only one countdown runs at a time: setupTimer stops the previous one and onDestroyView stops
     * the last.
     */
    private var timerUtils: TimerUtils? = null
    /**
     * Built by newInstance from the order when no tracking data is given. A payment choice writes
     * the chosen method into it before tracking and payment start.
     */
    private lateinit var trackingEntity: TrackingEntity

    /**
     * Restores everything newInstance put into the arguments. The order, tracking entity and
     * layout type are required; the header string, end time and save amount may be absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            urgentString = it.getString(ARG_URGENT_STRING)
            // Bundle.getLong returns 0 when the key was never put, so a skipped end time or save
            // amount is read only when its key is present and stays null otherwise.
            timerEndTime = if (it.containsKey(ARG_END_TIME)) it.getLong(ARG_END_TIME) else null
            saveAmount = if (it.containsKey(ARG_SAVE_AMOUNT)) it.getLong(ARG_SAVE_AMOUNT) else null
            // The order and tracking entity must be in the arguments, because the non-null
            // assertions throw without them.
            orderPlacedEntity = it.getParcelable(ARG_ORDER_DETAILS)!!
            trackingEntity = it.getParcelable(ARG_TRACKING_INFO)!!
            addressLayoutType = it.getSerializable(ARG_ORDER_LAYOUT) as AddressLayoutType
            showProductDetails = it.getBoolean(ARG_PRODUCT_LAYOUT)
            fromScreen = it.getString(ARG_FROM_SCREEN)
        }
    }

    /**
     * Adjust-resize shrinks the window when the soft keyboard opens, so the add/edit form is laid
     * out above the keyboard rather than behind it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderAddressFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the countdown before the views are torn down, since each tick writes to
     * binding.tvTimer.
     */
    override fun onDestroyView() {
        timerUtils?.stopTimer()
        super.onDestroyView()
    }

    /**
     * Hiding or showing the fragment starts or ends the visible-time tracking, the same way
     * onStart and onStop do.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackScreen(!hidden)
    }

    /**
     * Records this order as the one on screen, widens the dialog and starts the visible-time
     * tracking. The order id is reread on every start, so a stop followed by a start restores the
     * marker.
     */
    override fun onStart() {
        super.onStart()
        alreadyVisibleOrderId = orderPlacedEntity.orderId
        dialog?.setFullWidth(true)
        trackScreen(true)
    }

    /**
     * Clears the shared marker and sends the visible-time event.
     */
    override fun onStop() {
        super.onStop()
        alreadyVisibleOrderId = null
        trackScreen(false)
    }

    /**
     * The layout is built before any request goes out, so the adapter already exists when the
     * result arrives. Only the two list layouts load data; add and edit work from the arguments
     * alone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout(addressLayoutType)
        when (addressLayoutType) {
            AddressLayoutType.ADDRESS_LIST -> {
                fetchUserAddressList()
            }
            AddressLayoutType.PAYMENT_LIST -> {
                fetchPaymentList(orderPlacedEntity.orderId)
            }
            else -> {
            }
        }
    }

    /**
     * Loads the user's saved addresses for this order behind a loading overlay. On success the
     * header, timer and discount are taken from the response, the addresses are appended to
     * addressList, and the screen switches to the list or, when nothing came back, to the add
     * form. On failure a toast shows, the overlay closes and the layout stays as it was built.
     */
    private fun fetchUserAddressList() {
        Logger.log(0, TAG, "fetchUserAddressList() ++")
        activity?.let {
            UiUtils.showLoadingFragment(it, getString(R.string.fetching_results_for_you), getString(R.string.please_wait))
        }

        val builder = GetUserAddressListRequest()
        builder.sendRequest(orderPlacedEntity.orderId, object : GetUserAddressListRequest.DataReceivedListener {
            override fun onSuccess(addressResponse: UserAddressList) {
                Logger.log(0, TAG, "onSuccess() ++ ${addressResponse.addressList?.size}")
                // Unlike the payment fetch, these overwrite any values from the arguments, and the
                // save amount always becomes the order's discount.
                urgentString = addressResponse.urgentString
                timerEndTime = addressResponse.timerEndTime
                this@OrderAddressFragment.saveAmount = orderPlacedEntity.discount
                this@OrderAddressFragment.setTimerData()
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                try {
                    // Addresses without a mobile number inherit the order's number. The first one
                    // is preselected and shows its tick, so Done works without an explicit tap.
                    if (!addressResponse.addressList.isNullOrEmpty()) {
                        addressResponse.addressList?.forEach {
                            if (TextUtils.isEmpty(it.mobile)) {
                                it.mobile = orderPlacedEntity.mobileNo
                            }
                            addressList.add(it)
                        }
                        selectedOrderAddress = addressResponse.addressList?.getOrNull(0)
                        // The identity check ticks only the first object, even if another entry
                        // has the same id.
                        addressList.forEach { it.selected = it === selectedOrderAddress }
                        addressExists = true
                    }
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                // For example, an empty response leaves addressList empty, so the user lands on
                // the add form with the order's mobile number prefilled.
                if (addressList.isEmpty()) {
                    setupLayout(AddressLayoutType.ADDRESS_ADD)
                } else {
                    // setupLayout builds a new adapter over addressList, and update then pushes
                    // that same list to it.
                    setupLayout(AddressLayoutType.ADDRESS_LIST)
                    addressAdapter?.update(addressList)
                }

                Logger.log(0, TAG, "onSuccess() --")
            }

            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                if (activity?.isFinishing == false) {
                    ToastUtils.showToast(activity, getString(R.string.user_address_not_found))
                }
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                Logger.log(0, TAG, "onFailure() --")
            }
        })
        Logger.log(0, TAG, "fetchUserAddressList() --")
    }

    /**
     * Loads the payment options for the order behind a loading overlay. The header, end time and
     * save amount are filled only where they are still null, so values passed as arguments win
     * over the response. The first option is preselected, and its amount becomes amountPaid, which
     * the title shows.
     */
    private fun fetchPaymentList(orderId: Long) {
        Logger.log(0, TAG, "fetchPaymentList() ++")
        activity?.let {
            UiUtils.showLoadingFragment(it, getString(R.string.update_payment_details), getString(R.string.please_wait))
        }

        GetPaymentListRequest().sendRequest(orderId, object : GetPaymentListRequest.DataReceivedListener {
            override fun onSuccess(paymentOptData: PaymentInfoResponse?) {
                val paymentList = paymentOptData?.paymentOptionViews
                urgentString = urgentString ?: paymentOptData?.urgentString
                timerEndTime = timerEndTime ?: paymentOptData?.timerEndTime
                saveAmount = saveAmount ?: orderPlacedEntity.discount
                setTimerData()
                Logger.log(0, TAG, "onSuccess() ++ ${paymentList?.size}")
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }

                try {
                    if (!paymentList.isNullOrEmpty()) {
                        selectedOrderPaymentGateway = paymentList[0]
                        // For example, a first option with amount 499 sets amountPaid to 499, and
                        // the pay_now_x title formats 499 with getRupeeText. A null amount gives
                        // 0.
                        orderPlacedEntity.amountPaid = selectedOrderPaymentGateway?.amount ?: 0
                        paymentOptList.addAll(paymentList)
                    }
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                paymentAdapter?.update(paymentOptList)
                // This also runs when the list is empty; the title then shows amountPaid as it
                // came with the order.
                binding.tvPaymentTitle.text = StringUtils.getString(R.string.pay_now_x, CommerceUtils.getRupeeText(orderPlacedEntity.amountPaid))

                Logger.log(0, TAG, "onSuccess() --")
            }

            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                if (activity?.isFinishing == false) {
                    ToastUtils.showToast(activity, getString(R.string.user_address_not_found))
                }
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                Logger.log(0, TAG, "onFailure() --")
            }
        })
        Logger.log(0, TAG, "fetchPaymentList() --")
    }

    /**
     * Uses the root's measured height from the last measure pass. For example, a screen height of
     * 1920 with content at 1500 gives the bottom spacer 420; content at or above the screen height
     * leaves the spacer unchanged.
     */
    private fun adjustEditAddressPageHeight() {
        //If The Content Height Is Less Than Screen Height Need To Add Bottom Padding
        val measuredHeight = binding.root.measuredHeight
        val screenHeight = PhoneUtils.getScreenHeight()
        if (measuredHeight < screenHeight) {
            val remainHeight = screenHeight - measuredHeight
            binding.layoutAddAddress.spaceBottomPadding.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, remainHeight)
        }
    }

    /**
     * Switches the shared binding to a layout type and prepares that screen. It is called at start
     * and again each time the flow moves between list, add, edit and payment. It records the type,
     * rebinds the order and the details flag, sets up the part for that screen, refreshes the
     * header and timer, reattaches the listeners, then flushes pending bindings so the views show
     * the new state at once.
     */
    private fun setupLayout(layoutType: AddressLayoutType) {
        Logger.log(0, TAG, "setupLayout() ++")
        addressLayoutType = layoutType
        binding.addressLayout = layoutType
        binding.orderLayout = shouldShowOrderDetails()
        binding.orderPlaced = orderPlacedEntity

        when (addressLayoutType) {
            AddressLayoutType.ADDRESS_ADD -> {
                adjustEditAddressPageHeight()
                // Id 0 marks a new address. The form is cleared except for the order's mobile
                // number, which becomes empty text when it is null.
                addressBookEntity.id = 0L
                addressBookEntity.mobileNo = orderPlacedEntity.mobileNo ?: ""
                addressBookEntity.pinCode = ""
                addressBookEntity.addressOne = ""
                addressBookEntity.addressTwo = ""
                addressBookEntity.landMarkDetail = ""
                binding.addressBook = addressBookEntity
            }
            AddressLayoutType.ADDRESS_LIST -> {
                // Each visit creates a new layout manager and adapter over the same addressList,
                // so coming back from edit shows the updated entries.
                binding.rvSelectAddress.layoutManager = PeekingLayoutManager(context, OrientationHelper.HORIZONTAL, false, ApplicationConstants.ADDRESS_WIDTH_SCREEN_RATIO)
                // With no attached activity no adapter is created, and the recycler shows nothing.
                addressAdapter = if (activity != null) {
                    OrderAddressAdapter(this, addressList)
                } else null
                binding.rvSelectAddress.adapter = addressAdapter
            }
            AddressLayoutType.PAYMENT_LIST -> {
                binding.rvSelectPayment.layoutManager = LinearLayoutManager(context, OrientationHelper.VERTICAL, false)
                paymentAdapter = if (activity != null) {
                    OrderPaymentAdapter(this, paymentOptList)
                } else null
                binding.rvSelectPayment.adapter = paymentAdapter
            }
            AddressLayoutType.ADDRESS_EDIT -> {
                // Prefills the form from the address being edited, turning the pin code into text
                // with toString. With no selection the form keeps whatever it last held.
                selectedOrderAddress?.let { address ->
                    addressBookEntity.id = address.id
                    addressBookEntity.mobileNo = address.mobile ?: ""
                    addressBookEntity.pinCode = address.pincode.toString()
                    addressBookEntity.addressOne = address.addressOne.orEmpty()
                    addressBookEntity.addressTwo = address.addressTwo.orEmpty()
                    addressBookEntity.landMarkDetail = address.landmark.orEmpty()
                }
                binding.addressBook = addressBookEntity
            }
            else -> {
            }
        }

        // The header and timer are refreshed on every layout switch. If the end time is still
        // ahead, the countdown restarts.
        setTimerData()
        binding.ivClose.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.llAddNewAddress.setOnClickListener(this)
        // The keyboard's Done action on the landmark field submits the form just like the Done
        // button. Other actions return false so their default handling goes on.
        binding.layoutAddAddress.tielLandmark.setOnEditorActionListener { _, actionId, _ ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE
            if (handled) {
                addUpdateAddress()
            }
            handled
        }
        binding.executePendingBindings()

        // Posting waits until the pin code field has been laid out after this pass before the
        // keyboard is requested for it.
        if (addressLayoutType == AddressLayoutType.ADDRESS_ADD) binding.layoutAddAddress.tilPinCode.post(PinCodeKeyboardRunnable(binding))

        Logger.log(0, TAG, "setupLayout() --")
    }

    /**
     * Shows urgentString, or a default title, and then decides whether the close button and the
     * discount are visible. Direct orders always keep the close button. Otherwise, when an end
     * time exists: if it is still ahead, close is hidden, the discount shows when saveAmount is
     * known, and the countdown starts. For example, a timestamp of 1000 with an end of 1300 hides
     * close and starts the timer, while 1400 shows close and hides the discount. With no end time
     * only the title changes.
     */
    private fun setTimerData() {
        binding.tvFragmentTitle.text = urgentString ?: StringUtils.getString(R.string.one_step_place_order)
        if (isDirectOrder) {
            binding.ivClose.visibility = View.VISIBLE
        } else {
            timerEndTime?.let { endTime ->
                if (DatetimeUtils.getTimeStamp() < endTime) {
                    binding.ivClose.visibility = View.GONE
                    saveAmount?.let {
                        binding.tvDiscount.visibility = View.VISIBLE
                        binding.tvDiscount.text = StringUtils.getString(R.string.left_to_save, CommerceUtils.getRupeeText(it))
                    }
                    setupTimer()
                } else {
                    binding.ivClose.visibility = View.VISIBLE
                    binding.tvDiscount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces any running timer, so repeated setTimerData calls do not stack countdowns. Each
     * tick writes the remaining time text, and finishing leaves the views as they are.
     */
    private fun setupTimer() {
        timerUtils?.stopTimer()
        timerUtils = TimerUtils()
        timerUtils?.startTimer(timerEndTime, object : TimerUtils.TimerCallback {
            override fun onTick(leftTimeString: String, isHours: Boolean) {
                binding.tvTimer.setTimerText(leftTimeString)
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * Attaches the chosen address to the order on the server. On success it clears the address
     * drop-off notification. If the response carries order details, it also marks the feed banner
     * as handled, posts OrderAddressDialogEvent and sends the order-complete update. The local
     * order is then updated and the next step chosen.
     */
    private fun updateOrderAddress(orderId: Long, selectedOrderAddress: Address) {
        trackActionEvent("orderAddressConfirmed")
        activity?.let {
            UiUtils.showLoadingFragment(it, getString(R.string.update_address_label), getString(R.string.please_wait))
        }

        UpdateOrderAddress().sendRequest(orderId, selectedOrderAddress.id, object : UpdateOrderAddress.DataReceivedListener {
            override fun onSuccess(addAddressResp: AddAddressResp) {
                Logger.log(0, TAG, "onSuccess() ++ $addAddressResp")
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                try {
                    CommerceUtils.deleteOrderAddressDropOffNotification()
                    val orderDetails = addAddressResp.orderDetailsView
                    if (orderDetails != null) {
                        CommerceUtils.setFeedOrderActionTaken(orderDetails.orderId, CommerceBannerType.ADD_ADDRESS)
                        EventBus.getDefault().post(OrderAddressDialogEvent(orderDetails, getScreenName(), urgentString, timerEndTime))
                        context?.let { mContext -> CommerceUtils.sendOrderUdpate(mContext, CommerceConstants.ORDER_ADDRESS_COMPLETE, orderId) }
                    }
                    // The local order fields are updated even when orderDetailsView is null.
                    orderPlacedEntity.deliveryAddress = selectedOrderAddress
                    orderPlacedEntity.orderAddressRes = addAddressResp
                    orderPlacedEntity.orderSuccessMessage = addAddressResp.orderSuccessMessage
                    orderPlacedEntity.orderSuccessString = addAddressResp.orderSuccessString


                    // COD needs no payment step: the full final price counts as paid, and
                    // showNextStep(true) opens the post-order dialog. Any other mode saves a
                    // payment drop-off notification, and showNextStep(false), with no option,
                    // reopens this dialog in payment-list mode.
                    if (orderPlacedEntity.paymentMode == PaymentMode.COD) {
                        orderPlacedEntity.paymentCompletedMode = OnlinePaymentMode.COD
                        orderPlacedEntity.amountPaid = orderPlacedEntity.finalPrice
                        CommerceUtils.logPurchase(orderId, orderPlacedEntity.finalPrice, OnlinePaymentMode.COD)
                        showNextStep(true)
                    } else {
                        buildPaymentDropOffNotification(orderPlacedEntity)
                        showNextStep(false)
                    }


                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                Logger.log(0, TAG, "onSuccess() --")
            }

            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                activity?.let {
                    ToastUtils.showToast(it, getString(R.string.user_address_not_found))
                }
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                Logger.log(0, TAG, "onFailure() --")
            }

        })
    }

    /**
     * Records the payment mode for the order on the server; its only caller passes COD from the
     * payment list. On success it clears the payment drop-off notification, marks the
     * pending-payment banner as handled and treats the order as placed.
     */
    private fun updateOrderPayment(orderId: Long, paymentMode: PaymentMode) {
        activity?.let {
            UiUtils.showLoadingFragment(it, getString(R.string.update_address_label), getString(R.string.please_wait))
        }

        UpdateOrderPayment().sendRequest(orderId, paymentMode, object : UpdateOrderPayment.DataReceivedListener {
            override fun onSuccess() {
                Logger.log(0, TAG, "onSuccess() ++")
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                CommerceUtils.deleteOrderPaymentDropOffNotification()
                CommerceUtils.setFeedOrderActionTaken(orderId, CommerceBannerType.PENDING_PAYMENT)
                showNextStep(true)
                Logger.log(0, TAG, "onSuccess() --")
            }

            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                activity?.let {
                    ToastUtils.showToast(it, getString(R.string.ef_error_null_cursor))
                    UiUtils.hideLoadingFragment(it)
                }
                Logger.log(0, TAG, "onFailure() --")
            }
        })
    }

    /**
     * Routes clicks from the header and footer. Done acts on the current layout type: the list
     * submits the selected address, the payment list submits the selected option, and add or edit
     * send the form through addUpdateAddress. The add-new link switches to the empty form.
     */
    override fun onClick(view: View?) {
        Logger.log(0, TAG, "onClick() ++ ${view?.id}")
        when (view?.id) {
            R.id.iv_back -> {
                AppUtility.hideKeyboard(binding.layoutAddAddress.tielPinCode)
                trackActionEvent("cross")
                dismissAllowingStateLoss()
            }
            R.id.tv_done -> {
                AppUtility.hideKeyboard(binding.layoutAddAddress.tielPinCode)
                when (addressLayoutType) {
                    AddressLayoutType.ADDRESS_LIST -> {
                        if (selectedOrderAddress != null) {
                            // The request runs asynchronously, so the tracking event fires right
                            // after sending, whether or not the request later succeeds.
                            updateOrderAddress(orderPlacedEntity.orderId, selectedOrderAddress!!)
                            if (orderPlacedEntity.paymentMode == PaymentMode.COD)
                                trackActionEvent("Place order")
                            else
                                trackActionEvent("next button")
                        } else {
                            ToastUtils.showToast(activity, R.string.empty_address)
                        }
                    }
                    AddressLayoutType.PAYMENT_LIST -> {
                        if (selectedOrderPaymentGateway != null) {
                            // The mode and amount are copied into the order before branching, so
                            // both the COD path and PaymentActivity see the chosen option.
                            selectedOrderPaymentGateway?.let {
                                orderPlacedEntity.paymentCompletedMode = it.mode
                                it.mode?.let { mode ->
                                    trackingEntity.paymentMethodAvailable = mode.name
                                }
                                orderPlacedEntity.amountPaid = it.amount
                                // COD goes through the server update and then the post-order
                                // dialog; any other mode opens PaymentActivity with this option.
                                if (it.mode == OnlinePaymentMode.COD) {
                                    updateOrderPayment(orderPlacedEntity.orderId, PaymentMode.COD)
                                    trackActionEvent("Place order")
                                } else {
                                    trackActionEvent("place order initiated")
                                    showNextStep(false, it)
                                }
                            }
                        } else {
                            ToastUtils.showToast(activity, R.string.empty_payment)
                        }
                    }
                    AddressLayoutType.ADDRESS_ADD, AddressLayoutType.ADDRESS_EDIT -> {
                        addUpdateAddress()
                    }
                    else -> {
                    }
                }
            }
            R.id.ll_add_new_address -> {
                setupLayout(AddressLayoutType.ADDRESS_ADD)
                trackActionEvent("add address")
            }
        }
        Logger.log(0, TAG, "onClick() --")
    }


    /**
     * Receives adapter callbacks, with the tapped item first in objects. A failed cast is logged
     * and the previous selection stays in place; for the two selection cases the tracking event
     * still fires.
     */
    override fun onAdapterClick(actionType: Int, vararg objects: Any?) {
        when (actionType) {
            // address selected
            1 -> {
                try {
                    selectedOrderAddress = objects[0] as Address
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                trackActionEvent("select address")
            }
            // address edit requested
            2 -> {
                try {
                    selectedOrderAddress = objects[0] as Address
                    if (selectedOrderAddress != null) {
                        setupLayout(AddressLayoutType.ADDRESS_EDIT)
                    } else {
                        ToastUtils.showToast(activity, getString(R.string.ef_error_null_cursor))
                    }
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
            }
            // payment method selected
            3 -> {
                try {
                    selectedOrderPaymentGateway = objects[0] as PaymentOpt
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                trackActionEvent("select payment")
            }
        }
    }

    /**
     * Maps the current layout to the screen name used in tracking. Add, edit and list all report
     * as the address popup.
     */
    private fun getScreenName(): String {
        return when (addressLayoutType) {
            AddressLayoutType.PAYMENT_LIST -> "selectPaymentMethod Screen"
            AddressLayoutType.NONE -> "orderPlaced Screen"
            else -> "Select Address popup"
        }
    }

    /**
     * Three exits. When placed, the post-order dialog opens. With an online payment option,
     * PaymentActivity starts with PAYMENT_REQUEST_CODE. Otherwise this dialog reopens in payment-list
     * mode, not cancelable. Nothing is dismissed while the activity is gone.
     */
    private fun showNextStep(isPlaced: Boolean, paymentOpt: PaymentOpt? = null) {
        activity?.let {
            if (isPlaced) {
                EventBus.getDefault().post(OrderEvent(true))
                PostOrderPlaceDialog.show(orderPlacedEntity, trackingEntity, it.supportFragmentManager)
            } else {
                if (paymentOpt != null) {
                    // A missing mode falls back to RAZORPAY, and a missing name, image or phone
                    // falls back to an empty string. The result comes back to the activity under
                    // PAYMENT_REQUEST_CODE.
                    PaymentActivity.startActivityForResult(it, PaymentMetadataModel(orderPlacedEntity.orderId, paymentOpt.amount, paymentOpt.mode
                            ?: OnlinePaymentMode.RAZORPAY, orderPlacedEntity.productName
                            ?: "", orderPlacedEntity.imageUrl
                            ?: "", CommerceUtils.getOrderPhone()
                            ?: "", AccountUtils.getEmailAddressForPayment(), paymentOpt), orderPlacedEntity, trackingEntity, "selectPaymentMethod Screen", ProductDetailActivity.PAYMENT_REQUEST_CODE)
                } else {
                    // The new dialog gets this screen's name as fromScreen, and no header, end
                    // time or save amount, so its payment fetch takes those from the response.
                    // isDirect defaults to false, which resets isDirectOrder.
                    showOrderDetail(it, orderPlacedEntity, AddressLayoutType.PAYMENT_LIST, true, false, getScreenName(), trackingEntity)
                }
            }
            // Dismissal is allowed after the state is saved, because callers include network
            // callbacks that can arrive after that point.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Small screens never show product details, whatever was requested.
     */
    private fun shouldShowOrderDetails(): Boolean {
        return if (PhoneUtils.smallScreenSize()) false else showProductDetails
    }

    /**
     * Stores a payment drop-off notification payload for a non-COD order once its address is
     * saved. It is skipped when the activity is gone or finishing, and any error while building it
     * is logged.
     */
    private fun buildPaymentDropOffNotification(orderPlaced: OrderPlaced) {
        try {
            val currentActivity = activity
            if (currentActivity == null || currentActivity.isFinishing) {
                return
            }
            val builder = BuildNotificationPayload()
            val notificationPayload = builder.buildOrderPaymentDropOffNotification(requireActivity(), orderPlaced)
            CommerceUtils.saveOrderPaymentDropOffNotification(notificationPayload)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Common pairs attached to every tracking event: the deal data from trackingEntity, the
     * current screen name and whether any address was fetched.
     */
    private fun composeCommonTrackingData(): Array<Pair<String, Any?>> {
        return CommerceTracking.getDealTrackingData(trackingEntity,
                getScreenName(),
                addressExists = addressExists)
    }

    /**
     * Called with true from onStart and when shown, and with false from onStop and when hidden.
     * true picks timeVisibleEvent and false picks trackVisibleEvent, under the same event name and
     * data.
     */
    private fun trackScreen(isStart: Boolean) {
        val trackingData = composeCommonTrackingData()
        if (isStart)
            ClevertapUtils.timeVisibleEvent("Address Book Activity", 0, *trackingData)
        else
            ClevertapUtils.trackVisibleEvent("Address Book Activity", 0, *trackingData)
    }

    /**
     * Every click event carries its action label under keyAction, followed by the common tracking
     * pairs.
     */
    private fun trackActionEvent(actionType: String) {
        ClevertapUtils.trackEvent("Click", Pair<String, Any?>("keyAction", actionType), *composeCommonTrackingData())
    }

    /**
     * Creates the address on the server. On an OK status the returned id is copied onto the local
     * payload, which is then passed to updateOrderAddress, so adding an address also attaches it
     * to the order. Any other status shows the server's message and keeps the form open.
     */
    private fun uploadNewAddress(addressToUpload: Address) {
        activity?.let {
            UiUtils.showLoadingFragment(it, getString(R.string.update_address_label), getString(R.string.please_wait))
        }

        PostCreateAddressRequest().sendRequest(addressToUpload, object : PostCreateAddressRequest.DataReceivedListener {
            override fun onSuccess(address: Address) {
                Logger.log(0, TAG, "onSuccess() ++")
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                try {
                    when (address.status) {
                        OrderAddressStatus.OK -> {
                            addressToUpload.id = address.id
                            updateOrderAddress(orderPlacedEntity.orderId, addressToUpload)
                        }
                        else -> {
                            ToastUtils.showCustom(activity, address.statusMessage)
                        }
                    }
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }
                Logger.log(0, TAG, "onSuccess() --")
            }

            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                ToastUtils.showToast(activity, getString(R.string.ef_error_null_cursor))
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                Logger.log(0, TAG, "onFailure() --")
            }
        })
    }

    /**
     * Saves an edited address. On an OK status, every list entry's mobile is set to the order's
     * number, and the edited entry is swapped for the payload with its own mobile. Selection is
     * recomputed by id, the selected entry is moved to the front, and the list layout is rebuilt
     * over the same list.
     */
    private fun updateAddress(addressToUpdate: Address) {
        activity?.let {
            UiUtils.showLoadingFragment(it, getString(R.string.update_address_label), getString(R.string.please_wait))
        }

        UpdateUserAddress().sendRequest(addressToUpdate, object : UpdateUserAddress.DataReceivedListener {
            override fun onSuccess(address: Address) {
                Logger.log(0, TAG, "onSuccess() ++")
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }

                try {
                    when (address.status) {
                        OrderAddressStatus.OK -> {
                            for (i in addressList.indices) {
                                addressList[i].mobile = orderPlacedEntity.mobileNo
                                if (addressList[i].id == addressToUpdate.id) {
                                    addressList[i] = addressToUpdate
                                    addressList[i].mobile = addressToUpdate.mobile
                                }
                                addressList[i].selected = selectedOrderAddress?.id == addressList[i].id
                            }
                            if (addressList.size > 1) {
                                // Sorting by descending Boolean puts the true entry first, and the
                                // sort is stable, so [A, B*, C] becomes [B*, A, C].
                                addressList.sortByDescending { it.selected }
                            }
                            setupLayout(AddressLayoutType.ADDRESS_LIST)
                        }
                        else -> {
                            ToastUtils.showCustom(activity, address.statusMessage)
                        }
                    }
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }

                Logger.log(0, TAG, "onSuccess() --")
            }

            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                ToastUtils.showToast(activity, getString(R.string.user_address_not_found))
                activity?.let {
                    UiUtils.hideLoadingFragment(it)
                }
                Logger.log(0, TAG, "onFailure() --")
            }
        })
    }

    /**
     * Without a network connection the no-internet dialog shows and nothing is sent. Add creates
     * the address and attaches it to the order; edit saves it and returns to the list. Other
     * layouts send nothing, though the payload is still built.
     */
    private fun addUpdateAddress() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            val addressPayLoad = composeNewAddressPayLoad()
            when (addressLayoutType) {
                AddressLayoutType.ADDRESS_ADD -> {
                    uploadNewAddress(addressPayLoad)
                    if (orderPlacedEntity.paymentMode == PaymentMode.COD)
                        trackActionEvent("Place order")
                    else
                        trackActionEvent("next button")
                }
                AddressLayoutType.ADDRESS_EDIT -> {
                    updateAddress(addressPayLoad)
                    trackActionEvent("done")
                }
                else -> {
                }
            }
        } else {
            processOnError()
        }
    }

    /**
     * Builds an Address from the form. An empty or non-numeric pin code makes parseInt throw; the
     * error is logged and the address is built with pin code 0 instead. For example, "56a001"
     * gives 0 and "560001" gives 560001.
     */
    private fun composeNewAddressPayLoad(): Address {
        try {
            val pinCode = Integer.parseInt(addressBookEntity.pinCode)
            return Address(addressBookEntity.id, addressBookEntity.mobileNo, pinCode, addressBookEntity.addressOne, addressBookEntity.addressTwo, addressBookEntity.landMarkDetail)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        return Address(addressBookEntity.id, addressBookEntity.mobileNo, 0, addressBookEntity.addressOne, addressBookEntity.addressTwo, addressBookEntity.landMarkDetail)
    }

    /**
     * Shown in place of any request when addUpdateAddress finds no network.
     */
    private fun processOnError() {
        NoInternetDialog.showDialog(activity)
    }

    companion object {

        private val TAG = OrderAddressFragment::class.java.simpleName
        /**
         * These argument keys are used by both newInstance and onCreate, so a key must stay the
         * same on both sides for the values to be restored.
         */
        private const val ARG_ORDER_DETAILS = "order_details"
        private const val ARG_TRACKING_INFO = "tracking_info"
        private const val ARG_ORDER_LAYOUT = "order_address_layout"
        private const val ARG_PRODUCT_LAYOUT = "order_product_layout"
        private const val ARG_FROM_SCREEN = "fromScreen"
        private const val ARG_URGENT_STRING = "arg.urgentString"
        private const val ARG_SAVE_AMOUNT = "arg.saveAmount"
        private const val ARG_END_TIME = "arg.endTime"
        /**
         * Order id of the dialog on screen. showOrderDetail sets it right away and onStart sets it
         * again; onStop clears it. One value is shared by all instances.
         */
        var alreadyVisibleOrderId: Long? = null
        /**
         * Set on each show call and shared by all instances. When true, the close button stays
         * visible and no countdown runs.
         */
        var isDirectOrder = false

        /**
         * Packs the order, layout type and options into arguments, which the fragment framework
         * keeps across recreation. Missing tracking data is derived from the order and the
         * segment.
         */
        private fun newInstance(orderPlaced: OrderPlaced, addressLayoutType: AddressLayoutType, showProductDetails: Boolean, fromScreen: String, trackingData: TrackingEntity? = null, segment: String? = null, urgentString: String? = null, timerEndTime: Long? = null, saveAmount: Long? = null): OrderAddressFragment {
            val fragment = OrderAddressFragment()
            val args = Bundle()

            val trackingEntity = trackingData ?: CommerceUtils.getTrackingEntity(orderPlaced, segment)

            args.putParcelable(ARG_ORDER_DETAILS, orderPlaced)
            args.putParcelable(ARG_TRACKING_INFO, trackingEntity)
            args.putSerializable(ARG_ORDER_LAYOUT, addressLayoutType)
            args.putBoolean(ARG_PRODUCT_LAYOUT, showProductDetails)
            args.putString(ARG_URGENT_STRING, urgentString)
            // A Bundle cannot hold a null Long, so absent values are left out and read back as
            // null in onCreate.
            saveAmount?.let { args.putLong(ARG_SAVE_AMOUNT, it) }
            timerEndTime?.let { args.putLong(ARG_END_TIME, it) }
            args.putString(ARG_FROM_SCREEN, fromScreen)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds the dialog, applies cancelable, shows it under TAG and updates the shared
         * companion fields. isDirect lives in the companion rather than the arguments, so a later
         * call changes it for any dialog still open.
         */
        fun showOrderDetail(activity: FragmentActivity, orderPlaced: OrderPlaced, layoutType: AddressLayoutType, showProductDetails: Boolean, cancelable: Boolean, fromScreen: String, trackingData: TrackingEntity? = null, segment: String? = null, urgentString: String? = null, timerEndTime: Long? = null, saveAmount: Long? = null, isDirect: Boolean = false) {
            val fragment = newInstance(orderPlaced, layoutType, showProductDetails, fromScreen, trackingData, segment, urgentString, timerEndTime, saveAmount)
            fragment.isCancelable = cancelable
            fragment.show(activity.supportFragmentManager, TAG)
            alreadyVisibleOrderId = orderPlaced.orderId
            isDirectOrder = isDirect
        }
    }
}
