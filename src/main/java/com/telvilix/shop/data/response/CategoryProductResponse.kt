/*
 * Parcels a paged category listing: optional lists of products, categories, groups and category
 * views, an optional banner collection, a title, a product count and a next-page flag.
 * writeToParcel emits each nullable section as a 1 or 0 presence flag followed, when present, by a
 * size and the items. CREATOR reads the fields back in exactly the same order, so reordering or
 * adding a field means changing both methods together. Items are written with each type's own
 * writeToParcel and read with its CREATOR, so no class name is stored in the parcel.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory

class CategoryProductResponse(
    val catalogs: ArrayList<ShopProduct>?,
    val categories: ArrayList<RelevantProductCategory>?,
    val collections: ArrayList<ProductGroup>?,
    val categoryViews: ArrayList<ProductCategory>?,
    val bannerCollection: BannerCollection?,
    val pageTitle: String?,
    val productCount: Int,
    val nextPageAvailable: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // An absent list writes only 0, while an empty list writes 1 and then 0, so the two stay
        // distinct after reading.
        catalogs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        categories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        collections?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        categoryViews?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        // The banner collection has no size prefix; its own writeToParcel writes its flag, items
        // and position right after this presence flag.
        bannerCollection?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(pageTitle)
        parcel.writeInt(productCount)
        // The Boolean is stored as Int 1 or 0 and read back as true when the value is nonzero.
        parcel.writeInt(if (nextPageAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CategoryProductResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryProductResponse =
            CategoryProductResponse(
                catalogs =
                    if (parcel.readInt() != 0) {
                        val catalogCount = parcel.readInt()
                        ArrayList<ShopProduct>(catalogCount).apply {
                            repeat(catalogCount) { add(ShopProduct.CREATOR.createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    },
                categories =
                    if (parcel.readInt() != 0) {
                        // Despite its name, catalogCount here counts categories.
                        val catalogCount = parcel.readInt()
                        ArrayList<RelevantProductCategory>(catalogCount).apply {
                            repeat(catalogCount) { add(RelevantProductCategory.CREATOR.createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    },
                collections =
                    if (parcel.readInt() != 0) {
                        val collectionsCount = parcel.readInt()
                        ArrayList<ProductGroup>(collectionsCount).apply {
                            repeat(collectionsCount) { add(ProductGroup.CREATOR.createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    },
                categoryViews =
                    if (parcel.readInt() != 0) {
                        val catalogCount = parcel.readInt()
                        ArrayList<ProductCategory>(catalogCount).apply {
                            repeat(catalogCount) { add(ProductCategory.CREATOR.createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    },
                bannerCollection =
                    if (parcel.readInt() != 0) {
                        // Reads the banner collection in place, which leaves the parcel positioned
                        // at the title.
                        BannerCollection.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                pageTitle = parcel.readString(),
                productCount = parcel.readInt(),
                nextPageAvailable = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<CategoryProductResponse?> = arrayOfNulls(size)
    }
}
