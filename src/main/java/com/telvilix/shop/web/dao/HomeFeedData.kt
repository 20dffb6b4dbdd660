/*
 * Models one page of the home feed: feed entries and author profiles keyed by id, a list of ids,
 * an optional catalog lookup, a paging flag, counters and optional order summaries. Each
 * FeedObject carries a type, link data and an optional Item, and Item holds fields for posts,
 * deals, orders and catalogs alike. Profile is the only type here that is Parcelable. Its
 * writeToParcel writes fields in a fixed order and its Creator reads them back in that same order,
 * so both must be changed together.
 */
package com.telvilix.shop.web.dao

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.response.ProductGroup
import com.telvilix.shop.legacy.constants.enums.ApprovalType
import com.telvilix.shop.legacy.model.commerce.CatalogInfo
import com.telvilix.shop.legacy.model.commerce.CatalogMinView
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder
import com.telvilix.shop.legacy.model.commerce.LastDeliveredOrder
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.model.commerce.ProductMinView
import com.telvilix.shop.legacy.model.commerce.ProductView
import com.telvilix.shop.legacy.model.commerce.ShareData
import com.telvilix.shop.web.model.TextData

/**
 * Constructor parameters without defaults must be supplied by whoever builds this object. The
 * nullable ones default to null, and showPregnancyToParentingStrip defaults to false.
 */
