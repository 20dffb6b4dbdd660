/*
 * Holds an identifier and a bucket name that Gson fills from JSON keys of the same names, and that
 * can be passed between components as a Parcel.
 */
package com.telvilix.shop.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefundImageAwsConfig(
    @field:SerializedName("identifier") var identifier: String? = null,
    @field:SerializedName("bucketName") var bucketName: String? = null
): Parcelable {
   override fun describeContents(): Int { return 0 }

   override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(identifier)
      parcel.writeString(bucketName) }

   /**
    * The companion object itself is the creator, named CREATOR. It reads identifier and then
    * bucketName, matching the write order.
    */
   companion object CREATOR: Parcelable.Creator<RefundImageAwsConfig> { override
   fun createFromParcel(parcel: Parcel): RefundImageAwsConfig { return RefundImageAwsConfig(
      parcel.readString(), parcel.readString()
   ) }

      override fun newArray(size: Int): Array<RefundImageAwsConfig?> { return arrayOfNulls(size) }
   } }
