/*
 * Describes a product category as read by Gson from JSON, with optional child categories of the
 * same type, and carries it between Android components as a Parcelable. writeToParcel and CREATOR
 * handle the fields in one fixed order, so the two must be changed together. The enum link type
 * travels as its name. The child list travels as a presence flag and a count, followed by each
 * child written in place, so a whole tree is written and rebuilt depth first.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvilix.shop.data.enums.LinkOpenType

data class RelevantProductCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("squareImageUrl")
    val squareImageUrl: String?,
    @SerializedName("circleImageUrl")
    val circleImageUrl: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("linkOpenType")
    val linkOpenType: LinkOpenType?,
    @SerializedName("selected")
    val selected: Boolean = false,
    @SerializedName("childCategories")
    val childCategories: List<RelevantProductCategory>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel; children are written inline after a count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(squareImageUrl)
        parcel.writeString(circleImageUrl)
        parcel.writeString(url)
        // A null link type is written as a null string and read back as null. Otherwise the reader
        // resolves the name with valueOf, so it must match a LinkOpenType constant.
        parcel.writeString(linkOpenType?.name)
        parcel.writeInt(if (selected) 1 else 0)
        // For example, two children give 1, then 2, then each child's full record. A null list
        // gives a single 0, and an empty list gives 1, 0, so empty and null stay distinct.
        childCategories?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { child -> child.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelevantProductCategory> {
            override fun createFromParcel(parcel: Parcel): RelevantProductCategory = RelevantProductCategory(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { LinkOpenType.valueOf(it) },
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) List(parcel.readInt()) { createFromParcel(parcel) } else null
            )

            override fun newArray(size: Int): Array<RelevantProductCategory?> = arrayOfNulls(size)
        }
    }
}
