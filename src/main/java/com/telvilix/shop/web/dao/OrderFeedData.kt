/*
 * Parses an order-list response into OrderFeedData with Gson, and returns null for empty input or
 * when parsing throws, logging the exception.
 */
package com.telvilix.shop.web.dao

import android.text.TextUtils
import com.google.gson.Gson
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.web.model.FeedObject

data class OrderFeedData(val status: String, val payload: Payload?) {

    data class Payload(val orderList: List<FeedObject.OrderItem>?)

    companion object {
        @JvmStatic
        fun getOrderFeedData(response: String?): OrderFeedData? {
            try {
                when {
                    // A null or empty response skips parsing and falls through to the final null
                    // return.
                    !TextUtils.isEmpty(response) -> {
                        // Fields missing from the JSON, such as payload or orderList, are left
                        // null.
                        val orderData = Gson().fromJson(response, OrderFeedData::class.java)
                        return orderData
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
