/*
 * Nullable title, message and ctaLabel strings that Gson fills from the matching JSON keys, and
 * that Android can flatten into a Parcel and rebuild.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnlockedCardView(
    @SerializedName("title")
    var title: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("ctaLabel")
    var ctaLabel: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UnlockedCardView> {
            // Reads the strings back in the order writeToParcel wrote them (title, message,
            // ctaLabel); changing either order alone would shift values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): UnlockedCardView = UnlockedCardView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<UnlockedCardView?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(message)
        writeString(ctaLabel)
    }

    override fun describeContents(): Int = 0
}
