/*
 * Holds payment settings: app name, INR currency code, a success or failure status, and the option
 * key names for RazorPay checkout.
 */
package com.telvilix.shop.data.constants

object PaymentConstants {

    const val NAME_TELVILIX = "ShopApp"
    const val CURRENCY_INR = "INR"
    /**
     * Multiply rupees by this to get paise; for example, 250 rupees becomes 25000.
     */
    const val PAISE_IN_RUPEE = 100

    enum class PaymentStatus{
        SUCCESS,FAILURE
    }

    object RazorPay{
        const val AMOUNT = "amount"
        const val DESCRIPTION = "description"
        const val IMAGE = "image"
        const val NAME = "name"
        const val CURRENCY = "currency"
        const val EMAIL = "email"
        const val PREFILL = "prefill"
        const val CONTACT = "contact"
        const val ORDER_ID = "order_id"
    }
}
