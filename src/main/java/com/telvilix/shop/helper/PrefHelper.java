/*
 * Reads and writes typed values in named preference files through the app context. Each getter
 * opens the file with getPrefs, reads with the caller's default, logs the result and returns it.
 * Each setter takes a fresh Editor, stores one value, commits it with apply and logs it. Any
 * exception a setter hits goes to AppUtility.logException. getProperty combines isKey, putValue
 * and getBoolean to draw a random flag once per key in the "user" file. The class holds no state
 * of its own; everything lives in the preference files.
 */
package com.telvilix.shop.helper;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.telvilix.shop.ShoppingApp;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.ClevertapUtils;
import com.telvilix.shop.legacy.utilities.Logger;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Static wrappers over SharedPreferences: tag names the preference file and key names the entry.
 * Every read is logged under TAG_READ and every write under TAG_WRITE.
 */
public class PrefHelper {
    /**
     * The log tags below are built from the simple class name, so renaming the class changes every
     * tag.
     */
    public static final String TAG = PrefHelper.class.getSimpleName();
    public static final String TAG_WRITE = TAG + "-Write";
    public static final String TAG_READ = TAG + "-Read";
    public static final String TAG3 = TAG + "-Delete";

    /**
     * defaultValue is unboxed on the first line, so a null default throws NullPointerException
     * before any file is opened.
     */
    public static boolean getBoolean(String tag, String key, Boolean defaultValue) {
        boolean finalValue = defaultValue;
        SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            finalValue = preferences.getBoolean(key, defaultValue);
        }
        Logger.log(TAG_READ, key + ": " + (finalValue ? "true" : "false"));
        return finalValue;
    }

    public static boolean getBoolean(String tag, String key) {
        return getBoolean(tag, key, false);
    }

    /**
     * Each call returns a new Editor. Its edits reach the file only after apply or commit, and
     * separately opened editors do not share pending changes.
     */
    public static Editor getEditor(String tag) {
        Editor editor = null;
        SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            editor = preferences.edit();
        }
        return editor;
    }

    @SuppressWarnings("SameParameterValue")
    public static float getFloat(String tag, String key, float defaultValue) {
        float finalValue = defaultValue;
        final SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            finalValue = preferences.getFloat(key, defaultValue);
        }
        // The "F" suffix marks float reads in the log, as "L" marks longs and " SS" marks string
        // sets, so log lines show the stored type.
        Logger.log(TAG_READ, key + ": " + finalValue + "F");
        return finalValue;

    }

    @SuppressWarnings("unused")
    public static float getFloat(String tag, String key) {
        return getFloat(tag, key, 0f);
    }

    @SuppressWarnings("SameParameterValue")
    public static int getInt(String tag, String key, int defaultValue) {
        int finalValue = 0;
        SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            finalValue = preferences.getInt(key, defaultValue);
        }
        Logger.log(TAG_READ, key + ": " + finalValue);
        return finalValue;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static int getInt(String tag, String key) {
        return getInt(tag, key, 0);
    }

    public static long getLong(String tag, String key, long defaultValue) {
        long finalValue = 0;
        SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            finalValue = preferences.getLong(key, defaultValue);
        }
        Logger.log(TAG_READ, key + ": " + finalValue + "L");
        return finalValue;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static long getLong(String tag, String key) {
        return getLong(tag, key, 0L);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The same tag always maps
     * to the same file, which Android loads once and shares across calls.
     */
    public static SharedPreferences getPrefs(String tag) {
        return ShoppingApp.getContext().getSharedPreferences(tag, 0);
    }

    /**
     * Fixes a flag once per key. The first call draws a random value, stores it under key in the
     * "user" file and reports it as a string under property. Later calls only read the stored
     * value.
     */
    public static boolean getProperty(String key, String property, int modRandom) {
        if (!isKey("user", key)) {
            // nextInt returns 0 to modRandom-1, so modRandom must be positive or it throws
            // IllegalArgumentException. With modRandom 4 the draws are 0, 1, 2 and 3, and the flag
            // is false only for 0.
            int i = new Random().nextInt(modRandom); // false on average once in @modRandom times
            boolean isInStock = i != 0;
            putValue("user", key, isInStock);
            ClevertapUtils.setProperty(property, String.valueOf(isInStock));
        }
        // Reads back through getBoolean with a false default. apply updates the in-memory copy at
        // once, so the freshly drawn flag is returned even before the disk write ends.
        return getBoolean("user", key);
    }

    public static String getString(String tag, String key, String defaultValue) {
        String finalValue = null;
        SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            finalValue = preferences.getString(key, defaultValue);
        }
        Logger.log(TAG_READ, key + ": " + finalValue);
        return finalValue;
    }

    public static String getString(String tag, String key) {
        return getString(tag, key, null);
    }

    /**
     * A missing key yields the empty set passed in as the default.
     */
    public static Set<String> getStringSet(String tag, String key) {
        Set<String> finalSet = new HashSet<>();
        SharedPreferences preferences = getPrefs(tag);
        if (preferences != null) {
            finalSet = preferences.getStringSet(key, finalSet);
        }

        // The copy lets callers change the returned set freely, since SharedPreferences requires
        // that the set it returns is not modified.
        Set<String> returnSet = new HashSet<>();
        returnSet.addAll(finalSet);
        Logger.log(TAG_READ, key + ": " + finalSet.toString() + " SS");
        return returnSet;
    }

    public static boolean isFromOldUi() {
        // True whenever the key exists in the "appLevel" file, whatever its stored value, even
        // false.
        return isKey("appLevel", "isAdm1");
    }

    public static boolean isKey(String tag, String key) {
        SharedPreferences preferences = getPrefs(tag);
        return preferences != null && preferences.contains(key);
    }

    public static void putStringSet(String tag, String key, Set<String> values) {
        try {
            Editor editor = getEditor(tag);
            if (editor == null) {
                return;
            }
            // Passing a null set removes the key, because SharedPreferences treats a null string
            // set like remove. The log line is then skipped.
            editor.putStringSet(key, values);
            // apply writes to disk in the background and reports no disk failure, so only errors
            // raised before or during apply reach this catch.
            editor.apply();
            if (values != null) {
                Logger.log(TAG_WRITE, key + ": " + values.toString() + " SS");
            }
        } catch (Exception exception) {
            AppUtility.logException(exception);
        }
    }

    /**
     * Every putValue overload follows the same steps: a fresh editor, one put, apply, then a log
     * line. Exceptions are logged rather than thrown, so callers cannot detect a failed write.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void putValue(String tag, String key, boolean value) {
        try {
            Editor editor = getEditor(tag);
            if (editor == null) {
                return;
            }
            editor.putBoolean(key, value);
            editor.apply();
            Logger.log(TAG_WRITE, key + ": " + (value ? "true" : "false"));
        } catch (Exception exception) {
            AppUtility.logException(exception);
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void putValue(String tag, String key, float value) {
        try {
            Editor editor = getEditor(tag);
            if (editor == null) {
                return;
            }
            editor.putFloat(key, value);
            editor.apply();
            Logger.log(TAG_WRITE, key + ": " + value + "F");
        } catch (Exception exception) {
            AppUtility.logException(exception);
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void putValue(String tag, String key, int value) {
        try {
            Editor editor = getEditor(tag);
            if (editor == null) {
                return;
            }
            editor.putInt(key, value);
            editor.apply();
            Logger.log(TAG_WRITE, key + ": " + value);
        } catch (Exception exception) {
            AppUtility.logException(exception);
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void putValue(String tag, String key, long value) {
        try {
            Editor editor = getEditor(tag);
            if (editor == null) {
                return;
            }
            editor.putLong(key, value);
            editor.apply();
            Logger.log(TAG_WRITE, key + ": " + value + "L");
        } catch (Exception exception) {
            AppUtility.logException(exception);
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void putValue(String tag, String key, String value) {
        try {
            Editor editor = getEditor(tag);
            if (editor == null) {
                return;
            }
            // A null value removes the key, as in putStringSet.
            editor.putString(key, value);
            editor.apply();
            Logger.log(TAG_WRITE, key + ": " + value);
        } catch (Exception exception) {
            AppUtility.logException(exception);
        }
    }

    /**
     * Unlike the setters, this neither logs the removal nor catches exceptions.
     */
    public static void removeKey(String tag, String key) {
        SharedPreferences sharedPreferences = getPrefs(tag);
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    /**
     * clear drops every key in the file named by tag, including keys written by other callers of
     * that tag.
     */
    @SuppressWarnings("unused")
    public static void removePref(String tag) {
        Editor editor = getEditor(tag);
        if (editor != null) {
            editor.clear().apply();
        }
    }
}
