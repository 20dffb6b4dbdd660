/*
 * Models feed entries as FeedObject values, each tagging an optional FeedItem payload with a type
 * string, link fields and an active flag, and nests the payload kinds as FeedItem subclasses.
 * MediaItem and BannerItem implement Parcelable by hand: writeToParcel and the Parcel constructor
 * must visit fields in the same order with matching types, and each CREATOR companion delegates to
 * that constructor. ContentItem holds the fields shared by text-bearing posts, and MediaItem adds
 * counts, URLs and tracking data on top of it. The remaining subclasses are plain holders for
 * orders, banners, recently viewed catalogs, title strips, product collections and shortcuts.
 */
package com.telvilix.shop.web.model

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.data.response.ProductGroup
import com.telvilix.shop.legacy.constants.enums.ApprovalType
import com.telvilix.shop.legacy.constants.enums.FeedType
import com.telvilix.shop.legacy.constants.enums.ProfileType
import com.telvilix.shop.legacy.model.commerce.CatalogInfo
import com.telvilix.shop.legacy.model.commerce.CatalogMinView
import com.telvilix.shop.legacy.model.commerce.IconView
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder
import com.telvilix.shop.legacy.model.commerce.OnlinePaymentMode
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.PaymentMode
import com.telvilix.shop.legacy.model.commerce.ProductMinView
import com.telvilix.shop.legacy.model.commerce.ProductView
import com.telvilix.shop.legacy.model.commerce.UgcBanner
import com.google.gson.annotations.SerializedName

/**
 * type and item are vars, so an entry can be retagged or given a new payload after construction,
 * while url and linkOpenType stay fixed; isActive starts true.
 */
