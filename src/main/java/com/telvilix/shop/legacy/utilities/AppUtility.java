/*
 * Collects static helpers used across the app for dates, permissions, keyboards, deep links, JSON
 * conversion and styled text. The date helpers share roundDate, which clears a Calendar to local
 * midnight, so "today", day counts and install age all compare whole days in the device time zone.
 * Install-age checks read the install timestamp stored in the "user" preferences and return zero
 * or false until it exists. Incoming launch links go through isLinkLaunched, which reports
 * referrer data to analytics before updateDeepLinks routes the link. Most helpers catch their own
 * exceptions and pass them to logException, which forwards them to Crashlytics except IOException
 * and FirebaseNetworkException.
 */
package com.telvilix.shop.legacy.utilities;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.FirebaseNetworkException;
import com.telvilix.shop.R;
import com.telvilix.shop.ShoppingApp;
import com.telvilix.shop.data.exceptions.GeneralException;
import com.telvilix.shop.data.model.WebLogger;
import com.telvilix.shop.helper.DeepLinkHelper;
import com.telvilix.shop.helper.InstallReferrer;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.LoginConstants;
import com.telvilix.shop.ui.activity.SplashActivity;
import com.telvilix.shop.ui.activity.WebViewActivity;
import com.telvilix.shop.web.dao.BaseData;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import io.branch.referral.BranchError;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * A simple utils class for the app with all the commonly used functions in the app with a utility toolkit.
 */

public class AppUtility {
    /**
     * SimpleDateFormat pattern: two-digit day, abbreviated month name, four-digit year.
     */
    public static final String DAY_MONTH_FULL_YEAR = "dd MMM yyyy";
    /**
     * Split token in isLinkLaunched; the text after its first occurrence in the query is treated
     * as the URL-encoded referrer payload.
     */
    public static final String KEY_REFERRER = "referrer=";

