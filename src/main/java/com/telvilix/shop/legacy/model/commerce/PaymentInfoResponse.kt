/*
 * Carries payment options, an urgency string and a timer end time, and copies them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel write and read fields in one fixed
 * order, with each nullable non-string value led by a 1/0 presence flag, and PaymentOpt's own
 * parcel code handles each list element.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
    @SerializedName("paymentOptionViews")
    var paymentOptionViews: ArrayList<PaymentOpt>? = null,
    @SerializedName("urgentString")
    var urgentString: String? = null,
    @SerializedName("timerEndTime")
    var timerEndTime: Long? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0; otherwise it writes 1, the size, then each option, so two
        // options and no timer give 1, 2, option, option, string, 0.
        if (paymentOptionViews != null) {
            parcel.writeInt(1)
            parcel.writeInt(paymentOptionViews!!.size)
            for (element in paymentOptionViews!!) {
                element.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(urgentString)
        if(timerEndTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(timerEndTime!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentInfoResponse {
            var paymentOptionViews: ArrayList<PaymentOpt>? = null
            if(parcel.readInt() != 0) {
                // Reading mirrors the write: the flag, then the count, which also pre-sizes the
                // list.
                val count = parcel.readInt()
                paymentOptionViews = ArrayList(count)
                for(i in 0 until count) {
                    paymentOptionViews.add(PaymentOpt.CREATOR.createFromParcel(parcel))
                }
            }
            val urgentString = parcel.readString()
            var timerEndTime : Long? = null
            if(parcel.readInt() != 0) {
                timerEndTime = parcel.readLong()
            }
            return PaymentInfoResponse(paymentOptionViews, urgentString, timerEndTime)
        }

        override fun newArray(size: Int): Array<PaymentInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
