/*
 * Review author kinds, parsed from a tab string with BUYER_REVIEW as the fallback.
 */
package com.telvilix.shop.data.enums

import com.telvilix.shop.legacy.utilities.AppUtility

enum class UgcReviewType {
    BUYER_REVIEW, INFLUENCER_REVIEW;

    companion object {
        @JvmStatic
        fun getType(tabType: String?): UgcReviewType {
            // Null gives BUYER_REVIEW directly; an unknown name makes valueOf throw, which is
            // logged before it also maps to BUYER_REVIEW.
            return try {
                tabType?.let { valueOf(it) } ?: BUYER_REVIEW
            } catch (e: Exception) {
                AppUtility.logException(e)
                BUYER_REVIEW
            }
        }
    }
}