data class HomeFeedData(
    val defaultMallSubTab: String,
    val feedContents: Map<String, FeedObject>,
    val hashcode: Int,
    val ids: List<String>,
    val catalogMap: HashMap<String,CatalogMinView>? =null,
    val nextPageAvailable: Boolean,
    val profiles: Map<String, Profile>,
    val classroomStripDisabled: Boolean,
    val youTabNewContentCount: Int,
    val contentGuidelinesUrl: String?,
    val totalGC: Int,
    val newGC: Int,
    val orderUpdates: Boolean,
    val influencerSellingEnabled: Boolean,
    val lastDeliveredOrder: LastDeliveredOrder? =null,
    val lastPlacedOrder: OrderDetails?= null,
    val title: String? = null,
    val following: Boolean? = null,
    val showPregnancyToParentingStrip: Boolean = false
) : BaseData() {
    /**
     * item is nullable while type is not, so code reading a feed entry can rely on type but must
     * check item.
     */
    data class FeedObject(
        val item: Item?,
        val linkOpenType: String?,
        val type: String,
        val url: String?
    ) {

        /**
         * Many properties are var, and a data class builds equals and hashCode from every
         * constructor property. Changing one after an Item is placed in a hash-based collection
         * changes its hash. Parameters such as areLinksClickable, goldCoinLabel, dealBanner,
         * shippingDays, status, statusMessage, statusNudge, seeDetailsBanner,
         * referralDiscountLabel, dealType, segment and reviewCtaLabel are nullable but have no
         * default, so each must be passed explicitly. orderId defaults to -1, while the other
         * numeric fields default to 0. banners uses the BannerItem type from the separate
         * com.telvilix.shop.web.model.FeedObject, not from the FeedObject that encloses this
         * class.
         */
        data class Item(
            val areLinksClickable: Boolean?,
            val bookmarkCount: Int = 0,
            val commentCount: Int = 0,
            val comments: ArrayList<Any>? = null,
            val contentText: TextData? = null,
            val contentType: String = "",
            val id: Long = 0,
            val likeCount: Int = 0,
            val originalText: TextData? = null,
            val profileId: String? = null,
            val profileType: String? = null,
            val shareCount: Int = 0,
            val thumbnailUrl: String? = null,
            val thumbnailUrls: List<String>? = null,
            val updatedAt: Long = 0,
            val url: String? = null,
            val urls: List<String>? = null,
            val viewCount: Int = 0,
            val contentFacebookReferralUrl: String? = null,
            val contentWhatsAppReferralUrl: String? = null,
            val shareVideoUrl: String? = null,
            val likeText: String? = null,
            val likedUserImages: ArrayList<String>? = null,
            val imageUrl: String? = null,
            val shareImageUrl: String? = null,
            val shareText: String? = null,
            val redirectLink: String? = null,
            val redirectTitle: String? = null,
            val language: String? = null,
            val linkOpenType:String? = null,
            val subTitle: String? = null,
            val banners: List<com.telvilix.shop.web.model.FeedObject.BannerItem>? = null,
            val viewedProducts: List<CatalogInfo>? =null,
            var ugcReviewType: String? =null,
            var duration: String? =null,
            var dealId: String? =null,
            var startTime: Long =0L,
            var endTime: Long =0L,
            val inventoryTotal: Int =0,
            var inventoryAvailable: Int =0,
            var inventorySold: Int = 0,
            var maxQuantityAllowed: Int = 0,
            var joined: Boolean =false,
            var soldOut: Boolean=false,
            var products: List<ProductData>?= null,
            var dealStatus: DealStatus ? =null,
            val chatFirestorePath: String? =null,
            var stubFirestorePath: String?=null,
            var title:String?=null,
            val shareLinks: ShareData?=null,
            var type:DealType?=null,
            var orderDetailsView: OrderDetails ?= null,
            var goldCoinReward: Int = 0,
            var orderId: Long =-1,
            var goldCoinLabel: String?,
            var goldCoinsUsed:Int =0 ,
            var moneySaved: Long =0,
            var dealBanner: String?,
            var shippingDays:Int?,
            var productView: ProductView?=null,
            var amountToPay:Long=0,
            var paymentMode: String?=null,
            var dealWomenCount: Int=0,
            var dealEndTime:Long=0,
            val dealGroupName: String? = null,
            var status: OrderStatus?,
            var statusMessage:String?,
            var statusNudge:String?,
            var seeDetailsBanner:String?,
            var referralDiscountLabel: String?,
            var referralDiscountAmount:Int=0,
            var dealType: DealType?,
            var segment: String?,
            var reviewCtaLabel:String?,
            var isReviewed:Boolean = false,
            var mrp:Long=0,
            var telvilixPrice: Long = 0,
            var addressEmpty:IncompleteOrder?=null,
            var orderSuccessString: String?=null,
            var orderSuccessMessage: String?=null,
            var dealThreadId: String? =null,
            var orderPhoneNumber: String? = null,
            var orderTrackingUrl: String? = null,
            var catalogId: String? = null,
            var catalogIdentifier: String? = null,
            var catalog: CatalogMinView? =null,
            var influencerSellingEnabled: Boolean = false,
            var description: String? = null,
            var videoLink:String? =null,
            var thumbnail:String? =null,
            val orderSourceForTracking: String? = null,
            var orderScreen: String? =null,
            val approvalStatus: ApprovalType? = null,
            val bannerType: String? = null,
            val name: String? = null,
            val product: ProductMinView? = null,
            val collectionView: ProductGroup? = null
        )
    }

    /**
     * Every field is nullable and has no default, so all three must be given, even if as null.
     */
    data class ProfileMinView(
        val profileId: String?,
        val profileImageUrl: String?,
        val profileName: String?
    )

    /**
     * id, profileType, state and tickStatus are non-null Strings. The Creator reads them with !!,
     * so a parcel holding null at any of those positions throws a NullPointerException.
     */
    data class Profile(
        val bio: String?,
        val description: String?,
        val displayName: String?,
        val followersCount: Int = 0,
        val id: String,
        val guestUser: Boolean,
        val language: String?,
        val location: String?,
        val openType: String?,
        val profileName: String?,
        val profilePicThumbnail: String?,
        val profileType: String,
        val showBio: Boolean,
        val state: String,
        val tickStatus: String,
        val url: String?,
        val userName: String?,
        val friendSuggestionsDefaultProfilePic: String?,
        val postsCount: Int,
        val chatQueen: Boolean = false
    ) : Parcelable {

        /**
         * Writes 20 values in constructor order. Each Boolean becomes an Int, and the Creator must
         * read them in exactly this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bio)
            parcel.writeString(description)
            parcel.writeString(displayName)
            parcel.writeInt(followersCount)
            parcel.writeString(id)
            // guestUser is stored as 1 or 0 and read back as readInt() != 0, so any nonzero value
            // restores true.
            parcel.writeInt(if (guestUser) 1 else 0)
            parcel.writeString(language)
            parcel.writeString(location)
            parcel.writeString(openType)
            parcel.writeString(profileName)
            parcel.writeString(profilePicThumbnail)
            parcel.writeString(profileType)
            // showBio uses the same 1/0 Int encoding as guestUser.
            parcel.writeInt(if (showBio) 1 else 0)
            parcel.writeString(state)
            parcel.writeString(tickStatus)
            parcel.writeString(url)
            parcel.writeString(userName)
            parcel.writeString(friendSuggestionsDefaultProfilePic)
            // postsCount has no default in the constructor, so it is always written and read as a
            // plain Int.
            parcel.writeInt(postsCount)
            // chatQueen is the last value written. A field added after it must also be appended at
            // the end of createFromParcel.
            parcel.writeInt(if (chatQueen) 1 else 0)
        }

        /**
         * Returns 0 because no field holds a special object such as a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Supplies the Creator that Android's Parcelable mechanism uses to rebuild a Profile from
         * a Parcel.
         */
        class Creator : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                // Arguments are positional and read in the order writeToParcel wrote them.
                // Swapping two String reads, such as language and location, would not fail and
                // would silently put each value in the other's field. Trace: the fifth read is id,
                // matching the fifth write. The twelfth read is profileType, matching the twelfth
                // write.
                return Profile(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * expects for typed arrays.
             */
            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The Android framework finds a Parcelable's Creator through a static field named CREATOR
         * on the class.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Profile> = Creator()
        }
    }
}
