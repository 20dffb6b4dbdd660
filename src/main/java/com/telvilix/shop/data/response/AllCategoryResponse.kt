/*
 * Parcels a list of RelevantProductCategory objects and an optional page title. writeToParcel
 * writes a count, then each category, then the title, and CREATOR reads them back in that same
 * order.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.legacy.model.commerce.RelevantProductCategory

class AllCategoryResponse(
    val categories: ArrayList<RelevantProductCategory>,
    val pageTitle: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count tells createFromParcel how many category records to read before it reaches the
        // title.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(pageTitle)
    }

    companion object CREATOR : Parcelable.Creator<AllCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): AllCategoryResponse {
            val categoriesCount = parcel.readInt()
            val categories = ArrayList<RelevantProductCategory>(categoriesCount)
            repeat(categoriesCount) {
                categories.add(RelevantProductCategory.CREATOR.createFromParcel(parcel))
            }
            // The title is read only after all categories have been consumed, which matches the
            // write order.
            return AllCategoryResponse(
                categories = categories,
                pageTitle = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AllCategoryResponse?> = arrayOfNulls(size)
    }
}
