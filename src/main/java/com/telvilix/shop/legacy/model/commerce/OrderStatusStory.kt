package com.telvilix.shop.legacy.model.commerce

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.JsonKey

/**
 * Stores one status step; isFuture is read from "futureStatus", and status stays null if absent.
 */
@Parcelize
data class OrderStatusStory(
        @JsonKey("status")
        var status: OrderStatus? = null,
        @JsonKey("statusEpoch")
        var epoch: Long = 0L,
        @JsonKey("statusMessage")
        var message: String? = null,
        @JsonKey("futureStatus")
        var isFuture: Boolean = false
) : Parcelable
