package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.legacy.constants.FeedByAgeType
import unnamed.JsonKey

/**
 * Each JsonKey fixes the field's key in the JSON, so a property can be renamed only if its key
 * stays the same. Callers that leave out the defaulted arguments send noAddress true, paymentMode
 * "COD", couponApplied false and a null couponCode. Only customerDetails, contentId,
 * orderSourceForTracking, orderScreen and couponCode may be null.
 */
data class PlaceOrderEntity (
        @JsonKey("attributes")
         val attributes: Attributes,@JsonKey("customerDetails")
         val customerDetails: CustomerDetails?,@JsonKey("goldCoinsApplied")
         val goldCoinsApplied: Int,@JsonKey("noAddress")
         val noAddress: Boolean = true,@JsonKey("paymentMode")
         val paymentMode: String = "COD",
        @JsonKey("productId")
         val productId: Long,@JsonKey("quantity")
         val quantity: Int,@JsonKey("userId")
         val userId: String,@JsonKey("installId")
         val installId:String,
        @JsonKey("ageType")
         val ageType: FeedByAgeType,@JsonKey("catalogReferralType")
         val catalogReferralType:String,@JsonKey("orderReferrerId")
         val orderReferrerId:String,@JsonKey("catalogReferralSource")
         val catalogReferralSource: ProductSourceType,@JsonKey("orderPlacedTime")
         val orderPlacedTime:Long,@JsonKey("orderSource")
         val orderSource:String,@JsonKey("contentId")
         val contentId: String?,
        @JsonKey("dealExpired")
         val dealExpired:Boolean,@JsonKey("orderSourceForTracking")
         val orderSourceForTracking:String?,@JsonKey("orderScreen")
         val orderScreen: String?,@JsonKey("couponApplied")
         val couponApplied:Boolean = false,@JsonKey("couponCode")
         val couponCode:String? = null
)
