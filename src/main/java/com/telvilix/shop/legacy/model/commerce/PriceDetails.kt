/*
 * Describes one labeled price amount with an optional PriceType. Gson maps it through the
 * SerializedName keys, and it also converts to and from a Parcel. The type is written as a flag
 * followed by its constant name.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceDetails(@field:SerializedName("label") var label: String? = null,
						@field:SerializedName("value") var value : Long = 0,
						@field:SerializedName("type") var type: PriceType? = null) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, parcelFlag: Int) {
		parcel.writeString(label)
		parcel.writeLong(value)
		// The flag comes first so the reader can tell a null type from a present one before
		// reading any string.
		if (type != null) {
			parcel.writeInt(1)
			parcel.writeString(type?.name)
		} else {
			parcel.writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PriceDetails> = object : Parcelable.Creator<PriceDetails> {
			override fun createFromParcel(parcel: Parcel): PriceDetails {
				return PriceDetails(
					parcel.readString(),
					parcel.readLong(),
					if (parcel.readInt() != 0) PriceType.valueOf(parcel.readString()!!) else null
				)
			}

			override fun newArray(size: Int): Array<PriceDetails?> {
				return arrayOfNulls(size)
			}
		}
	}
}