class FeedObject(
    var type: String,
    var item: FeedItem? = null,
    val linkOpenType: String? = null,
    val url: String? = null,
    var isActive: Boolean = true
) {

    /**
     * Starts at 0; nothing in this class reads or updates it.
     */
    var currentPosition = 0L

    /**
     * Only a MediaItem payload can be a video, so a null item or any other subclass gives false.
     */
    fun isVideo(): Boolean {
        // The explicit cast is needed because item is a mutable property, which Kotlin does not
        // smart-cast.
        return if (item is MediaItem) (item as MediaItem).isVideo() else false
    }

    /**
     * Open so MediaItem can extend it; id and likeCount are passed straight to FeedItem, while the
     * other parameters become properties here.
     */
    open class ContentItem(
        val contentType: String,
        id: Long,
        likeCount: Int,
        val originalText: TextData?,
        var profileId: String,
        var profileType: String,
        val updatedAt: Long
    ) : FeedItem(id, likeCount) {
        /**
         * Computed on every read, and an empty string rather than null when originalText is
         * absent.
         */
        val original: String
            get() = originalText?.getText() ?: ""
    }

    /**
     * Parameters without val or var (contentType, id, likeCount, originalText, profileId,
     * profileType, updatedAt) are forwarded to ContentItem, which owns those properties.
     */
    class MediaItem(
        @field:SerializedName("areLinksClickable")
        private val _areLinksClickable: Boolean?,
        var bookmarkCount: Int,
        var commentCount: Int,
        var comments: ArrayList<Comment>?,
        contentType: String,
        id: Long = 0,
        likeCount: Int,
        originalText: TextData?,
        profileId: String,
        profileType: String,
        var shareCount: Int,
        val contentText: TextData?,
        val thumbnailUrl: String?,
        val thumbnailUrls: ArrayList<String>?,
        updatedAt: Long,
        val url: String?,
        val urls: ArrayList<String>?,
        var viewCount: Int,
        var contentFacebookReferralUrl: String? = null,
        var contentWhatsAppReferralUrl: String? = null,
        var shareVideoUrl: String? = null,
        var likeText: String? = null,
        var likedUserImages: ArrayList<String>?,
        var title: String? = null,
        var subTitle: String? = null,
        var showTodaysContentCard: Boolean = false,
        val rating: Float? = 0f,
        var catalogId: String? = null,
        var catalog: CatalogMinView? = null,
        val mergeVides: Boolean = false,
        val ugcReviewType: String? = null,
        val orderSourceForTracking: String? = null,
        val approvalStatus: ApprovalType? = null,
        var profile: Profile? = null,
        var isMyPost: Boolean = false
    ) : ContentItem(
        contentType, id, likeCount, originalText, profileId, profileType, updatedAt
    ), Parcelable {
        // Resolved once at construction from contentType, which is a val, so it always agrees with
        // what isVideo resolves on each call.
        val feedType = FeedType.getFeedType(contentType)

        // Reads back the 27 values writeToParcel writes, in the same order, and binds them
        // positionally to the primary constructor, so reordering either side shifts every later
        // field. Parameters after rating are not in the parcel and take their defaults, e.g.
        // isMyPost comes back false and profile null. The readString()!! calls throw if
        // contentType, profileId or profileType arrive null.
        constructor(parcel: Parcel) : this(
            parcel.readByte() == 1.toByte(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(Comment.CREATOR),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readParcelable<TextData>(TextData::class.java.classLoader),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readParcelable<TextData>(TextData::class.java.classLoader),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readLong(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() == 1.toByte(),
            parcel.readFloat()
        )

        // Empty string when contentText is absent, mirroring original.
        fun getPostText() = contentText?.getText() ?: ""

        // Channel posts without an explicit tracking source are attributed to the channel catalog
        fun getOrderSource() = orderSourceForTracking ?: when (profileType) {
            // Compared against the enum's name because profileType is stored as raw text; any
            // other profile type yields null.
            ProfileType.CHANNEL.name -> {
                "Channel Catalog"
            }
            else -> null
        }

        fun isVideo(): Boolean {
            // VIDEO and UGC_VIDEO count as video; every other mapped type returns false.
            return when (FeedType.getFeedType(contentType)) {
                FeedType.VIDEO, FeedType.UGC_VIDEO -> {
                    true
                }
                else -> false
            }
        }

        // A value missing from the JSON leaves the backing field null, which reads as true here.
        val areLinksClickable: Boolean
            get() = _areLinksClickable ?: true

        // The order of writes here is the wire format the Parcel constructor reads; booleans go
        // out as a single byte, 1 or 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the resolved value, so a null _areLinksClickable is stored as 1 and restored
            // as true.
            parcel.writeByte(if (areLinksClickable) 1 else 0)
            parcel.writeInt(bookmarkCount)
            parcel.writeInt(commentCount)
            // A null list round-trips as null through writeTypedList and createTypedArrayList.
            parcel.writeTypedList(comments)
            parcel.writeString(contentType)
            // Fills the id slot, read back with readLong and passed as the id argument.
            parcel.writeLong(getFeedId())
            parcel.writeInt(likeCount ?: 0)
            parcel.writeParcelable(originalText, flags)
            parcel.writeString(profileId)
            parcel.writeString(profileType)
            parcel.writeInt(shareCount)
            parcel.writeParcelable(contentText, flags)
            parcel.writeString(thumbnailUrl)
            parcel.writeStringList(thumbnailUrls)
            parcel.writeLong(updatedAt)
            parcel.writeString(url)
            parcel.writeStringList(urls)
            parcel.writeInt(viewCount)
            parcel.writeString(contentFacebookReferralUrl)
            parcel.writeString(contentWhatsAppReferralUrl)
            parcel.writeString(shareVideoUrl)
            parcel.writeString(likeText)
            parcel.writeStringList(likedUserImages)
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeByte(if (showTodaysContentCard) 1 else 0)
            // A null rating is written as 0f, so it comes back as 0f rather than null.
            parcel.writeFloat(rating ?: 0f)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Named CREATOR so the Android framework finds it when unparceling; it builds items
        // through the Parcel constructor.
        companion object CREATOR : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel): MediaItem {
                return MediaItem(parcel)
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike MediaItem it is not Parcelable; contentType defaults to FeedType.ORDER's name and
     * orderId to -1, while commentCount, shareCount, likeCount, originalText,
     * referralDiscountLabel and addressEmpty have no defaults and must be passed.
     */
    class OrderItem(
        var commentCount: Int,
        var shareCount: Int,
        var contentType: String = FeedType.ORDER.name,
        id: Long = 0,
        likeCount: Int,
        var originalText: TextData?,
        var profileId: String? = null,
        var profileType: String? = null,
        var updatedAt: Long = 0,
        var bookmarkCount: Int = 0,
        var viewCount: Int = 0,
        var orderId: Long = -1,
        var goldCoinLabel: String? = null,
        var goldCoinsUsed: Int = 0,
        var moneySaved: Long = 0,
        var dealBanner: String? = null,
        var shippingDays: Int? = null,
        var productView: ProductView? = null,
        var amountToPay: Long = 0,
        var paymentMode: PaymentMode? = null,
        var onlinePaymentMode: OnlinePaymentMode? = null,
        var status: OrderStatus? = null,
        var statusMessage: String? = null,
        var statusNudge: String? = null,
        var seeDetailsBanner: String? = null,
        var referralDiscountLabel: String?,
        var referralDiscountAmount: Int = 0,
        var dealType: DealType? = null,
        var segment: String? = null,
        var dealId: String? = null,
        var dealWomenCount: Int = 0,
        var dealEndTime: Long = 0,
        val dealGroupName: String? = null,
        var reviewCtaLabel: String? = null,
        var isReviewed: Boolean = false,
        var mrp: Long = 0,
        var telvilixPrice: Long = 0,
        var addressEmpty: IncompleteOrder?,
        var orderSuccessString: String? = null,
        var orderSuccessMessage: String? = null,
        var dealThreadId: String? = null,
        var chatFirestorePath: String? = null,
        var stubFirestorePath: String? = null,
        var orderPhoneNumber: String? = null,
        var orderTrackingUrl: String? = null,
        var dealStatus: DealStatus? = null,
        var goldCoinReward: Int = 0,
        var orderSourceForTracking: String? = null,
        var orderScreen: String? = null
    ) : FeedItem(id, likeCount)

    class BannerFeed(
        val banners: List<BannerItem>
    ) : FeedItem() {
        // Starts null; this class never assigns it.
        var selectedItem: Int? = null
    }

    class BannerItem @JvmOverloads constructor(
        val redirectLink: String? = null,
        val linkOpenType: LinkOpenType = LinkOpenType.WEB_VIEW,
        val bannerId: String? = null,
        val bannerType: String? = null,
        val imageUrl: String? = null,
        val shareImageUrl: String? = null,
        val shareText: String? = null,
        var redirectTitle: String? = null,
        val name: String? = null,
        _id: Long? = null
    ) : FeedItem(_id), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must write fields in the order the Parcel constructor below reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(redirectLink)
            // The enum is written with Java serialization and cast back to LinkOpenType on read.
            parcel.writeSerializable(linkOpenType)
            parcel.writeString(bannerId)
            parcel.writeString(bannerType)
            parcel.writeString(imageUrl)
            parcel.writeString(shareImageUrl)
            parcel.writeString(shareText)
            parcel.writeString(redirectTitle)
            parcel.writeString(name)
            // Written with writeLong and read with readLong into the nullable _id parameter.
            parcel.writeLong(getFeedId())
        }

        companion object CREATOR : Parcelable.Creator<BannerItem> {
            override fun createFromParcel(parcel: Parcel): BannerItem {
                return BannerItem(parcel)
            }

            override fun newArray(size: Int): Array<BannerItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the ten values in write order, casting the readSerializable result to
         * LinkOpenType.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readSerializable() as LinkOpenType,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()
        )
    }

    /**
     * Two string lists; unlike its siblings it does not extend FeedItem.
     */
    class ChannelIds(
        val good: List<String>,
        val average: List<String>
    )

    /**
     * Every field is optional, so an entry banner can carry only a list, only a link, or neither.
     */
    class MallPageEntryBanner(
        val banners: List<BannerItem>? = null,
        val redirectLink: String? = null,
        val linkOpenType: LinkOpenType? = null
    ) : FeedItem()

    /**
     * viewedProducts may be null as well as empty.
     */
    class FeedRecentlyViewed(
        var viewedProducts: List<CatalogInfo>? = null
    ) : FeedItem()

    class BaseProductReview(
        val product: ProductMinView? = null
    ) : FeedItem()

    /**
     * A non-null title is required, unlike the other holders.
     */
    class FeedTitleStrip(
        val title: String
    ) : FeedItem()

    class ProductCollectionView(
        val collectionView: ProductGroup? = null
    ) : FeedItem()

    /**
     * title and subTitle have no defaults and must be passed, though they may be null; bannerViews
     * is a var that can be replaced after construction.
     */
    class CommerceShortcuts(
        val title: String?,
        val subTitle: String?,
        val iconViews: List<IconView>? = null,
        var bannerViews: List<UgcBanner>? = null
    ) : FeedItem()
}
