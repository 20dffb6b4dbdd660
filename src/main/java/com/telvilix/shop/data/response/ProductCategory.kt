/*
 * Value type for a category entry with four required strings, passed between Android components as
 * a Parcelable that is written and rebuilt field by field in a fixed order.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProductCategory(
            val id: String,
            val displayName: String,
            val imageUrl: String,
            val deepLink: String) : Parcelable {

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductCategory> = object : Parcelable.Creator<ProductCategory> {
                        // Reads the four strings in the same order that writeToParcel writes them;
                        // a null string read from the parcel fails the non-null assertion and
                        // throws.
                        override fun createFromParcel(parcel: Parcel) =
                                ProductCategory(parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!)

                        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                        writeString(id)
                        writeString(displayName)
                        writeString(imageUrl)
                        writeString(deepLink)
                }
        }

}
