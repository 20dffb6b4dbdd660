/*
 * Runs one online payment for an already placed order through Paytm or Razorpay and returns the
 * outcome to the caller as an activity result. onCreate reads the order, tracking and payment
 * metadata extras, asks the server to initiate payment, and passes the returned order and token
 * data to the chosen gateway. Each gateway outcome leads either to verifyPaymentOnServer or
 * straight to handlePostVerifyPayment, which builds the result intent, tracks the outcome and
 * finishes. receiptId is only set by a successful initiate response, and verification reads it, so
 * verification must come after that response.
 */
package com.telvilix.shop.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.data.constants.CommerceConstants
import com.telvilix.shop.data.constants.PaymentConstants
import com.telvilix.shop.data.enums.CommerceBannerType
import com.telvilix.shop.data.event.PaymentSuccessEvent
import com.telvilix.shop.databinding.ActivityPaymentBinding
import com.telvilix.shop.legacy.model.commerce.AddAddressResp
import com.telvilix.shop.legacy.model.commerce.InitiatePaymentRequestModel
import com.telvilix.shop.legacy.model.commerce.InitiatePaymentResponseModel
import com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.PaymentMetadataModel
import com.telvilix.shop.legacy.model.commerce.PaymentVerifyRequestModel
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.legacy.model.commerce.VerifyPaymentResponseModel
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.PostInitiatePayment
import com.telvilix.shop.web.api.PostVerifyPayment
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager

/**
 * Implements Razorpay's result listener so that Checkout.open(this, ...) delivers onPaymentSuccess
 * and onPaymentError here. Paytm results arrive through paytmCallback and onActivityResult
 * instead.
 */
class PaymentActivity : BaseActivity(), PaymentResultWithDataListener {

    lateinit var binding: ActivityPaymentBinding

    private lateinit var paymentMetadata: PaymentMetadataModel
    lateinit var orderPlacedDetails: OrderPlaced
    lateinit var trackingEntity: TrackingEntity

    /**
     * Assigned only on the Razorpay path, so it stays null when Paytm is used.
     */
    var razorPayCheckout: Checkout? = null
    /**
     * Set in the initiate success callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiptId: String

    /**
     * Null when the caller's intent lacks the extra; it is passed to tracking as is.
     */
    private var fromScreen: String? = null

    companion object {

        const val EXTRA_PAYMENT_METADATA = "payment_metadata"
        const val EXTRA_PAYMENT_STATUS = "payment_status"

        /**
         * Lets onActivityResult tell the Paytm transaction's result apart from other results.
         */
        const val PAYTM_PAYMENT_REQUEST_CODE = 1771

        /**
         * The three parcelables are stored under the keys that handleArgs reads back and that
         * getResultIntent writes again, so the key strings must stay in step across all three
         * places.
         */
        @JvmStatic
        fun startActivityForResult(
            act: Activity,
            paymentMetadata: PaymentMetadataModel,
            orderPlacedDetails: OrderPlaced,
            trackingData: TrackingEntity,
            fromScreen: String,
            requestCode: Int
        ) {

            val intent = Intent(act, PaymentActivity::class.java)
            val b = Bundle()
            intent.putExtra("fromScreen",fromScreen)
            b.putParcelable("order_details", orderPlacedDetails)
            b.putParcelable("tracking_info", trackingData)
            b.putParcelable(EXTRA_PAYMENT_METADATA, paymentMetadata)
            intent.putExtras(b)

            act.startActivityForResult(intent, requestCode)
        }

    }


    /**
     * Builds the shared pairs that are spread into every tracking event, with a fixed screen name
     * and fromScreen.
     */
    private fun composeCommonTrackingData(): Array<Pair<String, Any?>> {
        return CommerceTracking.getDealTrackingData(
            trackingEntity,
            "selectPaymentMethod Screen",
            fromScreen,
            null, null,
            null, true)
    }


    /**
     * Every error, cancel and back-press path leads to the same failure handling. Only
     * onTransactionResponse goes to server verification. It passes null PaymentData, because the
     * Paytm verify request carries just the order id and receiptId, and the server decides the
     * status.
     */
    private val paytmCallback = object : PaytmPaymentTransactionCallback {
        override fun clientAuthenticationFailed(error: String?) {
            handlePaytmPaymentFailure()
        }

        override fun someUIErrorOccurred(error: String?) {
            handlePaytmPaymentFailure()
        }

        override fun onErrorProceed(error: String?) {
            handlePaytmPaymentFailure()
        }

        override fun networkNotAvailable() {
            handlePaytmPaymentFailure()
        }

        override fun onTransactionResponse(bundle: Bundle?) {
            verifyPaymentOnServer(null)
        }

        override fun onErrorLoadingWebPage(errorCode: Int, errorMessage: String?, failingUrl: String?) {
            handlePaytmPaymentFailure()
        }

        override fun onBackPressedCancelTransaction() {
            handlePaytmPaymentFailure()
        }

        override fun onTransactionCancel(error: String?, bundle: Bundle?) {
            handlePaytmPaymentFailure()
        }

    }


