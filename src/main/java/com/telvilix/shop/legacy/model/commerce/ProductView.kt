package com.telvilix.shop.legacy.model.commerce

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.hr2

/**
 * Every field has a default, so a payload missing keys still builds: numbers then read 0 and text
 * fields null.
 */
@Parcelize
data class ProductView(
    @hr2("catalogId")
    var catalogId: Long = 0,

    @hr2("name")
    var name: String? = null,

    @hr2("thumbnailUrl")
    var thumbnailUrl: String? = null,

    @hr2("productId")
    var productId: Long = 0,

    @hr2("description")
    var description: String? = null,

    @hr2("attributes")
    var attributes: Map<String, String>? = null,

    @hr2("commission")
    var commission: Int = 0,

    @hr2("commissionPercentage")
    var commissionPercentage: Int = 0,

    @hr2("rating")
    var rating: Float = 0.0f,

    ): Parcelable
