/*
 * Describes one payment option with its title, label and note texts and icon strings, amount,
 * online mode and selection state, filled by Gson from the serialized names and copied through a
 * Parcel. The write and read sides must list fields in the same order, and PaymentInfoResponse and
 * PaymentMetadataModel nest this layout inside their own.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentOpt(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("titleIconRes")
    var titleIconRes: String? = null,
    @SerializedName("amount")
    var amount: Long = 0L,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("labelIconRes")
    var labelIconRes: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("mode")
    var mode: OnlinePaymentMode? = null,
    @SerializedName("noteIconRes")
    var noteIconRes: String? = null,
    var selected: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleIconRes)
        parcel.writeLong(amount)
        parcel.writeString(label)
        parcel.writeString(labelIconRes)
        parcel.writeString(note)
        // Unlike the plain strings, which writeString stores even when null, mode gets a 1/0 flag
        // and then its enum name only when present.
        if(mode != null) {
            parcel.writeInt(1)
            parcel.writeString(mode!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(noteIconRes)
        // selected is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt( if(selected) 1 else 0 )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOpt> {
        override fun createFromParcel(parcel: Parcel): PaymentOpt {
            return PaymentOpt(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) OnlinePaymentMode.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentOpt?> {
            return arrayOfNulls(size)
        }
    }

}
