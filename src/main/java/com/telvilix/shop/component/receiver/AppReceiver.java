/*
 * Reacts to boot-type broadcasts by tracking the event and running startup tasks, which
 * setStartupTasks and runJobs share with the app-update and app-open paths. On API 28 and above
 * nothing happens while the user is locked. The static sLocalReceiver holds the one receiver
 * currently registered with LocalBroadcastManager, so each new registration can drop the previous
 * one.
 */
package com.telvilix.shop.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.UserManager;
import android.util.Pair;

import com.telvilix.shop.helper.jobs.AppJobCreator;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.ClevertapUtils;
import com.telvilix.shop.util.SyncUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AppReceiver extends BroadcastReceiver{

    public static final String APP_OPEN = "AppOpen";
    public static final String BOOT_COMPLETE = "BootComplete";
    public static final String APP_UPDATE = "AppUpdate";
    /**
     * Vendor quick-boot actions handled alongside the platform boot and reboot actions.
     */
    public static final String ANDROID_QUICKBOOT = "android.intent.action.QUICKBOOT_POWERON";
    public static final String HTC_QUICKBOOT = "com.htc.intent.action.QUICKBOOT_POWERON";

    private static AppReceiver sLocalReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent) return;
        // A missing or invalid action is ignored; any action not listed in the switch below also
        // does nothing.
        if (!AppUtility.validateString(intent.getAction())) return;

        switch (intent.getAction()) {
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_LOCKED_BOOT_COMPLETED:
            case Intent.ACTION_REBOOT:
            case ANDROID_QUICKBOOT:
            case HTC_QUICKBOOT: {
                // A locked-boot broadcast that arrives before the user unlocks returns here, so
                // tracking and startup tasks are skipped while the user is locked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    UserManager userManager = context.getSystemService(UserManager.class);
                    if (!userManager.isUserUnlocked()){
                        return;
                    }
                }
                String booterAction = intent.getAction();
                // Keeps only the last dot-separated segment, e.g.
                // android.intent.action.BOOT_COMPLETED becomes BOOT_COMPLETED.
                if (booterAction.contains(".")) {
                    booterAction = booterAction.substring(booterAction.lastIndexOf(".") + 1);
                }
                ClevertapUtils.trackEvent("bootComplete",
                        new Pair<>(BOOT_COMPLETE, booterAction));
                // All five boot actions report as BOOT_COMPLETE, so each of them gets the local
                // receiver registration.
                setStartupTasks(context, BOOT_COMPLETE);
            }
        }
    }

    /**
     * For APP_UPDATE and BOOT_COMPLETE, a new receiver for the boot actions is registered through
     * LocalBroadcastManager before jobs run, replacing any receiver registered earlier. Other sources
     * only run jobs. Exceptions are logged, not thrown.
     */
    public static void setStartupTasks(Context context, String source) {
        try {
            switch (source) {
                case APP_UPDATE:
                case BOOT_COMPLETE: {
                    AppReceiver receiver = new AppReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_BOOT_COMPLETED);
                    filter.addAction(Intent.ACTION_REBOOT);
                    filter.addAction(ANDROID_QUICKBOOT);
                    filter.addAction(HTC_QUICKBOOT);
                    if (sLocalReceiver != null) {
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(sLocalReceiver);
                    }
                    sLocalReceiver = receiver;
                    LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
                }
                break;
            }
            // Runs for every source, including those that skip registration.
            runJobs(context, source);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public static void runJobs(Context context, String source) {
        // The job creator is initialized for every source; only APP_OPEN also starts a sync, so
        // the boot and update paths never sync here.
        AppJobCreator.initJobCreator(context);
        if (APP_OPEN.equals(source)) {
            SyncUtils.startSync(true);
        }
    }
}
