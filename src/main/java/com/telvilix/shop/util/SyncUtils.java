/*
 * Queues and updates rows in a sync request table through the app's content provider, schedules
 * the sync job, and broadcasts sync results inside the app. A caller adds a request with
 * insertInsyncTable, which reuses a row of the same type and extras unless forced, then startSync
 * hands off to SyncJobService. Workers record progress with the updateSyncTable overloads and can
 * notify screens with sendBroadcast. Status values run from 0 to 2; new requests are written as 0
 * and a type-wide refresh writes 1.
 */
package com.telvilix.shop.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.telvilix.shop.ShoppingApp;
import com.telvilix.shop.helper.jobs.SyncJobService;
import com.telvilix.shop.legacy.constants.SyncConstants;
import com.telvilix.shop.legacy.database.Contract;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.DatetimeUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SyncUtils {

    /**
     * Going through the application context means any Context, including a short-lived one, yields
     * the same app-wide resolver.
     */
    public static ContentResolver getContentResolver(Context context) {
        return context.getApplicationContext().getContentResolver();
    }

    public static void insertInsyncTable(Context context, int type, int priority) {
        // Empty extras means the update step only matches existing rows of this type whose extras
        // are also empty.
        insertInsyncTable(context, type, priority, "");
    }

    /**
     * Builds a pending row (status 0, current timestamp) and either updates rows matching both
     * type and extras or inserts a new one. Example: a second call with the same type and extras
     * and forceInsert false rewrites the first row's time and priority instead of adding a
     * duplicate. Any failure is logged, not thrown.
     */
    public static void insertInsyncTable(Context context, int type, int priority, String extras, boolean forceInsert) {
        ContentValues cv = new ContentValues();
        cv.put("sync_request_time", DatetimeUtils.getTimeStamp());
        cv.put("sync_type", type);
        cv.put("sync_priority", priority);
        cv.put("sync_status", 0);
        cv.put("sync_extras", extras);
        try {
            int rows = 0;
            // A null context falls back to the application context, so callers without a component
            // can still queue requests.
            if (context == null) {
                context = ShoppingApp.getContext();
            }
            ContentResolver cr = getContentResolver(context);
            // a forced request always adds a new row, otherwise an existing one is updated first
            if(!forceInsert){
                rows = cr.update(Contract.SyncTables.CONTENT_URI, cv, "sync_type=? AND sync_extras=?",
                        new String[]{String.valueOf(type), extras});
            }
            // Inserts when the update matched nothing, or when the update was skipped because
            // forceInsert is true.
            if (rows == 0)
                cr.insert(Contract.SyncTables.CONTENT_URI, cv);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }


    /**
     * Records the outcome of one request, matched by both row id and type; a mismatched pair
     * updates nothing. Unlike the other writers here, exceptions from the resolver reach the
     * caller.
     */
    public static void updateSyncTable(Context context, int status, String response, int syncRequestId, int syncType) {
        // An out-of-range status is rejected before anything is written.
        if (status > 2 || status < 0)
            throw new IllegalArgumentException("status can only be 0,1 or 2");
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("sync_status", status);
        values.put("sync_response", response);
        cr.update(Contract.SyncTables.CONTENT_URI, values,
                "_id=? AND sync_type=?", new String[]{syncRequestId + "", syncType + ""});
    }

    //schedules a sync job
    public static void startSync(boolean forceSync) {
        SyncJobService.createJob(true, forceSync);
    }

    public static void startSync() {
        startSync(false);
    }

    /**
     * Marks every row of the given type as status 1 with a fresh timestamp, whatever its extras;
     * errors are logged.
     */
    public static void updateSyncTable(Context context, int syncType) {
        ContentValues cv = new ContentValues();
        cv.put("sync_request_time", DatetimeUtils.getTimeStamp());
        cv.put("sync_status", 1);

        try {
            context.getContentResolver()
                .update(Contract.SyncTables.CONTENT_URI, cv, "sync_type=?",
                    new String[]{String.valueOf(syncType)});
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Default path without forcing, so a matching row is updated rather than duplicated.
     */
    public static void insertInsyncTable(Context context, int type, int priority, String extras) {
        insertInsyncTable(context, type, priority, extras, false);
    }

    /**
     * Queues SYNC_TYPE_USER_POST with priority 0. A forced sync starts only when syncNow is true.
     */
    public static void syncUser(Context context, boolean syncNow) {
        insertInsyncTable(context, SyncConstants.SYNC_TYPE_USER_POST, 0);
        if (syncNow)
            startSync(true);
    }

    /**
     * Sends an in-process broadcast with action telvilix.broadcast; only receivers registered with
     * LocalBroadcastManager for that action get the status and type extras.
     */
    public static void sendBroadcast(Context context, int status, int type) {
        Intent intent = new Intent("telvilix.broadcast");
        intent.putExtra("key_api_status", status);
        intent.putExtra("key_api_type", type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
