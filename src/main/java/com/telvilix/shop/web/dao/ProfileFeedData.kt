/*
 * Parses a profile feed response with Gson and passes its payload to FeedMapper.getProfileFeed,
 * which builds the returned ProfileData. isOrder is passed through unchanged. Empty input gives
 * null. Any exception thrown while parsing or mapping is logged and also gives null.
 */
package com.telvilix.shop.web.dao

import android.text.TextUtils
import com.google.gson.Gson
import com.telvilix.shop.helper.transform.FeedMapper
import com.telvilix.shop.legacy.model.commerce.CatalogMinView
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.model.ProfileData

data class ProfileFeedData(val status: String, val payload: Payload?) {

    data class Payload(val feedItems: List<HomeFeedData.FeedObject.Item>?,
                       val profiles: Map<String, HomeFeedData.Profile>,
                       val catalogs: HashMap<String, CatalogMinView>? = null,
                       val postShareAppendText: String?)

    companion object {
        @JvmStatic
        fun getProfileData(response: String?, isOrder: Boolean): ProfileData? {
            try {
                when {
                    !TextUtils.isEmpty(response) -> {
                        val profileData = Gson().fromJson(response, ProfileFeedData::class.java)
                        // The payload may be null when the JSON lacks it, and it is handed to the
                        // mapper as it is.
                        return FeedMapper.getProfileFeed(profileData.payload, isOrder)
                    }
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
                return null
            }
            return null
        }
    }

}
