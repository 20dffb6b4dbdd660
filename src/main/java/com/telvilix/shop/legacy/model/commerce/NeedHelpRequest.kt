/*
 * Parcelable help request whose fields are all optional; each nullable non-string value is
 * preceded by an int presence flag, so the reader knows whether to read it.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class NeedHelpRequest(
    var orderId: Long?=null,
    var userId: String?=null,
    var phoneNumber: String?=null,
    var description: Value?=null) : Parcelable
{
    // Reading mirrors writing: flag, a long if the flag is nonzero, two strings, flag, then a
    // Value if nonzero; for example, a null orderId gives 0 followed directly by the strings.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Value.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Strings go straight in because Parcel.writeString accepts null and readString returns
        // it.
        parcel.writeString(userId)
        parcel.writeString(phoneNumber)
        description?.let {

            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeedHelpRequest> {
        override fun createFromParcel(parcel: Parcel): NeedHelpRequest {
            return NeedHelpRequest(parcel)
        }

        override fun newArray(size: Int): Array<NeedHelpRequest?> {
            return arrayOfNulls(size)
        }
    }

}
