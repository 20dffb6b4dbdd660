/*
 * Requests autocomplete suggestions for mall search text and passes them to the listener given at
 * construction. sendRequest URL-encodes the text into the query, tags the request, cancels earlier
 * requests with the same tag and then queues it. As a result, only the reply to the most recent
 * text reaches the listener. setResponse, called from both Volley callbacks, parses the body and
 * calls onSuccess only when the request succeeded and parsing produced an object.
 */
package com.telvilix.shop.web.api

import android.net.Uri
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.data.response.MallSearchAutocompleteResponse
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

class GetMallSearchAutoComplete(val listener: SearchAutocompleteResponseListener) {
    val TAG = GetMallSearchAutoComplete::class.simpleName

    interface SearchAutocompleteResponseListener {
        fun onSuccess(data: MallSearchAutocompleteResponse)
        fun onFailure()
    }

    /**
     * A parse exception is logged and then treated like an empty body, so the listener receives
     * onFailure.
     */
    private fun setResponse(response: String?, success: Boolean) {
        var mallSearchAutoComplete: MallSearchAutocompleteResponse? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                mallSearchAutoComplete =
                    Gson().fromJson(response, MallSearchAutocompleteResponse::class.java)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        if (success && mallSearchAutoComplete != null) {
            listener.onSuccess(mallSearchAutoComplete)
        } else {
            listener.onFailure()
        }
    }

    fun sendRequest(text: String) {
        // Uri.encode escapes spaces and reserved characters, so for example "red shoes" becomes
        // "red%20shoes" and cannot break the query string.
        val url = ApiConstants.getMallSearchUrl() + String.format("mall/autocomplete/v2?text=%s", Uri.encode(text))
        with(
            GzipRequest(
                Request.Method.GET,
                url,
                Response.Listener { response -> setResponse(response, true) },
                Response.ErrorListener { setResponse(null, false) })
        ) {
            // Inside with, this is the request, so the class's TAG has to be reached through the
            // qualified outer reference.
            this.setTag(this@GetMallSearchAutoComplete.TAG)
            this.setRetryPolicy(
                DefaultRetryPolicy(
                    VolleyRequest.TIMEOUT_MILLIS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            // Cancels before adding, which keeps the new request queued while any earlier one with
            // the tag is dropped.
            VolleyRequest.getInstance().requestQueue.cancelAll(this@GetMallSearchAutoComplete.TAG)
            VolleyRequest.getInstance().addToRequestQueue(this)
        }
    }
}
