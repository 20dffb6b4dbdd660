/*
 * Event reporting the result of an order through a single success flag.
 */
package com.telvilix.shop.data.event

class OrderEvent(val orderSuccessful: Boolean)
