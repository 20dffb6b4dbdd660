/*
 * Fetches the detail of one catalog item and delivers it as a CurrentDeal. sendRequest POSTs to
 * catalog/{catalogId}/detail with referral and tracking fields in the body. Volley's success and
 * error callbacks both end in setResponse, which validates and parses the reply before calling the
 * optional listener. Sending a new request cancels any earlier one from this class.
 */
package com.telvilix.shop.web.api

import android.text.TextUtils
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.utilities.AccountUtils
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import com.telvilix.shop.web.dao.DealProductData
import com.telvilix.shop.web.request.ProductRequestData

class GetProductDetail(private val mListener: ProductResponseListener?) {

    val TAG: String = GetProductDetail::class.java.getSimpleName()

    interface ProductResponseListener {
        fun onSuccess(data: CurrentDeal)
        fun onFailure()
    }

    /**
     * The reply is parsed twice: first as DealProductData so AppUtility.validateResponse can check
     * it, then as CurrentDeal. On success the order phone number is stored through CommerceUtils,
     * and the top review is copied over from the first parse. Errors pass success = false, so they
     * always reach onFailure, and a null listener turns either call into a no-op.
     */
    private fun setResponse(response: String?, success: Boolean) {
        var data: CurrentDeal? = null
        try {
            if (!TextUtils.isEmpty(response)) {
                val dealProductData = Gson().fromJson(response, DealProductData::class.java)
                if (AppUtility.validateResponse(dealProductData)) {
                    data = Gson().fromJson(response, CurrentDeal::class.java)
                    CommerceUtils.setOrderPhone(data.orderPhoneNumber)
                    data.topReview = dealProductData.getReview()
                }
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
        if (success && data != null) {
            mListener?.onSuccess(data)
        } else {
            mListener?.onFailure()
        }
    }

    @JvmOverloads
    fun sendRequest(
        refererUserId: String, referralType: String, catalogId: Long,
        productSourceType: ProductSourceType, contentId: String? = null,
        orderSourceForTracking: String? = null,
        orderScreen: String? = null
    ) {
        val base = ApiConstants.getCommerceBaseUrl()
        val end = "catalog/%s/detail".format(catalogId)
        val url = base + end

        val stringRequest = object : GzipRequest(Request.Method.POST, url, Response.Listener {
            setResponse(it, true)
        }, Response.ErrorListener {
            // An expired auth token is regenerated before the failure is reported
            if (it is AuthFailureError) {
                val installId = PrefHelper.getString("gcm", "install_id")
                AccountUtils.generateAndSaveToken(installId)
            }
            // The token refresh does not resend this request, so the caller still gets onFailure
            // and must call sendRequest again.
            setResponse(null, false)
        }) {
            override fun getBody(): ByteArray {
                val requestData = ProductRequestData(
                    refererUserId, referralType, productSourceType.name,
                    contentId, orderSourceForTracking, orderScreen
                )
                return requestData.toString().toByteArray()
            }
        }

        stringRequest.tag = TAG
        stringRequest.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        VolleyRequest.getInstance().addToRequestQueue(stringRequest)

    }
}