    /**
     * The !! operators make a missing extra throw NullPointerException before any payment starts.
     * The casts throw ClassCastException if an extra holds another Parcelable type.
     */
    private fun handleArgs() {
        intent?.let { i ->
            this.orderPlacedDetails =
                i.getParcelableExtra<Parcelable>("order_details")!! as OrderPlaced
            this.trackingEntity = i.getParcelableExtra<TrackingEntity>("tracking_info")!!
            this.paymentMetadata = i.getParcelableExtra<Parcelable>(EXTRA_PAYMENT_METADATA)!! as PaymentMetadataModel

            this.fromScreen = i.getStringExtra("fromScreen")
        }
    }

    /**
     * Shows the error toast, then reports a failure by passing a null response.
     */
    private fun handlePaytmPaymentFailure() {
        ToastUtils.showCustom(this@PaymentActivity, R.string.error_processing_payment)
        handlePostVerifyPayment(null)
    }

    /**
     * The result code is RESULT_OK even on failure, so the caller must read EXTRA_PAYMENT_STATUS.
     * A null response counts as a failure here, because the safe call yields null, which never
     * equals SUCCESS.
     */
    private fun handlePostVerifyPayment(verifyPaymentResponseModel: VerifyPaymentResponseModel?) {
        setResult(RESULT_OK, getResultIntent(verifyPaymentResponseModel))
        if (verifyPaymentResponseModel?.status == PaymentConstants.PaymentStatus.SUCCESS) {
            trackActionEvent(actionType = "Place order")
        } else {
            trackActionEvent(actionType = "place order failure")
        }
        finish()
    }

    /**
     * Leaving the override empty keeps back presses from closing the screen mid-payment. The
     * screen only ends through finish in handlePostVerifyPayment.
     */
    override fun onBackPressed() {
        // Not allowed
    }

    private fun initiatePayment() {
        // Warms up Razorpay Checkout while the initiate request is still in flight; Paytm needs no
        // preload.
        if (paymentMetadata.paymentGateway == OnlinePaymentMode.RAZORPAY)
            Checkout.preload(applicationContext)

        val requestData = InitiatePaymentRequestModel(
            paymentMetadata.orderId, paymentMetadata.paymentGateway)

        val initiatePaymentAPICallback = object : PostInitiatePayment.DataReceivedListener {
            override fun onFailure() {
                Toast.makeText(this@PaymentActivity, R.string.error_processing_payment,
                    Toast.LENGTH_LONG).show()
                handlePostVerifyPayment(null)
            }

            override fun onSuccess(data: InitiatePaymentResponseModel) {
                // Kept for the later verify request, which sends it for both gateways.
                receiptId = data.receipt

                // Any gateway other than PAYTM falls through to Razorpay.
                if (paymentMetadata.paymentGateway == OnlinePaymentMode.PAYTM) {
                    startPaytmPayment(data)
                } else {
                    startRazorPayPayment(data)
                }
            }
        }

        PostInitiatePayment(requestData, initiatePaymentAPICallback).sendRequest()
    }

    private fun startPaytmPayment(data: InitiatePaymentResponseModel) {
        // Paytm receives the metadata amount as a string, unscaled, unlike the Razorpay amount,
        // which is multiplied by PAISE_IN_RUPEE.
        val orderParams = PaytmOrder(
            data.orderId, data.merchantId, data.transactionToken,
            paymentMetadata.amount.toString(), data.callbackUrl
        )
        // The transaction's outcome can come back through paytmCallback or through
        // onActivityResult with this request code.
        TransactionManager(orderParams, paytmCallback).startTransaction(this, PAYTM_PAYMENT_REQUEST_CODE)
    }

