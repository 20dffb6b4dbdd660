/*
 * Holds the title, message and nudge text of a pending card and copies them through a Parcel as
 * three nullable strings. createFromParcel reads them back in the writer's order, and reordering
 * either side would swap the values.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingCardView(
    @SerializedName("title")
    var title: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("nudge")
    var nudge: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PendingCardView> {
            override fun createFromParcel(parcel: Parcel): PendingCardView = PendingCardView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PendingCardView?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(message)
        writeString(nudge)
    }

    override fun describeContents(): Int = 0
}
