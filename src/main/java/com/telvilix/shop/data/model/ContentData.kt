/*
 * Carries share and feed context for one content item between Android components by flattening its
 * fourteen properties into a Parcel and rebuilding them. Parcel reads are positional, so
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order and
 * with the same encodings. Adding or reordering a property means changing both methods together.
 * The companion CREATOR field hands the Creator to the platform, which uses it to unparcel
 * instances.
 */
package com.telvilix.shop.data.model

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.web.model.FeedObject

data class ContentData(
    var packageName: String? = null,
    var subScreen: String? = null,
    var shareSource: String? = null,
    var mediaItem: FeedObject.MediaItem? = null,
    var feedType: FeedType? = null,
    var isMyPost: Boolean = false,
    var isVideo: Boolean = false,
    var imageUrl: String? = null,
    var contentPosition: Int = 0,
    var screenName: String? = null,
    var shareText: String? = null,
    var contentFacebookReferralUrl: String? = null,
    var contentWhatsAppReferralUrl: String? = null,
    var productLink: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written directly. The enum needs an int presence flag because its name
     * string is read back with a non-null assertion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(subScreen)
        parcel.writeString(shareSource)
        parcel.writeParcelable(mediaItem, flags)
        // Writes 1 followed by the constant's name, or only 0 when feedType is null, so a null
        // costs one int and no string.
        if (feedType != null) {
            parcel.writeInt(1)
            parcel.writeString(feedType?.name)
        } else {
            parcel.writeInt(0)
        }
        // Booleans travel as ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isMyPost) 1 else 0)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeInt(contentPosition)
        parcel.writeString(screenName)
        parcel.writeString(shareText)
        parcel.writeString(contentFacebookReferralUrl)
        parcel.writeString(contentWhatsAppReferralUrl)
        parcel.writeString(productLink)
    }

    class Creator : Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            val packageName = parcel.readString()
            val subScreen = parcel.readString()
            val shareSource = parcel.readString()
            // Passes this class's loader so the MediaItem class can be resolved during
            // unparcelling.
            val mediaItem = parcel.readParcelable<FeedObject.MediaItem>(ContentData::class.java.classLoader)
            // Reads the flag first. A nonzero flag means a name follows, which valueOf maps back
            // to the constant and which throws if no constant has that name.
            val feedType = if (parcel.readInt() != 0) FeedType.valueOf(parcel.readString()!!) else null
            val isMyPost = parcel.readInt() != 0
            val isVideo = parcel.readInt() != 0
            val imageUrl = parcel.readString()
            val contentPosition = parcel.readInt()
            val screenName = parcel.readString()
            val shareText = parcel.readString()
            val contentFacebookReferralUrl = parcel.readString()
            val contentWhatsAppReferralUrl = parcel.readString()
            val productLink = parcel.readString()
            return ContentData(packageName, subScreen, shareSource, mediaItem, feedType, isMyPost, isVideo, imageUrl, contentPosition, screenName, shareText, contentFacebookReferralUrl, contentWhatsAppReferralUrl, productLink)
        }

        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentData> = Creator()
    }
}
