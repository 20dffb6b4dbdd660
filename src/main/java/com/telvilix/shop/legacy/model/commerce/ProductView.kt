/*
 * Holds one product's catalog data, read by Gson under the serialized names below.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ProductView(
    @SerializedName("catalogId")
    var catalogId: Long = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null,

    @SerializedName("productId")
    var productId: Long = 0,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("attributes")
    var attributes: Map<String, String>? = null,

    @SerializedName("commission")
    var commission: Int = 0,

    @SerializedName("commissionPercentage")
    var commissionPercentage: Int = 0,

    @SerializedName("rating")
    var rating: Float = 0.0f,

    ): Parcelable
