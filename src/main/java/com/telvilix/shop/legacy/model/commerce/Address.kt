/*
 * Models a delivery address read by Gson, where the JSON keys phoneNumber and message map to
 * mobile and statusMessage, plus a selected flag that has no @SerializedName. It is parcelled
 * field by field. createFromParcel reads the same sequence, so both sides must change together.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("phoneNumber")
    var mobile: String? = "",
    @SerializedName("pincode")
    var pincode: Int = 0,
    @SerializedName("addressOne")
    var addressOne: String? = "",
    @SerializedName("addressTwo")
    var addressTwo: String? = "",
    @SerializedName("landmark")
    var landmark: String? = "",
    @SerializedName("status")
    var status: OrderAddressStatus? = OrderAddressStatus.OK,
    @SerializedName("message")
    var statusMessage: String? = "",
    var selected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(mobile)
        // The pincode is an Int here, unlike the String pinCode in the form entity.
        dest.writeInt(pincode)
        dest.writeString(addressOne)
        dest.writeString(addressTwo)
        dest.writeString(landmark)
        // The status is written by name after a presence flag
        val status = this.status
        if (status != null) {
            dest.writeInt(1)
            // The status is rebuilt with valueOf, so a name unknown to OrderAddressStatus throws
            // IllegalArgumentException on read.
            dest.writeString(status.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(statusMessage)
        // The Boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Constructor defaults do not apply on read. A string written as null comes back as null,
         * not as the empty default.
         */
        override fun createFromParcel(source: Parcel): Address = Address(
            id = source.readLong(),
            mobile = source.readString(),
            pincode = source.readInt(),
            addressOne = source.readString(),
            addressTwo = source.readString(),
            landmark = source.readString(),
            status = if (source.readInt() != 0) OrderAddressStatus.valueOf(source.readString()!!) else null,
            statusMessage = source.readString(),
            selected = source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
