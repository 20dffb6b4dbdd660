/*
 * Names a product-detail section to scroll to; REVIEWS is its only value.
 */
package com.telvilix.shop.ui.activity

enum class ScrollToProductDetails {
    REVIEWS
}
