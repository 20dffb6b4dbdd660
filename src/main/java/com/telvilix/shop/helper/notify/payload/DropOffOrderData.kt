/*
 * Holds the card content for the order reminder widget and carries it through Android Parcels.
 * writeToParcel writes the four strings in field order, then a 1 or 0 flag, and only after a 1 the
 * enum name. CREATOR reads back in exactly that order, so the two sides must change together.
 */
package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.IncompleteOrderType
import com.google.gson.annotations.SerializedName

data class DropOffOrderData(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("cardTitle")
    var cardTitle: String? = null,

    @SerializedName("subTitle")
    var subTitle: String? = null,

    @SerializedName("ctaText")
    var ctaText: String? = null,

    @SerializedName("incompleteOrderType")
    var incompleteOrderType: IncompleteOrderType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(cardTitle)
        parcel.writeString(subTitle)
        parcel.writeString(ctaText)

        // The flag lets a null type survive the round trip, since the reader checks it before
        // reading a name.
        incompleteOrderType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropOffOrderData> {
        /**
         * valueOf throws if the stored name matches no current constant, and !! throws if the name
         * read back is null.
         */
        override fun createFromParcel(parcel: Parcel): DropOffOrderData {
            return DropOffOrderData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { IncompleteOrderType.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<DropOffOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
