/*
 * String keys for deal, catalog, user, Firestore path and referral type.
 */
package com.telvilix.shop.util

object ProductShareKeys {
    const val DealId = "dealId"
    const val CatalogId = "catalogId"
    const val UserId = "userId"
    const val FirestorePath = "fireStorePath"
    const val CatalogReferralType = "catalogReferralType"
}
