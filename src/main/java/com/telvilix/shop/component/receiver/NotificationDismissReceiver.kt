/*
 * Handles taps on notification action buttons, dispatching on the "notification_click_type" extra;
 * intents without it are ignored apart from logging. The "notification_btn_dismiss" value tracks a
 * dismiss click and cancels the notification. Any other value tracks a button click, closes system
 * dialogs, cancels the notification unless the intent asks not to, and starts SplashActivity with
 * the notification's extras forwarded for deep link handling. After either branch the stored
 * pending intent is cleared for notifications not marked sticky.
 */
package com.telvilix.shop.component.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvilix.shop.helper.notify.TelvilixNotificationManager
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.ui.activity.SplashActivity

class NotificationDismissReceiver : BroadcastReceiver() {

    @JvmField
    val TAG = NotificationDismissReceiver::class.java.simpleName

    private fun checkAndClearPendingIntent(intent: Intent) {
        val isSticky = intent.getBooleanExtra("sticky", false)
        if (!isSticky) {
            // Defaults to -1 here, while dismissNotification defaults a missing id to 0, so a
            // missing id is handled with different values by the two methods.
            val notificationId = intent.getIntExtra("notification_id", -1)
            TelvilixNotificationManager.clearPendingIntent(notificationId)
        }
    }

    private fun dismissNotification(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra("notification_id", 0)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    private fun launchDeepLink(context: Context, intent: Intent) {
        val splashIntent = Intent(context, SplashActivity::class.java).apply {
            // Needed because the activity is started from a receiver's context, which has no task
            // of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("from_notification", true)
            // Several keys are renamed for SplashActivity, e.g. "notification_type" becomes
            // "notify_type" and "notification_deeplink" becomes "deepLinkUrl".
            putExtra("notify_type", intent.getStringExtra("notification_type"))
            putExtra("notify_source", intent.getStringExtra("notification_source"))
            putExtra("notification_id", intent.getIntExtra("notification_id", -1))
            putExtra("notification_tracking_map", intent.getSerializableExtra("notification_tracking_map"))
            putExtra("deepLinkType", intent.getStringExtra("deepLinkType"))
            putExtra("deepLinkUrl", intent.getStringExtra("notification_deeplink"))
            putExtra("notification_payload", intent.getStringExtra("notification_payload"))
        }
        context.startActivity(splashIntent)
    }

    private fun trackNotification(intent: Intent, status: String) {
        val source = intent.getStringExtra("notification_source")
        val type = intent.getStringExtra("notification_type")
        val id = intent.getIntExtra("notification_id", -1)
        // Expects the tracking map extra to hold a HashMap of string keys and values.
        val trackingMap = intent.getSerializableExtra("notification_tracking_map") as HashMap<String, String>

        ClevertapUtils.trackNewNotification(status, source, type, id, trackingMap)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.log(0, TAG, "onReceive ++")

        val clickType = intent
                .getStringExtra("notification_click_type")
        if (clickType != null) {
            when (clickType) {
                "notification_btn_dismiss" -> {
                    trackNotification(intent, "Notification Dismiss Click")
                    dismissNotification(context, intent)
                }
                else -> {
                    trackNotification(intent, "Notification Button Click")
                    context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    // Defaults to true, so the notification is cancelled on click unless the
                    // sender put false in this extra.
                    val isDismissOnClick = intent.getBooleanExtra("notification_dismissOnClick", true)
                    if (isDismissOnClick)
                        dismissNotification(context, intent)
                    // Runs after the optional cancel and regardless of it, so every non-dismiss
                    // button click opens SplashActivity.
                    launchDeepLink(context, intent)
                }
            }
            checkAndClearPendingIntent(intent)
        }
        Logger.log(0, TAG, "onReceive --")
    }
}
