/*
 * Carries a user's saved addresses with an urgency message and a timer end time, read from JSON
 * keys through Gson and passed as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order: list presence flag, count and addresses, urgentString, then the timer presence
 * flag and value.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserAddressList(
    @field:SerializedName("addresses")
    var addressList: ArrayList<Address>? = null,
    @field:SerializedName("urgentString")
    var urgentString: String? = null,
    @field:SerializedName("timerEndTime")
    var timerEndTime: Long? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserAddressList> {
        override fun createFromParcel(parcel: Parcel): UserAddressList {
            val add = parcel.readInt()
            val addressList =
                if (add != 0) {
                    // element count followed by each address written without a null marker
                    var count = parcel.readInt()
                    val list = ArrayList<Address>(count)
                    // A stored count of zero gives an empty list, not null, because the presence
                    // flag alone marks a null list.
                    while (count != 0) {
                        list.add(Address.CREATOR.createFromParcel(parcel))
                        count--
                    }
                    list
                }
                else null
            val urgentString = parcel.readString()
            val timerEndTime = if (parcel.readInt() != 0) parcel.readLong() else null
            return UserAddressList(addressList, urgentString, timerEndTime)
        }

        override fun newArray(size: Int): Array<UserAddressList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        addressList?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (address in this) {
                // Each address is written with flags 0 and no per-item null marker, matching how
                // createFromParcel reads it back.
                address.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(urgentString)
        // An int flag comes before the Long because writeLong cannot carry null; a 0 flag tells
        // the reader to skip readLong.
        timerEndTime?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
    }
}
