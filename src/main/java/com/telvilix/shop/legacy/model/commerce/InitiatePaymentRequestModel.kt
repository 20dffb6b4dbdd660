/*
 * Pairs an order id with the OnlinePaymentMode chosen to start paying it; both are immutable.
 */
package com.telvilix.shop.legacy.model.commerce

class InitiatePaymentRequestModel {

    val orderId: Long
    val onlinePaymentMode: OnlinePaymentMode

    constructor(orderId: Long, onlinePaymentMode: OnlinePaymentMode) {
        this.orderId=orderId
        this.onlinePaymentMode=onlinePaymentMode
    }
}
