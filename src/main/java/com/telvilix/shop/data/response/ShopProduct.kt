/*
 * Holds one shop product parsed from JSON through Gson field names, extends FeedItem, and can be
 * passed in an Android Parcel. writeToParcel writes the sixteen properties in declaration order.
 * The private Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Adding, removing or reordering a property therefore means changing both places together.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.web.model.FeedItem
import com.google.gson.annotations.SerializedName

data class ShopProduct(
    @field:SerializedName("imageUrl") var imageUrl: String?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("telvilixPrice") var telvilixPrice: Long = 0,
    @field:SerializedName("mrp") var mrp: Long = 0,
    @field:SerializedName("commissionText") var commissionText: String?,
    @field:SerializedName("catalogId") var catalogId: Long = 0,
    @field:SerializedName("description") var description: String?,
    @field:SerializedName("rating") var rating: Float = 0.0f,
    @field:SerializedName("category") var category: String?,
    @field:SerializedName("discount") var discount: Long = 0,
    @field:SerializedName("shippingCharges") var shippingCharges: Long = 0,
    @field:SerializedName("minGoldCoins") var minGoldCoins: Int = 0,
    @field:SerializedName("maxGoldCoins") var maxGoldCoins: Int = 0,
    @field:SerializedName("returnDays") var returnDays: Int = 0,
    @field:SerializedName("available") var available: Boolean = true,
    var referralType: String? = null
) : Parcelable, FeedItem() {

    /**
     * Reads values by position only, since a Parcel carries no field names; one read of the wrong
     * type or in the wrong order shifts every later field.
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
        // The Boolean travels as 1 or 0, and the constructor turns any nonzero Int back into true.
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(referralType)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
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

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ShopProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
