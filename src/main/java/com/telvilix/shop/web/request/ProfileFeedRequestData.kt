/*
 * Profile feed request naming the user, requester and type, which toString renders as JSON.
 */
package com.telvilix.shop.web.request

import com.google.gson.Gson

data class ProfileFeedRequestData(
    val userId: String,
    val requesterId: String,
    val type: String
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
