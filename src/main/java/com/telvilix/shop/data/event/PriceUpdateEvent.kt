/*
 * Event carrying an updated price, saved amount, shipping charges, product status and easy-return
 * flag.
 */
package com.telvilix.shop.data.event

import com.telvilix.shop.data.enums.ProductStatus

class PriceUpdateEvent(
    val price: Long,
    val saved: Long,
    val productStatus: ProductStatus,
    val shippingCharges: Long,
    val easyReturn:Boolean
)
