/*
 * Parcelable wrapper for one phone number, stored as a single string and mapped by Gson from
 * phoneNumber.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderAddressMobile(
    @field:SerializedName("phoneNumber")
    var phoneNumber: String
): Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string; writeToParcel always writes
     * the non-null phoneNumber, so matched write and read calls round-trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderAddressMobile> {
        override fun createFromParcel(parcel: Parcel): OrderAddressMobile {
            return OrderAddressMobile(parcel)
        }

        override fun newArray(size: Int): Array<OrderAddressMobile?> {
            return arrayOfNulls(size)
        }
    }

}
