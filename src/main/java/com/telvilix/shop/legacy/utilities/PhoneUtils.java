/*
 * Reads device facts: screen width, height and size class from the system resources, the stored
 * advertising id, and the Android id from secure settings.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;

import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.PrefConstants;

public class PhoneUtils {

    public static int getScreenWidth() {
        // System resources need no Context; the metrics are the system's, not adjusted for the
        // app's own configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean smallScreenSize() {
        // Masks out the size bits of screenLayout. Only the SMALL class returns true, so normal
        // and larger screens return false.
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    /**
     * The advertising id stored by AdvertIdSaver, not the live one from Play services.
     */
    public static String getAdvertId() {
        return PrefHelper.getString(PrefConstants.PREF_NAME_GCM, PrefConstants.GCM_ADVERT_ID);
    }

    public static String getAndroidId(Context context) {
        // The context must be non-null, because its content resolver supplies the value.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
