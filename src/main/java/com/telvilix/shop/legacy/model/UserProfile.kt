/*
 * Holds a user's profile fields and builds the display strings shown for that user. The secondary
 * constructor copies a web-layer Profile field by field. The companion functions, exposed as Java
 * statics, choose fallback names and join non-empty parts with bullet or pipe separators through
 * StringUtils. The two instance methods feed this object's own fields into those functions, and a
 * missing name falls back to the literal "Anonymous".
 */
package com.telvilix.shop.legacy.model

import android.text.TextUtils
import com.telvilix.shop.R
import com.telvilix.shop.data.enums.UgcReviewType
import com.telvilix.shop.legacy.constants.enums.FollowType
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.web.model.Profile

data class UserProfile(
    val bio: String?,
    val id: String,
    val language: String?,
    val location: String?,
    val profileName: String?,
    val profilePicThumbnail: String?,
    val profileType: String,
    val showBio: Boolean,
    val chatQueen: Boolean,
    val guestUser: Boolean,
    var state: String,
    val tickStatus: String?,
    val userName: String?,
    var ugcReviewType: UgcReviewType? = null
) {

    /**
     * JvmOverloads lets Java callers pass only the Profile, which leaves ugcReviewType null.
     */
    @JvmOverloads
    constructor(
        profile: Profile,
        ugcReviewType: UgcReviewType? = null
    ) : this(
        bio = profile.bio,
        id = profile.id,
        language = profile.language,
        location = profile.location,
        profileName = profile.profileName,
        profilePicThumbnail = profile.profilePicThumbnail,
        profileType = profile.profileType,
        showBio = profile.showBio,
        chatQueen = profile.chatQueen,
        guestUser = profile.guestUser,
        state = profile.state,
        tickStatus = profile.tickStatus,
        userName = profile.userName,
        ugcReviewType = ugcReviewType
    )

    companion object {
        @JvmStatic
        fun getBulletText(
            separator: Int,
            profileName: String?,
            userName: String?
        ): String {
            // StringUtils receives userName first and profileName second, the reverse of this
            // function's parameter order.
            return StringUtils.getString(separator, userName, profileName)
        }

        @JvmStatic
        fun getNameLanguageStateText(
            userName: String?,
            language: String?,
            state: String?
        ): String {
            return StringUtils.getSeparatedText(R.string.bullet_separator, userName, language, state)
        }

        @JvmStatic
        fun getPipeText(userName: String?, profileName: String?): String {
            return StringUtils.getString(R.string.pipe_separator, userName, profileName)
        }

        // Returns the name of CHAT when chat is enabled and FOLLOW when it is disabled, because
        // takeUnless turns true into null, which falls through to FOLLOW.
        @JvmStatic
        fun getProfileState(isChatDisabled: Boolean) =
            (isChatDisabled.takeUnless { it }?.let { FollowType.CHAT } ?: FollowType.FOLLOW).name

        @JvmStatic
        fun getShowName(userName: String?, profileName: String?): String {
            // With both names, for example "ann" and "Ann B", the result is bullet-formatted with
            // userName first. With only one name, that name is returned, and with neither it is
            // "Anonymous".
            return userName?.let {
                profileName?.let { getBulletText(R.string.bullet_separator, it, userName) } ?: userName
            } ?: profileName ?: "Anonymous"
        }

        @JvmStatic
        fun getUserInfo(isPipeText: Boolean, vararg values: String?): String {
            // Nulls are dropped and empty strings are skipped, so input with no non-empty value
            // returns the empty string.
            var userInfo = ""
            (values.filterNotNull().toList()).takeIf { it.isNotEmpty() }
                ?.let { userInfoList ->
                    for (info in userInfoList) {
                        when {
                            TextUtils.isEmpty(info) -> {
                                continue
                            }
                            TextUtils.isEmpty(userInfo) -> {
                                userInfo = info
                            }
                            else -> {
                                // Both branches pass the accumulated text first and the new part
                                // second, so parts keep their input order. For example, "a", null,
                                // "", "b" yields "a" combined with "b".
                                userInfo = isPipeText.takeIf { it }
                                    ?.let { getPipeText(userInfo, info) }
                                    ?: getBulletText(R.string.bullet_separator, info, userInfo)
                            }
                        }
                    }
                }
            return userInfo
        }

        @JvmStatic
        fun getDisplayName(displayName: String?, userName: String?, profileName: String?): String? {
            // The order of preference is displayName, then profileName, then userName.
            // getProfileName and getUserName below differ only in which name they try first.
            return (displayName ?: profileName ?: userName) ?: "Anonymous"
        }

        @JvmStatic
        fun getProfileName(userName: String?, profileName: String?): String? {
            return profileName ?: userName ?: "Anonymous"
        }

        @JvmStatic
        fun getUserName(userName: String?, profileName: String?): String? {
            return userName ?: (profileName ?: "Anonymous")
        }
    }

    fun getShowName(): String = getShowName(
        userName = userName,
        profileName = profileName
    )

    fun getUserInfo(): String {
        // Bio is included only when showBio is set, and language is title-cased. The parts are
        // bullet-separated in the order bio, language, location.
        val language = StringUtils.toTitleCase(language)
        val userInfo = getUserInfo(
            isPipeText = false,
            bio.takeIf { showBio },
            language,
            location
        )
        return userInfo
    }
}
