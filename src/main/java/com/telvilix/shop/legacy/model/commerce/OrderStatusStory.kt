/*
 * Holds one entry in an order's status timeline, read from JSON by the @SerializedName keys: the
 * status, its epoch time, a message, and whether the step still lies in the future.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OrderStatusStory(
        @SerializedName("status")
        var status: OrderStatus? = null,
        @SerializedName("statusEpoch")
        var epoch: Long = 0L,
        @SerializedName("statusMessage")
        var message: String? = null,
        @SerializedName("futureStatus")
        var isFuture: Boolean = false
) : Parcelable
