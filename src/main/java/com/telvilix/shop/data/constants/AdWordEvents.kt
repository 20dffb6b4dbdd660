/*
 * Holds the event name strings for app open, home visible, product view, checkout start and
 * purchase.
 */
package com.telvilix.shop.data.constants

object AdWordEvents {
    const val ScreenView = "AppOpen Start"
    const val HomeVisible = "Home Visible"
    const val ProductView = "view_item"
    const val BeginCheckout = "begin_checkout"
    const val PurchaseItem = "In-app purchase"

}
