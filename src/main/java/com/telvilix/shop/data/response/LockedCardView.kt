package com.telvilix.shop.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.JsonKey

@Parcelize
data class LockedCardView(

    @JsonKey("title")
    var title: String?,

    @JsonKey("imageResName")
    var imageResName: String?,

    @JsonKey("videoView")
    var videoView: VideoView?,

    @JsonKey("imageUrl")
    var imageUrl: String?,

    @JsonKey("ctaLabel")
    var ctaLabel: String?

) : Parcelable
