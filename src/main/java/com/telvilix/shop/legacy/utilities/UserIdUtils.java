/*
 * Keeps the device's user id, install id and install and update times in preferences through
 * PrefHelper. createUserId reuses any stored ids, makes a random UUID for a missing user id and
 * copies the user id into a missing install id. It then saves both, refreshes the install times,
 * checks the FCM token and generates a token from the install id. getUserBasedValue turns the
 * stored install time into a stable per-device bucket.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telvilix.shop.ShoppingApp;
import com.telvilix.shop.component.service.FcmListener;
import com.telvilix.shop.helper.PrefHelper;

import java.util.UUID;

public class UserIdUtils {

    /**
     * A null context returns at once; an exception at any step is logged and skips the steps after
     * it.
     */
    public static void createUserId(Context context, boolean forceRefresh) {
        if (context == null) return;
        try {
            String userId = getUserId();
            if (!AppUtility.validateText(userId)) {
                userId = UUID.randomUUID().toString();
            }
            String installId = getInstallId();
            if (!AppUtility.validateString(installId)) {
                installId = userId;
            }
            setUserId(userId);
            setInstallId(installId);
            updateInstallTime();
            FcmListener.checkToken(context);
            AccountUtils.generateAndSaveToken(installId);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public static String getInstallId() {
        return PrefHelper.getString("gcm", "install_id");
    }

    public static long getInstallTime() {
        long installTime = PrefHelper.getLong(
                "user", "user_install_time");
        // A stored 0 means the time was never recorded, so it is read and saved through
        // updateInstallTime.
        return installTime != 0 ? installTime : updateInstallTime();
    }

    /**
     * Returns the install time modulo randomness, in 0 to randomness-1; the long is cast to int
     * before the modulo, and a negative remainder is shifted up, so -3 with randomness 10 becomes
     * 7. A randomness of 0 throws ArithmeticException.
     */
    public static int getUserBasedValue(int randomness) {

        int mod = (int) getInstallTime() % randomness;
        if (mod < 0) mod += randomness;
        return mod;
    }

    public static String getUserId() {
        return PrefHelper.getString("gcm", "profileId");
    }

    public static boolean isUserCreated() {
        return PrefHelper.getBoolean(
                "user", "user_created");
    }

    public static void setInstallId(String installId) {
        PrefHelper.putValue("gcm", "install_id", installId);
    }

    public static void setUserId(String userId) {
        PrefHelper.putValue("gcm", "profileId", userId);
    }

    /**
     * Reads the first-install and last-update times from the package manager, falling back to the
     * stored values when the package is not found. A zero install time becomes the current
     * timestamp and a zero update time copies the install time; both are then saved and the
     * install time is returned.
     */
    public static long updateInstallTime() {
        long installTime = 0;
        long updateTime = 0;
        try {
            PackageInfo packageInfo = ShoppingApp.getContext().getPackageManager()
                    .getPackageInfo("com.telvilix.shop", PackageManager.GET_PERMISSIONS);
            installTime = packageInfo.firstInstallTime;
            updateTime = packageInfo.lastUpdateTime;

        } catch (PackageManager.NameNotFoundException e) {
            installTime = PrefHelper.getLong("user", "user_install_time");
            updateTime = PrefHelper.getLong("user", "user_update_time");
            AppUtility.logException(e);
        }
        if (installTime == 0) {
            installTime = DatetimeUtils.getTimeStamp();
        }
        updateTime = updateTime == 0 ? installTime : updateTime;
        PrefHelper.putValue("user", "user_install_time", installTime);
        PrefHelper.putValue("user", "user_update_time", updateTime);
        return installTime;
    }
}
