/*
 * Holds a profile summary whose properties Gson fills from JSON keys such as state, bio and id,
 * with hand-written Parcelable support so the model can be passed in a Parcel.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.util.ext.readBool
import com.telvilix.shop.util.ext.writeBool
import com.google.gson.annotations.SerializedName

data class MinProfileModel(

    @SerializedName("state")
    var profileState: String,

    @SerializedName("isAnonymous")
    var isAnonymous: Boolean = false,

    @SerializedName("tickStatus")
    var tickType: String,

    @SerializedName("bio")
    var profileBio: String,

    @SerializedName("showBio")
    var showBio: Boolean = false,

    @SerializedName("imageUrl")
    var imageUrl: String,

    @SerializedName("userName")
    var userName: String,

    @SerializedName("profileName")
    var profileName: String,

    @SerializedName("id")
    var profileId: String,

    @SerializedName("chatQueen")
    var chatQueen: Boolean = false,

) : Parcelable {

    /**
     * Writes all ten fields in declaration order. isAnonymous and showBio are written as byte 1 or
     * 0, and chatQueen uses writeBool, which only has to agree with readBool.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileState)
        parcel.writeByte(if (isAnonymous) 1 else 0)
        parcel.writeString(tickType)
        parcel.writeString(profileBio)
        parcel.writeByte(if (showBio) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(userName)
        parcel.writeString(profileName)
        parcel.writeString(profileId)
        parcel.writeBool(chatQueen)
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, so reordering either
     * side shifts every later value. Any nonzero byte reads as true, and a null string throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readBool()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR and rebuilds instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<MinProfileModel> {
        override fun createFromParcel(parcel: Parcel): MinProfileModel {
            return MinProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<MinProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
