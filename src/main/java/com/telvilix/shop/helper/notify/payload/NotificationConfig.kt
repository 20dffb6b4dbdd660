/*
 * Holds the settings for one notification (identity, channel, sound, vibration, lock-screen
 * visibility, timing and display flags), with a default for every field, mapped to JSON keys
 * through Gson annotations and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order and encoding, and
 * CREATOR exposes the Creator to Android. Enums travel as their names, Booleans as 0/1 ints, and
 * the nullable timeout as a presence flag followed by its value.
 */
package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys match the property names, but isSubjectTimeEnabled maps to "subjectTimeEnabled",
 * notificationOnLockScreenVisibility to "lockscreenVisibility", timeoutAfter to "timeout",
 * showNotification to "shouldTriggerNotification" and retriggerOnCancel to
 * "shouldRetriggerNotification".
 */
class NotificationConfig(
    @SerializedName("notificationId")
    var notificationId: Int = 0,

    @SerializedName("notificationKey")
    var notificationKey: String? = null,

    @SerializedName("notificationType")
    var notificationType: String? = null,

    @SerializedName("widgetType")
    var widgetType: WidgetType = WidgetType.DEFAULT,

    @SerializedName("channelId")
    var channelId: String? = null,

    @SerializedName("channelName")
    var channelName: String = "Nestcare",

    @SerializedName("channelDescription")
    var channelDescription: String = "Nestcare",

    @SerializedName("scheduleTime")
    var scheduleTime: Long = 0,

    @SerializedName("clearOnClick")
    var clearOnClick: Boolean = true,

    @SerializedName("shouldVibrate")
    var shouldVibrate: Boolean = true,

    @SerializedName("dismissStickyOnClick")
    var dismissStickyOnClick: Boolean = true,

    @SerializedName("isSticky")
    var isSticky: Boolean = false,

    @SerializedName("subjectTimeEnabled")
    var isSubjectTimeEnabled: Boolean = true,

    @SerializedName("soundEnabled")
    var soundEnabled: Boolean = true,

    @SerializedName("vibrationPattern")
    var vibrationPattern: LongArray = longArrayOf(300L, 300L, 300L, 300L),

    @SerializedName("sound")
    var sound: Sound = Sound.DEFAULT,

    @SerializedName("lockscreenVisibility")
    var notificationOnLockScreenVisibility: LockScreenVisibility = LockScreenVisibility.VISIBILITY_PUBLIC,

    @SerializedName("timeout")
    var timeoutAfter: Long? = null,

    @SerializedName("channelImportance")
    var channelImportance: ChannelImportance = ChannelImportance.IMPORTANCE_DEFAULT,

    @SerializedName("notificationLEDColor")
    var notificationLEDColor: String? = null,

    @SerializedName("widgetStyle")
    var widgetStyle: WidgetStyle = WidgetStyle.DEFAULT,

    @SerializedName("showBadge")
    var showBadge: Boolean = true,

    @SerializedName("headsUpEnabled")
    var headsUpEnabled: Boolean = true,

    @SerializedName("shouldTriggerNotification")
    var showNotification: Boolean = true,

    @SerializedName("bypassDnd")
    var bypassDnd: Boolean = false,

    @SerializedName("shouldRetriggerNotification")
    var retriggerOnCancel: Boolean = false,

    @SerializedName("expandedImageHeight")
    var expandedImageHeight: Int = 0,

    @SerializedName("showAsChatHead")
    var showAsChatHead: Boolean = false,

    @SerializedName("groupId")
    var groupId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The parcel carries no field names, so the write order here must match createFromParcel
    // exactly; a new field has to be added at the same position in both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notificationId)
        dest.writeString(notificationKey)
        dest.writeString(notificationType)
        // Enum values are written by name because createFromParcel rebuilds them with valueOf,
        // which throws IllegalArgumentException if the name is not a constant of that enum.
        dest.writeString(widgetType.name)
        dest.writeString(channelId)
        // channelName and channelDescription are non-null, so createFromParcel reads them back
        // with !!.
        dest.writeString(channelName)
        dest.writeString(channelDescription)
        dest.writeLong(scheduleTime)
        // Booleans are written as 1 or 0 and read back with a != 0 test.
        dest.writeInt(if (clearOnClick) 1 else 0)
        dest.writeInt(if (shouldVibrate) 1 else 0)
        dest.writeInt(if (dismissStickyOnClick) 1 else 0)
        dest.writeInt(if (isSticky) 1 else 0)
        dest.writeInt(if (isSubjectTimeEnabled) 1 else 0)
        dest.writeInt(if (soundEnabled) 1 else 0)
        // writeLongArray writes the array length before the elements, which is what
        // createLongArray on the reading side expects.
        dest.writeLongArray(vibrationPattern)
        dest.writeString(sound.name)
        dest.writeString(notificationOnLockScreenVisibility.name)
        // A flag int tells the reader whether a long follows: a timeout of 5000 writes 1 and then
        // 5000, while null writes only 0, so the reader must check the flag before reading a long.
        if (timeoutAfter != null) {
            dest.writeInt(1)
            dest.writeLong(timeoutAfter!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(channelImportance.name)
        dest.writeString(notificationLEDColor)
        dest.writeString(widgetStyle.name)
        dest.writeInt(if (showBadge) 1 else 0)
        dest.writeInt(if (headsUpEnabled) 1 else 0)
        dest.writeInt(if (showNotification) 1 else 0)
        dest.writeInt(if (bypassDnd) 1 else 0)
        dest.writeInt(if (retriggerOnCancel) 1 else 0)
        dest.writeInt(expandedImageHeight)
        dest.writeInt(if (showAsChatHead) 1 else 0)
        dest.writeString(groupId)
    }

    class Creator : Parcelable.Creator<NotificationConfig> {

        /**
         * The arguments are positional and follow both the constructor's declaration order and the
         * write order; swapping two reads of the same type would shift values silently instead of
         * failing.
         */
        override fun createFromParcel(source: Parcel) =
            NotificationConfig(
                source.readInt(),
                source.readString(),
                source.readString(),
                WidgetType.valueOf(source.readString()!!),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.createLongArray()!!,
                Sound.valueOf(source.readString()!!),
                LockScreenVisibility.valueOf(source.readString()!!),
                if ((source.readInt() != 0)) source.readLong() else null,
                ChannelImportance.valueOf(source.readString()!!),
                source.readString(),
                WidgetStyle.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readInt() != 0,
                source.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<NotificationConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationConfig> = Creator()
    }
}
