/*
 * Names the shop tab kinds and maps each to a DealType; only FRIEND_SHOP maps to INVITED_FRIENDS.
 */
package com.telvilix.shop.data.response

import com.telvilix.shop.data.enums.DealType

enum class ShopTabType {
    INFLUENCER_SHOP, FRIEND_SHOP, LOCKED;

    val dealType: DealType
        get() = when (this) {
            FRIEND_SHOP -> DealType.INVITED_FRIENDS
            else -> DealType.INFLUENCER
        }

}
