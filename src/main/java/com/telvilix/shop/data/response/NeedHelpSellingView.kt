/*
 * Holds the help-selling title and message plus an optional popup, and flattens them into a Parcel
 * as title, message, then a 0/1 flag followed by the popup's own fields when it is present.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NeedHelpSellingView(
    @SerializedName("needHelpTitle")
    var title: String?,
    @SerializedName("talkToUsMessage")
    var message: String?,
    @SerializedName("needHelpSellingPopupView")
    var needHelpSellingPopupView: NeedHelpSellingPopupView?
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NeedHelpSellingView> {
            override fun createFromParcel(parcel: Parcel): NeedHelpSellingView = NeedHelpSellingView(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) NeedHelpSellingPopupView.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<NeedHelpSellingView?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(message)
        // The flag goes before the popup so the reader knows whether to call the popup's creator.
        needHelpSellingPopupView?.run {
            writeInt(1)
            writeToParcel(parcel, 0)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0
}