    /**
     * Starts the service through the application context; on Android O and later it has to be
     * started as a foreground service.
     */
    public static void addForegroundService(Intent intent, String channel) {
        try {
            Context context = ShoppingApp.getContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channel);
                // The service is already started at this point; when notifications are off or this
                // channel's importance is none, the GeneralException exists only so the catch
                // below records it, and the service keeps running.
                if (!notificationManager.areNotificationsEnabled() || (notificationChannel != null && (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE))) {
                    throw new GeneralException("Service notification disabled");
                }
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void forceShowKeyboard(EditText editText) {
        if (editText != null) {
            try {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly; this variant
                // shows it for the given view instead of toggling as showKeyboard does.
                imm.showSoftInput(editText, (InputMethodManager.SHOW_FORCED));
                editText.requestFocus();
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    /**
     * getAdvertisingIdInfo blocks on a call to Play services, so this has to run off the main
     * thread; synchronized lets only one caller fetch at a time. Returns "" instead of null when
     * the id is unavailable or the lookup fails.
     */
    public static synchronized String getAdvertId(Context context) {
        String advertId = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    advertId = adInfo.getId();
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        return advertId == null ? "" : advertId;
    }

    /**
     * Zero means no time and gives "". For a time on the current local day the date part becomes
     * the R.string.today text; otherwise the pattern is applied with UK month names. The date and
     * the clock time from getTimeString are then joined through the string_separator1 resource.
     */
    public static String getDateFromTime(long time, boolean useLocalLang, String format) {
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formatDefault = new SimpleDateFormat(format, Locale.UK);
        Date date = new Date(time);
        String dateStr = isTodayTime(time) ? StringUtils.getString(R.string.today) : formatDefault.format(date);
        String timeStr = getTimeString(time, useLocalLang);
        return StringUtils.getString(R.string.string_separator1, dateStr, timeStr);
    }

    /**
     * Subtracts time from today's local midnight and truncates to whole days: yesterday at 15:00
     * is 9 hours back and gives 0, two days back at 15:00 is 33 hours and gives 1. Times later
     * today make a small negative difference that truncates to 0.
     */
    public static int getDaysCount(long time) {
        long cur = roundDate().getTimeInMillis();
        return ((int) TimeUnit.MILLISECONDS.toDays(cur - time));
    }

    @Nullable
    public static String getFileExtension(String url) {
        // Takes the text after the last dot, lower-cased: "photo.JPG" gives "jpg". No dot, or a
        // dot only at index 0 as in ".png", gives null; a null url throws.
        String extension = null;
        int index = url.lastIndexOf(".");
        if (index > 0) {
            extension = url.substring(index + 1).toLowerCase();
        }
        return extension;
    }

    /**
     * Short form: no format argument (-1) and a square image.
     */
    public static SpannableString getImageText(Context context, int string, int textSize, int drawableId, int wordCount) {
        return getImageText(context, string, textSize, drawableId, wordCount, -1, true);
    }

    /**
     * Compares the local midnights of the install day and today, so the clock time within a day
     * doesn't matter: installed at 23:50 and asked at 00:10 the next day gives 1. Math.round
     * instead of truncation keeps a 23- or 25-hour day, as around a daylight-saving change,
     * counting as one.
     */
    public static int getInstallDays() {
        if (!PrefHelper.isKey("user", "user_install_time")) {
            return 0;
        }

        long time = PrefHelper.getLong("user", "user_install_time");
        Calendar calToday = Calendar.getInstance();
        calToday.setTimeInMillis(time);

        long diff = (roundDate().getTimeInMillis() - roundDate(calToday).getTimeInMillis());
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static Uri getLocalResourceUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + ShoppingApp.getContext().getPackageName() + File.separator + resId);
    }

    /**
     * Uses the default locale; an invalid pattern throws inside the try, so the result is ""
     * rather than an exception.
     */
    public static String getLongToFormattedDate(long date, String pattern) {
        String dateString = "";
        try {
            dateString = new SimpleDateFormat(pattern).format(new Date(date));
        } catch (Exception e) {
            logException(e);
        }
        return dateString;
    }

    /**
     * Copies each top-level key of the bundle; a null or empty bundle yields an empty map, not
     * null.
     */
    public static Map<String, Object> getMapFromBundle(Bundle bundle) {
        Map<String, Object> data = new HashMap<>();
        if (bundle != null && !bundle.keySet().isEmpty()) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                data.put(key, bundle.get(key));
            }
        }
        return data;
    }

    /**
     * Returns null when toMap throws, for example on a null object; errors on single keys are
     * handled inside toMap and don't reach here.
     */
    @Nullable
    public static Map<String, Object> getMapFromJson(JSONObject jsonObject) {
        try {
            return toMap(jsonObject);
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    /**
     * Returns 1 when granted or below Android M, 0 when denied but the caller may still ask (a
     * rationale should be shown, or shouldCheckRationale is false), and -1 when denied and the
     * system says no rationale should be shown.
     */
    public static int getPermission(Activity activity, String permission, boolean shouldCheckRationale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = ContextCompat.checkSelfPermission(activity, permission);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                if (shouldCheckRationale) {
                    return activity.shouldShowRequestPermissionRationale(permission) ? 0 : -1;
                } else return 0;
            } else return 1;
        }
        return 1;
    }

    public static String getPublicDirectory() {
        File directory = Environment.getExternalStorageDirectory();
        // The path is the external storage root plus "/Telvilix". The directory is not created
        // here.
        return directory.getAbsolutePath() + File.separator + "Telvilix";
    }

    /**
     * The splash message resource with its "*" drawn as ic_splash_flag at 17sp, square, with no
     * bold prefix.
     */
    public static SpannableString getSplashFlagText() {
        return getImageText(ShoppingApp.getContext(), R.string.splash_main_message1, 17, R.drawable.ic_splash_flag, 0, -1, true);
    }

    /**
     * Splits a duration into hours, minutes and seconds.
     */
    public static int[] getTimeInfo(long milliSeconds) {
        // Worked example: 3,725,000 ms gives totalSeconds 3725, hours 1, minutes 60 (the hours
        // expressed in minutes), timeMinute 62 - 60 = 2 and seconds 3725 - 3720 = 5, so the result
        // is {1, 2, 5}.
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds);
        long hours = TimeUnit.SECONDS.toHours(totalSeconds);
        long minutes = TimeUnit.HOURS.toMinutes(hours);
        long timeMinute = TimeUnit.SECONDS.toMinutes(totalSeconds);
        timeMinute = timeMinute - minutes;
        long seconds = totalSeconds - TimeUnit.MINUTES.toSeconds(timeMinute + minutes);
        return new int[]{(int) hours, (int) timeMinute, (int) seconds};
    }

