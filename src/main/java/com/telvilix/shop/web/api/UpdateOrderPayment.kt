/*
 * Changes the payment mode of an existing order with a PUT to "order/<id>" whose JSON body is a
 * PaymentModeRequest. The listener learns only success or failure, and the response body is never
 * read. As in the other request classes, any queued request with the same tag is cancelled before
 * the new one is enqueued.
 */
package com.telvilix.shop.web.api

import android.os.Parcel
import android.os.Parcelable
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.telvilix.shop.legacy.constants.ApiConstants
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.web.GzipRequest
import com.telvilix.shop.web.VolleyRequest
import java.nio.charset.Charset

class UpdateOrderPayment {
    val TAG = UpdateOrderPayment::class.simpleName

    lateinit var mListener: DataReceivedListener

    private fun cancelRequest() {
        VolleyRequest.getInstance().requestQueue.cancelAll(TAG)
    }

    fun sendRequest(orderId: Long, paymentMode: PaymentMode, listener: DataReceivedListener) {
        mListener = listener
        // For example, orderId 42 gives the base url + "order/42".
        val url = ApiConstants.getCommerceBaseUrl() + String.format("order/%s", orderId)
        // There is no getHeaders override here, so the headers are whatever GzipRequest supplies.
        val request = object : GzipRequest(Request.Method.PUT,
                url,
                Response.Listener<String> { mListener.onSuccess() }, Response.ErrorListener { mListener.onFailure() }) {

            override fun getBody(): ByteArray {
                try {
                    // Serialized as an object with a single "paymentMode" field.
                    return Gson().toJson(PaymentModeRequest(paymentMode = paymentMode)).toByteArray(Charset.forName("utf-8"))
                } catch (e: Exception) {
                    return super.getBody()
                }

            }
        }

        request.tag = TAG
        request.retryPolicy = DefaultRetryPolicy(VolleyRequest.TIMEOUT_MILLIS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        cancelRequest()
        VolleyRequest.getInstance().addToRequestQueue(request)
    }

    interface DataReceivedListener {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Defaults to COD when built with no argument. The Parcelable form stores only the enum
     * constant's name.
     */
    class PaymentModeRequest(@SerializedName("paymentMode") var paymentMode: PaymentMode = PaymentMode.COD) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paymentMode.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentModeRequest> {
            override fun createFromParcel(parcel: Parcel): PaymentModeRequest {
                // valueOf throws for a name not in PaymentMode, and the !! throws if the parcel
                // holds null, so only parcels written by writeToParcel can be read back.
                return PaymentModeRequest(PaymentMode.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<PaymentModeRequest?> {
                return arrayOfNulls(size)
            }
        }


    }
}
