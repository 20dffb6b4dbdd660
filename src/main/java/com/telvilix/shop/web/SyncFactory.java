/*
 * Runs the queued rows of the local sync table one by one, each through a BaseSync subclass picked
 * by its sync type. Two preferences act as a timed lock, so a run that overlaps a live pass
 * returns RESCHEDULE instead of syncing twice. The lock is released when the pass ends. Auth and
 * user errors stop the pass, trigger recovery and start a fresh pass.
 */
package com.telvilix.shop.web;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvilix.shop.data.exceptions.AuthExpiredException;
import com.telvilix.shop.data.exceptions.UserNotCreatedException;
import com.telvilix.shop.data.exceptions.UserNotFoundException;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.SyncConstants;
import com.telvilix.shop.legacy.database.Database;
import com.telvilix.shop.legacy.utilities.AccountUtils;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.DatetimeUtils;
import com.telvilix.shop.legacy.utilities.UserIdUtils;
import com.telvilix.shop.util.SyncUtils;
import com.telvilix.shop.web.api.sync.PostUserData;
import com.telvilix.shop.web.api.sync.SyncOrderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.evernote.android.job.Job;
import com.evernote.android.job.util.support.PersistableBundleCompat;

public class SyncFactory {

    public static final String ARGS_EXTRAS = "args.identifier";
    /**
     * Minutes a started pass holds the lock before another run may take it over.
     */
    public static final int KEY_SYNC_TIME = 10;
    public static final String KEY_SYNC_STARTED = "keySyncStarted";
    public static final String KEY_SYNC_STARTED_ON = "keySyncStartedOn";
    public static final String ARGS_ROW_TYPE = "args.row_type";
    public static final String ARGS_ROW_ID = "args.row_id";

    /**
     * Entry point for the job; starts the rerun count at zero.
     */
    public static Job.Result callSyncClasses(Context context, PersistableBundleCompat extras) {
        return callSyncClasses(context, extras, 0);
    }

