/*
 * Builds request and response log entries, each with a label, the current date, a chain of
 * source-file names from the calling stack, and the payload. Entries go through writeLogToFile,
 * which appends them, each followed by a separator, to one text file per day under the app's
 * private files directory. File and folder failures are logged rather than thrown.
 */
package com.telvilix.shop.legacy.utilities;

import com.telvilix.shop.R;
import com.telvilix.shop.ShoppingApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NetworkRequestLogger {

    public static final String FILE_NAME_BASE = "network_calls_";
    public static final String FILE_NAME_EXT = ".txt";
    public static final String DATE_FORMAT = "ddMMyyyy";
    /**
     * Used only when getFormattedDate is called with true; every call shown here passes false, so
     * both entry headers and file names carry only the day.
     */
    public static final String DATE_TIME_FORMAT = "ddMMyyyy_HH:mm";
    /**
     * Appended after every entry so that consecutive entries in the same file stay visually
     * separated.
     */
    public static final String SEPARATOR = "\n\n------------------------------------------------------------\n\n";
    public static final String LOG_FOLDER = "/Logs";


    public static void logRequest(String url, String body) {
        writeLogToFile("REQUEST " + getFormattedDate(false) + "\n\n" + getClassTrace() + "\n\n" + url + "\n\n" + body);
    }

    public static void logResponse(String body) {
        writeLogToFile("RESPONSE " + getFormattedDate(false) + "\n\n" + getClassTrace() + "\n\n" + body);
    }

    public static void logRequest(String body) {
        writeLogToFile("REQUEST " + getFormattedDate(false) + "\n\n" + getClassTrace() + "\n\n" + body);
    }

    public static void logNetworkCall(Type type, String body) {
    }

    public static void logNetworkCall(Type type, String url, String body) {
    }

    public static String getFormattedDate(boolean includeTime) {
        String dateString = "";
        try {
            Date date = new Date();
            String pattern = includeTime ? DATE_TIME_FORMAT : DATE_FORMAT;
            // A new formatter is created on each call, so no formatter instance is shared between
            // threads.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            dateString = sdf.format(date);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return dateString;
    }

    public static String getClassTrace() {
        StringBuilder sb = new StringBuilder();
        try {
            // The captured stack includes getStackTrace and getClassTrace themselves, and names
            // are listed from innermost to outermost frame; a frame without a file name is
            // appended as "null".
            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                sb.append(element.getFileName() + " <-- ");
            }
        } catch (Exception e) {
            sb.append("Trace unknown");
        }
        return sb.toString();
    }

    /**
     * Method will write the log
     */
    public static void writeLogToFile(String logMessage) {
        try {
            String appName = StringUtils.getString(R.string.app_name);
            File folder = new File(ShoppingApp.getContext().getFilesDir().getAbsolutePath() + File.separator + appName + File.separator + LOG_FOLDER);
            // The file name changes with the day, so each calendar day's entries go to their own
            // file.
            File file = new File(folder, FILE_NAME_BASE + getFormattedDate(false) + FILE_NAME_EXT);
            if (!folder.exists()) {
                // The directories must exist before createNewFile can succeed.
                folder.mkdirs();
            }
            if (folder.exists() && !file.exists()) {
                file.createNewFile();
            }
            if (file.exists()) {
                // Opening in append mode adds the entry to the end of the day's file instead of
                // overwriting earlier entries.
                FileOutputStream out = new FileOutputStream(file, true);
                OutputStreamWriter fw = new OutputStreamWriter(out);
                fw.append(logMessage + SEPARATOR);
                fw.close();
                out.close();
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public enum Type {
        REQUEST,
        RESPONSE
    }

}
