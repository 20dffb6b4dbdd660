/*
 * Event carrying the last placed order and a screen name, plus optional urgency text, timer end,
 * saved amount, and an isLocal flag that defaults to true.
 */
package com.telvilix.shop.data.event

import com.telvilix.shop.legacy.model.commerce.OrderDetails

class OrderAddressDialogEvent(
    val lastPlacedOrder: OrderDetails,
    val screen: String,
    val urgentString: String? = null,
    val timerEndTime: Long? = null,
    val saveAmount: Long? = null,
    val isLocal: Boolean = true
)
