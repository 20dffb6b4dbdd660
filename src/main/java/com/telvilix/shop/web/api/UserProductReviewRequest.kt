/*
 * A GzipRequest for review pages that sends its own fixed header set, with the user id captured
 * when the request is created.
 */
package com.telvilix.shop.web.api

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.telvilix.shop.web.GzipRequest
import java.util.HashMap

class UserProductReviewRequest(private val useCase: GetUserProductReviewUseCase,
                                       private val userId: String,
                                       private val url: String, method: Int,
                                       requestUrl: String, listener: Response.Listener<String>,
                                       errorListener: Response.ErrorListener) : GzipRequest(method, requestUrl, listener, errorListener) {

    @Throws(AuthFailureError::class)
    public override fun getHeaders(): Map<String, String> {
        // A fresh map replaces the parent's headers entirely. Only these three are sent, and
        // Accept-Encoding asks the server for a gzip-compressed body.
        val params = HashMap<String, String>()
        params["Content-Type"] = "application/json; charset=utf-8"
        params["X-User-ID"] = userId
        params["Accept-Encoding"] = "gzip"
        return params
    }

}
