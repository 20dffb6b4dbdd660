/*
 * Four constants tagging the source of a product listing, with no logic.
 */
package com.telvilix.shop.data.enums

enum class ProductSourceType {
    DEFAULT, MALL_PRODUCTS, HOME_FEED, PROFILE_FEED
}
