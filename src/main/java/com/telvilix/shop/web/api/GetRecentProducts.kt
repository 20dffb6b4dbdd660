/*
 * Loads a page of the user's recently viewed products for one page type. sendRequest builds a GET
 * URL from the install id, user id, page number and page type. The reply is cached per page number
 * and then parsed into a list of RecentProduct for the optional listener. All instances share one
 * tag, so a new request cancels any earlier one, whatever its page type.
 */
package com.telvilix.shop.web.api

import android.content.Context
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.enums.RecentProductPageType
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.model.commerce.RecentProduct
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

/**
 * File-private, so this tag is shared by every instance and used both for logging and for
 * cancelling queued requests.
 */
private val TAG = GetRecentProducts::class.java.simpleName

class GetRecentProducts(private val context: Context, private val mListener: RecentProductResponseListener?, private val pageType: RecentProductPageType) {

    interface RecentProductResponseListener {

        fun onSuccess(products: List<RecentProduct>)

        fun onFailure()
    }

    /**
     * Any non-empty reply is saved under the recently viewed key before parsing, so a reply that
     * fails to parse is still cached. The TypeToken carries the List element type that erasure
     * would lose. An empty list still counts as success, and with a null listener nothing is
     * called.
     */
    private fun setResponse(response: String?, pageNumber: Int) {
        Logger.log(0, TAG, "setResponse()  " + response)
        var products: List<RecentProduct>? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                FeedUtils.saveFeedData(context, response, FeedConstants.RECENTLY_VIEWED_PRODUCTS, pageNumber)
                products = Gson().fromJson<List<RecentProduct>>(response, object : TypeToken<List<RecentProduct>>() {

                }.type)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }

        if (products != null && mListener != null) {
            mListener.onSuccess(products)
        } else {
            mListener?.onFailure()
        }
    }

    fun sendRequest(pageNumber: Int) {
        val userId = UserIdUtils.getUserId()
        val installId = UserIdUtils.getInstallId()
        val base = ApiConstants.getCommerceBaseUrl()
        val end = "shoppingApp/getViewedProducts?installId=%s&userId=%s&pageNumber=%s&pageType=%s".format(installId, userId, pageNumber, pageType.name, AppPrefs.shoppingUser)
        val url = base + end
        Logger.log(0, TAG, "sendRequest()  $url")

        val stringRequest = GzipRequest(Request.Method.GET, url, Response.Listener {
            setResponse(it, pageNumber)
        }, Response.ErrorListener { setResponse(null, pageNumber) })

        stringRequest.tag = TAG
        stringRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)

    }

}
