package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.legacy.constants.FeedByAgeType
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the field's key in the JSON, so a property can be renamed only if its key
 * stays the same. Callers that leave out the defaulted arguments send noAddress true, paymentMode
 * "COD", couponApplied false and a null couponCode. Only customerDetails, contentId,
 * orderSourceForTracking, orderScreen and couponCode may be null.
 */
data class PlaceOrderEntity (
        @SerializedName("attributes")
         val attributes: Attributes,@SerializedName("customerDetails")
         val customerDetails: CustomerDetails?,@SerializedName("goldCoinsApplied")
         val goldCoinsApplied: Int,@SerializedName("noAddress")
         val noAddress: Boolean = true,@SerializedName("paymentMode")
         val paymentMode: String = "COD",
        @SerializedName("productId")
         val productId: Long,@SerializedName("quantity")
         val quantity: Int,@SerializedName("userId")
         val userId: String,@SerializedName("installId")
         val installId:String,
        @SerializedName("ageType")
         val ageType: FeedByAgeType,@SerializedName("catalogReferralType")
         val catalogReferralType:String,@SerializedName("orderReferrerId")
         val orderReferrerId:String,@SerializedName("catalogReferralSource")
         val catalogReferralSource: ProductSourceType,@SerializedName("orderPlacedTime")
         val orderPlacedTime:Long,@SerializedName("orderSource")
         val orderSource:String,@SerializedName("contentId")
         val contentId: String?,
        @SerializedName("dealExpired")
         val dealExpired:Boolean,@SerializedName("orderSourceForTracking")
         val orderSourceForTracking:String?,@SerializedName("orderScreen")
         val orderScreen: String?,@SerializedName("couponApplied")
         val couponApplied:Boolean = false,@SerializedName("couponCode")
         val couponCode:String? = null
)
