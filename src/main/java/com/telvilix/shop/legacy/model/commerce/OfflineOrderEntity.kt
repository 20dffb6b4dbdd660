/*
 * Groups a PlaceOrderEntity with its deal's id and end time; the Gson keys match the property
 * names.
 */
package com.telvilix.shop.legacy.model.commerce

import com.google.gson.annotations.SerializedName

data class OfflineOrderEntity(
    @field:SerializedName("placeOrderEntity")
    val placeOrderEntity: PlaceOrderEntity,
    @field:SerializedName("dealEndTime")
    val dealEndTime: Long,
    @field:SerializedName("dealId")
    val dealId: String
)
