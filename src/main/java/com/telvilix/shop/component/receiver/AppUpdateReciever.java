package com.telvilix.shop.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.ClevertapUtils;

public class AppUpdateReciever extends BroadcastReceiver {

    /**
     * Tracks the update with the running build's version, then runs the same startup tasks as
     * AppReceiver.APP_UPDATE. The intent is not inspected.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ClevertapUtils.trackEvent("appUpdate",
                new Pair<>("currentAppVersion", AppUtility.getVersionCode()));
        AppReceiver.setStartupTasks(context, "AppUpdate");
    }
}
