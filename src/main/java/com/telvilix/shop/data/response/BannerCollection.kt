/*
 * Parcels an optional list of banner items and an Int position. A 1 or 0 flag records whether the
 * list was null, so createFromParcel restores null rather than an empty list.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.web.model.FeedObject

class BannerCollection(
    val banners: List<FeedObject.BannerItem>?,
    val position: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        banners?.let {
            // The flag 1 is followed by the size; for example, two banners write 1, 2, item, item,
            // and then the position.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> parcel.writeParcelable(item, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<BannerCollection> {
        override fun createFromParcel(parcel: Parcel): BannerCollection =
            BannerCollection(
                banners =
                    if (parcel.readInt() != 0) {
                        val bannerCount = parcel.readInt()
                        ArrayList<FeedObject.BannerItem>(bannerCount).apply {
                            repeat(bannerCount) {
                                // Each item is read through this class's class loader, and the
                                // list is rebuilt with the recorded size.
                                this.add(parcel.readParcelable(BannerCollection::class.java.classLoader))
                            }
                        }
                    } else {
                        null
                    },
                position = parcel.readInt(),
            )

        override fun newArray(size: Int): Array<BannerCollection?> = arrayOfNulls(size)
    }
}
