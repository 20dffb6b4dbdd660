/*
 * Holds a page of product reviews read by Gson from the named JSON keys, along with rating, buyer
 * count and the selected review type, and makes it Parcelable so it can pass through Android
 * Parcels. writeToParcel and the Parcel constructor must stay in lockstep. Fields are written in
 * declaration order, with each nullable collection behind a presence flag and a size, followed by
 * the page flag, rating, buyer count and type name. The nested FeedContent is parcelled inline
 * inside the feedContents map. ReviewType values are carried by enum name.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.telvilix.shop.data.enums.ReviewType
import com.telvilix.shop.web.model.FeedObject
import com.telvilix.shop.web.model.Profile

import com.google.gson.annotations.SerializedName

data class UserProductReview(
        @SerializedName("reviewImages") var reviewImages: ArrayList<String>? = null,
        @SerializedName("tabs") val tabs: List<ReviewTab>? = null,
        @SerializedName("ids") val ids: Map<ReviewType, List<String>>? = null,
        @SerializedName("feedContents") var feedContents: Map<String, FeedContent>? = null,
        @SerializedName("profiles") var profiles: Map<String, Profile>? = null,
        @SerializedName("nextPageAvailable") val nextPageAvailable: Boolean = true,
        var rating: Float = 0f,
        var buyerCount: Int = 0,
        var reviewType: ReviewType = ReviewType.ALL

) : Parcelable {

    /**
     * Pairs an optional media item with a type string, which are parcelled in that order and read
     * back in the same order.
     */
    data class FeedContent(
            @SerializedName("item") var item: FeedObject.MediaItem? = null,
            @SerializedName("type") var type: String? = null
    ) : Parcelable {
        /**
         * The FeedContent class loader resolves the MediaItem class named in the parcel, and a
         * null item written by writeParcelable reads back as null.
         */
        constructor(p: Parcel) : this(p.readParcelable<FeedObject.MediaItem>(FeedContent::class.java.classLoader), p.readString()) {}

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(item, flags)
            dest.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FeedContent> {
                override fun createFromParcel(src: Parcel) = FeedContent(src)
                override fun newArray(size: Int) = arrayOfNulls<FeedContent>(size)
            }
        }
    }


    // Each nullable collection is preceded by a presence flag (1 = present, 0 = null) and its size.
    constructor(src: Parcel) : this(
            if (src.readInt() != 0) ArrayList<String>().apply {
                // Counts down from the written size, so a size of 0 gives an empty list, which is
                // distinct from the null case marked by a leading 0 flag.
                var size = src.readInt()
                while (size != 0) {
                    add(src.readString())
                    size--
                }
            } else null,
            if (src.readInt() != 0) ArrayList<ReviewTab>().apply {
                var size = src.readInt()
                while (size != 0) {
                    // Tabs are read inline through their CREATOR with no class-name header, which
                    // matches item.writeToParcel in writeToParcel.
                    add(ReviewTab.CREATOR.createFromParcel(src))
                    size--
                }
            } else null,
            if (src.readInt() != 0) mutableMapOf<ReviewType, List<String>>().apply {
                var size = src.readInt()
                while (size != 0) {
                    // valueOf throws IllegalArgumentException if the parcelled name is not a
                    // current ReviewType constant.
                    put(ReviewType.valueOf(src.readString()), src.createStringArrayList())
                    size--
                }
            } else null,
            if (src.readInt() != 0) mutableMapOf<String, FeedContent>().apply {
                var size = src.readInt()
                while (size != 0) {
                    put(src.readString(), FeedContent.CREATOR.createFromParcel(src))
                    size--
                }
            } else null,
            if (src.readInt() != 0) mutableMapOf<String, Profile>().apply {
                var size = src.readInt()
                while (size != 0) {
                    // Profiles carry a class header from writeParcelable, so they are read with
                    // readParcelable rather than a CREATOR.
                    put(src.readString(), src.readParcelable<Profile>(UserProductReview::class.java.classLoader))
                    size--
                }
            } else null,
            src.readInt() != 0,
            src.readFloat(),
            src.readInt(),
            ReviewType.valueOf(src.readString())
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // also returns its receiver, so the elvis branch runs only when the collection is null and
        // writes the 0 absent flag in place of flag, size and items.
        reviewImages?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> dest.writeString(item) }
        } ?: dest.writeInt(0)
        tabs?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Tabs are written with flags 0 rather than the incoming flags.
            it.forEach { item -> item.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        ids?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeString(item.key.name)
                // writeStringList stores its own length, which createStringArrayList reads back.
                dest.writeStringList(item.value)
            }
        } ?: dest.writeInt(0)
        feedContents?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeString(item.key)
                // Writes the FeedContent fields directly so the reader can call
                // FeedContent.CREATOR without a class header.
                item.value.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        profiles?.also {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeString(item.key)
                dest.writeParcelable(item.value, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(if (nextPageAvailable) 1 else 0)
        dest.writeFloat(rating)
        dest.writeInt(buyerCount)
        // The enum is stored by name, so the writer and the reader need the same constant names.
        dest.writeString(reviewType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProductReview> {
            override fun createFromParcel(src: Parcel) = UserProductReview(src)
            override fun newArray(size: Int) = arrayOfNulls<UserProductReview>(size)
        }
    }

}
