/*
 * Wraps a notification's content, its display config, a day value, tracking key/value pairs and a
 * source tag, and parcels them for passing between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: a presence flag before each
 * of the two nested objects, then the day, then the tracking map as a count followed by key/value
 * pairs, then the source. toString renders the object as JSON through a new Gson instance on each
 * call.
 */
package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationPayload(
    @SerializedName("data")
    var notificationData: NotificationData? = null,
    @SerializedName("config")
    var notificationConfig: NotificationConfig? = null,
    @SerializedName("notificationDay")
    var notificationDay: Long = 0L,
    @SerializedName("tracking")
    var trackingMap: HashMap<String, String> = hashMapOf(),
    @Expose(serialize = false, deserialize = false)
    var notificationSource: String? = null
) : Parcelable {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by 1 when present and 0 when null
        notificationData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        notificationConfig?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeLong(notificationDay)
        // The size precedes the pairs so that the reader knows how many readString pairs to
        // consume; e.g. a map holding key a with value 1 writes 1, a, 1, while an empty map writes
        // just 0 and reads back as an empty map.
        parcel.writeInt(trackingMap.size)
        trackingMap.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeString(notificationSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationPayload> {
        /**
         * readString returns nullable strings, so the map is built as HashMap<String?, String?>
         * and cast unchecked to the declared type. Nothing checks the keys or values at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NotificationPayload {
            return NotificationPayload(
                parcel.let {
                    if (it.readInt() != 0) {
                        NotificationData.CREATOR.createFromParcel(it)
                    } else {
                        null
                    }
                },
                parcel.let {
                    if (it.readInt() != 0) {
                        NotificationConfig.CREATOR.createFromParcel(it)
                    } else {
                        null
                    }
                },
                parcel.readLong(),
                parcel.let {
                    val size = parcel.readInt()
                    HashMap<String?, String?>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as HashMap<String, String>
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Parcel finds this static field to rebuild a NotificationPayload, including when it is
         * written inside another parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPayload> = Creator()
    }
}
