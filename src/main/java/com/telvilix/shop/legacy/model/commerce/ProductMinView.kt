/*
 * Holds a product summary and works out what the buyer pays once gold coins and a special discount
 * are applied. The pricing methods build on each other. The final price takes the coin amount and
 * the special discount off telvilixPrice, and the amount saved compares that result with mrp. Coin
 * figures come from CommerceUtils on each call, so results can change between calls even when no
 * field does. Instances pass through a Parcel, and writeToParcel and CREATOR share one field
 * order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.util.CommerceUtils
import kotlin.math.min

data class ProductMinView(
    var catalogId: Long = 0,
    var id: Long = 0,
    var name: String? = null,
    var description: String? = null,
    var rating: Float = 0.0f,
    var imageUrls: List<String>? = null,
    var mrp: Long = 0,
    var telvilixPrice: Long = 0,
    var available: Boolean = true,
    var discount: Long = 0,
    var earningMessage: String? = null,
    var category: String? = null,
    var commissionText: String? = null,
    val title: String? = null,
    val commissionDescription: String? = null,
    var chatWithSeller: Boolean = false,
    var categoryType: String? = null,
    var isReviewed: Boolean = false,
    var orderId: Long = 0,
    var paymentMode: PaymentMode = PaymentMode.COD,
    var shippingCharges: Long = 0,
    var minGoldCoins: Int = 0,
    var maxGoldCoins: Int = 0,
    var returnDays: Int = 0,
    var commission: Int = 0,
    var commissionPercentage: Int = 0
) : Parcelable {

    companion object {
        /**
         * Builds an instance from a single thumbnail. A null thumbnail becomes an empty string, so
         * imageUrls always holds exactly one entry and hasImage returns true. Fields not passed
         * keep their defaults, such as PaymentMode.COD and zero coin limits.
         */
        fun getProductMinView(
            catalogId: Long, productId: Long, name: String?,
            description: String?, rating: Float,
            thumbnailUrl: String?, mrp: Long, telvilixPrice: Long,
            orderId: Long
        ): ProductMinView {
            val imageUrls = arrayListOf(thumbnailUrl ?: "")
            // discount is derived as mrp - telvilixPrice, e.g. 500 - 400 = 100.
            return ProductMinView(
                catalogId,
                productId,
                name,
                description,
                rating,
                imageUrls,
                mrp,
                telvilixPrice,
                true,
                mrp - telvilixPrice,
                orderId = orderId
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductMinView> = object : Parcelable.Creator<ProductMinView> {
            // Reads values in exactly the order writeToParcel writes them, so a change on one side
            // must be mirrored on the other. Booleans come back from ints, where nonzero means
            // true. The payment mode is stored by enum name, so valueOf throws if the string is
            // null or names no constant.
            override fun createFromParcel(parcel: Parcel): ProductMinView {
                return parcel.run {
                    ProductMinView(
                        readLong(),
                        readLong(),
                        readString(),
                        readString(),
                        readFloat(),
                        createStringArrayList(),
                        readLong(),
                        readLong(),
                        readInt() != 0,
                        readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0,
                        readString(),
                        readInt() != 0,
                        readLong(),
                        PaymentMode.valueOf(readString()!!),
                        readLong(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ProductMinView?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the first URL, or an empty string when the list is null or empty.
     */
    fun getProductImageUrl(): String = imageUrls?.getOrNull(0) ?: ""

    fun hasImage() = !imageUrls.isNullOrEmpty()

    /**
     * With mrp 500, telvilixPrice 400, coins worth 30 and no special discount, the final price is
     * 370 and the amount saved is 130.
     */
    fun getAmountSavedOnOrder() = mrp - getFinalPriceWithoutShippingCharges()

    /**
     * Shipping charges are excluded. The coin amount and the special discount are both subtracted
     * from telvilixPrice.
     */
    fun getFinalPriceWithoutShippingCharges() = telvilixPrice -
        getAmountSavedByApplyingCoin() - getActualSpecialDiscount()

    /**
     * Caps coins at maxGoldCoins. With a cap of 100, holding 40 coins gives 40 and holding 150
     * gives 100.
     */
    fun getUsableGoldCoins() = min(maxGoldCoins, CommerceUtils.getAvailableGoldCoins())

    fun getAmountSavedByApplyingCoin() = CommerceUtils.getGoldCoinEquivalentAmount(getUsableGoldCoins())

    /**
     * Applies only when the user holds fewer coins than minGoldCoins, and then converts the
     * shortfall to money. For example, minGoldCoins 50 with 30 available gives the value of 20
     * coins; otherwise the result is 0.
     */
    fun getActualSpecialDiscount(): Long {
        val availableGoldCoins = CommerceUtils.getAvailableGoldCoins()
        return if (availableGoldCoins < minGoldCoins) {
            CommerceUtils.getGoldCoinEquivalentAmount(minGoldCoins - availableGoldCoins).toLong()
        } else {
            0
        }
    }

    /**
     * Zero or negative charges both count as free shipping.
     */
    fun hasFreeShipping(): Boolean {
        return shippingCharges <= 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format CREATOR reads back. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(catalogId)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeFloat(rating)
        dest.writeStringList(imageUrls)
        dest.writeLong(mrp)
        dest.writeLong(telvilixPrice)
        dest.writeInt(if (available) 1 else 0)
        dest.writeLong(discount)
        dest.writeString(earningMessage)
        dest.writeString(category)
        dest.writeString(commissionText)
        dest.writeString(title)
        dest.writeString(commissionDescription)
        dest.writeInt(if (chatWithSeller) 1 else 0)
        dest.writeString(categoryType)
        dest.writeInt(if (isReviewed) 1 else 0)
        dest.writeLong(orderId)
        dest.writeString(paymentMode.name)
        dest.writeLong(shippingCharges)
        dest.writeInt(minGoldCoins)
        dest.writeInt(maxGoldCoins)
        dest.writeInt(returnDays)
        dest.writeInt(commission)
        dest.writeInt(commissionPercentage)
    }
}
