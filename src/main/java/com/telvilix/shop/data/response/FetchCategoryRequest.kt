/*
 * Fields Gson serializes under the given names: a list of category ids, a session count defaulting
 * to 0L, a ShopTabType and a nullable user id.
 */
package com.telvilix.shop.data.response

import com.google.gson.annotations.SerializedName

data class FetchCategoryRequest(
    @field:SerializedName("categoryIds") val categoryIds: List<String>,
    @field:SerializedName("sessionCount") val sessionCount: Long = 0L,
    @field:SerializedName("tabType") val tabType: ShopTabType,
    @field:SerializedName("userId") val userId: String?,
)
