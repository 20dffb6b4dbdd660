package com.telvilix.shop.legacy.utilities;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Class to log to Logcat.
 */
@SuppressWarnings("unused")
public class Logger {

    /**
     * Level codes for the log(int, ...) overloads. The final overload ignores them.
     */
    public static final int LOG_D = 0;
    public static final int LOG_E = 1;
    public static final int LOG_F = 2;
    public static final int LOG_I = 4;
    public static final int LOG_V = 5;
    public static final int LOG_W = 6;

    /**
     * Logs through {@link #log(int, String, String)}, which currently discards the message.
     *
     * @param tag     Log key to be logged
     * @param message Log message to be logged
     */
    public static void log(String tag, String message) {
        log(LOG_D, tag, message);
    }

    /**
     * Logs through {@link #log(int, String, String)}, which currently discards the message.
     *
     * @param tag     Log key to be logged
     * @param message Object to be mapped to String message to be logged
     */
    public static void log(String tag, Object message) {
        log(LOG_D, tag, message);
    }

    /**
     * Maps the object to a String and logs it through {@link #log(int, String, String)}.
     *
     * @param logLevel Log level
     * @param tag      Log key to be logged
     * @param message  Object to be mapped to String message to be logged
     */
    public static void log(int logLevel, String tag, Object message) {
        // The object is mapped to text before the call, so this work happens even though the
        // message is then discarded.
        String logMessage = new Gson().toJson(message);
        log(logLevel, tag, logMessage);
    }

    /**
     * Logging through this method is disabled; the message is discarded.
     *
     * @param logLevel Log level
     * @param tag      Log key to be logged
     * @param message  Log message to be logged
     */
    public static void log(int logLevel, String tag, String message) {
    }

    /**
     * d, e, f, i, v and w write straight to Logcat, unlike the log overloads, which write nothing.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void f(String tag, String message) {
        // Log.wtf can do more than log, depending on system settings.
        Log.wtf(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
