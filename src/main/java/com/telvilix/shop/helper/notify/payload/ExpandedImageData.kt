/*
 * Holds an image URL and its description, filled by Gson from the url and description keys and
 * passed between components as a Parcelable.
 */
package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpandedImageData(
    @SerializedName("url") var url: String? = null,
    @SerializedName("description") var description: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpandedImageData> = Creator()
    }

    class Creator : Parcelable.Creator<ExpandedImageData> {
        override fun createFromParcel(source: Parcel): ExpandedImageData = ExpandedImageData(
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<ExpandedImageData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads url and then description; both are
        // nullable strings, so null values round-trip without a flag.
        parcel.writeString(url)
        parcel.writeString(description)
    }
}
