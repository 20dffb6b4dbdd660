/*
 * Posts a payment verification model to the commerce "payment/verify" endpoint and passes the
 * parsed VerifyPaymentResponseModel to the listener given at construction. sendRequest builds the
 * url, creates a GzipRequest with a Gson JSON body and JSON/gzip headers, cancels earlier requests
 * with this tag, then enqueues the new one. Replies go through setResponse. The outcome is also
 * sent as an "ApiResponse" analytics event through trackPaymentAPI.
 */
package com.telvilix.shop.web.api

import android.util.Pair
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.PaymentVerifyRequestModel
import com.telvilix.shop.legacy.model.commerce.VerifyPaymentResponseModel
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import java.nio.charset.Charset

class PostVerifyPayment(val model: PaymentVerifyRequestModel, val listener: DataReceivedListener) {
    val TAG = PostVerifyPayment::class.simpleName
    /**
     * Assigned in sendRequest. trackPaymentAPI reads it, which works because trackPaymentAPI runs
     * only from callbacks of the request that sendRequest queued.
     */
    lateinit var url: String

    private fun setResponse(response: String?, success: Boolean) {
        // Only a reply that parses is tracked as "Success". A parse exception on a success reply
        // falls through to onFailure and sends no tracking event.
        if (response != null && success) {
            try {
                val gson = Gson()
                val verifyResponse = gson.fromJson(response, VerifyPaymentResponseModel::class.java)
                listener.onSuccess(verifyResponse)
                trackPaymentAPI("Success")
                // Returning here stops onFailure below from also firing after onSuccess.
                return
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
        listener.onFailure()
    }

    private fun trackPaymentAPI(status: String, error: String? = null) {
        // failedReason is null on success, and orderId is taken from the request model.
        ClevertapUtils.trackEvent(
            "ApiResponse", Pair("paymentApiType",
                "PaymentVerifyApi"),
            Pair("paymentApiUrl", url),
            Pair("status", status),
            Pair("failedReason", error),
            Pair("orderId", model.telvilixOrderId))
    }

    fun sendRequest() {
        url = ApiConstants.getCommerceBaseUrl() + "payment/verify"
        val request = object : GzipRequest(Request.Method.POST,
                url,
                Response.Listener<String> {
                    response -> setResponse(response, true)
                },
                Response.ErrorListener {
                    // On the error path the listener gets onFailure first, then a "Failure" event
                    // carrying the Volley error message, which may be null.
                    error -> setResponse(null, false)
                    trackPaymentAPI("Failure", error?.message)
                }
        ) {
            override fun getBody(): ByteArray {
                try {
                    return Gson().toJson(model).toByteArray(Charset.forName("utf-8"))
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

        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.tag = TAG

        // The tag is the simple class name, so a new verification cancels any queued one, even one
        // from another instance.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }

    interface DataReceivedListener {
        fun onSuccess(data: VerifyPaymentResponseModel)
        fun onFailure()
    }
}
