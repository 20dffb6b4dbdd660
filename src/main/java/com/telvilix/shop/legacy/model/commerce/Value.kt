/*
 * Wraps one optional string and makes it Parcelable by writing and reading only that string, so a
 * null value round-trips as null.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class Value(
        var value: String? = null
) : Parcelable {
    constructor(src: Parcel) : this(
            src.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Value> {
            override fun createFromParcel(source: Parcel) = Value(source)
            override fun newArray(size: Int) = arrayOfNulls<Value>(size)
        }
    }

}
