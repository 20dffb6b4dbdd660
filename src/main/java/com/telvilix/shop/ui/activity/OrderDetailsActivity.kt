/*
 * Shows one placed order: it is fetched by the id in the launch intent, then drawn section by
 * section as product, payment state, CTA buttons, shipping, price breakup, status, banner and
 * review. The fetched OrderDetails is the shared state; setupOrderView redraws everything from it
 * and shows a placeholder while it is null. It is fetched again after address or refresh events
 * and after one activity result, and patched in place after a review event or an accepted payment.
 * onCreate registers with EventBus and onDestroy unregisters, and both tracking helpers read the
 * same order plus the trackingSource and fromScreen extras.
 */
package com.telvilix.shop.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.data.enums.AddressLayoutType
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.telvilix.shop.data.event.OrderAddressDialogEvent
import com.telvilix.shop.data.event.ProductReviewedEvent
import com.telvilix.shop.data.event.RefreshOrderDetails
import com.telvilix.shop.databinding.AmountPaidViewBinding
import com.telvilix.shop.databinding.OrderDetailsActivityBinding
import com.telvilix.shop.legacy.model.commerce.ButtonType
import com.telvilix.shop.legacy.model.commerce.ButtonView
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.OrderStatusStory
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.model.commerce.PriceDetails
import com.telvilix.shop.legacy.model.commerce.PriceType
import com.telvilix.shop.legacy.model.commerce.ProductView
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.ui.adapter.commerce.OrderStatusStoryAdapter
import com.telvilix.shop.ui.fragment.CancelDialogFragment
import com.telvilix.shop.ui.fragment.NeedHelpFragment
import com.telvilix.shop.ui.fragment.OrderAddressFragment
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.GetOrderDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Its type is String?, because KClass.simpleName is nullable.
 */
private val TAG = OrderDetailsActivity::class.simpleName

/**
 * OrderDetailsActivity - Shows complete details of a particular order
 */
class OrderDetailsActivity : BaseMainActivity(), View.OnClickListener {

