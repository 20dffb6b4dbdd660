/*
 * Carries a product's nullable description text and image URL and lets them pass through an
 * Android Parcel. CREATOR hands the framework a private constructor that reads back the two
 * strings.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class ProductDescription(
    val description: String?,
    val imageUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDescription> {
            override fun createFromParcel(parcel: Parcel) =
                ProductDescription(parcel)

            override fun newArray(size: Int): Array<ProductDescription?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes: description first, then imageUrl.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
}
