/*
 * Follow action types parsed from strings; null or unrecognised input is logged and treated as
 * VIEW.
 */
package com.telvilix.shop.legacy.constants.enums

import com.telvilix.shop.legacy.utilities.AppUtility

enum class FollowType {
    FOLLOW,
    CHAT,
    CHAT_REVIEWER_OR_SELLER,
    VIEW;

    companion object {
        @JvmStatic
        fun getFollowType(state: String?): FollowType {
            return try {
                // The !! turns null into an exception, so null takes the same logged fallback as
                // an unknown name.
                FollowType.valueOf(state!!)
            } catch (e: Exception) {
                AppUtility.logException(e)
                FollowType.VIEW
            }
        }


    }
}
