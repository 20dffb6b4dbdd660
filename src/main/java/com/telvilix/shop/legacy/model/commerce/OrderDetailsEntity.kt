/*
 * Holds an order's confirmation details, filled by Gson from the JSON keys in @SerializedName or
 * copied from an OrderDetails or a feed OrderItem, and passed between Android components as a
 * Parcelable. Both copying constructors start from the all-default primary constructor and then
 * overwrite each field, storing the status as its name string. writeToParcel and CREATOR must
 * agree on field order: two longs, one string, one int, then five strings.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.web.model.FeedObject
import com.google.gson.annotations.SerializedName

data class OrderDetailsEntity(
        @SerializedName("orderId")
        var orderId: Long = 0L,
        @SerializedName("orderPlacedTime")
        var orderDate: Long = 0L,
        @SerializedName("status")
        var orderStatus: String? = null,
        @SerializedName("shippingDays")
        var shippingDays: Int = 0,
        @SerializedName("orderSuccessString")
        var orderSuccessString: String? = null,
        @SerializedName("orderSuccessMessage")
        var orderSuccessMessage: String? = null,
        @SerializedName("orderPhoneNumber")
        var orderPhoneNumber: String? = null,
        @SerializedName("orderSourceForTracking")
        var orderSourceForTracking: String? = null,
        @SerializedName("orderScreen")
        var orderScreen: String? = null
) : Parcelable {
    /**
     * A null status leaves orderStatus null, and the phone number is taken from mobileNo.
     */
    constructor(orderDetail: OrderDetails) : this() {
        orderId = orderDetail.orderId
        orderDate = orderDetail.orderPlacedTime
        orderStatus = orderDetail.status?.name
        shippingDays = orderDetail.shippingDays
        orderSuccessString = orderDetail.orderSuccessString
        orderSuccessMessage = orderDetail.orderSuccessMessage
        orderPhoneNumber = orderDetail.mobileNo
        orderSourceForTracking = orderDetail.orderSourceForTracking
        orderScreen = orderDetail.orderScreen
    }

    /**
     * Unlike the OrderDetails copy, the date comes from updatedAt, and a null shippingDays falls
     * back to 0.
     */
    constructor(orderItem: FeedObject.OrderItem) : this() {
        orderId = orderItem.orderId
        orderDate = orderItem.updatedAt
        orderStatus = orderItem.status?.name
        shippingDays = orderItem.shippingDays ?: 0
        orderSuccessString = orderItem.orderSuccessString
        orderSuccessMessage = orderItem.orderSuccessMessage
        orderPhoneNumber = orderItem.orderPhoneNumber
        orderSourceForTracking = orderItem.orderSourceForTracking
        orderScreen = orderItem.orderScreen
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeLong(orderDate)
        dest.writeString(orderStatus?.toString())
        dest.writeInt(shippingDays)
        dest.writeString(orderSuccessString)
        dest.writeString(orderSuccessMessage)
        dest.writeString(orderPhoneNumber)
        dest.writeString(orderSourceForTracking)
        dest.writeString(orderScreen)

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailsEntity> {
            // Reads values in the exact order writeToParcel wrote them and passes them by position
            // to the primary constructor, so reordering either side would put values into the
            // wrong fields.
            override fun createFromParcel(source: Parcel) = OrderDetailsEntity(source.readLong(),
            source.readLong(), source.readString(), source.readInt() , source.readString(), source.readString(),
            source.readString(),source.readString(),source.readString())

            override fun newArray(size: Int): Array<OrderDetailsEntity?> = arrayOfNulls(size)
        }
    }
}