    /**
     * Any exception thrown while setting the key, building the JSON options or opening checkout is
     * logged and reported as a failed payment.
     */
    private fun startRazorPayPayment(data: InitiatePaymentResponseModel) {
        try {
            val co = Checkout()
            co.setKeyID(data.apiKey)
            razorPayCheckout = co

            val options = JSONObject()
            options.put("name", "Telvilix")
            options.put("description", paymentMetadata.productName)
            options.put("image", paymentMetadata.productImage)
            options.put("order_id", data.orderId)

            options.put("currency", "INR")
            // The amount is scaled by PaymentConstants.PAISE_IN_RUPEE before it is handed to
            // Razorpay.
            options.put("amount", paymentMetadata.amount * PaymentConstants.PAISE_IN_RUPEE)

            val prefill = JSONObject()
            prefill.put("contact", paymentMetadata.contact)
            prefill.put("email", paymentMetadata.email)

            options.put("prefill", prefill)
            razorPayCheckout?.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.error_processing_payment, Toast.LENGTH_LONG).show()
            AppUtility.logException(e)
            handlePostVerifyPayment(null)
        }
    }

    /**
     * A null response maps to FAILURE with no side effects. On SUCCESS it sends the order update,
     * marks the pending-payment feed banner as handled, posts PaymentSuccessEvent and logs the
     * purchase. The bundle reuses the launch keys and adds the status.
     */
    private fun getResultIntent(data: VerifyPaymentResponseModel?): Intent {
        val resultIntent = Intent()
        val paymentStatus: PaymentConstants.PaymentStatus? = if (data != null) {
            (if (data.status == PaymentConstants.PaymentStatus.SUCCESS) {
                CommerceUtils.sendOrderUdpate(this@PaymentActivity,
                    CommerceConstants.ORDER_PAYMMENT_COMPLETE,
                    orderPlacedDetails.orderId
                )

                CommerceUtils.setFeedOrderActionTaken(orderPlacedDetails.orderId,
                    CommerceBannerType.PENDING_PAYMENT
                )
                EventBus.getDefault().post(PaymentSuccessEvent())
                CommerceUtils.logPurchase(paymentMetadata.orderId,
                    paymentMetadata.amount,
                    paymentMetadata.paymentGateway
                )
                PaymentConstants.PaymentStatus.SUCCESS
            } else {
                PaymentConstants.PaymentStatus.FAILURE
            }).apply {
                val addressResponse = AddAddressResp(
                    data.orderId, data.amountPercentage,
                    data.amount.toString())
                orderPlacedDetails.orderAddressRes =addressResponse
            }
        } else {
            PaymentConstants.PaymentStatus.FAILURE
        }

        val b = Bundle()
        b.putParcelable(
            EXTRA_PAYMENT_METADATA,
            paymentMetadata
        )
        b.putParcelable(
            "order_details",
            orderPlacedDetails
        )
        b.putParcelable(
            "tracking_info",
            trackingEntity
        )
        // The status enum is stored as a Serializable extra, so the caller reads it back with
        // getSerializableExtra.
        b.putSerializable(
            com.telvilix.shop.ui.activity.PaymentActivity.Companion.EXTRA_PAYMENT_STATUS,
            paymentStatus
        )
        resultIntent.putExtras(b)

        return resultIntent
    }

    /**
     * Every call shown here passes only actionType, so status and failedReason are sent as null.
     */
    private fun trackActionEvent(orderStatus: String? = null, actionType: String, failureReason: String? = null) {
        ClevertapUtils.trackEvent(
            "Click",
            Pair("keyAction", actionType),
            Pair("status", orderStatus),
            Pair("failedReason", failureReason),
            *composeCommonTrackingData()
        )
    }

    /**
     * Only this Razorpay success path records paymentCompletedMode. The Paytm paths never set it
     * in this class.
     */
    override fun onPaymentSuccess(rzpPaymentId: String?, paymentData: PaymentData?) {
        verifyPaymentOnServer(paymentData)
        orderPlacedDetails.paymentCompletedMode = paymentMetadata.paymentGateway
    }

    /**
     * Razorpay errors are still sent for server verification, so the server has the final say. A
     * null paymentData makes the Razorpay ids null in the request.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        verifyPaymentOnServer(paymentData)
    }

    /**
     * The Razorpay request adds the gateway order id, payment id and signature from PaymentData.
     * The Paytm request sends only the internal order id and receiptId. Both read receiptId, so
     * this must only run after initiate succeeded.
     */
    private fun verifyPaymentOnServer(paymentData: PaymentData? = null) {
        val requestData = if (paymentMetadata.paymentGateway == OnlinePaymentMode.RAZORPAY) {
            val orderId = paymentData?.orderId
            val paymentId = paymentData?.paymentId
            val signature = paymentData?.signature

            PaymentVerifyRequestModel(
                OnlinePaymentMode.RAZORPAY, paymentMetadata.orderId, receiptId, orderId, paymentId, signature
            )
        } else {
            PaymentVerifyRequestModel(
                OnlinePaymentMode.PAYTM, paymentMetadata.orderId, receiptId
            )
        }

        val paymentAPICallback = object : PostVerifyPayment.DataReceivedListener {
            override fun onSuccess(data: VerifyPaymentResponseModel) {
                handlePostVerifyPayment(data)
            }

            override fun onFailure() {
                handlePostVerifyPayment(null)
            }
        }

        // Both a verify response and a verify failure end in handlePostVerifyPayment, which
        // finishes the activity.
        PostVerifyPayment(requestData, paymentAPICallback).sendRequest()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the Paytm request code is handled here. Null data is treated as a failure,
        // RESULT_OK leads to verification, and any other result code shows the toast and reports a
        // failure.
        if (requestCode == PAYTM_PAYMENT_REQUEST_CODE) {
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    verifyPaymentOnServer(null)
                } else {
                    ToastUtils.showCustom(this@PaymentActivity, R.string.error_processing_payment)
                    handlePostVerifyPayment(null)
                }
            } else {
                handlePaytmPaymentFailure()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        // handleArgs must run first, because initiatePayment reads paymentMetadata, which is
        // lateinit.
        handleArgs()
        initiatePayment()
    }
}
