/*
 * Nullable video and thumbnail URL strings mapped from JSON keys by Gson; @Parcelize provides the
 * Parcelable implementation.
 */
package com.telvilix.shop.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoView(

    @SerializedName("videoUrl")
    var videoUrl: String?,

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String?

) : Parcelable
