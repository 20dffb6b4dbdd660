/*
 * Loads a page of a user's reviews for one product, optionally filtered by review type. The
 * product id and page type are fixed when the object is built, and only the page number and filter
 * vary per call. sendRequest first cancels any pending request tagged for the same product, then
 * sends a UserProductReviewRequest. Both Volley callbacks funnel into setResponse, which reports
 * onSuccess or onFailure.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.data.enums.ReviewPageType
import com.telvilix.shop.data.enums.ReviewType
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.UserProductReview
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.VolleyRequest
import com.google.gson.Gson

class GetUserProductReviewUseCase(private val productId: Long,
                                           private val pageType: ReviewPageType,
                                           private val listener: UserProductReviewListener) {

    interface UserProductReviewListener {
        fun onSuccess(userProductReview: UserProductReview)
        fun onFailure()
    }

    val TAG = GetUserProductReviewUseCase::class.simpleName
    /**
     * The tag is scoped per product. For productId 42 it is "GetUserProductReviewUseCase-42", so
     * cancelling affects only requests for that product, from any instance.
     */
    val tag = TAG + "-" + productId

    /**
     * There is no success flag. The error callback passes null, which reaches onFailure. Any
     * non-empty body that parses to a non-null object counts as success.
     */
    private fun setResponse(response: String?) {
        val userProductReview = try {
            if (!TextUtils.isEmpty(response))
                Gson().fromJson(response, UserProductReview::class.java)
            else
                null
        } catch (e: Exception) {
            AppUtility.logException(e)
            null
        }

        if (userProductReview != null)
            listener.onSuccess(userProductReview)
        else
            listener.onFailure()
    }

    fun cancelRequest() {
        VolleyRequest.getInstance().requestQueue.cancelAll(tag)
    }

    fun sendRequest(pageNum: Int, reviewType: ReviewType? = null) {
        // Cancelling before reading the ids ensures that a newer page or filter always replaces
        // the pending request.
        cancelRequest()
        val userId = UserIdUtils.getUserId()
        val installId = UserIdUtils.getInstallId()

        // pageType is sent by its enum constant name.
        var url = ApiConstants.getCommerceBaseUrl() + String.format("product/review/%s?installId=%s&page=%s&userId=%s&pageType=%s", productId, installId, pageNum, userId, pageType.name)
        if (reviewType != null)
            // Without a reviewType the parameter is omitted entirely rather than sent empty.
            url += "&reviewType=${reviewType.name}"
        // The same userId read above goes into both the URL and the X-User-ID header, so the two
        // always match for this request.
        val request = UserProductReviewRequest(this, userId, url, Request.Method.GET, url, Response.Listener<String> { response -> setResponse(response) }, Response.ErrorListener { _ -> setResponse(null) })
        request.tag = tag
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }
}
