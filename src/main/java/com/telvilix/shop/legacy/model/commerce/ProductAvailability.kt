/*
 * Records whether one option combination of a product is available, with the combination held as a
 * string-to-string map, and parcels it. The map is written as a presence flag, an entry count and
 * then alternating key and value strings. The reader rebuilds it in a LinkedHashMap, so entries
 * keep the order in which they were written.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class ProductAvailability(var available: Boolean = false, var combination: Map<String, String>? = null) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (available) 1 else 0)
		if (combination != null) {
			parcel.writeInt(1)
			// The count goes out before the entries so the reader knows how many key and value
			// pairs follow.
			parcel.writeInt(combination!!.size)
			for ((key, value) in combination!!.entries) {
				parcel.writeString(key)
				parcel.writeString(value)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductAvailability> = object : Parcelable.Creator<ProductAvailability> {
			override fun createFromParcel(parcel: Parcel): ProductAvailability {
				val available = parcel.readInt() != 0
				var combination: LinkedHashMap<String, String>? = null
				if (parcel.readInt() != 0) {
					var setSize = parcel.readInt()
					combination = LinkedHashMap(setSize)
					// Each pass reads two strings, so a size of 2 consumes four strings.
					while (setSize != 0) {
						val key = parcel.readString()
						val value = parcel.readString()
						// Entries are stored exactly as read, null keys or values included
						@Suppress("UNCHECKED_CAST")
						(combination as MutableMap<String?, String?>)[key] = value
						setSize--
					}
				}
				// A null map stays null, while a flag of 1 with a size of 0 comes back as an empty
				// map.
				return ProductAvailability(available, combination)
			}

			override fun newArray(size: Int): Array<ProductAvailability?> {
				return arrayOfNulls(size)
			}
		}
	}
}
