/*
 * Holds four event name strings: registration, checkout, search and purchase.
 */
package com.telvilix.shop.data.constants

object AppEvents {
    const val Register = "Complete Registration"
    const val Checkout = "Initiate Checkout"
    const val Search = "Search"
    const val Purchase = "Purchase"
}
