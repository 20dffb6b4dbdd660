/*
 * Payment choices carried by InitiatePaymentRequestModel when a payment is started.
 */
package com.telvilix.shop.legacy.model.commerce

enum class OnlinePaymentMode {
    PAYTM,
    RAZORPAY,
    COD

}
