/*
 * Product request carrying referral and tracking fields, plus install and user ids read from
 * UserIdUtils at construction.
 */
package com.telvilix.shop.web.request

import com.telvilix.shop.legacy.utilities.UserIdUtils

import com.google.gson.Gson

data class ProductRequestData(
    val refererUserId: String, val referralType: String, val source: String,
    val contentId: String?,
    val orderSourceForTracking: String?,
    val orderScreen: String?
) {
    /**
     * A default Gson leaves null ids out of the JSON.
     */
    val installId: String? = UserIdUtils.getInstallId()
    val userId: String? = UserIdUtils.getUserId()

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
