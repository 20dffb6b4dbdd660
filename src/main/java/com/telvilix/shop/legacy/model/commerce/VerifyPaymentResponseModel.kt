/*
 * Holds a payment verification result: status is required, while order id and amount default to
 * zero.
 */
package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.constants.PaymentConstants

class VerifyPaymentResponseModel(
        val status: PaymentConstants.PaymentStatus,
        val orderId: Long = 0L,
        val amount: Long = 0L,
        val amountPercentage: String? = null
)
