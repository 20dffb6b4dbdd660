package com.telvilix.shop.helper.notify.payload

import com.telvilix.shop.legacy.utilities.AppUtility
import unnamed.JsonKey

/**
 * Each JsonKey matches its constant name, so getDeeplinkType can resolve raw payload strings with
 * valueOf.
 */
enum class TapDeeplinkType {
    // This should be to open url in webview
    @JsonKey("WEB_VIEW")
    WEB_VIEW,
    // This should be to open url in browser
    @JsonKey("BROWSER")
    BROWSER,
    // this should be to open deep link inside the app
    @JsonKey("DEEP_LINK")
    DEEP_LINK,
    // For sharing
    @JsonKey("SHARE")
    SHARE,
    // For directly opening whatsapp
    @JsonKey("WHATSAPP")
    WHATSAPP,
    // For directly opening facebook
    @JsonKey("FACEBOOK")
    FACEBOOK,
    // For opening twitter
    @JsonKey("TWITTER")
    TWITTER,
    // For opening Instagram
    @JsonKey("INSTAGRAM")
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
