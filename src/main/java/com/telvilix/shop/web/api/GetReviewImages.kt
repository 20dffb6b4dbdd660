/*
 * Requests one page of review images for a product and reports the parsed ReviewImagesResponse to
 * the listener. sendRequest cancels any earlier request with this class's tag before queuing the
 * new one. Both Volley callbacks feed setResponse, which calls onSuccess only when the request
 * succeeded and the body parsed to a non-null object.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.ReviewImagesResponse
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import com.google.gson.Gson

class GetReviewImages(private val listener: ReviewImageListener) {
    interface ReviewImageListener {
        fun onSuccess(data: ReviewImagesResponse)
        fun onFailure()
    }

    /**
     * This tag is the same for all instances, so a new request from any instance cancels pending
     * ones from the others.
     */
    val TAG = GetReviewImages::class.java.simpleName

    /**
     * Empty, null or unparseable bodies all collapse to null, and parse errors are logged. The
     * listener call sits outside the try, so an exception thrown by onSuccess propagates.
     */
    private fun setResponse(response: String?, success: Boolean) {
        var data: ReviewImagesResponse?
        try {
            data = if (!TextUtils.isEmpty(response))
                Gson().fromJson<ReviewImagesResponse>(response, ReviewImagesResponse::class.java)
            else
                null
        } catch (e: Exception) {
            AppUtility.logException(e)
            data = null
        }

        // The error path passes a null response, so data is already null there. The success flag
        // matters only if a non-empty body ever arrives with success false.
        if (success && data != null)
            listener.onSuccess(data)
        else
            listener.onFailure()
    }

    fun sendRequest(productId: Long, pageNumber: Int) {
        val userId = UserIdUtils.getUserId()
        // The user id is read when each request is sent, so a change of user affects only later
        // requests.
        val url = ApiConstants.getCommerceBaseUrl() + String.format("getReviewImages?productId=%s&pageNumber=%s&userId=%s", productId, pageNumber, userId)
        val jsonObjectRequest = GzipRequest(Request.Method.GET, url, Response.Listener<String> { response -> setResponse(response, true) }, Response.ErrorListener { _ -> setResponse(null, false) })

        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        jsonObjectRequest.tag = TAG
        // The cancel runs before the enqueue, so only the newest page request can deliver a
        // callback.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(jsonObjectRequest)
    }
}
