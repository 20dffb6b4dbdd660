/*
 * Holds the text for a help popup, including a phone number and a WhatsApp message, and copies it
 * through a Parcel. All five fields are nullable strings written in declaration order. writeString
 * and readString carry null themselves, so no presence flag is needed, but the read order must
 * match the write order exactly or values land in the wrong fields.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NeedHelpSellingPopupView(
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("popUpTitle")
    var title: String?,
    @SerializedName("popUpMessage")
    var message: String?,
    @SerializedName("whatsAppMessage")
    var whatsAppMessage: String?,
    @SerializedName("ctaLabel")
    var ctaLabel: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NeedHelpSellingPopupView> {
            override fun createFromParcel(parcel: Parcel): NeedHelpSellingPopupView = NeedHelpSellingPopupView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NeedHelpSellingPopupView?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(phoneNumber)
        writeString(title)
        writeString(message)
        writeString(whatsAppMessage)
        writeString(ctaLabel)
    }

    override fun describeContents(): Int = 0
}
