/*
 * Carries a deal's current view count, stock left, order message and profile picture URLs, and
 * flattens them into an Android Parcel and back.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DealStub(
    @SerializedName("currentViews")
var currentViews: Int = 0,
    @SerializedName("inventoryAvailable")
var inventoryAvailable: Int = 0,
    @SerializedName("orderMessage")
var orderMessage: String? = null,
    @SerializedName("profilePicUrls")
val profilePicUrls: List<String>? = null

) : Parcelable {


    override fun describeContents()=0

    /**
     * Writes the four fields in constructor order; createFromParcel reads them back in that same
     * order, so adding a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(currentViews)
        writeInt(inventoryAvailable)
        writeString(orderMessage)
        writeStringList(profilePicUrls)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<DealStub> = object : Parcelable.Creator<DealStub> {

        override fun createFromParcel(source: Parcel) = with(source) {
            // A null list written by writeStringList comes back as null from
            // createStringArrayList, so profilePicUrls keeps its null.
            DealStub(readInt(),readInt(),readString(),createStringArrayList())
        }

        override fun newArray(size: Int) = arrayOfNulls<DealStub>(size)

    } }}
