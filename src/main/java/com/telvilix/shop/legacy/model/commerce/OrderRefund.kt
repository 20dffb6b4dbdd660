/*
 * Carries a refund request's order id, reason, contact number, image ids, and user and install
 * ids, with Parcel code generated by @Parcelize.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderRefund(
    var orderId: Long = 0,
    var reason: String? = null,
    var mobileNumber: String? = null,
    var imageIds: MutableList<String> = mutableListOf(),
    var userId: String? = null,
    var installId: String? = null
) : Parcelable
