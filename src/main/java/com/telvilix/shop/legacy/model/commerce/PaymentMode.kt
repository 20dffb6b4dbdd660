package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.legacy.utilities.AppUtility

enum class PaymentMode {
    COD,
    ONLINE,
    BOTH;

    companion object {
        @JvmStatic
        fun getType(type: String?): PaymentMode {
            return try {
                // A null type throws here too and is caught the same as an unrecognized name.
                valueOf(type!!)
            } catch (e: Exception) {
                // Unknown or missing type falls back to cash on delivery
                AppUtility.logException(e)
                COD
            }
        }
    }
}
