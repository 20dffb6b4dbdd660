/*
 * Serializes an InitiatePaymentRequestModel to JSON, POSTs it to the payment endpoint and passes
 * the parsed InitiatePaymentResponseModel to the listener given at construction. Results are also
 * sent as an "ApiResponse" event through trackPaymentAPI, which reads url and model.orderId.
 * Callers build the object and then call sendRequest, which assigns url before any callback can
 * run.
 */
package com.telvilix.shop.web.api

import android.util.Pair
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.DefaultRetryPolicy
import com.google.gson.Gson
import com.telvilix.shop.legacy.utilities.AppUtility
import java.util.HashMap

/**
 * Sends the payment initiation request and tracks the API result.
 */
class PostInitiatePayment(val model: com.telvilix.shop.legacy.model.commerce.InitiatePaymentRequestModel, val listener: DataReceivedListener) {

    val TAG = PostInitiatePayment::class.simpleName
    /**
     * lateinit, assigned at the top of sendRequest; reading it in trackPaymentAPI before then
     * would throw.
     */
    lateinit var url : String

    interface DataReceivedListener {
        fun onSuccess(data: com.telvilix.shop.legacy.model.commerce.InitiatePaymentResponseModel)
        fun onFailure()
    }

    /**
     * The listener is told first and only then is "Success" tracked; a parse exception is logged
     * and reported through onFailure only.
     */
    private fun setResponse(response: String?, success : Boolean) {
        if(response!=null && success){
            try{
                val obj= Gson().fromJson(response, com.telvilix.shop.legacy.model.commerce.InitiatePaymentResponseModel::class.java)
                listener.onSuccess(obj)
                trackPaymentAPI("Success")
            } catch(e: Exception){
                AppUtility.logException(e)
                listener.onFailure()
            }
        }
    }

    /**
     * failedReason stays null on success because error defaults to null; on the error path it
     * carries the VolleyError message.
     */
    private fun trackPaymentAPI(status: String, error: String? = null) {
        com.telvilix.shop.legacy.utilities.ClevertapUtils.trackEvent("ApiResponse", Pair("paymentApiType", "PaymentInitiateApi"),
                Pair("paymentApiUrl", url),
                Pair("status", status),
                Pair("failedReason", error),
                Pair("orderId", model.orderId))
    }

    fun sendRequest() {

        url = com.telvilix.shop.legacy.constants.ApiConstants.getCommerceBaseUrl() + "payment/unique/id"
        val stringRequest = object : com.telvilix.shop.web.GzipRequest(Request.Method.POST, url, Response.Listener<String> {
            setResponse(it, true)
        }, Response.ErrorListener {
            listener.onFailure()
            // The listener is notified before the failure is tracked, so the event is sent after
            // the caller's handler returns.
            trackPaymentAPI("Failure", it.message)
        }) {
            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray {
                try {
                    val requestBody = Gson().toJson(model)
                    return requestBody.toByteArray(charset("utf-8"))
                } catch(Exception: Exception){
                    return super.getBody()
                }
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // Read each time Volley builds the headers, so a retry sends whatever id is
                // current then.
                val userId = com.telvilix.shop.legacy.utilities.UserIdUtils.getUserId()
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json; charset=utf-8"
                headers["X-User-ID"] = userId
                headers["Accept-Encoding"] = "gzip"
                return headers
            }
        }

        // One retry with backoff multiplier 1.0: Volley adds the current timeout times the
        // multiplier, so a TIMEOUT_MILLIS of 10000 gives the retry 20000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(com.telvilix.shop.web.VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        stringRequest.tag = TAG
        // Every instance shares the class-name tag, so a newer payment request cancels an older
        // pending one, which then reports nothing.
        com.telvilix.shop.web.VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        com.telvilix.shop.web.VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }

}
