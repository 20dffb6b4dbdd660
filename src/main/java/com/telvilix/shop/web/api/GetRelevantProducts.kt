/*
 * Loads one page of relevant products for the current shopping user. On a successful parse it
 * caches the raw JSON as that page's feed before notifying the listener. Each new sendRequest
 * cancels every pending request tagged with this class's simple name. Both Volley callbacks route
 * into setResponse, carrying the page number so the cache entry is keyed correctly.
 */
package com.telvilix.shop.web.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.response.ProductCollectionResponse
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.constants.FeedConstants
import com.telvilix.shop.legacy.constants.LoginConstants
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

class GetRelevantProducts(private val mContext: Context, private val listener: RelevantProductResponseListener) {

    /**
     * The tag is shared by every instance, so one instance's sendRequest also cancels another
     * instance's pending request.
     */
    val TAG = GetRelevantProducts::class.simpleName

    interface RelevantProductResponseListener {
        fun onSuccess(data: ProductCollectionResponse)
        fun onFailure()
    }

    fun sendRequest(pageNumber: Int) {
        // The language is always English, and ageType comes from AppPrefs.shoppingUser as read
        // when the request is sent.
        val url = ApiConstants.getCommerceBaseUrl() + String.format("shoppingApp/mall/relevantProducts?language=%s&ageType=%s&page=%s", LoginConstants.Language.English.language, AppPrefs.shoppingUser, pageNumber)
        // There is no success flag here. Which listener method fires depends only on what
        // getFeedData returns, including for the error path's null.
        val jsonObjectRequest = GzipRequest(Request.Method.GET, url, Response.Listener<String> { response -> setResponse(response, pageNumber) }, Response.ErrorListener { _ -> setResponse(null,pageNumber) })

        jsonObjectRequest.tag = TAG
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)

        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    private fun setResponse(response:String?, pageNumber: Int) {
        val data = FeedUtils.getFeedData(response, ProductCollectionResponse::class.java)

        if (data != null) {
            // The raw string is saved, not the parsed object, under RELEVANT_PRODUCT_FEED for this
            // page number, before onSuccess runs.
            FeedUtils.saveFeedData(mContext, response, FeedConstants.RELEVANT_PRODUCT_FEED, pageNumber)
            listener.onSuccess(data)
        } else {
            listener.onFailure()
        }
    }
}
