/*
 * Receives Firebase Cloud Messaging pushes and token changes. A message with data goes to
 * preHandleMessageCleverTap, which lets CleverTap build its own notifications and posts every
 * other message to the main thread for handleMessageSelf. There a JSON payload is parsed with Gson
 * and shown unless its type is SILENT_DEEPLINK. New tokens from onNewToken or checkToken pass
 * through setPushToken, which stores the token in AppPrefs, reports it and triggers a user sync.
 */
package com.telvilix.shop.component.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.helper.notify.TelvilixNotificationManager;
import com.telvilix.shop.helper.notify.payload.NotificationConfig;
import com.telvilix.shop.helper.notify.payload.NotificationData;
import com.telvilix.shop.helper.notify.payload.NotificationPayload;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.ClevertapUtils;
import com.telvilix.shop.legacy.utilities.DatetimeUtils;
import com.telvilix.shop.legacy.utilities.Logger;
import com.telvilix.shop.util.SyncUtils;

import java.util.Map;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;

public class FcmListener extends FirebaseMessagingService {

    public static final String TAG = FcmListener.class.getSimpleName();
    /**
     * Source label attached to payloads that arrive through the server path.
     */
    public static final String TYPE_SERVER = "SERVER";
    public static final String SILENT_DEEPLINK = "SILENT_DEEPLINK";


    /**
     * Asynchronous: only the success listener acts, so the comparison with the stored id happens
     * once the token is fetched.
     */
    public static void checkToken(final Context context) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            if (!TextUtils.isEmpty(token)) {
                Logger.log(0, TAG, "checkToken() " + token);
                String oldToken = AppPrefs.INSTANCE.getRegId();
                // A token equal to the stored one is skipped, so repeated checks do not re-report
                // it.
                if (oldToken == null || !oldToken.equals(token)) {
                    setPushToken(context, token, "Manual Check");
                }
            }
        });
    }

    /**
     * Data without a notificationData entry is ignored; any exception while parsing or showing is
     * logged and not rethrown.
     */
    public static void handleMessageSelf(final Map<String, String> data, final String sourceShown) {
        try {
            if (data.containsKey("notificationData")) {
                String notificationDataString = data.get("notificationData");
                Logger.log(0, TAG, "handleMessageSelf :" + notificationDataString);
                NotificationPayload notificationPayload = (new Gson())
                        .fromJson(notificationDataString, NotificationPayload.class);

                notificationPayload.setNotificationSource(sourceShown);
                NotificationConfig configData = notificationPayload.getNotificationConfig();
                NotificationData notificationData = notificationPayload.getNotificationData();
                // A payload missing its config, its data or a notification type is dropped without
                // a notification.
                if (configData != null && notificationData != null) {
                    String notificationType = configData.getNotificationType();
                    if (notificationType != null) {
                        switch (notificationType) {
                            // Silent deeplinks show nothing here; every other type is shown.
                            case SILENT_DEEPLINK: {
                                break;
                            }
                            default: {
                                TelvilixNotificationManager.showNotification(notificationPayload);
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        preHandleMessageCleverTap(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        // Only fills an empty stored id; while one is stored, a new token is left for checkToken
        // to compare and replace.
        if (TextUtils.isEmpty(AppPrefs.INSTANCE.getRegId()))
            setPushToken(getApplicationContext(), s, "Automatic");
    }

    /**
     * Messages with no data are dropped. The data is copied into a Bundle for CleverTap. When
     * the message is from CleverTap, CleverTap handles it and receipt is tracked; otherwise the message is
     * handled below.
     */
    private void preHandleMessageCleverTap(RemoteMessage message) {
        try {
            if (message.getData().size() > 0) {
                Bundle extras = new Bundle();
                for (String key : message.getData().keySet()) {
                    // CleverTap reads the payload from a Bundle, so each data entry is copied in
                    // as a string.
                    extras.putString(key, message.getData().get(key));
                }
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    CleverTapAPI.createNotification(getApplicationContext(), extras);
                    // Title and message come from the nt and nm keys; String.valueOf turns a
                    // missing key into the text "null".
                    ClevertapUtils.trackEvent("CleverTap Notification",
                            new Pair<>("NotifyTitle", String.valueOf(extras.get("nt"))),
                            new Pair<>("NotifyMessage", String.valueOf(extras.get("nm"))),
                            new Pair<>("NotifyTime", DatetimeUtils.getDateStringForTracking()),
                            new Pair<>("status", "receive"));

                } else {
                    //not from CleverTap handle yourself
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Runs later on the main thread, outside this try block; handleMessageSelf
                        // catches its own exceptions.
                        handleMessageSelf(message.getData(), TYPE_SERVER);

                    });
                }
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public static void setPushToken(Context context, String token, String regMethod) {
        if (TextUtils.isEmpty(token)) return;
        Logger.log(0, TAG, "setPushToken() " + token);
        // The token is stored before anything else, so checkToken and onNewToken treat it as the
        // current id from here on.
        AppPrefs.INSTANCE.setRegId(token);
        ClevertapUtils.trackEvent("reg_id_updated", new Pair<>("reg_id", token), new Pair<>("source", regMethod));
        ClevertapUtils.setPushId(token);
        SyncUtils.syncUser(context, true);
    }
}
