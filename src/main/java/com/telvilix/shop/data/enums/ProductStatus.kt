/*
 * Whether a product can be ordered, or which blocker applies: already ordered, unavailable, or
 * incomplete address or payment.
 */
package com.telvilix.shop.data.enums

enum class ProductStatus {
    ORDER_ALLOWED, ALREADY_ORDERED, UNAVAILABLE, INCOMPLETE_ADDRESS, INCOMPLETE_PAYMENT
}
