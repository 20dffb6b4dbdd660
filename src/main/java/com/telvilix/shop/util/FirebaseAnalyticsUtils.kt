/*
 * Sends analytics events to Firebase, the Facebook app events logger and CleverTap.
 * logFirebaseEvent is the main path: it strips spaces from the event name, can use a preference
 * flag to suppress repeats, sends the bundle built from key/value pairs, and can forward the same
 * data to CleverTap. trackAppOpen works out the highest days-since-install milestone in valueMap
 * and compares it with the count stored under "adwordsDayCount". When the milestone changes, it
 * logs both the Facebook event and the Firebase event for it, then saves the new count.
 */
package com.telvilix.shop.util

import android.os.Bundle
import android.util.Pair

import com.google.firebase.analytics.FirebaseAnalytics
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils

import java.math.BigDecimal
import java.util.Currency

import com.facebook.appevents.AppEventsLogger

class FirebaseAnalyticsUtils {
    companion object {
        const val COUNTRY_CURRENCY = "INR"
        const val DAY_INITIATE_CHECKOUT = 1
        const val DAY_PURCHASE = 3
        const val DAY_REGISTRATION = 0
        const val DAY_SEARCH = 7

        /**
         * Fixed values put into every Facebook event parameter sent by logFacebookEvent.
         */
        val dummyIntParameter: Int = -1
        val dummyDoubleParameter: Double = -1.0
        val dummyStringParameter: String = "."

        // Days since install mapped to the event logged once that day is reached
        private val valueMap: LinkedHashMap<Int, String> = LinkedHashMap<Int, String>().apply {
            put(DAY_REGISTRATION, "Complete Registration")
            put(DAY_INITIATE_CHECKOUT, "Initiate Checkout")
            put(DAY_PURCHASE, "Purchase")
            put(DAY_SEARCH, "Search")
        }

        @JvmStatic
        private fun getFirebaseEvent(eventName: String): String {
            // For example, "Initiate Checkout" becomes "InitiateCheckout".
            return eventName.replace(" ", "")
        }

        private fun getLogger(): AppEventsLogger {
            // A new logger is created on every call.
            return AppEventsLogger.newLogger(ShoppingApp.getContext())
        }

        /**
         * Maps a milestone day to the matching Facebook event. A value that is not one of the four
         * DAY_ constants logs nothing. Exceptions are logged and swallowed.
         */
        private fun logFacebookEvent(dayValue: Int) {
            try {
                val bundle = Bundle()
                when (dayValue) {
                    DAY_REGISTRATION -> {
                        bundle.putString("fb_registration_method", dummyStringParameter)
                        logAppLoggerEvent("fb_mobile_complete_registration", bundle)
                    }
                    DAY_INITIATE_CHECKOUT -> {
                        bundle.putString("fb_content", dummyStringParameter)
                        bundle.putString("fb_content_id", dummyStringParameter)
                        bundle.putString("fb_content_type", dummyStringParameter)
                        bundle.putInt("fb_num_items", dummyIntParameter)
                        bundle.putInt("fb_payment_info_available", 0)
                        bundle.putString("fb_currency", dummyStringParameter)
                        getLogger().logEvent("fb_mobile_initiated_checkout", dummyDoubleParameter, bundle)
                    }
                    DAY_PURCHASE -> {
                        // The purchase is logged as -1.0 in INR with an empty bundle.
                        getLogger().logPurchase(
                            BigDecimal.valueOf(dummyDoubleParameter),
                            Currency.getInstance(COUNTRY_CURRENCY),
                            bundle
                        )
                    }
                    DAY_SEARCH -> {
                        bundle.putString("fb_content_type", dummyStringParameter)
                        bundle.putString("fb_content", dummyStringParameter)
                        bundle.putString("fb_content_id", dummyStringParameter)
                        bundle.putString("fb_search_string", dummyStringParameter)
                        bundle.putInt("fb_success", 1)
                        logAppLoggerEvent("fb_mobile_search", bundle)
                    }
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun getBundleFromPairs(vararg data: Pair<String, Any>): Bundle {
            val bundle = Bundle()
            for (pair in data) {
                val second = pair.second
                if (second != null) {
                    // Values of any other type are silently left out. A repeated key overwrites
                    // the earlier value.
                    when (second) {
                        is Int -> bundle.putInt(pair.first, second)
                        is Long -> bundle.putLong(pair.first, second)
                        is Double -> bundle.putDouble(pair.first, second)
                        is Boolean -> bundle.putBoolean(pair.first, second)
                        is String -> bundle.putString(pair.first, second)
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        @JvmOverloads
        fun logAdWordEvent(eventName: String, isLimit: Boolean = true, vararg data: Pair<String, Any>) {
            // Always tracks the event and always forwards it to CleverTap. By default it is
            // limited to once per install of the preference flag.
            logFirebaseEvent(eventName, true, isLimit, true, *data)
        }

        @JvmStatic
        @JvmOverloads
        fun logAppLoggerEvent(eventName: String, params: Bundle = Bundle()) {
            getLogger().logEvent(eventName, params)
        }

        @JvmStatic
        @JvmOverloads
        fun logFirebaseEvent(
            eventName: String,
            isTrackEvent: Boolean = true,
            isLimitOnce: Boolean = false,
            logCleverTap: Boolean = false,
            vararg data: Pair<String, Any>
        ) {
            if (isTrackEvent) {
                val firebaseEvent = getFirebaseEvent(eventName)
                if (isLimitOnce) {
                    // Events limited to once are remembered in preferences
                    val key = "track_firebase-$firebaseEvent"
                    // The key uses the name after spaces are stripped, such as
                    // "track_firebase-Purchase". The flag is written before the event is sent.
                    if (PrefHelper.getBoolean("user", key)) {
                        return
                    }
                    PrefHelper.putValue("user", key, true)
                }
                FirebaseAnalytics.getInstance(ShoppingApp.getContext())
                    .logEvent(firebaseEvent, FirebaseAnalyticsUtils.getBundleFromPairs(*data))
                if (logCleverTap) {
                    // CleverTap gets one "AdWords Event" with keyAction set to the space-free
                    // name, followed by the same pairs.
                    ClevertapUtils.trackEvent(
                        "AdWords Event",
                        Pair<String, Any>("keyAction", firebaseEvent),
                        *data
                    )
                }
            }
        }

        @JvmStatic
        fun trackAppOpen(isOnboarded: Boolean) {
            try {
                // Largest day milestone already reached since install
                val dayCount = if (isOnboarded) {
                    val installDays = AppUtility.getInstallDays()
                    // Example: installDays 5 gives [7, 3, 1, 0]. The first value not above 5 is 3,
                    // so "Purchase" is chosen. If no key fits, such as a negative day count, the
                    // result is 0.
                    ArrayList(valueMap.keys).reversed()
                        .firstOrNull { dayValue -> installDays >= dayValue } ?: 0
                } else {
                    0
                }
                // The default of -1 matches no milestone, so the first call always logs. A later
                // drop back to 0, for example when isOnboarded becomes false, logs registration
                // again.
                if (dayCount != PrefHelper.getInt("user", "adwordsDayCount", -1)) {
                    logFacebookEvent(dayCount)
                    valueMap[dayCount]?.run {
                        // Uses the defaults: tracked, not limited to once, and not sent to
                        // CleverTap.
                        FirebaseAnalyticsUtils.logFirebaseEvent(this)
                    }
                    PrefHelper.putValue("user", "adwordsDayCount", dayCount)
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
    }
}
