/*
 * Six constants naming commerce icon kinds; the enum carries no data or logic.
 */
package com.telvilix.shop.data.enums

enum class CommerceIconType {

    RELEVANT_PRODUCTS, REVIEW_AND_EARN, MALL_SEARCH, MY_ORDERS, RECENTLY_VIEWED, MOBILE_RECHARGE
}
