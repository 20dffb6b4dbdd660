/*
 * Carries a tab banner's title, label and image resource name, mapped from JSON by Gson and passed
 * through an Android Parcel as three strings.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TabBanner(
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("label") var label: String?,
    @field:SerializedName("imageResName") var imageResName: String?
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; a null value
     * round-trips as null through writeString and readString.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeString(imageResName)
    }

    /**
     * Returns 0 because the banner writes no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TabBanner> {
            override fun createFromParcel(parcel: Parcel): TabBanner {
                return TabBanner(parcel)
            }

            override fun newArray(size: Int): Array<TabBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

}
