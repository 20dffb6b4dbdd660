package com.telvilix.shop.helper.notify.payload

import com.telvilix.shop.legacy.utilities.AppUtility
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its constant name, so getDeeplinkType can resolve raw payload strings with
 * valueOf.
 */
enum class TapDeeplinkType {
    // This should be to open url in webview
    @SerializedName("WEB_VIEW")
    WEB_VIEW,
    // This should be to open url in browser
    @SerializedName("BROWSER")
    BROWSER,
    // this should be to open deep link inside the app
    @SerializedName("DEEP_LINK")
    DEEP_LINK,
    // For sharing
    @SerializedName("SHARE")
    SHARE,
    // For directly opening whatsapp
    @SerializedName("WHATSAPP")
    WHATSAPP,
    // For directly opening facebook
    @SerializedName("FACEBOOK")
    FACEBOOK,
    // For opening twitter
    @SerializedName("TWITTER")
    TWITTER,
    // For opening Instagram
    @SerializedName("INSTAGRAM")
    INSTAGRAM;

    companion object {
        /**
         * It returns enum type based on name
         * In case of invalid type, it wraps in try/catch and return null
         */
        @JvmStatic
        fun getDeeplinkType(deeplinkType: String?): TapDeeplinkType? {
            // valueOf is exact and case-sensitive. An unknown name throws, gets logged, and yields
            // null. A null input returns null without logging.
            return try {
                deeplinkType?.let {
                    TapDeeplinkType.valueOf(it)
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
                null
            }
        }
    }
}
