/*
 * Pairs an order's numeric id with its status text.
 */
package com.telvilix.shop.legacy.model.commerce

data class FeedOrderInfoPref(
    val orderId: Long, val status: String
)
