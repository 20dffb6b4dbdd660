/*
 * Fetches the commerce category tree over HTTP and caches the raw JSON in preferences, where
 * getSavedData can read it back without the network. sendRequest builds a GET URL from
 * AppPrefs.shoppingUser, cancels any request carrying the same tag, and queues a new one. Both the
 * success and error callbacks go through setResponse, which parses the body and notifies the
 * optional listener. Only a body that parses to a non-null tree is saved, so a failed or
 * unparsable response leaves the last good cache in place.
 */
package com.telvilix.shop.web.api

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.data.AppPrefs
import com.telvilix.shop.data.response.AllCategoryResponse
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest

/**
 * The listener may be null, for example when an instance is used only for getSavedData.
 */
class GetAllCategories(private val listener: AllCategoriesResponseListener? = null) {

    interface AllCategoriesResponseListener {
        fun onSuccess(data: AllCategoryResponse)
        fun onFailure()
    }

    /**
     * Returns null both when Gson throws and when it gives null, as it does for null or empty
     * input.
     */
    private fun parseResponse(response: String?): AllCategoryResponse? {
        val categoryTree: AllCategoryResponse?
        try {
            categoryTree = Gson().fromJson(response, AllCategoryResponse::class.java)
        } catch (e: Exception) {
            AppUtility.logException(e)
            return null
        }
        return categoryTree
    }

    private fun setResponse(response: String?) {
        val categoryTree = parseResponse(response)
        if (categoryTree != null) {
            // The raw string is stored as received, so getSavedData parses exactly what the server
            // sent.
            PrefHelper.putValue("pref_user_commerce", "category_tree_data", response)
            listener?.onSuccess(categoryTree)
        } else {
            listener?.onFailure()
        }
    }

    fun getSavedData(): AllCategoryResponse? {
        val responseString = PrefHelper.getString(
            "pref_user_commerce", "category_tree_data"
        )
        return parseResponse(responseString)
    }

    fun sendRequest() {
        val url = ApiConstants.getCommerceBaseUrl() + String.format(
            "shoppingApp/getCategoryTree?ageType=%s",
            AppPrefs.shoppingUser
        )

        val request: Request<String> = GzipRequest(
            Request.Method.GET, url, Response.Listener { response ->
                setResponse(response)
            }, Response.ErrorListener {
                // A network error passes null, which parses to null and leads to onFailure without
                // touching the cache.
                setResponse(null)
            })

        request.setTag(TAG)
        request.setRetryPolicy(
            DefaultRetryPolicy(
                VolleyRequest.TIMEOUT_MILLIS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // TAG is shared at file level, so this cancels a pending request from any GetAllCategories
        // instance, and only the latest request delivers a result.
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(request)
    }
}

private val TAG = GetAllCategories::class.simpleName
