/*
 * Event wrapping a single ProductMinView for its receivers.
 */
package com.telvilix.shop.data.event

import com.telvilix.shop.legacy.model.commerce.ProductMinView

class ProductReviewedEvent(val productMinView: ProductMinView)
