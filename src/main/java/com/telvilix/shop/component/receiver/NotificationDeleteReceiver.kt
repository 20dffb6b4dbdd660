/*
 * Reacts to a notification being removed by reading its Gson-serialized NotificationPayload from
 * the "notification_payload" extra. Every parsed payload is tracked as "Notification Clear". If
 * its config sets retriggerOnCancel, the notification is shown again at most once per rounded date
 * per notification type, using a per-type timestamp kept in the "trayNotification" preferences.
 * Finally, for non-sticky configs the stored pending intent for the notification id is cleared,
 * whether or not it was shown again.
 */
package com.telvilix.shop.component.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvilix.shop.helper.PrefHelper
import com.telvilix.shop.helper.notify.TelvilixNotificationManager
import com.telvilix.shop.helper.notify.payload.NotificationConfig
import com.telvilix.shop.helper.notify.payload.NotificationPayload
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.Logger
import com.google.gson.Gson
import java.util.Calendar

class NotificationDeleteReceiver : BroadcastReceiver() {

    @JvmField
    val TAG = NotificationDeleteReceiver::class.java.simpleName

    private fun checkAndClearPendingIntent(context: Context, noficationConfig: NotificationConfig?) {
        noficationConfig?.apply {
            if (!isSticky) {
                val notificationId: Int = notificationId
                TelvilixNotificationManager.clearPendingIntent(notificationId)
            }
        }
    }

    /**
     * Returns true only when the stored stamp for this type is not exactly equal to
     * AppUtility.roundDate().timeInMillis; a missing pref reads as 0, and a null type returns
     * false, so notifications without a type are never shown again. Example: after
     * updateNotificationTriggerTime stores today's rounded value, a second cancel with the same
     * rounded value returns false.
     */
    private fun shouldShowNotificationAgain(notificationType: String?): Boolean {
        var timestamp = 0L
        var isDateNeedToShow = false
        notificationType?.run {
            timestamp = PrefHelper.getLong("trayNotification", notificationType, 0)
            val dateToday: Calendar = AppUtility.roundDate()
            val isSameDate = dateToday.timeInMillis == timestamp

            if (!isSameDate) {
                isDateNeedToShow = true
            }
        }
        return isDateNeedToShow
    }

    private fun trackReceiveNotification(notificationPayload: NotificationPayload) {
        notificationPayload.notificationConfig?.let {
            ClevertapUtils.trackNewNotification("Notification Clear",
                    notificationPayload.notificationSource,
                    it.notificationType, it.notificationId, notificationPayload.trackingMap)
        }
    }

    /**
     * Writes the same rounded value that shouldShowNotificationAgain compares against, which is
     * what limits repeats for a type.
     */
    private fun updateNotificationTriggerTime(notificationPayload: NotificationPayload) {

        notificationPayload.notificationConfig?.let {
            val notificationType = it.notificationType
            if (notificationType != null) {
                val dateToday = AppUtility.roundDate()
                PrefHelper.putValue("trayNotification", notificationType, dateToday.timeInMillis)
            }
        }

    }

    override fun onReceive(context: Context?, intent: Intent?) {

        Logger.log(0, TAG, "onReceive ++")

        // With a null context nothing is parsed, tracked or shown; only the entry log line is
        // written.
        if (context != null) {
            val payload = intent?.getStringExtra("notification_payload")
            // Malformed JSON is logged and treated like a missing payload; Gson returns null for a
            // null string, so an absent extra also skips everything below.
            val notificationPayload: NotificationPayload? = try {
                Gson().fromJson(payload, NotificationPayload::class.java)
            } catch (e: Exception) {
                AppUtility.logException(e)
                null
            }

            if (notificationPayload != null) {
                trackReceiveNotification(notificationPayload)

                // retrigger notification on cancel
                if (notificationPayload.notificationConfig?.retriggerOnCancel == true) {
                    if (shouldShowNotificationAgain(notificationPayload.notificationConfig?.notificationType)) {
                        // The stamp is saved before showing, so a cancel of the re-shown
                        // notification on the same rounded date does not show it a third time.
                        updateNotificationTriggerTime(notificationPayload)
                        TelvilixNotificationManager.showNotification(notificationPayload)
                    }
                }
                checkAndClearPendingIntent(context, notificationPayload.notificationConfig)
            }
            Logger.log(0, TAG, "onReceive --")
        }
    }
}
