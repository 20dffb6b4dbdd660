/*
 * Serializes a NeedHelpRequest to JSON, POSTs it to the helpdesk-ticket endpoint and passes the
 * parsed NeedHelpResponse to the listener given to sendRequest. Both Volley callbacks go through
 * setResponse, which uses getServerResponse to turn the body into a model or null. Before the new
 * request is queued, cancelRequest drops any earlier one with the same tag.
 */
package com.telvilix.shop.web.api

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.DefaultRetryPolicy
import com.google.gson.Gson
import com.telvilix.shop.legacy.model.commerce.NeedHelpRequest
import com.telvilix.shop.legacy.model.commerce.NeedHelpResponse
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.VolleyRequest
import java.util.HashMap

/**
 * Creates a helpdesk ticket from a need-help request.
 */
class PostNeedHelpRequest {
    val TAG = PostNeedHelpRequest::class.simpleName

    lateinit var mListener: DataReceivedListener

    interface DataReceivedListener {
        fun onSuccess(needHelpResponse: NeedHelpResponse)
        fun onFailure()
    }

    /**
     * The tag is the class's simple name, so this reaches pending ticket requests from any
     * instance, not only this one.
     */
    private fun cancelRequest() {
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
    }

    /**
     * Null for a null body and for text Gson cannot parse; failures are logged here and never
     * reach the caller.
     */
    private fun getServerResponse(response: String?): NeedHelpResponse? {
        response?.let {
            try {
                return Gson().fromJson(it, NeedHelpResponse::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
        return null
    }

    /**
     * The error callback always passes null, so failures always reach onFailure through the elvis
     * branch.
     */
    private fun setResponse(response: String?, success : Boolean) {
        val serverResponse = getServerResponse(response)
        serverResponse?.let {
            if (success) {
                mListener.onSuccess(it)
            } else {
                mListener.onFailure()
            }
        } ?: run {
            mListener.onFailure()
        }
    }
    fun sendRequest(needHelpRequest: NeedHelpRequest, listener: DataReceivedListener) {
        mListener = listener
        val requestUrl = com.telvilix.shop.legacy.constants.ApiConstants.getCommerceBaseUrl()+"createHelpdeskTicket"
        val stringRequest = object : com.telvilix.shop.web.GzipRequest(Request.Method.POST, requestUrl, Response.Listener<String> {
            setResponse(it, true)
        }, Response.ErrorListener {
            setResponse(null, false)
        }) {
            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray {
                try {
                    val requestBody = Gson().toJson(needHelpRequest)
                    return requestBody.toByteArray(charset("utf-8"))
                } catch (e: Exception) {
                    return super.getBody()
                }
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // Read when Volley asks for headers rather than at sendRequest time, so a retry
                // picks up the current id.
                val userId = com.telvilix.shop.legacy.utilities.UserIdUtils.getUserId()
                val headers = HashMap<String, String>()
                headers["Content-Type"] =
                    "application/json; charset=utf-8"
                headers["X-User-ID"] = userId
                headers["Accept-Encoding"] =
                    "gzip"
                return headers
            }
        }

        stringRequest.tag = TAG
        // One retry; with a multiplier of 1.0 Volley doubles the timeout, so a TIMEOUT_MILLIS of
        // 10000 allows 20000 ms on the retry.
        stringRequest.retryPolicy =
            DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        // Runs before addToRequestQueue, so it cannot cancel the request being added.
        cancelRequest()
        com.telvilix.shop.web.VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }
}
