/*
 * Loads a single deal by id for the current user and install, and reports it through
 * DealResponseListener. sendRequest builds the GET URL from UserIdUtils values and the deal id,
 * and attaches JSON, user-id and gzip headers. It then cancels any pending request with this
 * class's tag and queues the new one. Both callbacks lead to setResponse, which parses the body,
 * stores the deal's order phone number through CommerceUtils, and calls onSuccess only for a
 * successful response that parsed.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.Deals
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

class GetDeal(
    private val mDealId: String?, private val mListener: DealResponseListener?
) {
    /**
     * Has the same value in every instance, so cancelAll in sendRequest also drops a pending
     * request that another GetDeal started.
     */
    val TAG = GetDeal::class.simpleName

    interface DealResponseListener {
        fun onSuccess(data: Deals)
        fun onFailure()
    }

    /**
     * An error callback passes success false and so always ends in onFailure; an empty body or a
     * parse exception leaves deals null, which also ends in onFailure.
     */
    private fun setResponse(response: String?, success: Boolean) {
        var deals: Deals? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                deals = Gson().fromJson(response, Deals::class.java)
                // Runs before the listener is notified, so onSuccess handlers can rely on the
                // stored phone; if this call throws, deals is already set and onSuccess still
                // fires.
                CommerceUtils.setOrderPhone(deals.orderPhoneNumber)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        if (success && deals != null) {
            mListener?.onSuccess(deals)
        } else {
            mListener?.onFailure()
        }
    }

    fun sendRequest() {
        val userId = UserIdUtils.getUserId()
        val installID = UserIdUtils.getInstallId()

        val url = ApiConstants.getCommerceBaseUrl() + String.format(
            "deals?userId=%s&installId=%s&dealId=%s", userId, installID, mDealId
        )
        val stringRequest: Request<String> = object : GzipRequest(
            Request.Method.GET, url, Response.Listener { response -> setResponse(response, true) },
            Response.ErrorListener { setResponse(null, false) }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Content-Type"] = "application/json; charset=utf-8"
                headers["X-User-ID"] = userId
                headers["Accept-Encoding"] = "gzip"
                return headers
            }
        }
        stringRequest.setTag(TAG)
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                VolleyRequest.TIMEOUT_MILLIS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }
}
