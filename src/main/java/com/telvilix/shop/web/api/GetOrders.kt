/*
 * Fetches one page of a profile feed and hands the parsed ProfileData to an OrdersListener.
 * sendRequest enqueues a POST whose query string and body both carry the feed type and ids. Both
 * Volley callbacks funnel into setResponse, so each response or error ends in one onSuccess or
 * onFailure call. Requests are not tagged, so several can run at once and none cancels another.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import com.telvilix.shop.web.dao.ProfileFeedData
import com.telvilix.shop.web.model.ProfileData
import com.telvilix.shop.web.request.ProfileFeedRequestData

class GetOrders(val listener: OrdersListener) {

    interface OrdersListener {
        fun onSuccess(profileData: ProfileData)
        fun onFailure()
    }

    /**
     * Network errors arrive here as null. Null, empty or unparsable text, or a null parse result,
     * all lead to onFailure, and parse exceptions are logged rather than thrown.
     */
    private fun setResponse(response: String?) {
        var profileData: ProfileData? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                profileData = ProfileFeedData.getProfileData(response, true)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        if (profileData != null) {
            listener.onSuccess(profileData)
        } else {
            listener.onFailure()
        }
    }

    fun sendRequest(feedType: String, pageNumber: Int, profileId: String) {
        val requesterId = UserIdUtils.getUserId()
        val url =
            ApiConstants.getProfileBaseUrl() + "getFeed/v2?pageNumber=" + pageNumber + "&type=" + feedType + "&id=" + profileId + "&requesterId=" + requesterId
        val stringRequest = object : GzipRequest(Request.Method.POST, url, Response.Listener {
            setResponse(it)
        }, Response.ErrorListener {
            setResponse(null)
        }) {
            // The body is built when Volley asks for it, from the profileId, requesterId and
            // feedType captured by sendRequest.
            override fun getBody(): ByteArray {
                val profileFeedRequestData = ProfileFeedRequestData(profileId, requesterId, feedType)
                return profileFeedRequestData.toString().toByteArray()
            }
        }
        // One retry after the first timeout, using the shared timeout length and Volley's default
        // backoff multiplier.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            VolleyRequest.TIMEOUT_MILLIS,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }
}
