/*
 * CurrentDeal holds one catalog or deal entry of the feed: Gson fills it through the
 * @SerializedName fields, and Android passes it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must read and write the fields in exactly the same order, and CREATOR
 * rebuilds an instance through that constructor. The derived properties prefer the deal id over
 * the catalog id and the title over the catalog name. A secondary constructor builds a sparse
 * instance from an order item and leaves every other field at its default.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.DatetimeUtils
import com.telvilix.shop.legacy.utilities.GenericUtils
import com.telvilix.shop.util.ext.readBool
import com.telvilix.shop.util.ext.writeBool
import com.telvilix.shop.util.ext.writeEnum
import com.telvilix.shop.web.model.FeedItem
import com.telvilix.shop.web.model.FeedObject
import com.google.gson.annotations.SerializedName

/**
 * The primary constructor parameters are listed in the order the Parcel constructor passes them by
 * position, and _id is forwarded to FeedItem as the item id.
 */
data class CurrentDeal(
    @SerializedName("catalogId") private var catalogId: Long = 0,
    var catalogName: String? = null,
    var category: String? = null,
    var subCategory: String? = null,
    var description: String? = null,
    var products: List<ProductData>? = null,
    var sellerCommissionText: String? = null,
    var buyerDiscountText: String? = null,
    var buyerDiscountAvailable: Boolean = false,
    var sellerCommissionAvailable: Boolean = false,
    var shareLinks: ShareData? = null,
    var sellApplicable: Boolean = false,
    var sharingApplicable: Boolean = false,
    @SerializedName("dealId") private var dealId: String? = null,
    var duration: Long = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var imageUrl: String? = null,
    val inventoryTotal: Int = 0,
    var inventoryAvailable: Int = 0,
    var inventorySold: Int = 0,
    var quantityAllowed: Int = 1,
    var maxQuantityAllowed: Int = 3,
    var goldCoinReward: Int = 0,
    var joined: Boolean = false,
    var soldOut: Boolean = false,
    var status: com.telvilix.shop.data.enums.DealStatus? = null,
    var paymentMode: PaymentMode? = null,
    var chatFirestorePath: String? = null,
    var stubFirestorePath: String? = null,
    var chatGroupName: String? = null,
    var title: String? = null,
    var type: DealType = DealType.FCFS,
    var shareSellingVideoUrl: String? = null,
    var currentViews : Int = 0,
    val profilePicUrls : List<String>? = null,
    var productSourceType: ProductSourceType = ProductSourceType.DEFAULT,
    var orderDetailsView : OrderDetails? = null,
    var orderDetailsViewMap : MutableMap<String, OrderDetails>? = null,
    var topReview : FeedObject.MediaItem? = null,
    var _id:Long?=null
) : FeedItem(_id), Parcelable {

    // This property is declared in the body, so it is not part of the data-class equals, hashCode
    // or copy, and writeToParcel never writes it, so it is lost once the object goes through a
    // Parcel.
    var orderPhoneNumber : String?=null

    // A non-null dealId wins; for example, with dealId null and catalogId 42 this yields "42".
    val dealOrCatalogId: String
        get() =  dealId ?: catalogId.toString()

    // This is null only when both title and catalogName are null.
    val name: String?
        get() = title ?: catalogName

    // Both a null and an empty dealId count as not a deal.
    val isDeal: Boolean
        get() = !dealId.isNullOrEmpty()

    // Every value other than ONLINE counts as a COD option, and that includes a null paymentMode.
    fun hasCodOption(): Boolean = paymentMode != PaymentMode.ONLINE

    // A null products list, an index out of range or a missing homeFeedView all give null, and
    // that null is passed to GenericUtils.isEmpty.
    fun isReviewsAvailable(index:Int): Boolean {
        val mediaItem = products?.getOrNull(index)?.homeFeedView?.feedContents
        return !GenericUtils.isEmpty(mediaItem)
    }

    // Any exception raised while writing is logged and not rethrown, so the parcel may be left
    // holding only the fields written before the failure.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeLong(catalogId)
            parcel.writeString(catalogName)
            parcel.writeString(category)
            parcel.writeString(subCategory)
            parcel.writeString(description)
            // A null list goes through Parcel.writeList and comes back from readList as an empty
            // ArrayList, not as null; the same holds for profilePicUrls.
            parcel.writeList(products)
            parcel.writeString(sellerCommissionText)
            parcel.writeString(buyerDiscountText)
            parcel.writeBool(buyerDiscountAvailable)
            parcel.writeBool(sellerCommissionAvailable)
            parcel.writeParcelable(shareLinks, flags)
            parcel.writeBool(sellApplicable)
            parcel.writeBool(sharingApplicable)
            parcel.writeString(dealId)
            parcel.writeLong(duration)
            parcel.writeLong(startTime)
            parcel.writeLong(endTime)
            parcel.writeString(imageUrl)
            parcel.writeInt(inventoryTotal)
            parcel.writeInt(inventoryAvailable)
            parcel.writeInt(inventorySold)
            parcel.writeInt(quantityAllowed)
            parcel.writeInt(maxQuantityAllowed)
            parcel.writeInt(goldCoinReward)
            parcel.writeBool(joined)
            parcel.writeBool(soldOut)
            // The reader turns each of these enums back with valueOf on a read string. Status and
            // paymentMode may be null, but type and productSourceType are read with !!.
            parcel.writeEnum(status)
            parcel.writeEnum(paymentMode)
            parcel.writeString(chatFirestorePath)
            parcel.writeString(stubFirestorePath)
            parcel.writeString(chatGroupName)
            parcel.writeString(title)
            parcel.writeEnum(type)
            parcel.writeString(shareSellingVideoUrl)
            parcel.writeInt(currentViews)
            parcel.writeList(profilePicUrls)
            parcel.writeEnum(productSourceType)
            parcel.writeParcelable(orderDetailsView, flags)
            // The map is written as a count followed by key/value pairs. For example, two entries
            // write 2, then key1, value1, key2, value2. A null or empty map writes 0, which the
            // reader turns into null.
            val filterMap : Map<String, OrderDetails>? = orderDetailsViewMap?.filterValues { it != null }
            parcel.writeInt(filterMap?.size ?:0 )
            filterMap?.entries?.forEach { triple ->
                parcel.writeString(triple.key)
                parcel.writeParcelable(triple.value, flags)
            }
            parcel.writeParcelable(topReview, flags)
            // A null id is written as 0L, so after a round trip it reads back as 0 rather than
            // null.
            parcel.writeLong(id ?: 0L)
        } catch (e: java.lang.Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Creates a minimal [CurrentDeal] from an [FeedObject.OrderItem].
     * All fields not present in [FeedObject.OrderItem] are left at their defaults.
     */
    constructor(orderItem: FeedObject.OrderItem) : this() {
        this.dealId               = orderItem.dealId
        // The type falls back to FCFS when the order item carries no deal type.
        this.type                 = orderItem.dealType ?: DealType.FCFS
        this.paymentMode          = orderItem.paymentMode
        this.endTime              = orderItem.dealEndTime
        this.inventoryAvailable   = orderItem.dealWomenCount
        this.chatGroupName        = orderItem.dealGroupName
        this.chatFirestorePath    = orderItem.chatFirestorePath
        this.stubFirestorePath    = orderItem.stubFirestorePath
    }

    // The deal is valid only when status is not named "Expired" and startTime <= now <= endTime,
    // both ends inclusive. For example, with start 100, end 200 and now 200 it is true, while now
    // 201 makes it false. A null status skips the expired check.
    val isValidFcfsDeal: Boolean
        get() {
            if (status?.name == DealStateExpired) return false
            val actualTime = DatetimeUtils.getActualTime()
            return startTime <= actualTime && endTime >= actualTime
        }

    override fun describeContents(): Int = 0

    // The arguments are read in the same order writeToParcel writes them and are passed by
    // position to the primary constructor.
    constructor(parcel: Parcel): this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<ProductData>().apply { parcel.readList(this, ProductData::class.java.classLoader) },
        parcel.readString(),
        parcel.readString(),
        parcel.readBool(),
        parcel.readBool(),
        parcel.readParcelable(ShareData::class.java.classLoader),
        parcel.readBool(),
        parcel.readBool(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBool(),
        parcel.readBool(),
        parcel.readString()?.let { DealStatus.valueOf(it) },
        parcel.readString()?.let { PaymentMode.valueOf(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        DealType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt(),
        ArrayList<String>().apply { parcel.readList(this, String::class.java.classLoader) },
        ProductSourceType.valueOf(parcel.readString()!!),
        parcel.readParcelable(OrderDetails::class.java.classLoader),
        parcel.run {
            val classLoader = OrderDetails::class.java.classLoader
            val size = readInt()
            // A count of 0 yields a null map rather than an empty one, which matches the write
            // side writing 0 for a null map.
            if(size > 0) {
                val map = mutableMapOf<String, OrderDetails>()
                repeat(size) {
                    readString()?.let { key ->
                        map[key] = readParcelable<OrderDetails>(classLoader)!!
                    }
                }
                map
            } else null
        },
        parcel.readParcelable(FeedObject.MediaItem::class.java.classLoader),
        parcel.readLong()
    )

    companion object {
        // This value is compared against the name of the DealStatus enum, not against the enum
        // value itself.
        const val DealStateExpired = "Expired"
        // @JvmField exposes CREATOR as a static field, which is how the Android Parcelable
        // framework looks it up.
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentDeal> {
            override fun createFromParcel(parcel: Parcel): CurrentDeal {
                return CurrentDeal(parcel)
            }

            // This returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<CurrentDeal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
