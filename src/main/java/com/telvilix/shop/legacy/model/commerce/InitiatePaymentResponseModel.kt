/*
 * Holds the reply to starting a payment: Gson fills JSON order_id and api_key into orderId and
 * apiKey, and the other fields by property name.
 */
package com.telvilix.shop.legacy.model.commerce

import com.google.gson.annotations.SerializedName

class InitiatePaymentResponseModel {

    @SerializedName("order_id")
    val orderId : String?

    @SerializedName("api_key")
    val apiKey: String?
    val receipt: String
    val merchantId: String?
    val transactionToken: String?
    var callbackUrl: String?

    constructor(
        orderId: String? = null,
        apiKey: String? = null,
        receipt: String,
        merchantId: String? = null,
        transactionToken: String? = null,
        callbackUrl: String? = null
    ) {
        this.orderId = orderId
        this.apiKey = apiKey
        this.receipt = receipt
        this.merchantId = merchantId
        this.transactionToken = transactionToken
        this.callbackUrl = callbackUrl
    }

}
