/*
 * Lists the states an order can pass through, from placement through confirmation, shipping and
 * delivery to return, pickup, refund and cancellation.
 */
package com.telvilix.shop.legacy.model.commerce

enum class OrderStatus {
    PLACED,
    DEAL_BOOKED,
    PLACED_CANCELLED,
    ADDRESS_PENDING,
    PAYMENT_PENDING,
    CONFIRMED,
    CONFIRMED_CANCELLED,
    SHIPPED,
    SHIPPED_CANCELLED,
    DELIVERED,
    DELIVERY_REJECTED,
    RETURN_INITIATED,
    RETURN_REJECTED,
    RETURN_APPROVED,
    PICKUP_IN_PROGRESS,
    PICKUP_REJECTED,
    PICKUP_DONE,
    REFUND_INITIATED,
    REFUND_PROCESSED,
    CANCELLED
}
