/*
 * Wraps a nullable string as a Parcelable so it can be nested in other parcelables such as
 * Comment. The single value is written and read as one string, including null.
 */
package com.telvilix.shop.web.model

import android.os.Parcel
import android.os.Parcelable

class TextData(var value: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    /**
     * A null value reads as an empty string.
     */
    fun getText(): String {
        return value ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextData> {
        override fun createFromParcel(parcel: Parcel): TextData {
            return TextData(parcel)
        }

        override fun newArray(size: Int): Array<TextData?> {
            return arrayOfNulls(size)
        }
    }
}
