package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.response.ShopProduct

/**
 * Contains information related product along with its orderDetailsView
 * @param catalogInfo basic product info
 * @param orderDetailsView order details of the product
 */
data class RecentProduct(
    val catalogInfo: ShopProduct?,
    val orderDetailsView: OrderDetails? = null,
    private val catalogReferralType: DealType? = null,
    val referralType: String? = null,
    val dealId: String? = null
) {

    /**
     * Falls back to INFLUENCER when no referral type was given, so callers always get a non-null
     * deal type.
     */
    val dealType: DealType
        get() = catalogReferralType ?: DealType.INFLUENCER

}