    public static String getTimeString(long time, boolean useLocalLang) {
        // The am/pm strings are overwritten with "AM" and "PM", so the marker stays the same
        // whichever locale the symbols come from; 14:05 formats as "2:05 PM".
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.UK);
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(useLocalLang ? Locale.getDefault() : Locale.UK);
        dateFormatSymbols.setAmPmStrings(new String[]{"AM", "PM"});
        format.setDateFormatSymbols(dateFormatSymbols);
        return format.format(new Date(time));
    }

    /**
     * Treats null, "" and the literal text "null" as missing: ("Sam", "null") gives "Sam", (null,
     * "Lee") gives "Lee", and both missing gives "Anonymous".
     */
    public static String getUserName(@Nullable String firstName, @Nullable String lastName) {
        String userName = "Anonymous";
        boolean hasLastName = validateNullString(lastName);
        if (validateNullString(firstName)) {
            userName = hasLastName ? (firstName + " " + lastName) : firstName;
        } else if (hasLastName) {
            userName = lastName;
        }
        return userName;
    }

    public static Drawable getVectorDrawable(int drawable) {
        Context context = ShoppingApp.getContext();
        // Below Lollipop VectorDrawableCompat inflates the vector; from Lollipop on the framework
        // loads it with the app theme.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? VectorDrawableCompat.create(context.getResources(), drawable, context.getTheme()) : context.getResources().getDrawable(drawable, context.getTheme());
    }

    /**
     * The version code of the running build, as its manifest gives it.
     */
    public static int getVersionCode() {
        // Returns 0 when the package lookup fails.
        Context context = ShoppingApp.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            logException(e);
            return 0;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // Below Android M permissions are granted at install, so true is returned; on M and later
        // a null context gives false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public static boolean isFragmentInteractive(Fragment fragment) {
        // Requires the fragment to exist, be visible and have its user-visible hint set.
        return fragment != null && fragment.isVisible() && fragment.getUserVisibleHint();
    }

    public static boolean isImageFile(String filePath) {
        try {
            if (TextUtils.isEmpty(filePath)) return false;
            // The MIME type is guessed from the file-name extension alone, so "a.png" counts as an
            // image and the content is never read.
            String mimeType = URLConnection.guessContentTypeFromName(filePath);
            return mimeType != null && mimeType.startsWith("image");
        } catch (Exception e) {
            logException(e);
            return false;
        }
    }

    /**
     * Converts days to milliseconds; isInstallDays(0) is true as soon as an install time is
     * stored.
     */
    public static boolean isInstallDays(int days) {
        return isInstallTime(TimeUnit.DAYS.toMillis(days));
    }

    public static boolean isInstallTime(long milli) {
        if (!PrefHelper.isKey("user", "user_install_time")) {
            return false;
        }
        // Elapsed time is measured against DatetimeUtils.getTimeStamp() in raw milliseconds, not
        // rounded to days as in getInstallDays.
        long time = PrefHelper.getLong("user", "user_install_time");
        long curTime = DatetimeUtils.getTimeStamp();
        return (curTime - time) >= milli;
    }

    /**
     * Referrer reporting runs only when the query contains "referrer="; routing through
     * updateDeepLinks runs for every non-null Uri, and its result is returned.
     */
    public static boolean isLinkLaunched(Uri data) {
        if (data != null) {

            String query = data.getQuery();
            if (validateString(query) && query.contains(KEY_REFERRER)) {
                try {
                    // Example: query "src=x&referrer=a%3D1%26b%3D2" gives, after "referrer=", the
                    // decoded text "a=1&b=2", sent as pairs data="a=1&b=2", a="1", b="2". A pair
                    // without "=" throws on vals[1], so nothing is tracked, but the link is still
                    // routed.
                    query = URLDecoder.decode(query.split(KEY_REFERRER)[1], "UTF-8");
                    List<Pair<String, String>> values = new ArrayList<>();
                    values.add(new Pair<String, String>("data", query));

                    String[] keyValues = query.split("&");
                    if (!GenericUtils.isEmpty(keyValues)) {
                        for (String keyValue : keyValues) {
                            if (validateString(keyValue)) {
                                String[] vals = keyValue.split("=");
                                values.add(new Pair<String, String>(vals[0], vals[1]));
                            }
                        }
                    }
                    // The raw decoded payload goes first under the key "data", followed by each
                    // key/value pair in query order, as one "installSource" event.
                    ClevertapUtils.trackEvent("installSource", values.toArray(new Pair[values.size()]));
                } catch (Exception e) {
                    logException(e);
                }
            }
            return updateDeepLinks(data);
        }
        return false;
    }

    /**
     * Null or empty counts as None; otherwise the text is upper-cased before lookup. Only a type
     * other than None and Guest counts as logged in.
     */
    public static boolean isLoginDone(String loginType) {
        LoginConstants.LoginType type;
        if (validateString(loginType)) {
            type = LoginConstants.getLoginType(loginType.toUpperCase());
        } else {
            type = LoginConstants.LoginType.None;
        }
        return type != LoginConstants.LoginType.None && type != LoginConstants.LoginType.Guest;
    }

    /**
     * True when time falls on the current local calendar day, since both sides are cleared to
     * midnight before comparing.
     */
    public static boolean isTodayTime(long time) {
        return roundTime(time) == roundDate().getTimeInMillis();
    }

    public static boolean isVideoFile(String url) {
        try {
            if (TextUtils.isEmpty(url)) return false;
            String mimeType = URLConnection.guessContentTypeFromName(url);
            return mimeType != null && mimeType.startsWith("video");
        } catch (Exception e) {
            logException(e);
            return false;
        }
    }

    /**
     * Shows the share-error toast only with a non-null context, then records the Branch message as
     * a plain Exception.
     */
    public static void logBranchException(Context context, BranchError error) {
        if (context != null)
            ToastUtils.showCustom(context, R.string.branch_deeplink_share_error);
        logException(new Exception(error.getMessage()));
    }

    /**
     * Skips IOException, so I/O failures are not sent to Crashlytics.
     */
    public static void logException(Exception e) {
        logException(e, IOException.class);
    }

    public static void logScreen(String screenName) {
        // Adds screenName to the log lines Crashlytics attaches to the next crash or recorded
        // exception.
        FirebaseCrashlytics.getInstance().log(screenName);
    }

    public static void openPrivacyWebview(Activity activity, String url, String title) {
        // Wraps url in the Google Docs viewer so the web view renders the document; url is
        // inserted as given.
        url = String.format("https://docs.google.com/gview?embedded=true&url=%s", url);
        WebViewActivity.startWebActivity(activity, url, title);
    }

    public static boolean requestPermissions(Activity activity, int reqCode, String[] arrPermissions) {
        // The grant result arrives later in the activity's onRequestPermissionsResult; this method
        // returns false in every case.
        activity.requestPermissions(arrPermissions, reqCode);
        return false;
    }

    public static void restartApplication(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task, so SplashActivity starts as
        // its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Today's local midnight as a new Calendar.
     */
    public static Calendar roundDate() {
        return roundDate(Calendar.getInstance());
    }

    /**
     * Midnight of the day containing time, in milliseconds, for day-level equality checks such as
     * isTodayTime.
     */
    public static long roundTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return roundDate(calendar).getTimeInMillis();
    }

    public static void saveTimeDifference(long serverTime) {
        if (serverTime == 0) return;
        // Positive when the server clock is ahead of the device: server 1,000,500 and device
        // 1,000,000 store 500. A zero server time returns early so it doesn't overwrite a stored
        // difference.
        long timeDiff = serverTime - DatetimeUtils.getTimeStamp();
        PrefHelper.putValue("analytics", "live_time_difference", timeDiff);
    }

    /**
     * Looks up a field named serverString on resClazz by reflection; for a static field the
     * argument to getInt is ignored. Returns -1 when the name is null or no such field exists.
     */
    public static int setImageWithServerResourceId(String serverString, Class<?> resClazz) {
        if (serverString != null) {
            try {
                Field idField = resClazz.getDeclaredField(serverString);
                return idField.getInt(idField);
            } catch (Exception e) {
                logException(e);
            }
        }
        return -1;
    }

    public static void showKeyboard(EditText editText) {
        if (editText != null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's state, so calling this while the keyboard
                // is showing can hide it.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                editText.requestFocus();
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    /**
     * Needs a non-null context and a non-empty url; when no app handles ACTION_VIEW, the
     * ActivityNotFoundException is caught and logged.
     */
    public static void startBrowser(Context context, String url) {
        try {
            if (context != null && validateString(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Recursively turns nested arrays and objects into List and Map; other values, including
     * JSONObject.NULL, are kept as get returns them. Unlike toMap, a JSONException here propagates
     * to the caller.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Each key is converted inside its own try, so a failing key is logged and skipped while the
     * rest still go into the map.
     */
    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            try {
                String key = keysItr.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                }
                map.put(key, value);
            } catch (Exception e) {
                logException(e);
            }
        }
        return map;
    }

    /**
     * Links whose host contains the app_launch_host1 text go to InstallReferrer; otherwise links
     * containing the app_launch_scheme_mime text lose their query and the part after that marker
     * goes to DeepLinkHelper. Returns false when neither matches.
     */
    public static boolean updateDeepLinks(Uri data) {
        boolean isHandled = false;
        String host = data.getHost();
        String link = data.toString();
        if (validateString(host) && host.contains(StringUtils.getString(R.string.app_launch_host1))) {
            InstallReferrer.handleWebLinks(data);
            isHandled = true;
        } else if (validateString(link) && link.contains(StringUtils.getString(R.string.app_launch_scheme_mime))) {

            String host_content = "";
            try {
                if (link.contains("?")) {
                    link = link.substring(0, link.indexOf("?"));
                }
                // When nothing follows the marker, the split leaves one element, index 1 throws,
                // the exception is logged and DeepLinkHelper still receives "".
                host_content = link.split(StringUtils.getString(R.string.app_launch_scheme_mime))[1];
            } catch (Exception e) {
                logException(e);
            }

            DeepLinkHelper.setLink(host_content);
            isHandled = true;
        }
        return isHandled;
    }

    public static boolean validateEmail(String email) {
        // Uses the platform Patterns.EMAIL_ADDRESS, which has to match the whole string.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validateNullString(@Nullable String data) {
        // Also rejects the literal text "null" in any case, which string conversion of a null
        // value produces.
        return data != null && !data.isEmpty() && !data.equalsIgnoreCase("null");
    }

    public static boolean validateResponse(BaseData response) {
        // True only when the response exists and its status is exactly "OK".
        return response != null && validateResponse(response.getStatus());
    }

    public static boolean validateString(String data) {
        return data != null && !data.isEmpty();
    }

    public static boolean validateText(String data) {
        // Non-empty and not the placeholder "N/A" in any case.
        return validateString(data) && !"N/A".equalsIgnoreCase(data);
    }

    public static String webLogger(String key, String extra) {
        return new WebLogger(key, extra).toString();
    }

    /**
     * Same as the full form without underline.
     */
    public static SpannableString getImageText(Context context, int string, int textSize, int drawableId, int wordCount, int value, boolean setEqualDimension) {
        return getImageText(context, string, textSize, drawableId, wordCount, value, setEqualDimension, false);
    }

    public static <T> void logException(Exception e, Class<T> tClass) {
        try {
            // Ignores null, instances of tClass and FirebaseNetworkException; a failure while
            // recording is swallowed so logging never throws to the caller.
            if (e != null && !tClass.isInstance(e) && !(e instanceof FirebaseNetworkException)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception ignored) {
        }
    }

    public static Calendar roundDate(Calendar cal) {
        // Mutates and returns the passed Calendar, so a caller that still needs the original time
        // has to pass a copy.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static boolean validateResponse(@Nullable String response) {
        // Case-sensitive: "ok" fails.
        return validateString(response) && "OK".equals(response);
    }

    /**
     * Builds text where the "*" placeholder is replaced by the given drawable.
     */
    public static SpannableString getImageText(Context context, int string, int textSize, int drawableId, int wordCount, int value, boolean setEqualDimension, boolean isUnderlined) {
        // value -1 means the resource takes no format argument; any other value is passed to it.
        String data = value == -1 ? StringUtils.getString(string) : StringUtils.getString(string, value);
        try {
            // Converts textSize from sp to pixels for the current display: 17sp at a scaled
            // density of 2 gives 34px.
            int px_round = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
            int charPosition = data.indexOf("*");
            SpannableString builder = new SpannableString(data);
            Drawable d = context.getResources().getDrawable(drawableId);
            // Height equals the text size; width is the same or doubled, so 34 by 34 when square
            // and 68 by 34 otherwise.
            d.setBounds(0, 0, setEqualDimension ? px_round : px_round * 2, px_round);
            ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            // Only the first "*" is replaced. If the text has none, indexOf gives -1, setSpan
            // throws and the catch returns plain text.
            builder.setSpan(imageSpan, charPosition, charPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (wordCount > 0) {
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                // Bolds the first wordCount characters, not words: wordCount 5 bolds indices 0 to
                // 4.
                builder.setSpan(bss, 0, wordCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isUnderlined) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                builder.setSpan(underlineSpan, 0, builder.length(), 0);
            }
            return builder;
        } catch (Exception e) {
            logException(e);
            // The fallback collapses a "*" with two spaces on each side into one space; any other
            // placement of "*" stays in the text.
            return SpannableString.valueOf(data.replace("  *  ", " "));
        }
    }

    /**
     * Same reflective lookup as the int version, but sets the image directly; on a missing field
     * the view is left unchanged.
     */
    public static void setImageWithServerResourceId(String serverString, Class<?> resClazz, ImageView imageView) {
        if (serverString != null) {
            try {
                Field idField = resClazz.getDeclaredField(serverString);
                imageView.setImageResource(idField.getInt(idField));
            } catch (Exception e) {
                logException(e);
            }
        }
    }
}
