/*
 * Models a comment that is passed between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and the parcel constructor, reached through CREATOR, reads them
 * back in that same order. Both text fields are nested TextData parcelables and may be null; the
 * getters turn a missing one into an empty string.
 */
package com.telvilix.shop.web.model

import android.os.Parcel
import android.os.Parcelable

class Comment(
    val anonymous: Boolean = false,
    val id: Long = 0L,
    val originalText: TextData?,
    val parentId: Long = 0L,
    val profileId: String,
    val profileType: String,
    val text: TextData?,
    val updatedAt: Long
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: the boolean arrives as one byte, where any nonzero
     * value means true, and a null string for profileId or profileType throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readParcelable(TextData::class.java.classLoader),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(TextData::class.java.classLoader),
        parcel.readLong()
    )

    fun getPostText(): String = text?.getText() ?: ""

    fun getOriginal(): String = originalText?.getText() ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (anonymous) 1 else 0)
        parcel.writeLong(id)
        parcel.writeParcelable(originalText, flags)
        parcel.writeLong(parentId)
        parcel.writeString(profileId)
        parcel.writeString(profileType)
        parcel.writeParcelable(text, flags)
        parcel.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
