/*
 * Sends a return request for an order as a JSON POST to the commerce "initiateReturn" endpoint and
 * reports the parsed reply to a single listener. sendRequest writes the install and user ids onto
 * the OrderRefund, builds a GzipRequest whose body is that object serialized by Gson, cancels any
 * queued request with the same tag, then enqueues the new one. Both Volley callbacks go through
 * setResponse, which calls exactly one of onSuccess or onFailure.
 */
package com.telvilix.shop.web.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.OrderRefund
import com.telvilix.shop.legacy.model.commerce.RefundRequestResponse
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import java.nio.charset.Charset

class PostOrderRefundRequest {
    /**
     * The qualified class name serves as both log tag and Volley request tag, so all instances
     * share one tag and cancelRequest also drops requests started by other instances.
     */
    private val TAG = PostOrderRefundRequest::class.qualifiedName

    /**
     * Assigned in sendRequest before the request is queued. setResponse relies on it being set,
     * which holds because only that request's callbacks call setResponse.
     */
    lateinit var mListener: DataReceivedListener

    private fun cancelRequest() {
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
    }

    private fun setResponse(response: String?, success: Boolean) {
        Logger.log(0, TAG, "setResponse() ++ $response")
        var returnOrderResponse: RefundRequestResponse? = null
        if (response != null) {
            try {
                val gson = Gson()
                returnOrderResponse = gson.fromJson(response, RefundRequestResponse::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }

        }

        // onSuccess fires only when the call succeeded and the JSON parsed to a non-null object. A
        // Gson exception, a null body, an empty body (which Gson parses to null) or the error
        // callback all lead to onFailure.
        if (success && returnOrderResponse != null) {
            mListener.onSuccess(returnOrderResponse)
        } else {
            mListener.onFailure()
        }

        Logger.log(0, TAG, "setResponse() --")
    }

    fun sendRequest(orderRefund: OrderRefund, listener: DataReceivedListener) {
        Logger.log(0, TAG, "sendRequest() ++")
        mListener = listener
        // The ids are written into the caller's own object before serialization, so the caller
        // sees its OrderRefund changed.
        orderRefund.installId = UserIdUtils.getInstallId()
        orderRefund.userId = UserIdUtils.getUserId()
        val requestUrl = ApiConstants.getCommerceBaseUrl() + "initiateReturn"
        Logger.log(0, TAG, "sendRequest() $requestUrl")
        val request = object : GzipRequest(Request.Method.POST,
                requestUrl,
                Response.Listener<String> { response ->
                    setResponse(response, true)
                },
                Response.ErrorListener {
                    setResponse(null, false)
                }
        ) {
            override fun getBody(): ByteArray {
                try {
                    // If serialization throws, the base class body is sent instead.
                    return Gson().toJson(orderRefund).toByteArray(Charset.forName("utf-8"))
                } catch (e: Exception) {
                    return super.getBody()
                }

            }

            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["Content-Type"] = "application/json; charset=utf-8"
                params["X-User-ID"] = UserIdUtils.getUserId()
                params["Accept-Encoding"] = "gzip"
                return params
            }
        }

        // Allows one retry after the first attempt, using the shared timeout.
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.tag = TAG
        // Cancelling before adding leaves only the newest request with this tag in the queue.
        cancelRequest()
        VolleyRequest.getInstance().addToRequestQueue(request)

        Logger.log(0, TAG, "sendRequest() ++")

    }

    interface DataReceivedListener {
        fun onSuccess(refundRequestResponse: RefundRequestResponse)
        fun onFailure()
    }
}
