/*
 * Holds event property key strings; note that OrderPhone is "phoneNumber" and OrderAmount is
 * "value".
 */
package com.telvilix.shop.data.constants

object EventProps {
    const val OrderId: String = "orderId"
    const val ProductId: String = "productId"
    const val CatalogId: String = "catalogId"
    const val PaymentMode: String = "paymentMode"
    const val OrderPhone: String = "phoneNumber"
    const val OrderAmount: String = "value"
}