    private lateinit var binding: OrderDetailsActivityBinding
    /**
     * Null until a fetch succeeds; each drawing method reads this field instead of a parameter, so
     * setupOrderView shows the placeholder while it is null.
     */
    var orderDetails: OrderDetails? = null
    /**
     * -1 means the ORDER_ID extra was absent; the same id is reused by every refetch.
     */
    private var orderId = -1L
    private var fromScreen: String? = null
    private var trackingSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log(0, TAG, "onCreate() ++")
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)

        // getLongExtra returns -1 when ORDER_ID is missing, which the check below compares
        // against.
        orderId = intent.getLongExtra(ORDER_ID, -1)
        trackingSource = intent.getStringExtra("trackingSource")
        fromScreen = intent.getStringExtra("fromScreen")

        if (orderId == -1L) finish()

        getOrderDetails(orderId)
        setupLayout()

        // Paired with unregister in onDestroy; the three onEvent handlers below run on the main
        // thread.
        EventBus.getDefault().register(this)
        Logger.log(0, TAG, "onCreate() -- " + orderDetails?.orderId)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A review made elsewhere marks the order reviewed locally and redraws, which swaps the
     * add-review box for the reviewed mark without a new fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProductReviewedEvent) {
        orderDetails?.isReviewed = true
        setupOrderView()
    }

    override fun onStart() {
        super.onStart()
        trackOrderActivityVisibility(true)
    }

    override fun onStop() {
        trackOrderActivityVisibility(false)
        super.onStop()
    }

    /**
     * Request for getting OrderDetails
     */
    private fun getOrderDetails(orderIdL: Long) {
        // Shows a loader first; both callbacks hide it before drawing.
        val message = getString(R.string.see_order_details)
        UiUtils.showLoading(this, message)

        GetOrderDetail().sendRequest(orderIdL, object : GetOrderDetail.OrderDetailListener {

            // On failure orderDetails is left as it was, so a failed refresh redraws the previous
            // order while a failed first load shows the placeholder.
            override fun onFailure() {
                Logger.log(0, TAG, "onFailure() ++")
                ToastUtils.showToast(this@OrderDetailsActivity, getString(R.string.order_details_not_found))
                UiUtils.hideLoading()

                setupOrderView()
                Logger.log(0, TAG, "onFailure() --")
            }

            override fun onSuccess(details: OrderDetails) {
                Logger.log(0, TAG, "onSuccess() ++ " + details.orderId)
                orderDetails = details
                // Sends visibility tracking again now that orderDetails is set; the onStart call
                // read whatever the field held at that time.
                trackOrderActivityVisibility(true)

                // An exception from hiding the loader or drawing is logged and not rethrown.
                try {
                    UiUtils.hideLoading()
                    setupOrderView()
                } catch (e: Exception) {
                    AppUtility.logException(e)
                }

                Logger.log(0, TAG, "onSuccess() --")
            }
        })
    }

    /**
     * Method to setup toolbar and listeners
     */
    private fun setupLayout() {
        binding.ivOrderBackArrow.setOnClickListener(this)
    }

    /**
     * Method to set up orderDetails
     */
    private fun setupOrderView() {
        Logger.log(0, TAG, "setupOrderView() ++")
        orderDetails?.let {
            Logger.log(0, TAG, "let() ++")
            binding.tvOrderId.text = StringUtils.getString(
                    R.string.order_id, it.orderId.toString())

            // When CommerceUtils returns a status for the pending order, it overwrites the stored
            // status, so the image label, its colours and the single status row below use it.
            val updateStatus = CommerceUtils.updateOrderStatusForPending(it.incompleteOrder)
            if (updateStatus != null) it.status = updateStatus

            // The gold coin ribbon shows only with a label, and its amount comes from
            // goldCoinsUsed.
            if (it.goldCoinLabel != null) {
                binding.llConfettiRibbon.visibility = View.VISIBLE
                binding.tvConfettiLabel.text = StringUtils.fromHtml(it.goldCoinLabel)
                binding.tvConfettiCost.text = CommerceUtils.getRupeeText(it.goldCoinsUsed)
            } else {
                binding.llConfettiRibbon.visibility = View.GONE
            }

            // Top referral ribbon; its bottom copy is handled under FINAL_PRICE in
            // setupPriceBreakup.
            if (it.referralDiscountLabel.isNullOrEmpty()) {
                binding.llDiscountRibbonTop.visibility = View.GONE
            } else {
                binding.llDiscountRibbonTop.visibility = View.VISIBLE
                binding.tvDiscountConfettiLabelTop.text = StringUtils.fromHtml(it.referralDiscountLabel)
                binding.tvDiscountConfettiCostTop.text = CommerceUtils.getRupeeText(it.referralDiscountAmount)
            }

            // Only a positive moneySaved changes this view.
            if (it.moneySaved > 0) {
                binding.tvMoneySaved.visibility = View.VISIBLE
                binding.tvMoneySaved.text = StringUtils.getString(R.string.you_saved_label,
                        CommerceUtils.getRupeeText(it.moneySaved))
            }

            if (!TextUtils.isEmpty(it.statusMessage)) {
                binding.tvStatusMessage.text = StringUtils.fromHtml(it.statusMessage)
            }

            it.productView?.let { productView ->
                setupProductView(it, productView)
            }

            // Chooses between the pending-payment card and the amount-paid strips before the
            // buttons and shipping sections are drawn.
            checkPaymentStatus()

            // Handling button view
            it.buttonViews?.let { buttonViews ->
                setupButtonView(buttonViews)
            }

            // Setting shipping detail layout
            setupShippingView()

            //Setting order price breakup layout
            it.priceDetails?.let { priceDetailsList ->
                setupPriceBreakup(priceDetailsList)
            }

            // A null status hides the label over the image; otherwise updateTextOverImage sets its
            // text and colours.
            it.status?.let { status ->
                updateTextOverImage(status)
            } ?: run { binding.tvOverImage.visibility = View.GONE }

            //checking order status
            if (CommerceUtils.isInCompleteOrder(it)) {
                // Incomplete orders hide the whole status section.
                binding.clOrderStatus.gone()
            } else {
                // Without a status story a single row is drawn from statusMessage and statusEpoch,
                // the date formatted as dd MMM yyyy inside parentheses; otherwise the story list
                // is built.
                if (it.orderStatusStory.isNullOrEmpty()) {
                    binding.clSingleStatus.visibility = View.VISIBLE
                    binding.tvOrderStatusNote.text = StringUtils.fromHtml(it.statusMessage)
                    binding.tvOrderStatusDate.text= "(" +
                            AppUtility.getLongToFormattedDate(it.statusEpoch,
                                "dd MMM yyyy") + ")"
                    it.status?.let {
                        binding.tvOrderStatus.text = StringUtils.getOrderStatusString(it.name)
                    }
                } else {
                    buildStatusStory(it.orderStatusStory)
                }
            }

            //checking bottom banner
            if (it.paymentTitle != null) {
                // The bottom banner appears only when paymentTitle is non-null.
                bottomBanner()
            }
            // Content replaces the placeholder once an order exists; the run branch below does the
            // reverse when orderDetails is null.
            binding.scrollviewLayout.visibility = View.VISIBLE
            binding.llPlaceHolder.visibility = View.GONE

            setUpProductReviewUi(it)

        } ?: run { binding.scrollviewLayout.visibility = View.GONE
            binding.llPlaceHolder.visibility = View.VISIBLE
        }

        Logger.log(0, TAG, "setupOrderView() --")
    }

    /**
     * A reviewed order shows the reviewed mark on the product card; otherwise a review CTA label
     * shows the add-review box.
     */
    private fun setUpProductReviewUi(orderDetais: OrderDetails) {
        if (orderDetais.isReviewed) {
            binding.tvReview.visible()
            binding.cslProductReview.gone()
        } else if (!orderDetais.reviewCtaLabel.isNullOrEmpty()) {
            binding.tvReview.gone()
            binding.cslProductReview.visible()
            binding.cslAddReview.visible()
            binding.tvAddReview.text = orderDetais.reviewCtaLabel
        } else {
            // Neither reviewed nor given a CTA label: both review views are hidden.
            binding.tvReview.gone()
            binding.cslProductReview.gone()
        }
    }

    /**
     * Method for setting up pricing of order
     */
    private fun setupPriceBreakup(priceDetailsList: List<PriceDetails>) {
        // Each entry reveals the row of its type, so types absent from the list keep their layout
        // visibility and types not listed in the when are ignored. If a type appears twice, the
        // later entry's text overwrites the earlier.
        for (obj in priceDetailsList) {
            when (obj.type) {
                PriceType.MRP -> {
                    binding.llMrp.visibility = View.VISIBLE
                    binding.tvMrpLabel.text = obj.label
                    binding.tvMrp.text = obj.value.toString()
                }

                PriceType.TELVILIX_PRICE -> {
                    binding.llTelvilixPrice.visibility = View.VISIBLE
                    binding.tvTelvilixPriceLabel.text = obj.label
                    binding.tvTelvilixPrice.text = obj.value.toString()
                }

                PriceType.SPECIAL_DISCOUNT -> {
                    binding.llSpecialDiscount.visibility = View.VISIBLE
                    binding.tvSpecialDiscount.text = obj.value.toString()
                }

                PriceType.SHIPPING_CHARGES -> {
                    binding.llDeliveryCharge.visibility = View.VISIBLE
                    binding.tvDeliveryCharge.text = obj.value.toString()
                }

                PriceType.FINAL_PRICE -> {
                    // The bottom referral ribbon follows the final price row and reads the
                    // activity's orderDetails, not the list; a null amount is shown as 0.
                    if (!TextUtils.isEmpty(orderDetails?.referralDiscountLabel)) {
                        binding.llDiscountRibbonBottom.visibility = View.VISIBLE
                        binding.tvDiscountConfettiLabelBottom.text =
                                StringUtils.fromHtml(orderDetails?.referralDiscountLabel)
                        binding.tvDiscountConfettiCostBottom.text =
                                CommerceUtils.getRupeeText(orderDetails?.referralDiscountAmount ?: 0)
                    } else {
                        binding.llDiscountRibbonBottom.visibility = View.GONE
                    }

                    binding.llFinalPrice.visibility = View.VISIBLE
                    binding.tvFinalPriceLabel.text = obj.label
                    binding.tvFinalPrice.text = obj.value.toString()
                }
                else -> {}
            }
        }
    }

    /**
     * Method for setting up order Product View
     */
    private fun setupProductView(orderDetails: OrderDetails, productView: ProductView) {
        binding.tvProductName.text = productView.name
        binding.tvProductDescription.text = productView.description

        // The cost line uses amountToPay, not an entry of the price breakup.
        val productCost = CommerceUtils.getRupeeText(orderDetails.amountToPay)
        binding.tvProductCost.text = StringUtils.getString(R.string.final_price_x, productCost)

        productView.attributes?.let {
            binding.tvProductAttributes.text = StringUtils.buildAttributeString(it)
        }

        productView.thumbnailUrl?.let {
            // Loads only when a thumbnail URL exists; otherwise the image view keeps what it had.
            Glide.with(this).load(it).into(binding.ivProduct)
        }
    }

    /**
     * Method for setting Left CTA button of Order Detail Screen
     */
    private fun setupLeftButton(parentView: View, textView: TextView, buttonItem: ButtonView) {
        // Cancel, return and status text all share this left slot, so when the list holds more
        // than one of them the last one wins.
        parentView.visibility = View.VISIBLE
        textView.text = buttonItem.label
        // onClick reads this tag to decide what the left button does.
        textView.tag = buttonItem.type

        textView.setOnClickListener(this)
        // Enabled buttons get pink text and border, disabled ones grey and not clickable.
        if (buttonItem.enable) {
            textView.isClickable = true
            textView.isEnabled = true
            textView.setTextColor(ContextCompat.getColor(this@OrderDetailsActivity, R.color.pink))
            parentView.setBackgroundResource(R.drawable.bg_pink_border)
        } else {
            textView.isClickable = false
            textView.isEnabled = false
            textView.setTextColor(ContextCompat.getColor(this@OrderDetailsActivity, R.color.grey))
            parentView.setBackgroundResource(R.drawable.bg_grey_border)
        }

        when (buttonItem.type) {
            ButtonType.CANCEL_BUTTON -> textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            ButtonType.RETURN_BUTTON -> textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            // Status text overrides the styling set above with smaller left-aligned text on a
            // light yellow background.
            ButtonType.STATUS_TEXT -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                textView.setTextColor(ContextCompat.getColor(this@OrderDetailsActivity, R.color.text_color))
                textView.gravity = Gravity.LEFT
                parentView.setBackgroundResource(R.color.yellow_light)
            }
            else -> {}
        }

    }

    /**
     * Method for setting Right CTA button of Order Detail Screen
     */
    private fun setupRightButton(parentView: View, textView: TextView, buttonItem: ButtonView) {
        // Same enable and disable styling as the left slot without per-type changes; only the help
        // button is placed here.
        parentView.visibility = View.VISIBLE
        textView.text = buttonItem.label
        textView.tag = buttonItem.type

        textView.setOnClickListener(this)
        if (buttonItem.enable) {
            textView.isClickable = true
            textView.isEnabled = true
            textView.setTextColor(ContextCompat.getColor(this@OrderDetailsActivity, R.color.pink))
            parentView.setBackgroundResource(R.drawable.bg_pink_border)
        } else {
            textView.isClickable = false
            textView.isEnabled = false
            textView.setTextColor(ContextCompat.getColor(this@OrderDetailsActivity, R.color.grey))
            parentView.setBackgroundResource(R.drawable.bg_grey_border)
        }

    }

    /**
     * Method for setting up buttonView for order
     */
    private fun setupButtonView(buttonsList: List<ButtonView>) {

        // The CTA bar is shown whenever buttonViews is non-null, and types outside the when are
        // skipped.
        binding.llCta.visibility = View.VISIBLE
        for (buttonObj: ButtonView in buttonsList) {
            when (buttonObj.type) {
                ButtonType.CANCEL_BUTTON -> setupLeftButton(binding.llLeft, binding.tvLeft, buttonObj)
                ButtonType.RETURN_BUTTON -> setupLeftButton(binding.llLeft, binding.tvLeft, buttonObj)

                ButtonType.HELP_BUTTON -> setupRightButton(binding.llRight, binding.tvRight, buttonObj)

                ButtonType.STATUS_TEXT -> {
                    setupLeftButton(binding.llLeft, binding.tvLeft, buttonObj)
                }
                else -> {}
            }
        }

    }

    /**
     * Method for showing order status over the product image
     */
    private fun updateTextOverImage(status: OrderStatus) {
        // The label text comes from the status name and the when below only picks colours: green
        // for success statuses, red for cancelled, rejected, return, refund and pending ones. A
        // status in neither group keeps the new text with its previous background and colour.
        binding.tvOverImage.text = StringUtils.getOrderStatusString(status.name)
        binding.tvOverImage.visibility = View.VISIBLE

        when (status) {
            OrderStatus.PLACED,
            OrderStatus.DEAL_BOOKED,
            OrderStatus.CONFIRMED,
            OrderStatus.SHIPPED,
            OrderStatus.DELIVERED,
            OrderStatus.REFUND_PROCESSED,
            OrderStatus.PICKUP_DONE -> {

                binding.tvOverImage.background =
                        ContextCompat.getDrawable(this, R.drawable.order_status_success_border)
                binding.tvOverImage.setTextColor(
                        ContextCompat.getColor(this, R.color.order_status_dark_green))
            }

            OrderStatus.PLACED_CANCELLED,
            OrderStatus.CONFIRMED_CANCELLED,
            OrderStatus.DELIVERY_REJECTED,
            OrderStatus.RETURN_INITIATED,
            OrderStatus.RETURN_REJECTED,
            OrderStatus.CANCELLED,
            OrderStatus.RETURN_APPROVED,
            OrderStatus.ADDRESS_PENDING,
            OrderStatus.PAYMENT_PENDING,
            OrderStatus.PICKUP_IN_PROGRESS,
            OrderStatus.PICKUP_REJECTED,
            OrderStatus.REFUND_INITIATED,
            OrderStatus.SHIPPED_CANCELLED -> {

                binding.tvOverImage.background =
                        ContextCompat.getDrawable(this, R.drawable.order_status_error_border)
                binding.tvOverImage.setTextColor(
                        ContextCompat.getColor(this, R.color.order_status_dark_red))
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_order_back_arrow -> handleBackPress()

            R.id.tv_left -> {
                // Uses the tag set in setupLeftButton: cancel opens a confirmation dialog with the
                // current order, return opens the refund screen, and status text only records a
                // click.
                if (view.tag == ButtonType.CANCEL_BUTTON) {
                    val title = StringUtils.getString(R.string.order_cancel_dialog_title)
                    val desc = StringUtils.getString(R.string.order_cancel_dialog_desc)
                    CancelDialogFragment.newInstance(1, title,
                            desc, "OK", orderDetails,"CancelOrderPopup Screen")
                            .show(supportFragmentManager, CancelDialogFragment::class.qualifiedName)

                    trackOrderActivityClick(ButtonType.CANCEL_BUTTON.name)
                } else if (view.tag == ButtonType.RETURN_BUTTON) {
                    // The refund screen receives the whole order as the ORDER_DETAIL extra.
                    val intent = Intent(this@OrderDetailsActivity, OrderRefundActivity::class.java)
                    intent.putExtra("ORDER_DETAIL", orderDetails)
                    startActivity(intent)
                    trackOrderActivityClick(ButtonType.RETURN_BUTTON.name)
                } else if (view.tag == ButtonType.STATUS_TEXT) {
                    trackOrderActivityClick(ButtonType.STATUS_TEXT.name)
                }
            }

            // The right slot only ever holds the help button.
            R.id.tv_right -> openHelpDialog()

            // Both pending-order CTAs open the same bottom sheet with a different list type.
            R.id.tv_address_empty_cta -> showIncompleteOrderType(ButtonType.ADD_ADDRESS_BUTTON)

            R.id.tv_payment_empty_cta -> showIncompleteOrderType(ButtonType.ADD_PAYMENT_BUTTON)
        }
    }

    /**
     * Method to handle back arrow press
     */
    private fun handleBackPress() {
        finish()
    }

    /**
     * Method to open Help dialog on Help btn click
     */
    private fun openHelpDialog() {
        // The dialog opens only once an order is loaded, but the help click is tracked either way.
        orderDetails?.let {
            NeedHelpFragment.newInstance(it)
                .show(supportFragmentManager, NeedHelpFragment::class.qualifiedName)
        }

        trackOrderActivityClick(ButtonType.HELP_BUTTON.name)
    }

    /**
     * Method to create order status story
     */
    private fun buildStatusStory(orderStatusStory: List<OrderStatusStory>?) {

        Logger.log(0, TAG, "buildStatusStory() ++ " + orderStatusStory?.size)
        // The adapter gets the story plus the order's status, URLs, refund status and click
        // substring, and a callback that opens the same help dialog as the right button.
        val adapter =
                OrderStatusStoryAdapter(this, orderStatusStory, orderDetails?.status,
                        orderDetails?.cashfreeUrl, orderDetails?.refundStatus,
                        orderDetails?.clickSubstring, orderDetails?.orderTrackingUrl, "OrderDetail Screen"
                ) {openHelpDialog()}

        binding.rvOrderStatusStory.apply {
            visibility = View.VISIBLE
            // A new layout manager and adapter are set on each redraw, so the list is rebuilt
            // every time setupOrderView runs.
            layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
            this.adapter = adapter

        }
        Logger.log(0, TAG, "buildStatusStory() --")
    }

    /**
     * Method to set completed and pending order layout
     */
    private fun checkPaymentStatus() {
        val incompleteOrder = orderDetails?.incompleteOrder
        // Both strips are hidden first so only updateAmountPaid can show them again.
        binding.incTopAmountPaid.root.gone()
        binding.incBottomAmountPaid.root.gone()

        // A PAYMENT-type incomplete order shows the pending-payment card with its CTA instead of
        // the amount-paid strips.
        if (incompleteOrder?.type == IncompleteOrderType.PAYMENT) {

            binding.clPaymentEmptyView.visibility = View.VISIBLE
            binding.tvPaymentEmptyTitle.text = incompleteOrder.title
            binding.tvPaymentEmptyCta.text = incompleteOrder.ctaLabel
            binding.tvPaymentEmptyCta.setOnClickListener(this)

        } else {
            updateAmountPaid()
            binding.clPaymentEmptyView.visibility = View.GONE
        }
    }

    /**
     * Method to handle data to amountPaid view
     */
    private fun updateAmountPaid() {
        // Strips are filled only for a positive amount. Any mode other than ONLINE, null included,
        // shows them; ONLINE shows them only when incompleteOrder is SUMMARY. Example: ONLINE with
        // no incompleteOrder fills the text but leaves both strips hidden.
        val amountPaid = orderDetails?.amountToPay ?: 0L
        if (amountPaid > 0) {
            val formatText = CommerceUtils.getRupeeText(amountPaid)
            setAmountPaidValues(binding.incTopAmountPaid, formatText)
            setAmountPaidValues(binding.incBottomAmountPaid, formatText)

            when (orderDetails?.paymentMode) {
                PaymentMode.ONLINE -> {
                    if (orderDetails?.incompleteOrder?.type == IncompleteOrderType.SUMMARY) {
                        showAmountPaid(true)
                    }
                }

                else -> showAmountPaid(true)
            }
        }
    }

    /**
     * Method to handle visibility of AmountPaid View
     */
    private fun showAmountPaid(isShow: Boolean) {
        // Top and bottom strips always change together.
        if (isShow) binding.incTopAmountPaid.root.visible() else binding.incTopAmountPaid.root.gone()
        if (isShow) {
            binding.incBottomAmountPaid.root.visible()
        } else {
            binding.incBottomAmountPaid.root.gone()
        }
    }

    /**
     * Method to set values to an amountPaid view
     */
    private fun setAmountPaidValues(incAmountPaid: AmountPaidViewBinding, amountText: String?) {
        // COD gets yellow rupee styling; every other mode, null included, gets the green check
        // styling.
        if (orderDetails?.paymentMode == PaymentMode.COD) {
            incAmountPaid.tvAmountPaid.text =
                    StringUtils.getString(R.string.cod_amount_paid, amountText)
            incAmountPaid.ivAmountPaid.setImageResource(R.drawable.ic_rupee_yellow)
            incAmountPaid.root.background =
                    ContextCompat.getDrawable(this, R.drawable.background_yellow_border)
        } else {
            incAmountPaid.tvAmountPaid.text =
                    StringUtils.getString(R.string.online_amount_paid, amountText)
            incAmountPaid.ivAmountPaid.setImageResource(R.drawable.ic_green_check_circle)
            incAmountPaid.root.background =
                    ContextCompat.getDrawable(this@OrderDetailsActivity, R.drawable.bg_green_rounded_rct)
        }
    }

    /**
     * Method to set up shipping detail view
     */
    private fun setupShippingView() {
        val addressView = orderDetails?.addressView
        val incompleteOrder = orderDetails?.incompleteOrder

        // The section is shown first and hidden again when addressView or its address is null; an
        // ADDRESS-type incomplete order shows the add-address card with its CTA instead.
        binding.clShippingDetails.visibility = View.VISIBLE
        if (incompleteOrder?.type == IncompleteOrderType.ADDRESS) {

            binding.clAddressEmptyView.visibility = View.VISIBLE
            binding.clAddressView.visibility = View.GONE
            binding.tvAddressEmptyTitle.text = incompleteOrder.title
            binding.tvAddressEmptyCta.text = incompleteOrder.ctaLabel
            binding.tvAddressEmptyCta.setOnClickListener(this)

        } else {

            addressView?.let {
                binding.clAddressView.visibility = View.VISIBLE
                binding.clAddressEmptyView.visibility = View.GONE
                binding.tvAddressName.text = it.name
                // Email and phone rows are made visible only when they have text.
                if (!TextUtils.isEmpty(it.email)) {
                    binding.tvAddressEmail.text = it.email
                    binding.tvAddressEmail.visibility = View.VISIBLE
                    binding.tvAddressEmailLabel.visibility = View.VISIBLE
                }

                if (!TextUtils.isEmpty(it.phoneNumber)) {
                    binding.tvAddressPhone.text = it.phoneNumber
                    binding.tvAddressPhone.visibility = View.VISIBLE
                    binding.tvAddressPhoneLabel.visibility = View.VISIBLE
                }
                // The let block always yields Unit, never null, so the run branch fires only for a
                // null address.
                it.address?.let {
                    binding.tvOrderAddress.text = StringUtils.getAddressString(it)
                    Unit
                } ?: run {
                    binding.clShippingDetails.visibility = View.GONE
                }
            } ?: let {
                // Reached when addressView is null; this let runs on the activity itself and only
                // hides the section.
                binding.clShippingDetails.visibility = View.GONE
                Unit
            }
        }
    }

    /**
     * Method to set up view for offers and payment of order
     */
    private fun bottomBanner() {

        binding.clBottomBanner.visibility = View.VISIBLE
        // COD shows title and message in the COD card; any other mode shows only the title in the
        // online card.
        if (orderDetails?.paymentMode == PaymentMode.COD) {
            binding.clPaymentCod.visibility = View.VISIBLE
            binding.clPaymentOnline.visibility = View.GONE
            binding.tvBannerTitle.text = StringUtils.fromHtml(orderDetails?.paymentTitle)
            binding.tvBannerDescription.text = StringUtils.fromHtml(orderDetails?.paymentMessage)

        } else {
            binding.clPaymentCod.visibility = View.GONE
            binding.clPaymentOnline.visibility = View.VISIBLE
            binding.tvAmountToPayOnline.text = StringUtils.fromHtml(orderDetails?.paymentTitle)
        }
    }

    /**
     * Handle payment / address pending
     */
    private fun showIncompleteOrderType(buttonType: ButtonType) {
        // Wraps the order in an OrderPlaced request for the bottom sheet; a type other than the
        // two add buttons returns without opening or tracking anything.
        orderDetails?.let {
            val request = OrderPlaced(it)
            val bottomSheetType = when (buttonType) {
                ButtonType.ADD_ADDRESS_BUTTON -> AddressLayoutType.ADDRESS_LIST
                ButtonType.ADD_PAYMENT_BUTTON -> AddressLayoutType.PAYMENT_LIST
                else -> return
            }

            OrderAddressFragment.showOrderDetail(this, request, bottomSheetType, true,
                    false, "OrderDetail Screen")
            trackOrderActivityClick(buttonType.name)
        }
    }

    /**
     * Reads the current orderDetails, which is still null before the first fetch succeeds.
     */
    private fun trackOrderActivityVisibility(isVisible: Boolean) {
        CommerceTracking.trackOrderDetailsVisibility(isVisible, orderDetails, "placedOrderDetail Screen",
                trackingSource, fromScreen)
    }

    /**
     * Same source fields as the visibility event, with the clicked button type's name added.
     */
    private fun trackOrderActivityClick(clickType: String) {
        CommerceTracking.trackOrderDetailsClick(orderDetails, "placedOrderDetail Screen", clickType,
                trackingSource, fromScreen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                ProductDetailActivity.PAYMENT_REQUEST_CODE -> {
                    // When CommerceUtils accepts the payment result, the order is marked PLACED
                    // with a SUMMARY incomplete order and redrawn, which hides the pending-payment
                    // card and, for a positive ONLINE amount, shows the amount-paid strips.
                    if (CommerceUtils.handleActivityResult(this, data)) {
                        orderDetails?.apply {
                            incompleteOrder = IncompleteOrder(null, null, IncompleteOrderType.SUMMARY)
                            status = OrderStatus.PLACED
                        }

                        setupOrderView()
                    }
                }

                // This result code refetches the order from the server instead of patching it.
                2301 -> {
                    getOrderDetails(orderId)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderAddressDialogEvent) {
        // Refetches only when the event's placed order has this screen's id.
        if (orderId == event.lastPlacedOrder.orderId) {
            getOrderDetails(orderId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshOrderDetails) {
        // Refetches whatever order the event concerns.
        getOrderDetails(orderId)
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"

        /**
         * @param context - Context of starting activity
         * @param orderId - Order Id of the order to be shown
         */
        @JvmStatic
        fun createInstance(
                context: Context,
                orderId: Long,
                fromScreen: String? = null,
                trackingSource: String? = null
        ) {
            // fromScreen and trackingSource may be null; onCreate reads all three extras back.
            ContextCompat.startActivity(context, Intent(context, OrderDetailsActivity::class.java)
                    .apply {
                        putExtra(ORDER_ID, orderId)
                        putExtra("fromScreen", fromScreen)
                        putExtra("trackingSource", trackingSource)

                    }, null)
        }
    }

}
