/*
 * Runs a product search for free text and reports the parsed CategoryProductResponse through a
 * ProductResponseListener. sendRequest encodes the query, sends it via SearchProductsRequest, and
 * cancels any pending search first. setResponse treats a failed request, an empty body or a parse
 * error alike as onFailure.
 */
package com.telvilix.shop.web.api

import android.net.Uri
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.data.response.CategoryProductResponse
import com.telvilix.shop.helper.listener.ProductResponseListener
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.VolleyRequest
import com.google.gson.Gson

class GetSearchProducts(val listener: ProductResponseListener) {

    val TAG = GetSearchProducts::class.simpleName

    fun sendRequest(text: String) {
        // Uri.encode escapes the text as a query value, for example "red shoes" becomes
        // "red%20shoes".
        val url = ApiConstants.getMallSearchUrl() + String.format("mall?text=%s", Uri.encode(text))
        // SearchProductsRequest adds the X-User-ID header, which the GzipRequest-based siblings in
        // this package do not add.
        val jsonObjectRequest = SearchProductsRequest(this, url, Request.Method.GET, url, Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { _ -> setResponse(null, false) })

        jsonObjectRequest.tag = TAG
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        // Typing-driven searches supersede each other here. Only the latest query's response
        // reaches the listener.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Only parse exceptions are caught. An exception thrown inside the listener is not caught
     * here.
     */
    private fun setResponse(response: String?, success: Boolean) {
        var productsResponse: CategoryProductResponse?
        try {
            productsResponse = if (!TextUtils.isEmpty(response))
                Gson().fromJson(response, CategoryProductResponse::class.java)
            else
                null
        } catch (e: Exception) {
            AppUtility.logException(e)
            productsResponse = null
        }

        if (success && productsResponse != null)
            listener.onSuccess(productsResponse)
        else
            listener.onFailure()
    }
}
