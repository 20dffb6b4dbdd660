package com.telvilix.shop.data.response

import unnamed.JsonKey

/**
 * pageNumber is sent as 0 unless the caller gives one. JSON keys match the property names.
 */
data class FetchCategoryProductRequest(
    @field:JsonKey("categoryId") val categoryId: String,
    @field:JsonKey("pageNumber") val pageNumber: Int = 0,
    @field:JsonKey("tabType") val tabType: ShopTabType,
    @field:JsonKey("userId") val userId: String?,
)
