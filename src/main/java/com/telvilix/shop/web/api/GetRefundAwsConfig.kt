/*
 * Fetches the return-asset settings for one order and hands the parsed RefundImageAwsConfig to the
 * listener. sendRequest builds a GET URL from the order id and media format and wraps it in a
 * RefundAwsConfigRequest. It then queues the request through the shared VolleyRequest singleton.
 * Volley's success and error callbacks both end in setResponse, which parses the body and calls
 * either onSuccess or onFailure.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.data.model.RefundImageAwsConfig
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.web.VolleyRequest
import com.google.gson.Gson

class GetRefundAwsConfig(private val awsRefundResponseListener: AwsRefundResponseListener) {

    interface AwsRefundResponseListener {
        fun onSuccess(refundImageAwsConfig: RefundImageAwsConfig)
        fun onFailure()
    }

    fun sendRequest(mediaFormat: String?, orderId: Long) {
        Logger.log(0, TAG, "sendRequest() ++ " + orderId)
        // Both values go through %s, so a null mediaFormat appears in the query as the literal
        // text "null".
        val url: String = ApiConstants.getCommerceBaseUrl() + String.format("getOrderReturnAssetReference?orderId=%s&mediaFormat=%s", orderId.toString(), mediaFormat)
        Logger.log(0, TAG, "sendRequest() ++ " + url)

        // The error callback drops the VolleyError, so the listener only learns that the request
        // failed, not why.
        val jsonObjectRequest = RefundAwsConfigRequest(this, url, Request.Method.GET, url, Response.Listener<String> { response -> setResponse(response, true) },
                Response.ErrorListener { _ -> setResponse(null, false) })
        // One retry at the same timeout, since a backoff multiplier of 1.0 keeps the timeout
        // unchanged.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        jsonObjectRequest.tag = TAG
        VolleyRequest.getInstance().addToRequestQueue(jsonObjectRequest)
        Logger.log(0, TAG, "sendRequest() --")
    }

    private fun setResponse(response: String?, isSuccess: Boolean) {
        Logger.log(0, TAG, "setResponse() ++ " + response)

        // If onSuccess itself throws, the catch also calls onFailure, so a listener can receive
        // both callbacks for one response.
        try {
            if (isSuccess && !TextUtils.isEmpty(response)) {
                val refundImageAwsConfig = Gson().fromJson<RefundImageAwsConfig>(response, RefundImageAwsConfig::class.java)
                awsRefundResponseListener.onSuccess(refundImageAwsConfig)
            } else {
                awsRefundResponseListener.onFailure()
            }
        } catch (e: Exception) {
            awsRefundResponseListener.onFailure()
            AppUtility.logException(e)
        }


        Logger.log(0, TAG, "setResponse() --")
    }

    /**
     * It is used only as a request tag. sendRequest never cancels by it, so overlapping requests
     * each deliver a callback.
     */
    private val TAG = GetRefundAwsConfig::class.qualifiedName
}
