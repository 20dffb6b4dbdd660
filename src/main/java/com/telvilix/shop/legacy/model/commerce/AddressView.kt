/*
 * Holds a contact's name, address, phone number and email, which Gson fills from the matching JSON
 * keys, and passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: name, an address presence flag followed
 * by the nested address, phone number, then email.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressView(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressView> =
            object : Parcelable.Creator<AddressView> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): AddressView {
                    return AddressView(
                        name = parcel.readString(),
                        address =
                            if (parcel.readInt() != 0) {
                                // The nested Address is read only when the writer flagged one as
                                // present. A 0 flag leaves address null, and reading moves on to
                                // the phone number.
                                Address.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            },
                        phoneNumber = parcel.readString(),
                        email = parcel.readString(),
                    )
                }

                override fun newArray(
                    size: Int,
                ): Array<AddressView?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(name)
        // A 1 or 0 flag goes before the nested address so the reader knows whether Address data
        // follows. Without the flag, a null address would shift every later field.
        parcel.run {
            val currentAddress = address
            if (currentAddress != null) {
                writeInt(1)
                currentAddress.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
    }
}
