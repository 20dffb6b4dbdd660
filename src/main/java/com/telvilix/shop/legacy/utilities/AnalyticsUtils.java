/*
 * Keeps a launch counter in "user" preferences; updateAppOpens reads it and stores it plus one.
 */
package com.telvilix.shop.legacy.utilities;

import com.telvilix.shop.helper.PrefHelper;

public class AnalyticsUtils {

    public static long getAppOpens() {
        return PrefHelper.getLong("user", "app_opens");
    }

    public static void updateAppOpens() {
        PrefHelper.putValue("user", "app_opens", getAppOpens() + 1);
    }
}
