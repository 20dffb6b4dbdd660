/*
 * Holds one past deal's display and inventory data and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so any added, removed or reordered field must change in both places.
 * The product list and the two enums are each preceded by an int flag, 1 when present and 0 when
 * null. Enums travel as their constant name, and each product uses ProductData's own writeToParcel
 * and CREATOR.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType

data class PreviousDeal(val duration: String? = null, val endTime: Long = 0, val dealId: String? = null, val title: String? = null,
						val imageUrl: String? = null, val inventorySold: Int = 0, val inventoryTotal: Int = 0,
						var goldCoinReward: Int = 0, val soldOut: Boolean = false,
						val products: List<ProductData>? = null, val startTime: Long = 0,
						val type: DealType? = null, var joined: Boolean = false, var status: DealStatus? = null, var nextDealButton: Boolean = false)
	: Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(duration)
		parcel.writeLong(endTime)
		parcel.writeString(dealId)
		parcel.writeString(title)
		parcel.writeString(imageUrl)
		parcel.writeInt(inventorySold)
		parcel.writeInt(inventoryTotal)
		parcel.writeInt(goldCoinReward)
		// Booleans are written as 1 or 0 and read back as readInt() != 0.
		parcel.writeInt(if (soldOut) 1 else 0)
		// The layout is flag, then count, then each product. The reader needs the count to know
		// how many ProductData records to consume.
		if (products != null) {
			parcel.writeInt(1)
			parcel.writeInt(products.size)
			products.forEach { product ->
				product.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeLong(startTime)
		if (type != null) {
			parcel.writeInt(1)
			// The enum goes out as its name, and the reader rebuilds it with DealType.valueOf. The
			// name must match a DealType constant on the reading side, or valueOf throws.
			parcel.writeString(type.name)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(if (joined) 1 else 0)
		if (status != null) {
			parcel.writeInt(1)
			parcel.writeString(status?.name)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(if (nextDealButton) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PreviousDeal> = object : Parcelable.Creator<PreviousDeal> {
			override fun createFromParcel(parcel: Parcel): PreviousDeal {
				// These are positional arguments, so their order must match both the constructor
				// parameters and the write sequence above.
				return PreviousDeal(
					parcel.readString(),
					parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt() != 0,
					if (parcel.readInt() != 0) {
						val productsListSize = parcel.readInt()
						ArrayList<ProductData>(productsListSize).apply {
							var productsListSizeId = productsListSize
							// The loop counts down from the written size. A size of 3 reads three
							// products, and a size of 0 gives an empty list rather than null.
							while (productsListSizeId != 0) {
								add(ProductData.CREATOR.createFromParcel(parcel))
								productsListSizeId--
							}
						}
					} else {
						null
					},
					parcel.readLong(),
					if (parcel.readInt() != 0) DealType.valueOf(parcel.readString()!!) else null,
					parcel.readInt() != 0,
					if (parcel.readInt() != 0) DealStatus.valueOf(parcel.readString()!!) else null,
					parcel.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<PreviousDeal?> {
				return arrayOfNulls(size)
			}
		}
	}
}
