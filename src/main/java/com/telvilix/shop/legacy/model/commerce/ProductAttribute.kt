/*
 * Pairs an attribute value with an availability flag and parcels both. The string is written
 * first, then the boolean as 1 or 0, and they are read back in that order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class ProductAttribute(var value: String, var isAvailable: Boolean) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
		parcel.writeString(value)
		parcel.writeInt(if (isAvailable) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductAttribute> = object : Parcelable.Creator<ProductAttribute> {
			override fun createFromParcel(parcel: Parcel): ProductAttribute {
				// The non-null assertion throws if the parcel holds a null string at this
				// position. Writes from this class always store a non-null value.
				return ProductAttribute(parcel.readString()!!, parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<ProductAttribute?> {
				return arrayOfNulls(size)
			}
		}
	}
}
