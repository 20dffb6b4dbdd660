/*
 * Where an order came from, parsed from a string with OTHER as the fallback.
 */
package com.telvilix.shop.data.enums

import com.telvilix.shop.legacy.utilities.AppUtility

enum class OrderSource {
    MALL, REVIEW, OTHER;

    companion object {
        @JvmStatic
        fun getOrderSource(orderSource: String?): OrderSource {
            // valueOf throws on unknown names, so "mall" is logged and mapped to OTHER; null skips
            // parsing and returns OTHER without logging.
            try {
                return orderSource?.let { OrderSource.valueOf(it) } ?: OTHER
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
            return OTHER
        }
    }
}
