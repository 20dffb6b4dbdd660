/*
 * Captures device details when constructed: the identifiers come from PhoneUtils, the OS release
 * from Build, the running version code from AppUtility, and the original version and registration
 * id from AppPrefs. The constructor does not set location, ipAddress, city, currentPage,
 * manufacturer or the install-source fields, so they keep their defaults.
 */
package com.telvilix.shop.data.model;

import android.content.Context;
import android.os.Build;

import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.PhoneUtils;
import com.telvilix.shop.web.dao.BaseData;

/**
 * Holds the device details.
 */
public class InstallData extends BaseData {

    public String androidId;

    public String advertisingId;

    public String currentPage;

    public String installSourceId;

    public String installSourceType;

    public int appVersion;

    public String platformVersion;

    public String manufacturer;

    public String regId;

    public String location;

    public String ipAddress;

    public String city;

    public int originalAppVersion;

    /**
     * Needs a Context only for the Android id lookup. Every value is read once here, so later
     * changes to prefs or ids appear only in a new instance.
     */
    public InstallData(Context context) {
        super();
        advertisingId = PhoneUtils.getAdvertId();
        androidId = PhoneUtils.getAndroidId(context);
        platformVersion = Build.VERSION.RELEASE;
        // The running build's version; originalAppVersion comes from stored prefs.
        appVersion = AppUtility.getVersionCode();
        originalAppVersion = AppPrefs.INSTANCE.getOriginalVersion();
        regId = AppPrefs.INSTANCE.getRegId();
    }
}
