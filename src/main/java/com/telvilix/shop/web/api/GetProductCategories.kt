/*
 * Loads the product categories for the search page and caches the raw reply. sendRequest issues a
 * GET whose URL fixes the language to English and passes AppPrefs.shoppingUser as ageType.
 * setResponse parses the reply, saves it under the search feed key and informs the listener.
 */
package com.telvilix.shop.web.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.response.ProductCategoriesResponse
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.constants.LoginConstants
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

class GetProductCategories(private val mContext: Context, private val listener: ProductCategoriesResponseListener) {

    val TAG: String = GetProductCategories::class.java.getSimpleName()

    interface ProductCategoriesResponseListener {
        fun onSuccess(data: ProductCategoriesResponse)
        fun onFailure()
    }

    /**
     * pageNumber is not sent to the server and only picks the cache slot. Only a reply that parses
     * to non-null data is saved, and errors arrive as null and go to onFailure.
     */
    private fun setResponse(response: String?, pageNumber: Int) {
        val data = FeedUtils.getFeedData(response, ProductCategoriesResponse::class.java)
        if (data != null) {
            FeedUtils.saveFeedData(mContext, response, FeedConstants.SEARCH_FEED, pageNumber)
            listener.onSuccess(data)
        } else {
            listener.onFailure()
        }
    }

    fun sendRequest(pageNumber: Int) {
        val base = ApiConstants.getCommerceBaseUrl()
        val type = LoginConstants.Language.English.language
        val end = "shoppingApp/mall/searchPage?language=%s&ageType=%s".format(type, AppPrefs.shoppingUser)
        val url = base + end
        val stringRequest = GzipRequest(Request.Method.GET, url, Response.Listener {
            setResponse(it, pageNumber)
        }, Response.ErrorListener {
            setResponse(null, pageNumber)
        })
        stringRequest.tag = TAG
        stringRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // TAG is the class name, shared by every instance, so any earlier categories request still
        // queued or running is cancelled and its callbacks never fire.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }

}
