/*
 * Groups a shop tab's optional pending, locked and unlocked card views, read from JSON by Gson and
 * passed through an Android Parcel. Each card is written as an Int marker, 1 when present and 0
 * when null. The card's own data follows only when it is present. The Parcel constructor reads
 * each marker and calls that card's creator just on nonzero, in the same pending, locked, unlocked
 * order.
 */
package com.telvilix.shop.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ShopTab(
    @field:SerializedName("pendingCardView") var pendingCardView: PendingCardView?,
    @field:SerializedName("lockedCardView") var lockedCardView: LockedCardView?,
    @field:SerializedName("unlockedCardView") var unlockedCardView: UnlockedCardView?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) PendingCardView.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            // LockedCardView's creator comes from kotlinx.parcelize's parcelableCreator rather
            // than a CREATOR field, but the marker layout is the same.
            if (it != 0) parcelableCreator<LockedCardView>().createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            if (it != 0) UnlockedCardView.CREATOR.createFromParcel(parcel) else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply returns the non-null card, so the elvis branch writes 0 only when the card itself
        // is null.
        this.pendingCardView?.apply {
            parcel.writeInt(0b1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0b0)
        this.lockedCardView?.apply {
            parcel.writeInt(0b1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0b0)
        this.unlockedCardView?.apply {
            parcel.writeInt(0b1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0b0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopTab> {
            override fun createFromParcel(parcel: Parcel): ShopTab {
                return ShopTab(parcel)
            }

            override fun newArray(size: Int): Array<ShopTab?> {
                return arrayOfNulls(size)
            }
        }
    }

}
