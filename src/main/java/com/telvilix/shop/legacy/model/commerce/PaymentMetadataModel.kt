/*
 * Bundles an order's id, amount, gateway, product, contact details and chosen PaymentOpt, and
 * passes them through a Parcel. The gateway enum travels as its name and is rebuilt with valueOf,
 * and the trailing PaymentOpt uses its own parcel code, so both methods must keep the same field
 * order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class PaymentMetadataModel(
    val orderId: Long,
    val amount: Long,
    val paymentGateway: OnlinePaymentMode,
    val productName: String,
    val productImage: String,
    val contact: String,
    val email: String,
    val paymentOpt: PaymentOpt
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(amount)
        parcel.writeString(paymentGateway.name)
        parcel.writeString(productName)
        parcel.writeString(productImage)
        parcel.writeString(contact)
        parcel.writeString(email)
        paymentOpt.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentMetadataModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMetadataModel {
            // Strings are read in write order and asserted non-null, matching the non-null
            // properties; a gateway name not in OnlinePaymentMode makes valueOf throw.
            return PaymentMetadataModel(
                parcel.readLong(),
                parcel.readLong(),
                OnlinePaymentMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentOpt.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentMetadataModel?> {
            return arrayOfNulls(size)
        }
    }
}
