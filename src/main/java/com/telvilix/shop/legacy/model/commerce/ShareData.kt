/*
 * Holds one optional share text, filled by Gson from the JSON key whatsapp and carried across
 * components as a Parcelable made of that single string.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareData(
    @SerializedName("whatsapp")
    var whatsapp: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value is written and read back as null, so the round trip keeps an absent value
        // absent.
        parcel.writeString(whatsapp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareData> {
            override fun createFromParcel(parcel: Parcel) = ShareData(parcel.readString())
            override fun newArray(size: Int): Array<ShareData?> = arrayOfNulls(size)
        }
    }
}
