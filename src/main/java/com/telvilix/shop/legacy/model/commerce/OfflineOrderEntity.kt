package com.telvilix.shop.legacy.model.commerce

import unnamed.hr2

/**
 * All three fields are non-null, including the deal end time and id.
 */
data class OfflineOrderEntity(
    @field:hr2("placeOrderEntity")
    val placeOrderEntity: PlaceOrderEntity,
    @field:hr2("dealEndTime")
    val dealEndTime: Long,
    @field:hr2("dealId")
    val dealId: String
)
