package com.telvilix.shop.web;

import android.database.Cursor;
import android.os.AsyncTask;

import com.telvilix.shop.legacy.database.Contract;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Reads the outbox the way the app's provider serves it. */
public final class SyncRows {
    private SyncRows() {
    }

    /**
     * Waits until sync runs started by earlier tests are over: they share the app's static context and its sync lease, so
     * one still running would keep this test's run out.
     */
    public static void afterEarlierSyncs() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            if (!done.await(30, TimeUnit.SECONDS)) throw new AssertionError("an earlier sync did not end");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The sync_status of the newest row of this type, or -1 if there is none. */
    public static int status(int type) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Contract.SyncTables.CONTENT_URI,
                new String[]{"sync_status"}, "sync_type=?", new String[]{String.valueOf(type)}, "_id DESC")) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }
}
