/*
 * Updates one of the user's saved addresses with a PUT to "<userId>/address/<addressId>" under the
 * commerce base url, sending the Address as Gson JSON. The reply is parsed back into an Address
 * and passed to onSuccess. A failed call or an unparsable reply goes to onFailure. The request is
 * tagged with the class name, so any queued update is cancelled before the new one is enqueued.
 */
package com.telvilix.shop.web.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.Address
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import java.nio.charset.Charset

class UpdateUserAddress {
    val TAG = UpdateUserAddress::class.simpleName

    lateinit var mListener: DataReceivedListener

    /**
     * Returns null for a null body or on a Gson exception, and Gson also returns null for an empty
     * body. setResponse treats all three cases as failure.
     */
    private fun getServerResponse(response: String?): Address? {
        if (response != null) {
            try {
                val gson = Gson()
                return gson.fromJson(response, Address::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }

        }
        return null
    }

    private fun setResponse(response: String?, success: Boolean) {
        val returnOrderResponse = getServerResponse(response)
        if (success && returnOrderResponse != null) {
            mListener.onSuccess(returnOrderResponse)
        } else {
            mListener.onFailure()
        }
    }

    fun sendRequest(address: Address, listener: DataReceivedListener) {
        mListener = listener
        // For example, user id "u1" and address id 7 give the base url + "u1/address/7".
        val requestUrl = ApiConstants.getCommerceBaseUrl() + String.format("%s/address/%s", UserIdUtils.getUserId(), address.id)
        val request = object : GzipRequest(Request.Method.PUT,
            requestUrl,
            Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { setResponse(null, false) }) {
            // There is no header override here, so this class does not set a JSON content type
            // itself.
            override fun getBody(): ByteArray {
                try {
                    return Gson().toJson(address).toByteArray(Charset.forName("utf-8"))
                } catch (e: Exception) {
                    return super.getBody()
                }

            }
        }

        request.tag = TAG
        // Allows one retry after the first attempt.
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }

    interface DataReceivedListener {
        fun onSuccess(address: Address)
        fun onFailure()
    }
}
