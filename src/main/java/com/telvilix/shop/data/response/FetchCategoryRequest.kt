package com.telvilix.shop.data.response

import unnamed.JsonKey

/**
 * sessionCount is sent as 0 unless given. JSON keys match the property names.
 */
data class FetchCategoryRequest(
    @field:JsonKey("categoryIds") val categoryIds: List<String>,
    @field:JsonKey("sessionCount") val sessionCount: Long = 0L,
    @field:JsonKey("tabType") val tabType: ShopTabType,
    @field:JsonKey("userId") val userId: String?,
)
