/*
 * Lists four product button kinds as a plain enum with no data.
 */
package com.telvilix.shop.data.response

enum class ProductButtonType {
    VIEW, SELL, TAG, SHARE
}
