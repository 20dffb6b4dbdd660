/*
 * A review filter tab, read from JSON by Gson and passed between components as a Parcelable.
 * selected is a var, so it can be changed after parsing.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvilix.shop.data.enums.ReviewType

data class ReviewTab(
    @SerializedName("type")
    val type: ReviewType,
    @SerializedName("name")
    val name: String?,
    @SerializedName("selected")
    var selected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type travels as its constant name and is read back with valueOf, so the string must
        // name a ReviewType constant.
        parcel.writeString(type.name)
        parcel.writeString(name)
        // Written as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewTab> {
            override fun createFromParcel(parcel: Parcel) = ReviewTab(
                ReviewType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ReviewTab?> = arrayOfNulls(size)
        }
    }
}
