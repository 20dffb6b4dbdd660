/*
 * Holds one expanded button's label, action type, tap deep link and how that link opens, with Gson
 * mapping the JSON keys and Parcelable carrying it between Android components. writeToParcel and
 * Creator.createFromParcel must keep the same field order: label, type flag and name, deep link,
 * then open-in name.
 */
package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpandedButtons(
    @SerializedName("label") var label: String? = null,
    @SerializedName("type") var type: ButtonActionType? = null,
    @SerializedName("onTapDeeplink") var onTapDeeplink: String? = null,
    @SerializedName("onTapDeepLinkOpenIn") var onTapDeepLinkOpenIn: TapDeeplinkType = TapDeeplinkType.DEEP_LINK
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpandedButtons> = Creator()
    }

    class Creator : Parcelable.Creator<ExpandedButtons> {
        override fun createFromParcel(source: Parcel): ExpandedButtons = ExpandedButtons(
            source.readString(),
            if (source.readInt() != 0) ButtonActionType.valueOf(source.readString()!!) else null,
            source.readString(),
            TapDeeplinkType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<ExpandedButtons?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A 1 or 0 flag comes before the type name so that a null type survives the round trip,
        // and createFromParcel checks this flag first.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(onTapDeeplink)
        parcel.writeString(onTapDeepLinkOpenIn.name)
    }
}
