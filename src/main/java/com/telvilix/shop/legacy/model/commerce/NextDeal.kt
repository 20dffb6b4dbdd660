/*
 * Parcelable deal summary with timing, inventory, an optional product list and an optional
 * DealType; the CREATOR rebuilds it by reading fields in the exact order writeToParcel writes
 * them.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealType

data class  NextDeal(
    val dealId: String?,
    val title:String?,
    val endTime:Long=0,
    val startTime:Long=0,
    val inventoryTotal:Int=0,
    val products:List<ProductData>?=null,
    val type: DealType? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(parcel) {
                writeString(dealId)
                writeString(title)
                writeLong(endTime)
                writeLong(startTime)
                writeInt(inventoryTotal)
                // A list is written as flag 1, its size, then each ProductData; for example, two
                // products give 1, 2, record, record, while null gives a single 0.
                if (products != null) {
                    parcel.writeInt(1)
                    writeInt(products.size)
                    for (data in products) {
                        data.writeToParcel(parcel, 0)
                    }
                } else {
                    writeInt(0)
                }
                if (type != null) {
                    writeInt(1)
                    // The enum is stored by name, so reading needs DealType to still have a
                    // constant with that name; valueOf throws otherwise.
                    writeString(type.name)
                } else {
                    writeInt(0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextDeal> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                NextDeal(
                    readString(),
                    readString(),
                    readLong(),
                    readLong(),
                    readInt(),
                    if (readInt() != 0) {
                        // Counts down from the stored size, reading one ProductData per step, so
                        // the list ends with as many items as were written.
                        var count = readInt()
                        ArrayList<ProductData>(count).apply {
                            while (count != 0) {
                                add(ProductData.CREATOR.createFromParcel(parcel))
                                count--
                            }
                        }
                    } else null, type = if (readInt() != 0) DealType.valueOf(readString()!!) else null
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NextDeal>(size)
        }
    }

}
