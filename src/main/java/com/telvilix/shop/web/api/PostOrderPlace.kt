/*
 * POSTs a PlaceOrderEntity as JSON to the create-order endpoint. It passes the raw response string
 * or the VolleyError straight to the listener without parsing, so callers get the failure cause
 * and parse the body themselves.
 */
package com.telvilix.shop.web.api

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.DefaultRetryPolicy
import com.google.gson.Gson
import java.util.HashMap

class PostOrderPlace {

    val TAG = PostOrderPlace::class.simpleName
    lateinit var mListener: DataReceivedListener

    interface DataReceivedListener {
        /**
         * The unparsed response body; nothing here checks it for null or validity.
         */
        fun onSuccess(data: String?)
        fun onFailure(error: VolleyError)
    }

    fun sendRequest(model: com.telvilix.shop.legacy.model.commerce.PlaceOrderEntity, listener: DataReceivedListener) {
        mListener = listener
        val url = com.telvilix.shop.legacy.constants.ApiConstants.getCommerceBaseUrl() + "shoppingApp/createOrder"
        // Each callback reads mListener when it fires, so a later sendRequest on the same instance
        // redirects responses still in flight.
        val stringRequest = object : com.telvilix.shop.web.GzipRequest(Request.Method.POST, url, Response.Listener<String> {
            mListener.onSuccess(it)
        }, Response.ErrorListener {
            mListener.onFailure(it)
        }) {
            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray {
                try {
                    val requestBody = Gson().toJson(model)
                    return requestBody.toByteArray(charset("utf-8"))
                } catch(Exception: Exception){
                    return super.getBody()
                }
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val userId = com.telvilix.shop.legacy.utilities.UserIdUtils.getUserId()
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json; charset=utf-8"
                headers["X-User-ID"] = userId
                headers["Accept-Encoding"] = "gzip"
                return headers
            }
        }

        // One retry; the 1.0 multiplier makes Volley double the timeout for it, for example 10000
        // ms to 20000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(com.telvilix.shop.web.VolleyRequest.TIMEOUT_MILLIS, 1, 1.0f)
        stringRequest.tag = TAG
        // The shared class-name tag means a second order post cancels a pending first one, whose
        // listener is then never called.
        com.telvilix.shop.web.VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
        com.telvilix.shop.web.VolleyRequest.getInstance().addToRequestQueue(stringRequest)
    }

}
