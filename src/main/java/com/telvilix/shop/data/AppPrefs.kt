/*
 * Reads and writes the signed-in user's profile, login state, push token and feed audience
 * settings in one preference file named by PrefName, going through PrefHelper on every access.
 * Nothing is cached, so each getter reflects the latest write. updateLoginDone(UserData) works out
 * the login type and login flag, then hands off to the six-argument overload, which first sets
 * analytics properties and then writes the six keys. After that it updates the install and user
 * ids. updateOriginalVersion is write-once: the version from the first call is kept.
 */
package com.telvilix.shop.data

import com.telvilix.shop.data.model.UserData
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.legacy.constants.FeedByAgeType
import com.telvilix.shop.legacy.constants.LoginConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils

object AppPrefs {

    const val PrefName = "TelvilixShoppingMain"


    const val RegIdKey = "user.push.token"
    const val IsLoginKey = "is.login.done"
    const val LoginTypeKey = "user.login.type"
    const val FullNameKey = "user.full.name"
    const val UserEmailKey = "user.email.value"
    const val PhoneNumberKey = "user.phone.number"
    const val ImageUrlKey = "user.image.url"
    const val OriginalVersion = "app.original.version"
    const val ShoppingUser = "shopping.user"
    const val ShoppingSuperUser = "shopping.super.user"
    const val UserGenderKey = "user.gender.value"

    val defaultLanguage: String
        get() = LoginConstants.Language.English.language

    var regId: String?
        get() = PrefHelper.getString(PrefName, RegIdKey)
        set(regId) = PrefHelper.putValue(PrefName, RegIdKey, regId)


    /**
     * An absent key reads as an empty string, never null; userEmail behaves the same way.
     */
    val fullName: String
        get() = PrefHelper.getString(PrefName, FullNameKey) ?: ""

    val loginType: LoginConstants.LoginType
        get() {
            val value = PrefHelper.getString(PrefName, LoginTypeKey)
            return getLoginType(value)
        }

    val originalVersion: Int
        get() = PrefHelper.getInt(PrefName, OriginalVersion)

    val phoneNumber: String?
        get() = PrefHelper.getString(PrefName, PhoneNumberKey)


    /**
     * With no stored value this falls back to the name of ALL. valueOf throws
     * IllegalArgumentException if the stored text is not a FeedByAgeType name. The setter stores
     * userType.name, so a value it writes always reads back.
     */
    var shoppingUser: FeedByAgeType
        get() {
            val feedUserType = PrefHelper.getString(
                PrefName, ShoppingUser, FeedByAgeType.ALL.name)
            return FeedByAgeType.valueOf(feedUserType)
        }
        set(userType) = PrefHelper.putValue(PrefName, ShoppingUser, userType.name)

    /**
     * Same storage, default and valueOf rule as shoppingUser, but under its own key.
     */
    var shoppingSuperUser: FeedByAgeType
        get() {
            val feedUserType = PrefHelper.getString(
                PrefName, ShoppingSuperUser, FeedByAgeType.ALL.name)
            return FeedByAgeType.valueOf(feedUserType)
        }
        set(userType) = PrefHelper.putValue(PrefName, ShoppingSuperUser, userType.name)

    val userEmail: String
        get() = PrefHelper.getString(PrefName, UserEmailKey) ?: ""

    val userImageUrl: String?
        get() = PrefHelper.getString(PrefName, ImageUrlKey)

    val isLoginDone: Boolean
        get() = PrefHelper.getBoolean(PrefName, IsLoginKey)

    /**
     * isLogin is true only for Facebook, Google and Truecaller. Every other type, including None,
     * stores false, yet the profile fields are still written.
     */
    fun updateLoginDone(userData: UserData) {
        val loginType = AppPrefs.getLoginType(userData.loginType)
        val isLogin = when (loginType) {
            LoginConstants.LoginType.Facebook, LoginConstants.LoginType.Google, LoginConstants.LoginType.Truecaller -> true
            else -> false
        }
        updateLoginDone(loginType, userData.fullName, userData.email, userData.phoneNumber, userData.profilePicUrl, isLogin)
        // updated installId and userId here
        UserIdUtils.setInstallId(userData.installId)
        UserIdUtils.setUserId(userData.userId)

    }

    fun updateOriginalVersion() {
        // Writes the running build's version only when the key is absent, so the value from the
        // first call is kept on every later call.
        if (!PrefHelper.isKey(PrefName, OriginalVersion)) {
            PrefHelper.putValue(PrefName, OriginalVersion, AppUtility.getVersionCode())
        }

    }

    /**
     * A null gender sends and writes nothing, so any earlier stored gender stays.
     */
    fun updateUserGender(gender: String?) {
        gender?.let {
            ClevertapUtils.setProperty("gender", gender)
            PrefHelper.putValue(PrefName, UserGenderKey, it)
        }
    }

    /**
     * A null or empty type gives None, and so does text that LoginConstants.getLoginType cannot
     * match. For example, "" gives None.
     */
    fun getLoginType(type: String?): LoginConstants.LoginType {
        return type?.takeIf { it.isNotEmpty() }?.let {
            LoginConstants.getLoginType(type)
                ?: LoginConstants.LoginType.None
        } ?: LoginConstants.LoginType.None
    }

    /**
     * The login type is stored as its loginType string, which loginType later turns back into the
     * enum through getLoginType. pictureUrl and isLogin are written to prefs but not sent to
     * ClevertapUtils.
     */
    fun updateLoginDone(loginType: LoginConstants.LoginType, fullName: String?, email: String?, phoneNumber: String?, pictureUrl: String?, isLogin: Boolean) {
        val logType = loginType.loginType
        ClevertapUtils.setProperty("logintype", logType)
        ClevertapUtils.setProperty("Full Name", fullName)
        ClevertapUtils.setProperty("Email", email)
        ClevertapUtils.setProperty("PhoneNumber", phoneNumber)


        PrefHelper.putValue(PrefName, LoginTypeKey, logType)
        PrefHelper.putValue(PrefName, FullNameKey, fullName)
        PrefHelper.putValue(PrefName, UserEmailKey, email)
        PrefHelper.putValue(PrefName, PhoneNumberKey, phoneNumber)
        PrefHelper.putValue(PrefName, ImageUrlKey, pictureUrl)
        PrefHelper.putValue(PrefName, IsLoginKey, isLogin)

    }


}
