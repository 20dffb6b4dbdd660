/*
 * Holds an order result (an id, amount strings, success texts and optional OrderDetails) that Gson
 * fills using the serialized names, and passes it between components as a Parcel. writeToParcel
 * and CREATOR.createFromParcel handle the same fields in the same order. That order is the id,
 * four strings, then an int flag that is followed by the nested details only when it is 1.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddAddressResp(
    @SerializedName("orderId")
    var orderId: Long = 0L,
    @SerializedName("amountPercentage")
    var amountPercentage: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("orderSuccessString")
    var orderSuccessString: String? = null,
    @SerializedName("orderSuccessMessage")
    var orderSuccessMessage: String? = null,
    @SerializedName("orderDetailsView")
    var orderDetailsView: OrderDetails? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here has a matching read in createFromParcel. If the order changes on one
        // side, every later read is shifted.
        parcel.writeLong(orderId)
        parcel.writeString(amountPercentage)
        parcel.writeString(amount)
        parcel.writeString(orderSuccessString)
        parcel.writeString(orderSuccessMessage)
        // A presence flag precedes the optional nested details
        val orderDetailsView = this.orderDetailsView
        if (orderDetailsView != null) {
            parcel.writeInt(1)
            orderDetailsView.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddAddressResp> {
        override fun createFromParcel(parcel: Parcel): AddAddressResp {
            return AddAddressResp(
                orderId = parcel.readLong(),
                amountPercentage = parcel.readString(),
                amount = parcel.readString(),
                orderSuccessString = parcel.readString(),
                orderSuccessMessage = parcel.readString(),
                orderDetailsView = if (parcel.readInt() != 0) OrderDetails.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AddAddressResp?> {
            return arrayOfNulls(size)
        }
    }

}
