/*
 * Fields Gson serializes under the given names: one category id, a page number defaulting to 0, a
 * ShopTabType and a nullable user id.
 */
package com.telvilix.shop.data.response

import com.google.gson.annotations.SerializedName

data class FetchCategoryProductRequest(
    @field:SerializedName("categoryId") val categoryId: String,
    @field:SerializedName("pageNumber") val pageNumber: Int = 0,
    @field:SerializedName("tabType") val tabType: ShopTabType,
    @field:SerializedName("userId") val userId: String?,
)
