/*
 * Sends analytics events and user-profile properties to CleverTap through static helpers. Event
 * calls turn name-value pairs into a JSON object with getPropsFromArgs. trackEventBase then adds
 * device and install details under "z_"-prefixed keys, plus an action name and a first-time flag,
 * before pushEvent hands the map to the shared CleverTapAPI. Timed events store a start timestamp
 * in the "analytics" preferences, keyed by visible id and key id, and the matching
 * trackVisibleEvent reads it back to compute a duration. Profile properties are pushed at once and
 * also kept in a Gson-serialized map in preferences, which is replayed when the API instance is
 * first created.
 */
package com.telvilix.shop.legacy.utilities;

import android.os.Build;
import android.util.Pair;

import com.telvilix.shop.ShoppingApp;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.data.constants.CommerceConstants;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.enums.FeedType;
import com.telvilix.shop.util.FirebaseAnalyticsUtils;
import com.telvilix.shop.util.tracking.CommerceTracking;
import com.telvilix.shop.web.model.FeedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;

/**
 * Static helpers that build event and profile properties and pass them to the lazily created
 * CleverTapAPI instance. Most steps catch and log exceptions rather than throwing.
 */
public class ClevertapUtils {
    public static final String ACTION = "Action";

    /**
     * Last screen name logged by getPropsFromArgs, kept so the same screen is not logged twice in
     * a row.
     */
    public static String mScreenName;

    /**
     * Created lazily by getInstance and shared by every push; stays null until creation first
     * succeeds.
     */
    public static CleverTapAPI cleverTapAPI;

