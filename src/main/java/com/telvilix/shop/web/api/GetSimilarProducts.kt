/*
 * Fetches products and categories similar to a catalog entry for the current user and install, and
 * passes the parsed SimilarProductsResponse to the listener. cancelRequest drops any pending
 * request carrying this class's tag. sendRequest calls it just before queuing, and callers can
 * also call it directly when results are no longer wanted. setResponse reports onSuccess only for
 * a successful, non-empty, parseable response.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.SimilarProductsResponse
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import com.google.gson.Gson

class GetSimilarProducts(val listener: SimilarProductListener) {

    /**
     * The tag is class-wide, so cancelRequest on one instance also cancels requests queued by
     * other instances.
     */
    val TAG = GetSimilarProducts::class.simpleName

    interface SimilarProductListener {
        fun onSuccess(response: SimilarProductsResponse)
        fun onFailure()
    }

    /**
     * Cancelled Volley requests deliver no callback, so after this the listener hears nothing for
     * those requests.
     */
    fun cancelRequest() {
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
    }

    fun sendRequest(catalogId: Long) {
        val userId = UserIdUtils.getUserId()
        val installId = UserIdUtils.getInstallId()
        // Both ids are read at send time and inserted through %s without encoding.
        val url = ApiConstants.getCommerceBaseUrl() + String.format("similarProductsAndCategoriesView?catalogId=%s&userId=%s&installId=%s", catalogId, userId, installId)
        val jsonObjectRequest = GzipRequest(Request.Method.GET, url, Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { _ -> setResponse(null, false) })

        jsonObjectRequest.tag = TAG
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        // The request is built first but queued only after the cancel, so the new request is not
        // cancelled itself.
        cancelRequest()
        VolleyRequest.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    private fun setResponse(response: String?, success: Boolean) {
        var data: SimilarProductsResponse?
        try {
            // An empty or null body, including the error path's null, yields null data. A
            // malformed body is logged and also yields null.
            data = if (!TextUtils.isEmpty(response))
                Gson().fromJson(response, SimilarProductsResponse::class.java)
            else
                null
        } catch (e: Exception) {
            AppUtility.logException(e)
            data = null
        }

        if (success && data != null)
            listener.onSuccess(data)
        else
            listener.onFailure()
    }

}
