/*
 * Parcels the button data in this order: enable as 1 or 0, then a presence flag followed by the
 * type's constant name when type is set, then the label. createFromParcel reads the fields back in
 * that same order.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Contains information regarding the button used to show the button view as per
 * the available [ButtonType].
 */
data class ButtonView(
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("type")
    var type: ButtonType? = null,
    @SerializedName("label")
    var label: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonView> =
            object : Parcelable.Creator<ButtonView> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): ButtonView {
                    return ButtonView(
                        enable = parcel.readInt() != 0,
                        type =
                            if (parcel.readInt() != 0) {
                                // Rebuilds the type from its constant name; valueOf throws if the
                                // name matches no ButtonType.
                                ButtonType.valueOf(
                                    parcel.readString()!!,
                                )
                            } else {
                                null
                            },
                        label = parcel.readString(),
                    )
                }

                override fun newArray(
                    size: Int,
                ): Array<ButtonView?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The Boolean is written as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (enable) 1 else 0)
        // The flag lets a null type be restored as null. Without it, the reader could not tell
        // whether a type name or the label comes next.
        parcel.run {
            val currentType = type
            if (currentType != null) {
                writeInt(1)
                writeString(currentType.name)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(label)
    }
}
