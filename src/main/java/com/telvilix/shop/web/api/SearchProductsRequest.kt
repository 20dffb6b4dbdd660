/*
 * A GzipRequest that adds the caller's user id as an X-User-ID header to every search request.
 */
package com.telvilix.shop.web.api

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest

class SearchProductsRequest(private val products: GetSearchProducts, private val url: String, method: Int,
                                     requestUrl: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener?) : GzipRequest(method, requestUrl, listener, errorListener) {

    @Throws(AuthFailureError::class)
    public override fun getHeaders(): Map<String, String> {

        // It extends the parent's headers rather than replacing them. getUserId is read each time
        // headers are built, not at construction.
        val headers = super.getHeaders()
        headers["X-User-ID"] = UserIdUtils.getUserId()
        return headers
    }
}
