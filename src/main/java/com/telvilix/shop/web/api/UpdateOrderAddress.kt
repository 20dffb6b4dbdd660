/*
 * Sends a Volley PUT with no body that links an address to an order, then reports the parsed
 * AddAddressResp to a listener. sendRequest keeps the listener, cancels any earlier request still
 * queued under this class's tag and queues the new one with one retry. setResponse handles both
 * callbacks. It parses with Gson and calls onSuccess only when the call succeeded and the body
 * parsed; otherwise it calls onFailure.
 */
package com.telvilix.shop.web.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.AddAddressResp
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

/**
 * Attaches a saved address to an order; both ids travel in the path.
 */
class UpdateOrderAddress {
    val TAG = UpdateOrderAddress::class.simpleName

    lateinit var mListener: DataReceivedListener

    /**
     * An exception from Gson is logged and gives null, so a malformed body counts as a failure.
     */
    private fun getServerResponse(response: String?): AddAddressResp? {
        if (response != null) {
            try {
                return Gson().fromJson(response, AddAddressResp::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
        return null
    }

    private fun setResponse(response: String?, success: Boolean) {
        val addAddressResp = getServerResponse(response)
        if (success && addAddressResp != null) {
            mListener.onSuccess(addAddressResp)
        } else {
            mListener.onFailure()
        }
    }

    fun sendRequest(orderId: Long, addressId: Long, listener: DataReceivedListener) {
        mListener = listener
        val requestUrl = ApiConstants.getCommerceBaseUrl() + String.format(ApiConstants.PUT_UPDATE_ORDER_ADDRESS, orderId, addressId)
        val request = GzipRequest(Request.Method.PUT, requestUrl,
            Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { setResponse(null, false) })

        request.tag = TAG
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // The shared class-name tag means an update still pending from any instance is cancelled
        // here, and its listener gets no callback.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }

    interface DataReceivedListener {
        fun onSuccess(addAddressResp: AddAddressResp)
        fun onFailure()
    }
}
