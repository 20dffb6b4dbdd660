/*
 * Serves the "sync_table" and "raw_feed" SQLite tables to content resolvers, each addressed by one
 * exact path under a fixed authority. onCreate must run first, since it creates the database
 * helper that every other method reads. query, delete and update pass the URI through a selection
 * builder that picks the table and applies the caller's selection, while insert writes directly
 * and returns a URI built from the new row id. applyBatch runs operations that call back into
 * these methods inside one transaction.
 */
package com.telvilix.shop.component.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.telvilix.shop.legacy.database.Contract;
import com.telvilix.shop.legacy.database.Database;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.SelectionBuilder;

import java.util.ArrayList;

public class Provider extends ContentProvider {

    /**
     * Built once when the class loads; RAW_FEED and SYNC_TABLE are compile-time constants, so
     * buildUriMatcher can use them even though they are declared below.
     */
    public static final UriMatcher sUriMatcher = buildUriMatcher();
    public Database mOpenHelper;
    public static final int RAW_FEED = 343;
    public static final int SYNC_TABLE = 700;

    /**
     * Takes the match code from query, which matches the URI once and reuses it here.
     */
    private SelectionBuilder buildExpandedSelection(Uri uri, int match) {
        SelectionBuilder builder = new SelectionBuilder();
        switch (match) {
            case SYNC_TABLE:
                return builder.table("sync_table");
            case RAW_FEED:
                return builder.table("raw_feed");
            default: {
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            }
        }
    }

    /**
     * Used by delete and update; the exception message includes the code, e.g. -1
     * (UriMatcher.NO_MATCH) for an unregistered path.
     */
    private SelectionBuilder buildSimpleSelection(Uri uri) {
        SelectionBuilder builder = new SelectionBuilder();
        int match = sUriMatcher.match(uri);
        switch (match) {
            case SYNC_TABLE:
                return builder.table("sync_table");
            case RAW_FEED:
                return builder.table("raw_feed");
            default: {
                throw new UnsupportedOperationException("Unknown uri for " + match + ": " + uri);
            }
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            final int numOperations = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                // Each operation receives the results produced so far and its own index, so it can
                // take values such as an earlier insert's URI; it runs against this provider and
                // the same helper's database.
                results[i] = operations.get(i).apply(this, results, i);
            }
            // Reached only if no operation threw; otherwise endTransaction rolls the whole batch
            // back. delete and update catch their own exceptions and return 0, so they never abort
            // it.
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            SelectionBuilder builder = buildSimpleSelection(uri);
            // An unknown URI throws in buildSimpleSelection and, like a database error, lands in
            // the catch, so the caller sees 0 rows deleted.
            int retVal = builder.where(selection, selectionArgs).delete(db);
            return retVal;
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return 0;
    }


    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case RAW_FEED:
                return "vnd.android.cursor.dir/vnd.telvilix.feed.raw";
            case SYNC_TABLE:
                return "vnd.android.cursor.dir/vnd.telvilix.sync_table";
            default: {
                return null;
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case SYNC_TABLE: {
                // insertOrThrow lets a failed insert reach the caller, and inside applyBatch that
                // rolls back the batch; the row id is appended as a string, e.g. 42 becomes "42".
                long _id = db.insertOrThrow("sync_table", null, values);
                return Contract.SyncTables.buildAccountUri(_id + "");
            }
            case RAW_FEED: {
                long _id = db.insertOrThrow("raw_feed", null, values);
                return Contract.FeedRawData.buildAccountUri(_id + "");
            }
            default: {
                return null;
            }
        }
    }

    public static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = "com.telvilix.shop.datasync.provider";

        // Paths match exactly, so a URI with an extra segment such as raw_feed/5 does not match.
        matcher.addURI(authority, "raw_feed", RAW_FEED);
        matcher.addURI(authority, "sync_table", SYNC_TABLE);
        return matcher;
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new Database(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        final SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        final int match = sUriMatcher.match(uri);
        SelectionBuilder builder = buildExpandedSelection(uri, match);
        Cursor c = builder.where(selection, selectionArgs).query(db, false, projection, sortOrder,
                null);
        Context ctx = getContext();
        if (null != ctx) {
            // Ties the cursor to the requested URI through the content resolver; skipped when
            // there is no context.
            c.setNotificationUri(ctx.getContentResolver(), uri);
        }
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        try {
            final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            int match = sUriMatcher.match(uri);
            SelectionBuilder builder = buildSimpleSelection(uri);
            int retVal = builder.where(selection, selectionArgs).update(db, values);
            return retVal;
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return 0;
    }

}
