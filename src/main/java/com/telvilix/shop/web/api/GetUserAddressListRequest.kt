/*
 * Fetches the user's saved addresses for an order with a Volley GET built from the order and user
 * ids. The flow is: store the listener, cancel anything still queued under this class's tag, then
 * queue the request with one retry. Both outcomes go through setResponse, which parses the body
 * with Gson. onSuccess gets only a non-null UserAddressList; errors and bodies Gson cannot read
 * both become onFailure.
 */
package com.telvilix.shop.web.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.UserAddressList
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

/**
 * Loads the user's saved addresses for an order.
 */
class GetUserAddressListRequest {
    val TAG = GetUserAddressListRequest::class.simpleName

    lateinit var mListener: DataReceivedListener

    /**
     * A null body, as on the error path, or a failed parse yields null; parse exceptions are
     * logged first.
     */
    private fun getServerResponse(response: String?): UserAddressList? {
        if (response != null) {
            try {
                return Gson().fromJson(response, UserAddressList::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
        return null
    }

    private fun setResponse(response: String?, success: Boolean) {
        val addressList = getServerResponse(response)
        if (success && addressList != null) {
            mListener.onSuccess(addressList)
        } else {
            mListener.onFailure()
        }
    }

    fun sendRequest(orderId: Long, listener: DataReceivedListener) {
        mListener = listener
        val requestUrl = ApiConstants.getCommerceBaseUrl() + String.format(ApiConstants.FETCH_USER_ADDRESS, orderId, UserIdUtils.getUserId())
        val request = GzipRequest(Request.Method.GET, requestUrl,
            Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { setResponse(null, false) })

        request.tag = TAG
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Since the tag is the class name shared by all instances, a newer call silences any
        // earlier one still in flight, whose listener then hears nothing.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }

    interface DataReceivedListener {
        fun onSuccess(addressResponse: UserAddressList)
        fun onFailure()
    }
}
