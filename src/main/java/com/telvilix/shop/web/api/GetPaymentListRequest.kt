/*
 * Fetches an order's payment options with a Volley GET and passes the parsed PaymentInfoResponse
 * to a listener. sendRequest stores the listener, builds the URL from the order, user and install
 * ids, cancels whatever is still queued under the same tag, and queues the new request with one
 * retry. Both Volley callbacks go through setResponse. It calls onSuccess only for a successful,
 * parseable body; errors and unreadable bodies both end in onFailure.
 */
package com.telvilix.shop.web.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.PaymentInfoResponse
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

/**
 * Loads the payment options of an order.
 */
class GetPaymentListRequest {
    val TAG = GetPaymentListRequest::class.simpleName

    lateinit var mListener: DataReceivedListener

    /**
     * Gson errors are logged and become null, which setResponse reports as a failure.
     */
    private fun getServerResponse(response: String?): PaymentInfoResponse? {
        if (response != null) {
            try {
                return Gson().fromJson(response, PaymentInfoResponse::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
        return null
    }

    private fun setResponse(response: String?, success: Boolean) {
        val paymentInfo = getServerResponse(response)
        if (success && paymentInfo != null) {
            mListener.onSuccess(paymentInfo)
        } else {
            mListener.onFailure()
        }
    }

    fun sendRequest(orderId: Long, listener: DataReceivedListener) {
        mListener = listener
        val requestUrl = ApiConstants.getCommerceBaseUrl() + String.format(ApiConstants.GET_ORDER_PAYMENT_OPTIONS,
            orderId, UserIdUtils.getUserId(), UserIdUtils.getInstallId())
        val request = GzipRequest(Request.Method.GET, requestUrl,
            Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { setResponse(null, false) })

        request.tag = TAG
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Every instance uses the same class-name tag, so a request still pending from any
        // instance is cancelled, and Volley then delivers no callback to its listener.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }

    interface DataReceivedListener {
        fun onSuccess(paymentOptData: PaymentInfoResponse?)
        fun onFailure()
    }
}
