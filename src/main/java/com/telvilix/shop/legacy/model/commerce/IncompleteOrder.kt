/*
 * Holds the title, CTA label and type of an incomplete order, mapped from JSON by Gson and passed
 * through a Parcel. The type defaults to SUMMARY when the constructor is called without it.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.telvilix.shop.data.enums.IncompleteOrderType

import com.google.gson.annotations.SerializedName

data class IncompleteOrder (@SerializedName("title")
                            var title: String? = null,
                            @SerializedName("ctaLabel")
                            var ctaLabel: String? = null,
                            @SerializedName("type")
                            var type: IncompleteOrderType? = IncompleteOrderType.SUMMARY):Parcelable{


    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(ctaLabel)
        // The enum is stored by name behind a 1/0 presence flag, so a null type reads back as
        // null.
        if (type!=null){
            writeInt(1)
            writeString(type!!.name)
        }else writeInt(0)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<IncompleteOrder> = object : Parcelable.Creator<IncompleteOrder> {

        override fun createFromParcel(source: Parcel) = with(source) {
           IncompleteOrder(readString() ,
                    readString() ,
                    if (0 != readInt()) enumValueOf<IncompleteOrderType>(readString()!!) else null)
        }

        override fun newArray(size: Int) = arrayOfNulls<IncompleteOrder>(size)

    } }}
