/*
 * Profile kinds parsed from strings with USER as the fallback, plus a helper that passes CHANNEL
 * through and reduces every other value to PROFILE.
 */
package com.telvilix.shop.legacy.constants.enums

import com.telvilix.shop.legacy.utilities.AppUtility

enum class ProfileType {
    USER, CHANNEL, INFLUENCER;

    companion object {
        const val PROFILE = "PROFILE"

        @JvmStatic
        fun getProfileType(type: String?): ProfileType {
            try {
                // Null skips parsing without logging; only an unknown name is logged. Both cases
                // return USER.
                if (type != null) {
                    return ProfileType.valueOf(type)
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
            return USER
        }

        @JvmStatic
        fun getFollowUserType(type: String?): String? {
            // equals is case-sensitive and null-safe: "CHANNEL" is returned unchanged, while
            // "channel", "USER" or null give PROFILE.
            return if (CHANNEL.name.equals(type)) {
                type
            } else {
                PROFILE
            }
        }
    }
}
