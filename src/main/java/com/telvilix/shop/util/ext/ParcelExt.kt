package com.telvilix.shop.util.ext

import android.os.Parcel
import android.os.Parcelable

interface ParcelExt : Parcelable {

    /**
     * Returning 0 declares no file descriptors, so implementers only write writeToParcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int)
}
