package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.web.model.FeedItem
import unnamed.JsonKey

data class ShopProduct(
    @field:JsonKey("imageUrl") var imageUrl: String?,
    @field:JsonKey("name") var name: String?,
    @field:JsonKey("telvilixPrice") var telvilixPrice: Long = 0,
    @field:JsonKey("mrp") var mrp: Long = 0,
    @field:JsonKey("commissionText") var commissionText: String?,
    @field:JsonKey("catalogId") var catalogId: Long = 0,
    @field:JsonKey("description") var description: String?,
    @field:JsonKey("rating") var rating: Float = 0.0f,
    @field:JsonKey("category") var category: String?,
    @field:JsonKey("discount") var discount: Long = 0,
    @field:JsonKey("shippingCharges") var shippingCharges: Long = 0,
    @field:JsonKey("minGoldCoins") var minGoldCoins: Int = 0,
    @field:JsonKey("maxGoldCoins") var maxGoldCoins: Int = 0,
    @field:JsonKey("returnDays") var returnDays: Int = 0,
    @field:JsonKey("available") var available: Boolean = true,
    var referralType: String? = null
) : Parcelable, FeedItem() {

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeLong(telvilixPrice)
        parcel.writeLong(mrp)
        parcel.writeString(commissionText)
        parcel.writeLong(catalogId)
        parcel.writeString(description)
        parcel.writeFloat(rating)
        parcel.writeString(category)
        parcel.writeLong(discount)
        parcel.writeLong(shippingCharges)
        parcel.writeInt(minGoldCoins)
        parcel.writeInt(maxGoldCoins)
        parcel.writeInt(returnDays)
        // available travels as an int: true becomes 1 and false becomes 0. The parcel constructor
        // reads any non-zero value back as true.
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(referralType)
    }

    /**
     * 0 tells Parcelable that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopProduct> {
            override fun createFromParcel(parcel: Parcel): ShopProduct {
                return ShopProduct(parcel)
            }

            override fun newArray(size: Int): Array<ShopProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
