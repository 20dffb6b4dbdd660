/*
 * Holds the product list, tab order, a map of tabs keyed by tab type and a help-selling view, read
 * by Gson from JSON keys that sometimes differ from the property names, and copies them through an
 * Android Parcel by hand. Each nullable field is written as a 0/1 presence flag. Collections then
 * add a count and their elements. createFromParcel must read the same fields in the same order, so
 * a change on one side must be mirrored on the other. Tab types travel as their enum name strings
 * and are rebuilt with valueOf.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.LinkedHashMap

data class MyShopResponse(
    @SerializedName("lockedProductList")
    var shopProduct: List<ShopProduct>?,
    @SerializedName("orderedTabList")
    var orderedTabList: List<ShopTabType>?,
    @SerializedName("shopTabs")
    var shopTab: Map<ShopTabType, ShopTab>?,
    @SerializedName("needHelpSellingView")
    var needHelpSellingView: NeedHelpSellingView?
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MyShopResponse> {
            override fun createFromParcel(parcel: Parcel): MyShopResponse = MyShopResponse(
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    ArrayList<ShopProduct>(size).apply {
                        while (size != 0) {
                            add(ShopProduct.CREATOR.createFromParcel(parcel))
                            size -= 1
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    ArrayList<ShopTabType>(size).apply {
                        while (size != 0) {
                            // valueOf throws IllegalArgumentException if a written name no longer
                            // matches a constant, and the !! throws if the string read back is
                            // null.
                            add(ShopTabType.valueOf(parcel.readString()!!))
                            size -= 1
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written, so tab iteration
                    // order survives the round trip; for example, a two-entry map is written as 1,
                    // 2, then name and tab for each entry.
                    LinkedHashMap<ShopTabType, ShopTab>(size).apply {
                        while (size != 0) {
                            put(ShopTabType.valueOf(parcel.readString()!!), ShopTab.CREATOR.createFromParcel(parcel))
                            size -= 1
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) NeedHelpSellingView.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<MyShopResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        shopProduct?.run {
            writeInt(1)
            writeInt(size)
            forEach { it.writeToParcel(parcel, 0) }
        } ?: writeInt(0)
        orderedTabList?.run {
            writeInt(1)
            writeInt(size)
            forEach { writeString(it.name) }
        } ?: writeInt(0)
        shopTab?.run {
            writeInt(1)
            writeInt(size)
            entries.forEach {
                writeString(it.key.name)
                it.value.writeToParcel(parcel, 0)
            }
        } ?: writeInt(0)
        needHelpSellingView?.run {
            writeInt(1)
            writeToParcel(parcel, 0)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0
}
