/*
 * Holds a product's catalog, price, gold coin, attribute and selection data, and moves it across
 * Android Parcels. Two secondary constructors fill it from an order's product view, taking prices
 * either from a typed price-detail list or from flat order fields, and parse the "Qty" and "Size"
 * attributes into the current selection. The computed properties build on each other: coin savings
 * and a coin-shortfall discount feed the price before shipping, which then feeds the total and the
 * savings. writeToParcel and the nested Creator must write and read fields in the same order, with
 * the same presence flags.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.web.model.FeedObject

/**
 * The order of the primary constructor's parameters is the order in which Creator passes the
 * values it reads, so adding or moving a parameter means changing both writeToParcel and
 * createFromParcel.
 */
data class ProductData(
  var id: Long = 0,
  var catalogId: Long = 0,

  /**
   * Maximum retail price
   */
  var mrp: Long = 0,
  var sellingPrice: Long = 0,

  /**
   * The actual price a user has to pay may differ as coins or special discounts can be used.
   */
  var telvilixPrice: Long = 0,
  var shippingCharges: Long = 0,
  var minGoldCoins: Int = 0,
  var maxGoldCoins: Int = 0,
  var name: String? = null,
  var description: String? = null,
  var rating: Float = 0.toFloat(),
  var orderId: Long? = null,
  var imageUrls: List<String>? = null,
  var discount: Long = 0,
  var available: Boolean = true,
  var specialDiscount: Long = 0,
  var buyerDiscount: Int = 0,
  var returnDays: Int = 0,
  var deliveryTimeInDays: Int? = 0,
  var sellerCommission: Int = 0,
  var referralDiscount: Int = 0,
  var coverPicUrl: String? = null,
  var attributes: Map<String, List<String>>? = null,
  var availability: List<ProductAvailability>? = null,
  var selectedSize: String? = null,
  var selectedQuantity: Int = 1,
  var goldCoinApplied: Int = 0,
  // Denotes corresponding share selling commission % on the product
  var shareSellingCommissionPercentage: Int = 0,
  // Denotes corresponding share selling commission on the product
  var shareSellingCommission: Int = 0,
  var homeFeedView: TopProductReview? = null,
  var reviewImages: ArrayList<String>? = null,
  var descriptions: ArrayList<ProductDescription>? = null,
  var buyerCount: Int = 0,
  var descriptionLinesVisible: Int = 10
) : Parcelable {
  /**
   * Leaves every field at its default when productView is null. Otherwise each price comes from
   * priceDetails by PriceType, using the first entry of that type.
   */
  constructor(orderDetails: OrderDetails) : this() {
    orderDetails.productView?.also {
      this.id = it.productId
      this.catalogId = it.catalogId
      // The elvis covers a null priceDetails or value, and a type with no entry, falling back
      // to 0.
      this.mrp = orderDetails.priceDetails?.filter { it.type == PriceType.MRP }?.firstOrNull()?.value ?: 0
      this.sellingPrice = orderDetails.priceDetails?.filter { it.type == PriceType.FINAL_PRICE }?.firstOrNull()?.value ?: 0
      this.telvilixPrice = orderDetails.priceDetails?.filter { it.type == PriceType.TELVILIX_PRICE }?.firstOrNull()?.value ?: 0
      this.name = it.name
      this.description = it.description
      this.orderId = orderDetails.orderId
      // Always a one-element list. A missing thumbnail gives a single empty string, so
      // productImageUrl returns that "" and never reaches its empty-list check.
      this.imageUrls = listOf(it.thumbnailUrl ?: "")
      this.specialDiscount =
        orderDetails.priceDetails?.filter { it.type == PriceType.SPECIAL_DISCOUNT }?.firstOrNull()?.value ?: 0
      this.deliveryTimeInDays = orderDetails.shippingDays
      this.referralDiscount = orderDetails.referralDiscountAmount
      // Each single attribute value is wrapped in a one-element list to fit the attributes map
      // type, so Size=M becomes Size=[M].
      this.attributes = mutableMapOf<String, List<String>>().apply {
        it.attributes?.entries?.iterator()?.forEach {
          this[it.key] = listOf(it.value)
        }
      }
      // A second pass over the same attributes sets the selection. "Qty" must parse as an Int or
      // toInt throws NumberFormatException, and keys other than "Qty" and "Size" are ignored.
      val printIterator = it.attributes?.entries?.iterator()
      while (printIterator?.hasNext() == true) {
        val element = printIterator.next()
        when (element.key) {
          "Qty" -> selectedQuantity = element.value.toInt()
          "Size" -> selectedSize = element.value
        }
      }
      this.goldCoinApplied = orderDetails.goldCoinsUsed
    }
  }

  /**
   * Maps fields the same way as the OrderDetails constructor, but reads prices straight off the
   * order item. sellingPrice takes the amount to pay, and specialDiscount and shippingCharges stay
   * 0.
   */
  constructor(orderItem: FeedObject.OrderItem) : this() {
    orderItem.productView?.also {
      this.id = it.productId
      this.catalogId = it.catalogId
      this.mrp = orderItem.mrp
      this.sellingPrice = orderItem.amountToPay
      this.telvilixPrice = orderItem.telvilixPrice
      this.name = it.name
      this.description = it.description
      this.orderId = orderItem.orderId
      this.imageUrls = listOf(it.thumbnailUrl ?: "")
      this.referralDiscount = orderItem.referralDiscountAmount
      this.attributes = mutableMapOf<String, List<String>>().apply {
        it.attributes?.entries?.iterator()?.forEach {
          this[it.key] = listOf(it.value)
        }
      }
      // The same "Qty" and "Size" parsing as above, with the same NumberFormatException on a
      // non-numeric quantity.
      val printIterator = it.attributes?.entries?.iterator()
      while (printIterator?.hasNext() == true) {
        val element = printIterator.next()
        when (element.key) {
          "Qty" -> selectedQuantity = element.value.toInt()
          "Size" -> selectedSize = element.value
        }
      }

      this.goldCoinApplied = orderItem.goldCoinsUsed
      this.deliveryTimeInDays = orderItem.shippingDays
    }
  }

  /**
   * This runs inside this(), so for the secondary constructors it sees the default zero prices
   * before their bodies assign real ones. For parcelled data, a stored mrp of 0 is derived again
   * from telvilixPrice.
   */
  init {
    // Derive the MRP from the Telvilix price when none was given
    if (mrp == 0L) {
      mrp = CommerceUtils.getMRP(telvilixPrice)
    }
  }

  /**
   * For example, telvilixPrice 500, quantity 2, 50 saved by coins and no special discount gives
   * 950.
   */
  val finalPriceWithoutShippingCharges: Long
    get() = telvilixPrice * selectedQuantity - amountSavedByApplyingCoin - actualSpecialDiscount

  /**
   * Adds shipping only after the coin and special discounts are subtracted, so coins never reduce
   * the shipping charge.
   */
  val finalPrice: Long
    get() {
      return finalPriceWithoutShippingCharges + shippingCharges
    }

  /**
   * With mrp 600, quantity 2 and 950 before shipping, this gives 1200 - 950 = 250. Shipping is not
   * counted.
   */
  val amountSavedOnOrder: Long
    get() = mrp * selectedQuantity - finalPriceWithoutShippingCharges

  /**
   * Caps coins at maxGoldCoins per unit times quantity, and at the count from
   * CommerceUtils.getAvailableGoldCoins. For example, max 20, quantity 2 and 30 available gives
   * min(40, 30) = 30.
   */
  val usableGoldCoins: Int
    get() = Math.min(maxGoldCoins * selectedQuantity, CommerceUtils.getAvailableGoldCoins())

  /**
   * True only when that cap is positive, so a zero maxGoldCoins or zero available coins both make
   * this false.
   */
  fun isGoldCoinsApplicable(): Boolean {
    return usableGoldCoins > 0
  }

  /**
   * Converts usableGoldCoins to money through CommerceUtils and truncates the result to Int. It
   * reads the computed cap, not goldCoinApplied.
   */
  val amountSavedByApplyingCoin: Int
    get() = CommerceUtils.getGoldCoinEquivalentAmount(usableGoldCoins).toInt()

  val actualSpecialDiscount: Long
    get() {
      // With minGoldCoins 10, quantity 1 and 4 coins available, actualMinCoins is 4, which is
      // below 10. The result is then the money value of the 6 missing coins. With 10 or more coins
      // available it is 0.
      val actualMinCoins = Math.min(minGoldCoins * selectedQuantity, CommerceUtils.getAvailableGoldCoins())
      return if (actualMinCoins < minGoldCoins)
        CommerceUtils.getGoldCoinEquivalentAmount(minGoldCoins - actualMinCoins).toLong()
      else
        0
    }

  /**
   * Counts zero or negative shipping charges as free.
   */
  fun hasFreeShipping(): Boolean {
    return shippingCharges <= 0
  }

  fun hasEasyReturns(): Boolean {
    return returnDays > 0
  }

  /**
   * Returns "" for a null or empty imageUrls, otherwise the first URL.
   */
  val productImageUrl: String
    get() = if (imageUrls.isNullOrEmpty())
      ""
    else
      imageUrls?.get(0) ?: ""

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nullable field gets an int flag: 1 followed by the value, or 0 alone. Collections write
   * their size after the flag, so the reader knows how many entries follow.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(catalogId)
    parcel.writeLong(mrp)
    parcel.writeLong(sellingPrice)
    parcel.writeLong(telvilixPrice)
    parcel.writeLong(shippingCharges)
    parcel.writeInt(minGoldCoins)
    parcel.writeInt(maxGoldCoins)
    parcel.writeString(name)
    parcel.writeString(description)
    parcel.writeFloat(rating)
    if (orderId != null) {
      parcel.writeInt(1)
      parcel.writeLong(orderId!!)
    } else {
      parcel.writeInt(0)
    }
    // writeStringList writes a null list as length -1, which createStringArrayList reads back as
    // null, so imageUrls needs no separate flag.
    parcel.writeStringList(imageUrls)
    parcel.writeLong(discount)
    // Stores the Boolean as int 1 or 0, and the reader treats any nonzero value as true.
    parcel.writeInt(if (available) 1 else 0)
    parcel.writeLong(specialDiscount)
    parcel.writeInt(buyerDiscount)
    parcel.writeInt(returnDays)
    if (deliveryTimeInDays != null) {
      parcel.writeInt(1)
      parcel.writeInt(deliveryTimeInDays!!)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(sellerCommission)
    parcel.writeInt(referralDiscount)
    parcel.writeString(coverPicUrl)
    if (attributes != null) {
      parcel.writeInt(1)
      parcel.writeInt(attributes?.size ?: 0)
      // Writes each entry as its key and then its value list, in the map's iteration order.
      attributes?.entries?.forEach { (key, value) ->
        parcel.writeString(key)
        parcel.writeStringList(value)
      }
    } else {
      parcel.writeInt(0)
    }
    if (availability != null) {
      parcel.writeInt(1)
      parcel.writeInt(availability!!.size)
      // Each ProductAvailability writes its own fields here, so its layout must match what
      // ProductAvailability.CREATOR reads.
      availability!!.forEach { availability -> availability.writeToParcel(parcel, 0) }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(selectedSize)
    parcel.writeInt(selectedQuantity)
    parcel.writeInt(goldCoinApplied)
    parcel.writeInt(shareSellingCommissionPercentage)
    parcel.writeInt(shareSellingCommission)
    if (homeFeedView != null) {
      parcel.writeInt(1)
      // The nested review writes itself inline and is read back by TopProductReview.CREATOR at the
      // same position.
      homeFeedView!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (reviewImages != null) {
      parcel.writeInt(1)
      parcel.writeInt(reviewImages!!.size)
      reviewImages!!.forEach { url -> parcel.writeString(url) }
    } else {
      parcel.writeInt(0)
    }
    if (descriptions != null) {
      parcel.writeInt(1)
      parcel.writeInt(descriptions!!.size)
      descriptions!!.forEach { pd -> pd.writeToParcel(parcel, 0) }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(buyerCount)
    parcel.writeInt(descriptionLinesVisible)
  }

  /**
   * Passes every value by position into the primary constructor, so the init block runs on the
   * values read. An mrp read back as 0 is then derived again from telvilixPrice.
   */
  class Creator : Parcelable.Creator<ProductData> {
    override fun createFromParcel(parcel: Parcel): ProductData {
      return ProductData(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),

        parcel.readInt(),
        parcel.readInt(),

        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),

        if (parcel.readInt() != 0) {
          parcel.readLong()
        } else {
          null
        },
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
          (parcel.readInt()).let {
            // Rebuilds attributes entry by entry. Because of the !! on each read, a null key or
            // null value list in the parcel throws NullPointerException.
            val map = mutableMapOf<String, List<String>>()
            repeat(it) {
              map[parcel.readString()!!] = parcel.createStringArrayList()!!
            }
            map
          }
        } else {
          null
        },
        if (parcel.readInt() != 0) {
          (parcel.readInt()).let {
            val list = mutableListOf<ProductAvailability>()
            repeat(it) {
              // Reads as many ProductAvailability objects as the stored size, each consuming its
              // own fields from the parcel.
              list.add(ProductAvailability.CREATOR.createFromParcel(parcel))
            }
            list
          }
        } else {
          null
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) TopProductReview.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
          (parcel.readInt()).let {
            val list = arrayListOf<String>()
            repeat(it) {
              // The !! makes a null string in the stored list throw instead of being kept.
              list.add(parcel.readString()!!)
            }
            list
          }
        } else {
          null
        },
        if (parcel.readInt() != 0) {
          (parcel.readInt()).let {
            val list = arrayListOf<ProductDescription>()
            repeat(it) {
              list.add(ProductDescription.CREATOR.createFromParcel(parcel))
            }
            list
          }
        } else {
          null
        },
        parcel.readInt(),
        parcel.readInt()
      )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ProductData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductData> = Creator()
  }
}
