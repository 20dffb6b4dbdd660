/*
 * Parcelable pair of an order id and its ProductMinView, written and read in one fixed order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class LastDeliveredOrder(
    val orderId : Long,
    val product: ProductMinView
): Parcelable {
    /**
     * Reads the long first, then lets ProductMinView's CREATOR consume its own fields; this order
     * must mirror writeToParcel exactly or every later field shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        ProductMinView.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        product.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastDeliveredOrder> {
        override fun createFromParcel(parcel: Parcel): LastDeliveredOrder {
            return LastDeliveredOrder(parcel)
        }

        override fun newArray(size: Int): Array<LastDeliveredOrder?> {
            return arrayOfNulls(size)
        }
    }
}
