/*
 * Carries one upload status update, made of its progress, an optional message and the file id, and
 * flattens it to a Parcel so it can travel as an intent extra in the service's broadcasts.
 */
package com.telvilix.shop.component.service

import android.os.Parcel
import android.os.Parcelable

data class UploadCallback(val status: UploadCallBackStatus,
                          val progress: Float,
                          val message: String? = null,
                          val fileId: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in a fixed order, with the status stored as its enum name;
        // createFromParcel must read them back in this same order.
        parcel.writeString(status.name)
        parcel.writeFloat(progress)
        parcel.writeString(message)
        parcel.writeInt(fileId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadCallback> {
            override fun createFromParcel(parcel: Parcel): UploadCallback {
                // valueOf throws when the stored name matches no status.
                return UploadCallback(
                        UploadCallBackStatus.valueOf(parcel.readString()!!),
                        parcel.readFloat(),
                        parcel.readString(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<UploadCallback?> {
                return arrayOfNulls(size)
            }
        }
    }
}
