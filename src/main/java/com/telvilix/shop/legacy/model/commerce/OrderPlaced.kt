/*
 * Holds one placed order's product, deal, price, payment and address data for the order screens,
 * and can be filled from either of two sources. The secondary constructors start from the defaults
 * of the primary constructor, then copy fields from a server `OrderDetails` or from a local deal,
 * product and order-entity trio. The derived properties compute the payable price and the savings
 * from the stored price fields at each read, so they change whenever those fields change.
 * `writeToParcel` and `CREATOR.createFromParcel` must read and write the same fields in the same
 * order, because the parcel carries no field names.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.ProductSourceType
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.util.CommerceUtils

/**
 * Every parameter has a default, so `this()` in the secondary constructors starts with orderId 0,
 * dealType FCFS, paymentMode COD and productSourceType DEFAULT. The data-class `equals`,
 * `hashCode` and `copy` cover only these parameters, not the computed properties below.
 */
data class OrderPlaced(
    var orderId: Long = 0,
    var catalogId: String? = null,
    var dealId: String? = null,
    var dealType: DealType = DealType.FCFS,
    var orderDate: Long = 0,
    var goldCoinsUsed: Int = 0,
    var imageUrl: String? = null,
    var productName: String? = null,
    var productDescription: String? = null,
    var mrp: Long = 0,
    var telvilixPrice: Long = 0,
    var shippingCharges: Long = 0,
    var shareLinks: ShareData? = null,
    var discount: Long = 0,
    var specialDiscount: Long = 0,
    var selectedQuantity: Int = 0,
    var selectedSize: String? = null,
    var buyerDiscountText: String? = null,
    var inventoryTotal: Int = 0,
    var referralDiscount: Int = 0,
    var shippingDays: Int = 0,
    var buyerDiscountAvailable: Boolean = false,
    var paymentMode: PaymentMode? = PaymentMode.COD,
    var deliveryAddress: Address? = null,
    var paymentCompletedMode: OnlinePaymentMode? = null,
    var orderAddressRes: AddAddressResp? = null,
    var chatFirestorePath: String? = null,
    var stubFirestorePath: String? = null,
    var orderStatus: String? = null,
    var productSourceType: ProductSourceType? = ProductSourceType.DEFAULT,
    var dealTitle: String? = null,
    var dealWomenCount: Int? = null,
    var dealEndTime: Long? = null,
    var dealGroupName: String? = null,
    var productId: Long = 0,
    var referrerId: String? = null,
    var mobileNo: String? = null,
    var amountPaid: Long = 0,
    var moneySaved: Int = 0,
    var orderSuccessString: String? = null,
    var orderSuccessMessage: String? = null,
    var goldCoinReward: Int = 0,
    var dealStatus :DealStatus? = null,
    var orderSourceForTracking:String?=null,
    var orderScreen:String?=null
) : Parcelable {

    // Copies a server order response field by field. This path has no try/catch, so an exception
    // in any step reaches the caller.
    constructor(orderDetails: OrderDetails) : this() {

        dealId = orderDetails.dealId
        dealTitle = orderDetails.dealBanner
        // A null deal type becomes FCFS, so dealType is never null.
        dealType = orderDetails.dealType ?: DealType.FCFS
        orderStatus = orderDetails.status?.name
        goldCoinsUsed = orderDetails.goldCoinsUsed
        // With no productView, productId stays 0 and the catalog, name, description and image
        // fields become null. The catalog id is turned into a string with `toString`.
        productId = orderDetails.productView?.productId ?: 0
        catalogId = orderDetails.productView?.catalogId?.toString()
        productName = orderDetails.productView?.name
        productDescription = orderDetails.productView?.description
        imageUrl = orderDetails.productView?.thumbnailUrl
        orderId = orderDetails.orderId
        orderDate = orderDetails.orderPlacedTime
        inventoryTotal = orderDetails.inventoryTotal
        buyerDiscountText = orderDetails.referralDiscountLabel
        buyerDiscountAvailable = orderDetails.referralDiscountAvailable
        referralDiscount = orderDetails.referralDiscountAmount
        shippingDays = orderDetails.shippingDays
        dealWomenCount = orderDetails.dealWomenCount
        dealEndTime = orderDetails.dealEndTime
        dealGroupName = orderDetails.dealGroupName
        deliveryAddress = orderDetails.addressView?.address
        // Each entry sets the price field that matches its type, and any other type is ignored. If
        // the same type appears twice, the later value wins. With a null list, mrp, telvilixPrice
        // and specialDiscount stay 0, so finalPrice then depends only on coins and shipping.
        orderDetails.priceDetails?.forEach {
            when (it.type) {
                PriceType.MRP -> mrp = it.value
                PriceType.TELVILIX_PRICE -> telvilixPrice = it.value
                PriceType.SPECIAL_DISCOUNT -> specialDiscount = it.value
                else -> {
                }
            }
        }

        // Only the exact, case-sensitive keys "Qty" and "Size" are read. Other keys are skipped,
        // and a missing Qty leaves selectedQuantity at 0.
        orderDetails.productView?.attributes?.entries?.iterator()?.forEach {
            if (it.key == "Qty") {
                // `toInt` throws NumberFormatException for a value such as "2 pcs", and the whole
                // constructor fails with it.
                selectedQuantity = it.value.toInt()
            } else if (it.key == "Size") {
                selectedSize = it.value
            }
        }

        chatFirestorePath = orderDetails.chatFirestorePath
        stubFirestorePath = orderDetails.stubFirestorePath
        productSourceType = orderDetails.productSourceType
        paymentMode = orderDetails.paymentMode
        paymentCompletedMode = orderDetails.onlinePaymentMode
        orderAddressRes = orderDetails.addAddressResp
        shareLinks = orderDetails.shareLinks
        discount = orderDetails.discount
        amountPaid = orderDetails.amountToPay
        moneySaved = orderDetails.moneySaved
        orderSuccessString = orderDetails.orderSuccessString
        orderSuccessMessage = orderDetails.orderSuccessMessage
        mobileNo = orderDetails.mobileNo
        goldCoinReward = orderDetails.goldCoinReward
        dealStatus = orderDetails.dealStatus

        orderSourceForTracking = orderDetails.orderSourceForTracking
        orderScreen = orderDetails.orderScreen
    }

    // Builds the order from three optional sources. A null source leaves its fields at the
    // defaults from `this()`. The entity is read first, then the deal, then the product.
    constructor(
        dealData: CurrentDeal?, productData: ProductData?, orderDetailsEntity: OrderDetailsEntity?
    ) : this() {

        // The order-entity fields are copied inside their own try block, so a failure there can
        // stop the constructor before the deal and product are read.
        try {
            orderDetailsEntity?.let {
                val orderIdNew = it.orderId

                orderId = orderIdNew
                orderDate = it.orderDate
                orderStatus = it.orderStatus
                shippingDays = it.shippingDays
                orderSuccessString = it.orderSuccessString
                orderSuccessMessage = it.orderSuccessMessage
                mobileNo = it.orderPhoneNumber

                orderSourceForTracking = it.orderSourceForTracking
                orderScreen = it.orderScreen
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
            // The early return leaves every deal and product field at its default. Any entity
            // fields set before the exception keep their values.
            return
        }

        try {
            dealData?.let {
                // catalogId and dealId both take the same dealOrCatalogId value.
                catalogId = it.dealOrCatalogId
                dealId = it.dealOrCatalogId
                dealType = it.type
                chatFirestorePath = it.chatFirestorePath
                stubFirestorePath = it.stubFirestorePath
                productSourceType = it.productSourceType
                imageUrl = it.imageUrl
                buyerDiscountText = it.buyerDiscountText
                inventoryTotal = it.inventoryTotal
                buyerDiscountAvailable = it.buyerDiscountAvailable
                // A deal with no payment mode falls back to COD, the same as the primary default.
                paymentMode = it.paymentMode ?: PaymentMode.COD
                dealTitle = it.title
                shareLinks = it.shareLinks
                // dealWomenCount is filled from the deal's inventoryAvailable.
                dealWomenCount = it.inventoryAvailable
                dealEndTime = it.endTime
                dealGroupName = it.chatGroupName
                goldCoinReward = it.goldCoinReward
                dealStatus = it.status
            }

            // The product is applied after the deal, so its productImageUrl replaces the imageUrl
            // set from the deal.
            productData?.let {
                productId = it.id
                imageUrl = it.productImageUrl
                productName = it.name
                productDescription = it.description
                mrp = it.mrp
                telvilixPrice = it.telvilixPrice
                shippingCharges = it.shippingCharges
                discount = it.discount
                specialDiscount = it.specialDiscount
                selectedQuantity = it.selectedQuantity
                selectedSize = it.selectedSize
                referralDiscount = it.referralDiscount
                goldCoinsUsed = it.goldCoinApplied
            }

            // These two fields are reset after the copies. Because they sit inside the try, an
            // exception thrown above skips them and they keep their defaults.
            deliveryAddress = null
            amountPaid = 0
        } catch (e: Exception) {
            // Fields assigned before the failing line keep their values, and the object is still
            // returned.
            AppUtility.logException(e)
        }
    }

    // Converts the coins in goldCoinsUsed into a money amount through CommerceUtils, and this
    // amount is taken off finalPrice.
    private val amountSavedByApplyingCoin: Int
        get() = CommerceUtils.getGoldCoinEquivalentAmount(goldCoinsUsed)

    // Example: mrp 600 and quantity 2 give 1200. With finalPrice 960 the saving is 240. Shipping
    // sits inside finalPrice, so higher shipping lowers this value, and it goes negative when
    // finalPrice is above mrp times quantity.
    val amountSavedOnOrder: Long
        get() = (mrp * selectedQuantity) - finalPrice

    // Example: telvilixPrice 500, quantity 2, coins worth 50, specialDiscount 30, shipping 40 gives
    // 1000 - 50 - 30 + 40 = 960. The discount field plays no part here.
    val finalPrice: Long
        get() = telvilixPrice * selectedQuantity - (amountSavedByApplyingCoin) - specialDiscount + (shippingCharges)

    // Savings against MRP, leaving shipping charges out
    fun totalSavingsForNotification(): Long {
        // With the numbers from the finalPrice example and mrp 600, this gives 1200 - (1000 - 50 -
        // 30) = 280. That is 40 more than amountSavedOnOrder, the 40 being the shipping charge.
        return mrp * selectedQuantity - (telvilixPrice * selectedQuantity - (amountSavedByApplyingCoin) - specialDiscount)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Writes the fields in the order of the primary constructor. Each nullable object or enum is
    // written as an int flag, 1 for present and 0 for null, and the value follows only when the
    // flag is 1. Plain strings are written directly, because `writeString` accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(catalogId)
        parcel.writeString(dealId)
        // dealType cannot be null, so its name is written with no flag.
        parcel.writeString(dealType.name)
        parcel.writeLong(orderDate)
        parcel.writeInt(goldCoinsUsed)
        parcel.writeString(imageUrl)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeLong(mrp)
        parcel.writeLong(telvilixPrice)
        parcel.writeLong(shippingCharges)
        // Copying the property into a local value lets the null check smart-cast, since a `var`
        // property could change between the check and its use.
        val share = shareLinks
        if (share != null) {
            parcel.writeInt(1)
            // ShareData writes its own fields here, and `ShareData.CREATOR` must read them back at
            // the matching spot.
            share.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(discount)
        parcel.writeLong(specialDiscount)
        parcel.writeInt(selectedQuantity)
        parcel.writeString(selectedSize)
        parcel.writeString(buyerDiscountText)
        parcel.writeInt(inventoryTotal)
        parcel.writeInt(referralDiscount)
        parcel.writeInt(shippingDays)
        // The boolean is stored as an int, 1 or 0, and is read back as "not zero".
        parcel.writeInt(if (buyerDiscountAvailable) 1 else 0)
        
        val pm = paymentMode
        if (pm != null) {
            parcel.writeInt(1)
            // Enums are stored by name. Renaming a constant breaks reading parcels written before
            // the rename.
            parcel.writeString(pm.name)
        } else {
            parcel.writeInt(0)
        }
        
        val addr = deliveryAddress
        if (addr != null) {
            parcel.writeInt(1)
            addr.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        
        val opm = paymentCompletedMode
        if (opm != null) {
            parcel.writeInt(1)
            parcel.writeString(opm.name)
        } else {
            parcel.writeInt(0)
        }
        
        val addressRes = orderAddressRes
        if (addressRes != null) {
            parcel.writeInt(1)
            addressRes.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        
        parcel.writeString(chatFirestorePath)
        parcel.writeString(stubFirestorePath)
        parcel.writeString(orderStatus)
        
        val pst = productSourceType
        if (pst != null) {
            parcel.writeInt(1)
            parcel.writeString(pst.name)
        } else {
            parcel.writeInt(0)
        }
        
        parcel.writeString(dealTitle)
        
        // The nullable Int and Long use the same flag scheme, so that 0 and null stay apart after
        // a round trip.
        val dwc = dealWomenCount
        if (dwc != null) {
            parcel.writeInt(1)
            parcel.writeInt(dwc)
        } else {
            parcel.writeInt(0)
        }
        
        val det = dealEndTime
        if (det != null) {
            parcel.writeInt(1)
            parcel.writeLong(det)
        } else {
            parcel.writeInt(0)
        }
        
        parcel.writeString(dealGroupName)
        parcel.writeLong(productId)
        parcel.writeString(referrerId)
        parcel.writeString(mobileNo)
        parcel.writeLong(amountPaid)
        parcel.writeInt(moneySaved)
        parcel.writeString(orderSuccessString)
        parcel.writeString(orderSuccessMessage)
        parcel.writeInt(goldCoinReward)
        
        val ds = dealStatus
        if (ds != null) {
            parcel.writeInt(1)
            parcel.writeString(ds.name)
        } else {
            parcel.writeInt(0)
        }
        
        parcel.writeString(orderSourceForTracking)
        parcel.writeString(orderScreen)
    }

    // The companion object is named CREATOR because Android looks up a static field with that name
    // to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<OrderPlaced> {
        override fun createFromParcel(parcel: Parcel): OrderPlaced {
            val orderId = parcel.readLong()
            val catalogId = parcel.readString()
            val dealId = parcel.readString()
            // `valueOf` throws IllegalArgumentException for a name that is not a DealType
            // constant, and `!!` throws if the string read here is null. Either one aborts the
            // read.
            val dealType = DealType.valueOf(parcel.readString()!!)
            val orderDate = parcel.readLong()
            val goldCoinsUsed = parcel.readInt()
            val imageUrl = parcel.readString()
            val productName = parcel.readString()
            val productDescription = parcel.readString()
            val mrp = parcel.readLong()
            val telvilixPrice = parcel.readLong()
            val shippingCharges = parcel.readLong()
            // The flag is read first, and the nested object is read only when the flag is not 0,
            // which keeps later reads lined up with the writer.
            val shareLinks = if (parcel.readInt() != 0) ShareData.CREATOR.createFromParcel(parcel) else null
            val discount = parcel.readLong()
            val specialDiscount = parcel.readLong()
            val selectedQuantity = parcel.readInt()
            val selectedSize = parcel.readString()
            val buyerDiscountText = parcel.readString()
            val inventoryTotal = parcel.readInt()
            val referralDiscount = parcel.readInt()
            val shippingDays = parcel.readInt()
            val buyerDiscountAvailable = parcel.readInt() != 0
            
            // Each enum read here follows the same pattern: the flag, then the name, then
            // `valueOf`, with the same exceptions for a null or unknown name.
            val paymentMode = if (parcel.readInt() != 0) PaymentMode.valueOf(parcel.readString()!!) else null
            val deliveryAddress = if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null
            val paymentCompletedMode = if (parcel.readInt() != 0) OnlinePaymentMode.valueOf(parcel.readString()!!) else null
            val orderAddressRes = if (parcel.readInt() != 0) AddAddressResp.CREATOR.createFromParcel(parcel) else null
            val chatFirestorePath = parcel.readString()
            val stubFirestorePath = parcel.readString()
            val orderStatus = parcel.readString()
            val productSourceType = if (parcel.readInt() != 0) ProductSourceType.valueOf(parcel.readString()!!) else null
            
            val dealTitle = parcel.readString()
            // When the flag is 0 no value follows, so nothing more is read and the field becomes
            // null.
            val dealWomenCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val dealEndTime = if (parcel.readInt() != 0) parcel.readLong() else null
            val dealGroupName = parcel.readString()
            
            val productId = parcel.readLong()
            val referrerId = parcel.readString()
            val mobileNo = parcel.readString()
            val amountPaid = parcel.readLong()
            val moneySaved = parcel.readInt()
            val orderSuccessString = parcel.readString()
            val orderSuccessMessage = parcel.readString()
            val goldCoinReward = parcel.readInt()
            
            val dealStatus = if (parcel.readInt() != 0) DealStatus.valueOf(parcel.readString()!!) else null
            val orderSourceForTracking = parcel.readString()
            val orderScreen = parcel.readString()

            // The arguments are passed by position, so their order must match the primary
            // constructor's parameter order. Types alone do not catch a swap of two Strings or two
            // Longs.
            return OrderPlaced(
                orderId,
                catalogId,
                dealId,
                dealType,
                orderDate,
                goldCoinsUsed,
                imageUrl,
                productName,
                productDescription,
                mrp,
                telvilixPrice,
                shippingCharges,
                shareLinks,
                discount,
                specialDiscount,
                selectedQuantity,
                selectedSize,
                buyerDiscountText,
                inventoryTotal,
                referralDiscount,
                shippingDays,
                buyerDiscountAvailable,
                paymentMode,
                deliveryAddress,
                paymentCompletedMode,
                orderAddressRes,
                chatFirestorePath,
                stubFirestorePath,
                orderStatus,
                productSourceType,
                dealTitle,
                dealWomenCount,
                dealEndTime,
                dealGroupName,
                productId,
                referrerId,
                mobileNo,
                amountPaid,
                moneySaved,
                orderSuccessString,
                orderSuccessMessage,
                goldCoinReward,
                dealStatus,
                orderSourceForTracking,
                orderScreen
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable contract
         * uses for typed arrays.
         */
        override fun newArray(size: Int): Array<OrderPlaced?> {
            return arrayOfNulls(size)
        }
    }
}
