package com.telvilix.shop.legacy.model.commerce

/**
 * Unlike PlaceOrderEntity, no property has a SerializedName annotation. Because rating is a Float, it can
 * hold fractional values.
 */
data class PostRatingRequest(val productId:Long,val rating:Float, val userId:String)
