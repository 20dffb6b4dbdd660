/*
 * Holds a nullable title, imageResName, VideoView, image URL and ctaLabel that Gson fills by JSON
 * key, with Parcel code generated by @Parcelize.
 */
package com.telvilix.shop.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LockedCardView(

    @SerializedName("title")
    var title: String?,

    @SerializedName("imageResName")
    var imageResName: String?,

    @SerializedName("videoView")
    var videoView: VideoView?,

    @SerializedName("imageUrl")
    var imageUrl: String?,

    @SerializedName("ctaLabel")
    var ctaLabel: String?

) : Parcelable
