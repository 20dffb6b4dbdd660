/*
 * Holds a page of top product reviews as Gson fills it from JSON: feed contents and profiles, each
 * in a string-keyed map, plus a flag for whether a next page exists. It moves between Android
 * components as a Parcelable, so writeToParcel and the private Parcel constructor must handle
 * fields in the same order: feed contents, then profiles, then the flag. Feed contents are written
 * inline through their own writeToParcel, while profiles go through writeParcelable, which also
 * stores the class name. Each side must keep the read that matches its write.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.web.model.FeedObject
import com.telvilix.shop.web.model.Profile
import com.google.gson.annotations.SerializedName

data class TopProductReview constructor(
    @SerializedName("feedContents") var feedContents: MutableMap<String, FeedContent>? = null,
    @SerializedName("profiles") var profiles: MutableMap<String, Profile>? = null,
    @SerializedName("nextPageAvailable") val nextPageAvailable: Boolean = false
) :
    Parcelable {

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<TopProductReview> {

        override fun createFromParcel(parcel: Parcel) = TopProductReview(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TopProductReview>(size)
    }

    // Each map is stored as a presence flag, then its size, then its key/value pairs.
    private constructor(parcel: Parcel) : this(
        parcel.run {
            // A zero flag yields a null map; a flag of one with a size of zero yields an empty,
            // non-null map.
            if (readInt() != 0) {
                val size = readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val tempFeedContents = LinkedHashMap<String, FeedContent>(size)
                var i = size
                while (i != 0) {
                    // Read with createFromParcel directly because writeToParcel stores each value
                    // inline, with no class name in front of it.
                    tempFeedContents[readString()] = FeedContent.CREATOR.createFromParcel(parcel)
                    i--
                }
                tempFeedContents
            } else {
                null
            }
        },
        parcel.run {
            if (readInt() != 0) {
                val size = readInt()
                val tempProfiles = LinkedHashMap<String, Profile>(size)
                var i = size
                while (i != 0) {
                    // readParcelable matches the writeParcelable call on the write side, which
                    // puts the class name before each value.
                    tempProfiles[readString()] = readParcelable(TopProductReview::class.java.classLoader)
                    i--
                }
                tempProfiles
            } else {
                null
            }
        },
        (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (feedContents != null) {
                writeInt(1)
                // For a two-entry map the stream holds 1, then 2, then key, value, key, value.
                writeInt(feedContents!!.size)
                feedContents!!.entries.forEach {
                    writeString(it.key)
                    it.value.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            if (profiles != null) {
                writeInt(1)
                writeInt(profiles!!.size)
                profiles!!.entries.forEach {
                    writeString(it.key)
                    writeParcelable(it.value, flags)
                }
            } else {
                writeInt(0)
            }
            writeInt(if (nextPageAvailable) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    data class FeedContent(
        @SerializedName("item") var item: FeedObject.MediaItem? = null,
        @SerializedName("type") var type: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<FeedContent> {

            override fun createFromParcel(parcel: Parcel) = FeedContent(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FeedContent>(size)
        }

        /**
         * Reads item and then type, the same order in which writeToParcel writes them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readParcelable(FeedContent::class.java.classLoader),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(item, flags)
            parcel.writeString(type)
        }

        override fun describeContents(): Int = 0
    }
}
