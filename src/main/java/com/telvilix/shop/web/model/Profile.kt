/*
 * Holds a user profile that is either built from the feed DAO's profile record or restored from a
 * Parcel, and written back with writeToParcel. The parcel layout is positional: twenty values in
 * constructor order, with booleans stored as single bytes and counts as ints. Adding or reordering
 * a field therefore means changing the reading constructor and writeToParcel together.
 */
package com.telvilix.shop.web.model

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.web.dao.HomeFeedData

class Profile(
    val bio: String?,
    var description: String?,
    var displayName: String?,
    var followersCount: Int,
    val id: String,
    val guestUser: Boolean,
    val language: String?,
    val location: String?,
    val openType: String?,
    val profileName: String?,
    val profilePicThumbnail: String?,
    val profileType: String,
    val showBio: Boolean,
    var state: String,
    val tickStatus: String,
    val url: String?,
    val userName: String?,
    val profilePicSquare: String?,
    val postsCount: Int,
    val chatQueen: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. Because id, profileType, state and tickStatus are
     * non-null, a null string at any of those positions throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Copies the DAO record field for field, except that profilePicSquare takes the record's
     * friendSuggestionsDefaultProfilePic value.
     */
    constructor(profile: HomeFeedData.Profile) : this(
        profile.bio,
        profile.description,
        profile.displayName,
        profile.followersCount,
        profile.id,
        profile.guestUser,
        profile.language,
        profile.location,
        profile.openType,
        profile.profileName,
        profile.profilePicThumbnail,
        profile.profileType,
        profile.showBio,
        profile.state,
        profile.tickStatus,
        profile.url,
        profile.userName,
        profile.friendSuggestionsDefaultProfilePic,
        profile.postsCount,
        profile.chatQueen
    )

    /**
     * Each write must keep its position in step with the parcel constructor; inserting or dropping
     * one field shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bio)
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeInt(followersCount)
        parcel.writeString(id)
        parcel.writeByte(if (guestUser) 1 else 0)
        parcel.writeString(language)
        parcel.writeString(location)
        parcel.writeString(openType)
        parcel.writeString(profileName)
        parcel.writeString(profilePicThumbnail)
        parcel.writeString(profileType)
        parcel.writeByte(if (showBio) 1 else 0)
        parcel.writeString(state)
        parcel.writeString(tickStatus)
        parcel.writeString(url)
        parcel.writeString(userName)
        parcel.writeString(profilePicSquare)
        parcel.writeInt(postsCount)
        parcel.writeByte(if (chatQueen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild Profile instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
