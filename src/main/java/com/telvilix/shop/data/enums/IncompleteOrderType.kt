/*
 * Steps where an order can be left incomplete; getTag joins the name and the id, so ADDRESS with
 * 42 gives "ADDRESS 42".
 */
package com.telvilix.shop.data.enums

enum class IncompleteOrderType {
    ADDRESS, PAYMENT, SUMMARY, REVIEW;

    fun getTag(orderId: Long) = "$name $orderId"
}
