/*
 * Bundles an order source, a referrer, an optional content id, an expiry flag and a phone number
 * that is set later. It parcels them in a fixed order, which createFromParcel reads back in the
 * same order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class AdditionalOrderData(val orderSource: String, val referrerId: String, val contentId: String?) : Parcelable {
    var dealExpired = false
    /**
     * Must be assigned before it is read; the constructor does not set it, and the parcel carries it only once assigned.
     */
    lateinit var phoneNumber: String
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderSource)
        dest.writeString(referrerId)
        dest.writeString(contentId)
        dest.writeInt(if (dealExpired) 1 else 0)
        // An unassigned phoneNumber is written as null, so the parcel always holds five entries.
        dest.writeString(if (::phoneNumber.isInitialized) phoneNumber else null)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalOrderData> {
        override fun createFromParcel(source: Parcel): AdditionalOrderData {
            // orderSource and referrerId must have been written non-null, because a null from
            // readString throws here.
            val data = AdditionalOrderData(orderSource = source.readString()!!,
                    referrerId = source.readString()!!, contentId = source.readString())
            data.dealExpired = source.readInt() != 0
            // When null was written, phoneNumber stays unassigned, so reading it on the copy
            // throws just as it would on the sender.
            source.readString()?.let { data.phoneNumber = it }
            return data
        }

        override fun newArray(size: Int): Array<AdditionalOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
