/*
 * Carries screen, order, deal, product and content values, most of them nullable, between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in
 * constructor order, and the reader passes its values positionally. Adding or moving a field
 * therefore means changing the constructor, the writer and the reader at the same position.
 * Strings rely on writeString and readString to carry null themselves, while the nullable enum,
 * Int and Boolean fields are each preceded by a presence int.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealType
import com.google.gson.annotations.SerializedName

/**
 * Only segment has a SerializedName, naming it "Segment" with a capital S.
 */
class TrackingEntity(
    val fromScreen: String? = null,
    @SerializedName("Segment") val segment: String? = null,
    val notificationType: String? = null,
    val orderSource: String? = null,
    val orderSourceForTracking: String? = null,
    val orderScreen: String? = null,
    val dealType: DealType? = null,
    val dealOrCatalogId: String? = null,
    val dealCategory: String? = null,
    val productPosition: Int? = null,
    val productListingType: String? = null,
    var paymentMethodAvailable: String? = null,
    val productId: Long = 0L,
    val productName: String? = null,
    var maxGoldCoinApplied: Boolean? = null,
    val isSellerReviewAvailable: Boolean = false,
    val isUserReviewAvailable: Boolean = false,
    var selectedQuantity: Int = 0,
    val contentId: String? = null,
    val contentType: String? = null,
    val firestorePath: String? = null,
    val trackingCategory: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TrackingEntity> {
        override fun createFromParcel(parcel: Parcel): TrackingEntity {
            // Arguments are positional, so each read must sit at the index of its constructor
            // parameter; one misplaced read shifts every field after it.
            return TrackingEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                ,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) DealType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                parcel.readInt()!=0
                ,
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(fromScreen)
            writeString(segment)
            writeString(notificationType)
            writeString(orderSource)
            writeString(orderSourceForTracking)
            writeString(orderScreen)
            // The enum is stored by its name and rebuilt with valueOf, which throws if the name
            // does not match a DealType constant.
            if(dealType!=null) {writeInt(1);writeString(dealType.name)} else writeInt(0)
            writeString(dealOrCatalogId)
            writeString(dealCategory)
            // Position 3 writes 1 and then 3; a null position writes only 0, and the reader then
            // skips reading a value.
            if(productPosition!=null) {writeInt(1);writeInt(productPosition)} else writeInt(0)
            writeString(productListingType)
            writeString(paymentMethodAvailable)
            // productId and selectedQuantity are non-null, so they are written raw with no
            // presence int.
            writeLong(productId)
            writeString(productName)
            // Three states in up to two ints: null writes 0, false writes 1 then 0, and true
            // writes 1 then 1.
            if(maxGoldCoinApplied!=null) {writeInt(1);writeInt(if(maxGoldCoinApplied!!) 1 else 0)} else writeInt(0)
            // Non-null booleans skip the presence int and are written as 1 or 0.
            writeInt(if(isSellerReviewAvailable) 1 else 0)
            writeInt(if(isUserReviewAvailable) 1 else 0)
            writeInt(selectedQuantity)
            writeString(contentId)
            writeString(contentType)
            writeString(firestorePath)
            writeString(trackingCategory)
        }
    }
}