    /**
     * Adds the action name and a "z_ft_Action" flag. The flag is true only on the first call for
     * that action on this install, because isFirstTime records the key in preferences. Returns the
     * same props object, and a null action leaves it untouched.
     */
    public static JSONObject attachFirstTimeProp(String action, JSONObject props) {
        if (action != null) {
            try {
                props.put(ACTION, action);
                if (isFirstTime("ft_Act(" + action + ")")) {
                    props.put("z_" + "ft_Action", true);
                } else {
                    props.put("z_" + "ft_Action", false);
                }
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
        return props;
    }

    public static void flush() {
        try {
            CleverTapAPI api = getInstance();
            if (api != null) api.flush();
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Reads the profile map stored by saveAllProps. A missing or unparsable value gives a new
     * empty map, so callers can put into the result without a null check.
     */
    public static HashMap getAllPropsJson() {
        HashMap allProps = null;
        try {
            String json = PrefHelper.getString("CT_ALLPROPS", "allProps");
            Gson gson = new Gson();
            // Gson decodes into a raw HashMap, so numeric values come back as Double rather than
            // their original type.
            allProps = gson.fromJson(json, HashMap.class);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        if (allProps == null) {
            allProps = new HashMap();
        }
        return allProps;
    }

    /**
     * Fills props, or a new object if it is null, with device, version, user and install details
     * plus the current time. An exception stops filling at the failing field, but the fields
     * already added are still returned.
     */
    public static JSONObject getBulkyProps(JSONObject props) {
        if (props == null)
            props = new JSONObject();
        try {
            props.put("osVersion", Build.VERSION.RELEASE);
            props.put("currentAppVersion", AppUtility.getVersionCode());
            props.put("phoneWidth", PhoneUtils.getScreenWidth());
            props.put("phoneHeight", PhoneUtils.getScreenHeight());
            props.put("UserId", UserIdUtils.getUserId());
            props.put("Installid", UserIdUtils.getInstallId());
            long installTime = PrefHelper.getLong("user", "user_install_time");
            long updateTime = PrefHelper.getLong("user", "user_update_time");
            props.put("installTime", installTime);
            props.put("updateTime", updateTime);
            props.put("logintype", AppPrefs.INSTANCE.getLoginType().getLoginType());
            // The open count and install-day count are sent as strings, while installTime and
            // updateTime go as longs.
            props.put("appOpenCount", String.valueOf(PrefHelper.getLong("user", "app_opens")));
            props.put("installDaysCount", String.valueOf(AppUtility.getInstallDays()));
            props.put("currentTime", DatetimeUtils.getDateStringForTracking());
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return props;
    }

    /**
     * Returns the shared API, creating it on first use. On creation it turns SDK logging off and
     * replays identity, push id and stored profile properties. Returns null when capture is
     * disabled or creation failed.
     */
    public static CleverTapAPI getInstance() {
        try {
            if (!shouldCaptureClevertap()) return null;
            if (cleverTapAPI == null) {
                cleverTapAPI = CleverTapAPI.getDefaultInstance(ShoppingApp.getContext());
                CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF);
                // cleverTapAPI is assigned before this call, so the getInstance calls inside
                // setPeopleProperties find it set and do not re-enter creation.
                setPeopleProperties();
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return cleverTapAPI;
    }

    /**
     * Builds a JSON object from the pairs and drops any pair whose key or value is null; a later
     * pair with the same key overwrites an earlier one. Returns null if serialization or parsing
     * fails.
     */
    public static JSONObject getPropsFromArgs(boolean updateScreen, Pair<String, Object>... pairs) {
        HashMap propsMap = new HashMap();
        if (!GenericUtils.isEmpty(pairs)) {
            for (Pair pair : pairs) {
                try {
                    if (!(pair.first == null || pair.second == null)) {
                        propsMap.put(pair.first, pair.second);
                    }
                } catch (Exception e) {
                    AppUtility.logException(e);
                }
            }
        }
        if (propsMap.containsKey("orderSourceForTracking")) {
            // Replaces orderScreen with a value CommerceConstants derives from the tracking source
            // and the current orderScreen, which may be null.
            propsMap.put("orderScreen", CommerceConstants.getSourceSubType(propsMap.get("orderSourceForTracking"), propsMap.get("orderScreen")));
        }
        // When updateScreen is set and the screen differs from the last one, it is logged once and
        // remembered; repeat calls with the same screen log nothing.
        if (updateScreen && propsMap.containsKey("screen")) {
            Object screen = propsMap.get("screen");
            if (!(screen == null || screen.toString().equals(mScreenName))) {
                mScreenName = screen.toString();
                AppUtility.logScreen(mScreenName);
            }
        }
        JSONObject emptyResult = null;
        JSONObject result;
        try {
            // Round-trips the map through Gson so values become JSON types; for example, the pair
            // ("screen", "Home") yields {"screen":"Home"}.
            result = new JSONObject(new Gson().toJson(propsMap));
        } catch (Exception e) {
            AppUtility.logException(e);
            return emptyResult;
        }
        return result;
    }

    public static String getScreenName() {
        return mScreenName;
    }

    /**
     * Passes Integer, String and Double through unchanged; anything else, including Long and
     * Boolean, becomes its string form, so a Long 5 becomes "5".
     */
    public static Object getValue(Object value) {
        return ((value instanceof Integer)
                || (value instanceof String))
                || (value instanceof Double) ? value : String.valueOf(value);
    }


    /**
     * Returns true the first time a key is seen and marks it in the "analytics" preferences, so
     * every later call returns false. If the read or the write fails, it returns false.
     */
    public static Boolean isFirstTime(String key) {
        boolean flag = false;
        try {
            if (!PrefHelper.getBoolean("analytics", key)) {
                PrefHelper.putValue("analytics", key, true);
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return Boolean.valueOf(flag);
    }

    /**
     * Copies every key of props, then adds each key of extraProps under a "z_" prefix unless props
     * already has that key unprefixed. For example, props {a:1} and extras {a:2, b:3} give {a:1,
     * z_b:3}. Either argument may be null.
     */
    public static JSONObject mergeProps(JSONObject props, JSONObject extraProps) {
        JSONObject merged = new JSONObject();
        try {
            if (props != null) {
                Iterator keys = props.keys();
                while (keys.hasNext()) {
                    try {
                        String key = (String) keys.next();
                        merged.put(key, props.get(key));
                    } catch (Exception e) {
                        AppUtility.logException(e);
                    }
                }
            }
            if (extraProps != null) {
                Iterator extraKeys = extraProps.keys();
                while (extraKeys.hasNext()) {
                    try {
                        String extraKey = (String) extraKeys.next();
                        if (!merged.has(extraKey)) {
                            merged.put("z_" + extraKey, extraProps.get(extraKey));
                        }
                    } catch (Exception e) {
                        AppUtility.logException(e);
                    }
                }
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return merged;
    }

    public static void pushEvent(String eventName, JSONObject props) {
        try {
            // The map is built even when capture is off; the event is then dropped without notice
            // because getInstance returns null.
            Map mapFromJson = AppUtility.getMapFromJson(props);
            CleverTapAPI api = getInstance();
            if (api != null) {
                api.pushEvent(eventName, mapFromJson);
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Sends one property to the profile and also records it in the stored map, so
     * setPeoplePropsPending can replay it when the API is next created. A null pair throws and is
     * only logged.
     */
    public static void pushProfile(Pair<String, Object> pair) {
        try {
            HashMap profile = new HashMap();
            profile.put(pair.first, pair.second);
            pushProfileBase(profile);
            HashMap allPropsJson = getAllPropsJson();
            allPropsJson.put(pair.first, pair.second);
            saveAllProps(allPropsJson);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public static void pushProfileBase(HashMap<String, Object> profile) {
        try {
            CleverTapAPI api = getInstance();
            if (api != null) {
                api.pushProfile(profile);
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Serializes the whole map to JSON under the same preference key that getAllPropsJson reads,
     * replacing the previous value.
     */
    public static void saveAllProps(HashMap allProps) {
        PrefHelper.putValue("CT_ALLPROPS", "allProps", new Gson().toJson(allProps));
    }

    /**
     * Runs inside getInstance when the API is first created. It sets Identity to the user id,
     * registers the push token, then pushes the current user fields and finally the stored map.
     */
    public static void setPeopleProperties() {
        try {
            setProperty("Identity", UserIdUtils.getUserId());
            setPushId(AppPrefs.INSTANCE.getRegId());
            setPeoplePropsOld();
            setPeoplePropsPending();
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Id, version and time fields are set whenever this runs. Name, login type and contact fields
     * are set only once a user exists. Email and phone are skipped when validateText rejects them,
     * and TRUECALLER is set only if its preference key exists. Each value also lands in the stored
     * map through pushProfile.
     */
    public static void setPeoplePropsOld() {
        try {
            setProperty("UserId", UserIdUtils.getUserId());
            setProperty("Installid", UserIdUtils.getInstallId());
            setProperty("OriginalVersion", AppPrefs.INSTANCE.getOriginalVersion());
            setProperty("installTime", PrefHelper.getLong("user", "user_install_time"));
            setProperty("updateTime", PrefHelper.getLong("user", "user_update_time"));
            if (UserIdUtils.isUserCreated()) {
                setProperty("Full Name", AppPrefs.INSTANCE.getFullName());
                String userEmail = AppPrefs.INSTANCE.getUserEmail();
                if (AppUtility.validateText(userEmail)) {
                    setProperty("Email", userEmail);
                }
                String phoneNumber = AppPrefs.INSTANCE.getPhoneNumber();
                if (AppUtility.validateText(phoneNumber)) {
                    setProperty("PhoneNumber", phoneNumber);
                }
                setProperty("logintype", AppPrefs.INSTANCE.getLoginType().getLoginType());
                if (PrefHelper.isKey("user", "truecaller_usable")) {
                    setProperty("TRUECALLER", PrefHelper.getBoolean("user", "truecaller_usable"));
                }
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Re-sends every property saved so far by pushProfile, which restores profile fields on a new
     * API instance.
     */
    public static void setPeoplePropsPending() {
        pushProfileBase(getAllPropsJson());
    }

    /**
     * A null key or value is ignored; the value is normalized by getValue before it is pushed.
     */
    public static void setProperty(String key, Object value) {
        if (!(key == null || value == null)) {
            try {
                pushProfile(new Pair(key, getValue(value)));
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
    }

    /**
     * Registers the token with push enabled; a null token or an unavailable API does nothing.
     */
    public static void setPushId(String pushId) {
        if (pushId != null) {
            try {
                CleverTapAPI api = getInstance();
                if (api != null) {
                    api.pushFcmRegistrationId(pushId, true);
                }
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
    }

    /**
     * Stores the app-open start under "ct_timer_appopen_0", the same key that trackAppOpenEvent
     * later reads to compute the AppOpen duration.
     */
    public static void timeAppOpenEvent(Pair<String, Object>... pairs) {
        PrefHelper.putValue("analytics", "ct_timer_appopen_0", System.currentTimeMillis());
        trackAppOpenStartEvent(pairs);
    }

    public static void timeVisibleEvent(String visibleId, Long keyId, Pair<String, Object>... pairs) {
        timeVisibleEvent(visibleId, keyId, null, pairs);
    }

    /**
     * Records the start time under "ct_timer_<visibleId>_<keyId>", storing a null keyId as "0",
     * then sends the start event. trackVisibleEvent with the same ids computes the duration from
     * this value.
     */
    public static void timeVisibleEventFinal(String eventName, String visibleId, String keyId, boolean updateScreen, Pair<String, Object>... pairs) {
        if (keyId == null) {
            keyId = "0";
        }
        PrefHelper.putValue("analytics", "ct_timer_" + visibleId + "_" + keyId, System.currentTimeMillis());
        trackVisibleStartEvent(eventName, visibleId, keyId, updateScreen, pairs);
    }

    public static void trackAppOpenEvent(Pair<String, Object>... pairs) {
        trackVisibleEvent("AppOpen", "appopen", "0", pairs);
    }

    public static void trackAppOpenStartEvent(Pair<String, Object>... pairs) {
        timeVisibleEventFinal("AppOpen-Start", "appopen", "0", false, pairs);
        FirebaseAnalyticsUtils.logAdWordEvent("AppOpen Start");
    }

    public static void trackBackButtonAction(String screen, boolean isUpButton, String segment) {
        // isUpButton picks the source value "UpButton" or "BackButton"; segment is passed on as
        // the button name.
        trackBackButtonAction(screen, isUpButton ? "UpButton" : "BackButton", segment);
    }

    public static void trackBackButtonAction(String visibleID, String trackButton, String buttonName) {
        trackEvent("Click", new Pair<>("screen", visibleID), new Pair<>("source", trackButton), new Pair<>("segment", buttonName));
    }

    public static void trackEvent(String eventName, Pair<String, Object>... pairs) {
        trackJsonEvent(eventName, getPropsFromArgs(false, pairs));
    }

    /**
     * Every tracked event ends here. Bulky props are added under "z_" keys unless the caller set
     * the same unprefixed key. Then Action and the first-time flag are added, and Action replaces
     * any Action the caller set.
     */
    public static void trackEventBase(String eventName, JSONObject props) {
        pushEvent(eventName, attachFirstTimeProp(eventName, mergeProps(props, getBulkyProps(null))));
    }

    /**
     * Only product-collection and banner feeds are tracked; other feed types match no case and
     * send nothing. A null collection item passes null on to the tracker.
     */
    public static void trackFeedContent(String screen, String source, int position, FeedObject feedObject, FeedObject.BannerFeed bannerFeed, boolean visible) {
        if (feedObject != null) {
            try {
                switch (FeedType.getFeedType(feedObject.getType())) {
                    case PRODUCT_COLLECTION:
                        FeedObject.ProductCollectionView item = (FeedObject.ProductCollectionView) feedObject.getItem();
                        CommerceTracking.trackProductCollectionGroup(screen, source, position, visible, item != null ? item.getCollectionView() : null);
                        break;
                    case BANNER_FEED:
                        CommerceTracking.trackFeedBanners(visible, "FeedBanners", screen, source, position, bannerFeed);
                        break;
                }
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
    }

    public static void trackJsonEvent(String eventName, JSONObject props) {
        trackEventBase(eventName, props);
    }

    /**
     * Extra values are added first and the fixed fields after them. Since later pairs overwrite
     * earlier ones in getPropsFromArgs, fixed fields such as status or screen win over extras with
     * the same name. The status doubles as the event name, and a null notiType or notiId is
     * dropped.
     */
    public static void trackNewNotification(String status, String notiSource, String notiType, Integer notiId, Map<String, String> values) {
        List<Pair> list = new ArrayList<>();
        if (!GenericUtils.isEmpty(values)) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                list.add(new Pair(entry.getKey(), entry.getValue()));
            }
        }
        list.add(new Pair("status", status));
        list.add(new Pair("notiSource", notiSource));
        list.add(new Pair("screen", "Notification Screen"));
        list.add(new Pair("notiClickTime", DatetimeUtils.getTimeStamp()));
        list.add(new Pair("notiShowType", "FromApp"));
        list.add(new Pair("notiType", notiType));
        list.add(new Pair("notiId", notiId));
        trackEvent(status, (Pair[]) list.toArray(new Pair[list.size()]));
    }

    public static void trackVisibleEvent(String visibleId, Long keyId, Pair<String, Object>... pairs) {
        // A null Long key id becomes "0".
        trackVisibleEvent(visibleId, keyId != null ? String.valueOf(keyId) : "0", pairs);
    }

    /**
     * Sends the start event with visibleId and visibleKeyId added, then logs visibleId to
     * Firebase. On installs at most three days old, a Visible-Start that has a screen but no
     * subscreen is also sent as a second event named after that screen.
     */
    public static void trackVisibleStartEvent(String eventName, String visibleId, String keyId, boolean updateScreen, Pair<String, Object>... pairs) {
        JSONObject propsFromArgs = getPropsFromArgs(updateScreen, pairs);
        try {
            propsFromArgs.put("visibleId", visibleId);
            propsFromArgs.put("visibleKeyId", keyId);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        trackJsonEvent(eventName, propsFromArgs);
        try {
            FirebaseAnalyticsUtils.logAppLoggerEvent(visibleId);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        try {
            if (AppUtility.getInstallDays() <= 3 && "Visible-Start".equals(eventName) && propsFromArgs.has("screen") && propsFromArgs.isNull("subscreen")) {
                trackJsonEvent(propsFromArgs.getString("screen"), propsFromArgs);
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public static void timeVisibleEvent(String visibleId, Long keyId, String screenName, Pair<String, Object>... pairs) {
        // A null Long key id stays null here and becomes "0" later in timeVisibleEventFinal.
        timeVisibleEvent(visibleId, keyId != null ? String.valueOf(keyId) : null, screenName, pairs);
    }

    /**
     * With an explicit screenName, that name is logged here and getPropsFromArgs does not update
     * the screen; without one, the "screen" pair drives the screen update instead.
     */
    public static void timeVisibleEvent(String visibleId, String keyId, String screenName, Pair<String, Object>... pairs) {
        boolean timeScreen = screenName == null;
        if (!timeScreen) {
            AppUtility.logScreen(screenName);
        }
        timeVisibleEventFinal("Visible-Start", visibleId, keyId, timeScreen, pairs);
    }

    public static void trackVisibleEvent(String visibleId, String keyId, Pair<String, Object>... pairs) {
        trackVisibleEvent("Visible", visibleId, keyId, pairs);
    }

    /**
     * Duration is whole seconds since the matching start time; a start 2,600 ms ago gives
     * round(2.6) = 3. With no stored start, or on failure, duration is 0 and the event is sent
     * without a Duration field. The stored start is not removed, so a later call measures from the
     * same start.
     */
    public static void trackVisibleEvent(String eventName, String visibleId, String keyId, Pair<String, Object>... pairs) {
        double duration;
        try {
            if (keyId == null) {
                keyId = "0";
            }
            if (PrefHelper.isKey("analytics", "ct_timer_" + visibleId + "_" + keyId)) {
                duration = Math.round((System.currentTimeMillis() - PrefHelper.getLong("analytics", "ct_timer_" + visibleId + "_" + keyId)) / 1000.0);
            } else {
                duration = 0.0d;
            }
        } catch (Exception e) {
            AppUtility.logException(e);
            duration = 0.0d;
        }
        JSONObject propsFromArgs = getPropsFromArgs(false, pairs);
        try {
            propsFromArgs.put("visibleId", visibleId);
            propsFromArgs.put("visibleKeyId", keyId);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        if (duration > 0.0d) {
            try {
                propsFromArgs.put("Duration", duration);
            } catch (Exception e) {
                AppUtility.logException(e);
            }
            trackJsonEvent(eventName, propsFromArgs);
            // ProductDetail visits with a positive duration also send a DealExit event with the
            // same properties.
            if ("ProductDetail".equals(visibleId)) {
                trackJsonEvent("DealExit", propsFromArgs);
                return;
            }
            return;
        }
        trackJsonEvent(eventName, propsFromArgs);
    }

    /**
     * Returns true in every case, so getInstance always attempts to create the API.
     */
    public static boolean shouldCaptureClevertap() {
        return true;
    }
}
