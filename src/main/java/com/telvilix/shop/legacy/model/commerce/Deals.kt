/*
 * Groups the current deal with optional lists of previous and next deals and an order phone
 * number, and writes them to a Parcel or rebuilds them from one. writeToParcel and
 * createFromParcel must keep the same sequence: current deal, previous list, next list, phone
 * number.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

data class Deals(var currentDeal: CurrentDeal?,
            var previousDeals: List<PreviousDeal>? = null,
            var nextDeals: List<NextDeal>? = null,
            var orderPhoneNumber: String? = null) : Parcelable {


    override fun describeContents()=0

    // Each list is preceded by a flag: 1 and its size when present, 0 when null
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeParcelable stores the class name with the data, so readParcelable can rebuild the
        // nested CurrentDeal; a null currentDeal is read back as null.
        writeParcelable(currentDeal,flags)
        if (previousDeals==null) writeInt(0) else {
            writeInt(1)
            writeInt(previousDeals!!.size)
            // Items write only their own fields, with no class name, so the reader must call
            // PreviousDeal.CREATOR for every item.
            previousDeals!!.forEach { it.writeToParcel(dest, 0) }
        }
        if (nextDeals==null) writeInt(0) else {
            writeInt(1)
            writeInt(nextDeals!!.size)
            nextDeals!!.forEach { it.writeToParcel(dest, 0) }
        }
        writeString(orderPhoneNumber)
    }

     companion object { @JvmField val CREATOR: Parcelable.Creator<Deals> = object : Parcelable.Creator<Deals> {

        override fun createFromParcel(source: Parcel) = with(source) {
            // Arguments are evaluated left to right, matching the write order; for two previous
            // deals the stream holds 1, 2, then both items.
            Deals(readParcelable<CurrentDeal>(Deals::class.java.classLoader),
                    if (readInt() != 0) readInt().let { size -> ArrayList<PreviousDeal>(size).also {
                    var tempCount = 0
                    // The post-increment compares the old count, so the loop runs exactly size
                    // times.
                    while (tempCount++ != size) { it.add(PreviousDeal.CREATOR.createFromParcel(this)) }
                } } else null,
                    if (readInt() != 0) readInt().let { size -> ArrayList<NextDeal>(size).also{
                    var tempCount = 0
                    // A size of 0 adds nothing and leaves an empty list, which stays distinct from
                    // a null list.
                    while (tempCount++ != size) { it.add(NextDeal.CREATOR.createFromParcel(this)) }
                } } else null,
                    readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<Deals>(size)

    } }}