    private static Job.Result callSyncClasses(Context context, PersistableBundleCompat extras, int reruns) {
        boolean isRescheduleRequired = false;
        //controller to check whether sync has initiated or not
        long timeStamp = DatetimeUtils.getTimeStamp();
        boolean isSyncStarted = PrefHelper.getBoolean("user", KEY_SYNC_STARTED);
        long timeMs = PrefHelper.getLong("user", KEY_SYNC_STARTED_ON);
        // A run started at time T sets the expiry to T + 600000 ms, so a call at T + 5 min gets
        // RESCHEDULE, while one at T + 11 min proceeds even if the flag was never cleared.
        if (isSyncStarted && timeStamp < timeMs) {
            return Job.Result.RESCHEDULE;
        }

        //block to initiate sync
        setSyncStatus(true);
        PrefHelper.putValue("user", KEY_SYNC_STARTED_ON, timeStamp + TimeUnit.MINUTES.toMillis(KEY_SYNC_TIME));

        try {
            // A missing user or install id is created before any row is sent, since BaseSync only
            // sets headers when a user id exists.
            if (UserIdUtils.getUserId() == null || UserIdUtils.getInstallId() == null) {
                UserIdUtils.createUserId(context, false);
            }

            //Checks local db to have a list of syncable objects
            Database dbStore = new Database(context);
            SQLiteDatabase sqLite = dbStore.getReadableDatabase();
            // Skips rows whose status is 1, the value written for forced rows below. GROUP BY on
            // type and extras collapses duplicate queued rows into one, whose _id SQLite takes
            // from one row of the group, and the result is ordered by priority.
            String query = String.format("SELECT %s, %s, %s FROM %s WHERE %s <> %s GROUP BY %s, %s ORDER BY %s",
                    "_id", "sync_type",
                    "sync_extras", "sync_table",
                    "sync_status", String.valueOf(1),
                    "sync_type", "sync_extras", "sync_priority");

            Cursor c = sqLite.rawQuery(query, null);

            //Iterate objects one by one
            List<Triple<Integer, Integer, String>> mList = getSyncObjects(c);
            // getSyncObjects has already closed the cursor, so the database can be closed before
            // any network work starts.
            dbStore.close();
            //iterating database
            for (Triple<Integer, Integer, String> triple : mList) {
                try {
                    //get BaseSync Syncable Object from Object Factory
                    BaseSync syncer = getSyncObject(context, triple.first());

                    // One bundle is reused for all rows; each row overwrites the three ARGS keys,
                    // while other keys from the caller stay.
                    if (extras == null) {
                        extras = new PersistableBundleCompat();
                    }
                    extras.putInt(ARGS_ROW_TYPE, triple.first());
                    extras.putInt(ARGS_ROW_ID, triple.second());
                    extras.putString(ARGS_EXTRAS, triple.third());

                    // A type with no sync class is marked status 1, so the query above stops
                    // returning it.
                    if (syncer != null) {
                        //call Sync function
                        syncer.sync(context, extras);
                    } else {
                        // forced update
                        SyncUtils.updateSyncTable(context, 1, "true",
                                triple.second(), triple.first());
                    }
                } catch (AuthExpiredException e) {
                    // Remaining rows of this pass are skipped, and the rerun starts after a new
                    // token is saved.
                    AppUtility.logException(e);
                    regenerateToken(UserIdUtils.getInstallId());
                    isRescheduleRequired = true;
                    break;
                } catch (UserNotFoundException | UserNotCreatedException e) {
                    AppUtility.logException(e);
                    SyncUtils.syncUser(context, false);
                    isRescheduleRequired = true;
                    break;
                } catch (Exception e) {
                    // Any other error is logged and the loop moves on; the row keeps its status
                    // and is picked up again by a later pass.
                    AppUtility.logException(e);
                }
            }
            // The lock is released here or in the catch below, so a rerun can take it again.
            setSyncStatus(false);
        } catch (Exception e) {
            setSyncStatus(false);
            AppUtility.logException(e);
        }

        if (isRescheduleRequired) {
            // The rerun is a full new run. It reruns again if it also hits an auth or user error,
            // twice in all at most. Its result is ignored.
            if (reruns < 2) callSyncClasses(context, extras, reruns + 1);
        }
        // Returns SUCCESS whether or not rows failed; failed rows stay waiting in the table.
        return Job.Result.SUCCESS;
    }


    /**
     * Maps a sync type to a fresh syncer, built now so that it reads the current token; unknown
     * types give null.
     */
    public static BaseSync getSyncObject(Context context, int type) {
        BaseSync syncer;
        switch (type) {
            case SyncConstants.SYNC_TYPE_USER_POST:
                syncer = new PostUserData(context);
                break;
            case SyncConstants.SYNC_TYPE_PLACE_ORDER:
                syncer = new SyncOrderEntity(context);
                break;
            default:
                syncer = null;
                break;
        }
        return syncer;
    }

    /**
     * Reads rows as (type, id, extras) triples; a row whose columns can't be read is logged and
     * skipped. Closes the cursor when done.
     */
    public static List<Triple<Integer, Integer, String>> getSyncObjects(Cursor data) {
        List<Triple<Integer, Integer, String>> mList = new ArrayList<>();
        int syncType;
        int rowId;
        String extras;
        while (data.moveToNext()) {
            try {
                syncType = data.getInt(data.getColumnIndex("sync_type"));
                rowId = data.getInt(data.getColumnIndex("_id"));
                extras = data.getString(data.getColumnIndex("sync_extras"));
                mList.add(new Triple<>(syncType, rowId, extras));
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
        data.close();
        return mList;
    }

    public static void regenerateToken(String installId) {
        AccountUtils.generateAndSaveToken(installId);
    }

    /**
     * Writes the flag that the lock check in callSyncClasses reads.
     */
    public static void setSyncStatus(boolean isSyncStarted) {
        PrefHelper.putValue("user", KEY_SYNC_STARTED, isSyncStarted);
    }

}
