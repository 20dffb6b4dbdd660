/*
 * Fetches a page of products for one category and reports it through a ProductResponseListener.
 * sendRequest POSTs the card type, category, identifier and page number in the body to the product
 * listing endpoint. setResponse parses the reply into a CategoryProductResponse. Each request is
 * tagged per category, so a new request cancels earlier ones for the same category only.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.data.response.CategoryProductResponse
import com.telvilix.shop.helper.listener.ProductResponseListener
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import com.telvilix.shop.web.request.ProductCategoryRequestData

class GetProductsForCategory(val category: String? = null, val listener: ProductResponseListener) {

    val TAG: String = GetProductsForCategory::class.java.getSimpleName()

    /**
     * The tag is the class name with the category appended, e.g. "GetProductsForCategoryshoes". A
     * null category appends "null", so all instances without a category share one tag.
     */
    fun getTag(): String {
        return TAG + category
    }

    /**
     * Gson errors are logged and treated like a missing reply. The error callback passes success =
     * false, so either case reports onFailure.
     */
    private fun setResponse(response: String?, success: Boolean) {
        var data: CategoryProductResponse? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                data = Gson().fromJson(response, CategoryProductResponse::class.java)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        if (success && data != null) {
            listener.onSuccess(data)
        } else {
            listener.onFailure()
        }
    }

    fun sendRequest(cardType: String, pageNumber: Int, identifier: String?) {
        val base = ApiConstants.getCommerceBaseUrl()
        val url = base + "shoppingApp/mall/productListing"
        val stringRequest = object : GzipRequest(Request.Method.POST, url, Response.Listener {
            setResponse(it, true)
        }, Response.ErrorListener { setResponse(null, false) }) {
            override fun getBody(): ByteArray {
                val productCategoryRequestData = ProductCategoryRequestData(cardType, category, identifier, pageNumber)
                return productCategoryRequestData.toString().toByteArray()
            }
        }

        stringRequest.tag = getTag()
        stringRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        VolleyRequest.getInstance().requestQueue.cancelAll(getTag())
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }
}
