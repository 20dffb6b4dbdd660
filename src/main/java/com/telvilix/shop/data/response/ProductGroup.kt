/*
 * Describes a feed product group, with its display text, colours, header image, view type and
 * products, and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step: each string and int is written and read in the same
 * order. The view type travels as its enum name. The product list travels as a count, then a
 * presence flag for each entry, followed by that product's own parcel data when the flag is set.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.web.model.FeedItem

data class ProductGroup(
        val collectionId: String?,
        var viewType: ProductViewTypes = ProductViewTypes.GRID,
        val title: String?,
        val subTitle: String?,
        val deeplink: String?,
        val productCount: Int,
        val backgroundColorCode: String?,
        val textColorCode: String?,
        val headerImage: String?,
        val catalogs: List<ShopProduct>) : FeedItem(), Parcelable {

        /**
         * True only for the PDP_PRODUCT view type; because viewType is mutable, the answer can
         * change after construction.
         */
        fun isCompactView() = viewType == ProductViewTypes.PDP_PRODUCT

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ProductGroup> = object : Parcelable.Creator<ProductGroup> {
                        override fun createFromParcel(parcel: Parcel): ProductGroup {
                                val collectionId = parcel.readString()
                                // Rebuilds the enum from the name written by writeToParcel; a name
                                // that is not in ProductViewTypes makes valueOf throw.
                                val viewType = ProductViewTypes.valueOf(parcel.readString())
                                val title = parcel.readString()
                                val subTitle = parcel.readString()
                                val deeplink = parcel.readString()
                                val productCount = parcel.readInt()
                                val backgroundColorCode = parcel.readString()
                                val textColorCode = parcel.readString()
                                val headerImage = parcel.readString()
                                val catalogSize = parcel.readInt()
                                val catalogs = ArrayList<ShopProduct?>(catalogSize)
                                // Runs catalogSize times; for example, 3 gives i = 3, 2, 1. Each
                                // pass reads a presence flag: 0 adds null, and any other value
                                // reads a ShopProduct from the data that follows.
                                for (i in catalogSize downTo 1)
                                        catalogs.add(when (parcel.readInt()) {
                                                0 -> null
                                                else -> ShopProduct.CREATOR.createFromParcel(parcel)
                                        })
                                return ProductGroup(collectionId,
                                        viewType,
                                        title, subTitle,
                                        deeplink,
                                        productCount,
                                        backgroundColorCode,
                                        textColorCode,
                                        headerImage,
                                        catalogs as List<ShopProduct>)
                        }

                        override fun newArray(size: Int): Array<ProductGroup?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                        writeString(collectionId)
                        writeString(viewType.name)
                        writeString(title)
                        writeString(subTitle)
                        writeString(deeplink)
                        writeInt(productCount)
                        writeString(backgroundColorCode)
                        writeString(textColorCode)
                        writeString(headerImage)
                        // The count goes first so the reader knows how many flag-and-product pairs
                        // to read.
                        writeInt(catalogs.size)
                        catalogs.forEach {
                                // Writes 1 when the product is present and 0 otherwise, matching
                                // the flag read in createFromParcel; a present product then writes
                                // its own fields right after.
                                parcel.writeInt(it?.let {
                                        1
                                } ?: 0)
                                it?.writeToParcel(parcel, 0)
                        }
                }
        }

}
