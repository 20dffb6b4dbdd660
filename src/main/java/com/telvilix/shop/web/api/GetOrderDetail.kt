/*
 * Fetches the full details of one order id and passes them to an OrderDetailListener. sendRequest
 * stores the listener in mListener before queuing the request. setResponse, reached from both
 * Volley callbacks, reads that listener, so sendRequest must run before any response can arrive.
 * All requests share the file-level TAG: cancelRequest clears them, and sendRequest calls it
 * before queuing, so a new lookup drops any earlier one still pending. Each step is logged through
 * Logger.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

class GetOrderDetail {
    /**
     * Reading this before sendRequest has run throws; it is replaced on each call, so the result
     * goes to the latest caller's listener.
     */
    lateinit var mListener: OrderDetailListener

    private fun setResponse(response: String?, success: Boolean) {
        Logger.log(0, TAG, "setResponse() ++ $response")
        var orderDetails: OrderDetails? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                orderDetails = Gson().fromJson(response, OrderDetails::class.java)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        // An error callback or an empty or unparsable body leads to onFailure.
        if (success && orderDetails != null) {
            mListener.onSuccess(orderDetails)
        } else {
            mListener.onFailure()
        }
    }

    /**
     * Volley does not deliver callbacks for cancelled requests, so their listener gets neither
     * onSuccess nor onFailure.
     */
    fun cancelRequest() {
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
    }

    interface OrderDetailListener {
        fun onSuccess(orderDetails: OrderDetails)
        fun onFailure()
    }

    fun sendRequest(orderId: Long, listener: OrderDetailListener) {
        Logger.log(0, TAG, "sendRequest() ++")
        mListener = listener
        // The Long id is written as plain digits, so it needs no URL encoding.
        val url = "${ApiConstants.getCommerceBaseUrl()}getOrderDetailsByOrderId?orderId=$orderId"
        Logger.log(0, TAG, "sendRequest() $url")
        val stringRequest: Request<String> = GzipRequest(
            Request.Method.GET,
            url,
            Response.Listener { response -> setResponse(response, true) },
            Response.ErrorListener { setResponse(null, false) })
        stringRequest.setTag(TAG)
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                VolleyRequest.TIMEOUT_MILLIS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // Called after the new request is built but before it is queued, so only pending requests
        // from this or any other GetOrderDetail are dropped.
        cancelRequest()
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)
        Logger.log(0, TAG, "sendRequest() --")
    }
}

/**
 * Defined at file level, so every GetOrderDetail instance shares the same cancellation group.
 */
private val TAG = GetOrderDetail::class.simpleName
