/*
 * Approval states parsed from strings, with any null or unknown input falling back to
 * APPROVED_USER.
 */
package com.telvilix.shop.legacy.constants.enums

import com.telvilix.shop.legacy.utilities.AppUtility

enum class ApprovalType {
    APPROVED_INFLUENCER,
    APPROVED_USER,
    DISAPPROVED,
    REVIEW_PENDING,
    NOT_APPLICABLE;

    companion object {
        @JvmStatic
        fun getType(type: String?): ApprovalType {
            return try {
                // A null type throws at the !! and an unknown name throws in valueOf; both are
                // logged and end in APPROVED_USER.
                ApprovalType.valueOf(type!!)
            } catch (e: Exception) {
                AppUtility.logException(e)
                ApprovalType.APPROVED_USER
            }
        }
    }
}
