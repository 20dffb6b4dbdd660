/*
 * Serializes an Address to JSON, POSTs it to the current user's address endpoint and passes the
 * Address parsed from the reply to DataReceivedListener. sendRequest stores the listener and
 * builds a GzipRequest. Both of its callbacks go through setResponse, which uses getServerResponse
 * to turn the body into a model or null before choosing onSuccess or onFailure.
 */
package com.telvilix.shop.web.api

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.DefaultRetryPolicy
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.Address
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import java.util.HashMap

/**
 * Posts an address for the current user to the server.
 */
class PostCreateAddressRequest {

    val TAG = PostCreateAddressRequest::class.simpleName
    /**
     * Each sendRequest call overwrites this, so callbacks from earlier requests reach the newest
     * listener.
     */
    lateinit var mListener: DataReceivedListener

    interface DataReceivedListener {
        fun onSuccess(address: Address)
        fun onFailure()
    }

    /**
     * Yields null for a null body or when Gson throws; the exception is logged, not rethrown.
     */
    private fun getServerResponse(response: String?): Address? {
        response?.let {
            try {
                return Gson().fromJson(it, Address::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
        return null
    }

    /**
     * onSuccess needs both a parsed Address and the success path; the error path passes null, so
     * it lands in the elvis branch.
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

    fun sendRequest(address: Address, listener: DataReceivedListener) {
        mListener = listener
        // Read once and used for both the URL path and the X-User-ID header, so the two always
        // match.
        val userId = UserIdUtils.getUserId()
        val requestUrl = ApiConstants.getCommerceBaseUrl() + "address/%s".format(userId)
        Logger.log(0, TAG, "sendRequest() $requestUrl")

        val stringRequest = object : GzipRequest(
                Request.Method.POST, requestUrl, Response.Listener<String> {
            setResponse(it, true)
        }, Response.ErrorListener {
            setResponse(null, false)
        }) {
            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray {
                try {
                    val requestBody = Gson().toJson(address)
                    return requestBody.toByteArray(charset("utf-8"))
                } catch (e: Exception) {
                    return super.getBody()
                }
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json; charset=utf-8"
                headers["X-User-ID"] = userId
                headers["Accept-Encoding"] = "gzip"
                return headers
            }
        }
        stringRequest.tag = TAG
        stringRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        // TAG is the class's simple name, the same for every instance, so this drops any pending
        // address post before queuing this one; Volley delivers no callback for a cancelled
        // request.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }
}
