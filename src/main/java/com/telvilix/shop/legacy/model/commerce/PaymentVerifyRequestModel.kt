/*
 * Holds the order, receipt and optional gateway order, payment and signature-hash values for one
 * online payment.
 */
package com.telvilix.shop.legacy.model.commerce

class PaymentVerifyRequestModel(
    val onlinePaymentMode: OnlinePaymentMode,
    val telvilixOrderId: Long,
    val receipt: String,
    val paymentGatewayOrderId: String? = null,
    val paymentGatewayPaymentId: String? = null,
    val paymentGatewaySignatureHash: String? = null
)
