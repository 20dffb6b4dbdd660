package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonKey

/**
 * This holds the settings for one notification. Field names come from JSON keys, and some differ
 * from the key: timeout maps to timeoutAfter and shouldTriggerNotification maps to
 * showNotification.
 */
class NotificationConfig(
    @JsonKey("notificationId")
    var notificationId: Int = 0,

    @JsonKey("notificationKey")
    var notificationKey: String? = null,

    @JsonKey("notificationType")
    var notificationType: String? = null,

    @JsonKey("widgetType")
    var widgetType: WidgetType = WidgetType.DEFAULT,

    @JsonKey("channelId")
    var channelId: String? = null,

    @JsonKey("channelName")
    var channelName: String = "Nestcare",

    @JsonKey("channelDescription")
    var channelDescription: String = "Nestcare",

    @JsonKey("scheduleTime")
    var scheduleTime: Long = 0,

    @JsonKey("clearOnClick")
    var clearOnClick: Boolean = true,

    @JsonKey("shouldVibrate")
    var shouldVibrate: Boolean = true,

    @JsonKey("dismissStickyOnClick")
    var dismissStickyOnClick: Boolean = true,

    @JsonKey("isSticky")
    var isSticky: Boolean = false,

    @JsonKey("subjectTimeEnabled")
    var isSubjectTimeEnabled: Boolean = true,

    @JsonKey("soundEnabled")
    var soundEnabled: Boolean = true,

    @JsonKey("vibrationPattern")
    var vibrationPattern: LongArray = longArrayOf(300L, 300L, 300L, 300L),

    @JsonKey("sound")
    var sound: Sound = Sound.DEFAULT,

    @JsonKey("lockscreenVisibility")
    var notificationOnLockScreenVisibility: LockScreenVisibility = LockScreenVisibility.VISIBILITY_PUBLIC,

    @JsonKey("timeout")
    var timeoutAfter: Long? = null,

    @JsonKey("channelImportance")
    var channelImportance: ChannelImportance = ChannelImportance.IMPORTANCE_DEFAULT,

    @JsonKey("notificationLEDColor")
    var notificationLEDColor: String? = null,

    @JsonKey("widgetStyle")
    var widgetStyle: WidgetStyle = WidgetStyle.DEFAULT,

    @JsonKey("showBadge")
    var showBadge: Boolean = true,

    @JsonKey("headsUpEnabled")
    var headsUpEnabled: Boolean = true,

    @JsonKey("shouldTriggerNotification")
    var showNotification: Boolean = true,

    @JsonKey("bypassDnd")
    var bypassDnd: Boolean = false,

    @JsonKey("shouldRetriggerNotification")
    var retriggerOnCancel: Boolean = false,

    @JsonKey("expandedImageHeight")
    var expandedImageHeight: Int = 0,

    @JsonKey("showAsChatHead")
    var showAsChatHead: Boolean = false,

    @JsonKey("groupId")
    var groupId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so the flags are 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notificationId)
        dest.writeString(notificationKey)
        dest.writeString(notificationType)
        // Enums are written by constant name and read back with valueOf, which throws
        // IllegalArgumentException if the name has no matching constant.
        dest.writeString(widgetType.name)
        dest.writeString(channelId)
        // These are never null, so the reader can use !! on them. Only the String? fields may come
        // back null.
        dest.writeString(channelName)
        dest.writeString(channelDescription)
        dest.writeLong(scheduleTime)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (clearOnClick) 1 else 0)
        dest.writeInt(if (shouldVibrate) 1 else 0)
        dest.writeInt(if (dismissStickyOnClick) 1 else 0)
        dest.writeInt(if (isSticky) 1 else 0)
        dest.writeInt(if (isSubjectTimeEnabled) 1 else 0)
        dest.writeInt(if (soundEnabled) 1 else 0)
        dest.writeLongArray(vibrationPattern)
        dest.writeString(sound.name)
        dest.writeString(notificationOnLockScreenVisibility.name)
        // A 1/0 flag comes before the timeout so that null survives the round trip. The reader
        // only reads the long when the flag is nonzero.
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
         * Arguments are positional in constructor order and each read must match a write in
         * writeToParcel. Adding, removing or reordering one field on either side shifts every
         * later value.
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
