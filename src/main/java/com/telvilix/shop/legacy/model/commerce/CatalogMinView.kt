/*
 * Carries a catalog id, an optional list of ProductMinView entries and a category, and parcels
 * them so the list can be rebuilt. The list is written as a presence flag, then its size, then
 * each item in order. createFromParcel reads the flag, the count and that many items before it
 * reads category, so both sides must keep this order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CatalogMinView(
    var catalogId: Long = 0L,
    var productMinViews: List<ProductMinView>? = null,
    var category: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogMinView> =
            object : Parcelable.Creator<CatalogMinView> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): CatalogMinView {
                    return CatalogMinView(
                        catalogId = parcel.readLong(),
                        productMinViews =
                            if (parcel.readInt() != 0) {
                                // The count sizes the ArrayList up front and drives repeat. For
                                // example, a written list of 3 items gives a count of 3, and three
                                // createFromParcel calls each consume one item's fields from the
                                // parcel.
                                parcel.readInt().let { count ->
                                    ArrayList<ProductMinView>(
                                        count,
                                    ).apply {
                                        repeat(count) {
                                            add(
                                                ProductMinView.CREATOR.createFromParcel(
                                                    parcel,
                                                ),
                                            )
                                        }
                                    }
                                }
                            } else {
                                null
                            },
                        category = parcel.readString(),
                    )
                }

                override fun newArray(
                    size: Int,
                ): Array<CatalogMinView?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(catalogId)
        parcel.run {
            val views = productMinViews
            // An empty list is still written with flag 1 and size 0, so it reads back as an empty
            // list, not null.
            if (views != null) {
                writeInt(1)
                writeInt(views.size)
                views.forEach { item ->
                    item.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(category)
    }
}
