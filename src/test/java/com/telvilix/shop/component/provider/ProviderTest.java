/*
 * Exercises the app's content provider through the ContentResolver for two tables: the raw feed
 * cache and the sync outbox. It covers insert, update, delete, the reported MIME type and batch
 * transactions, and checks that a path the provider does not serve is refused. It relies on the
 * provider being installed at application start, as ShadowShoppingApplication does.
 */
package com.telvilix.shop.component.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.telvilix.shop.legacy.database.Contract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {
    /**
     * Each test gets a fresh application and so starts with empty tables, which the zero counts
     * below depend on.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private static final Uri FEED = Contract.FeedRawData.CONTENT_URI;
    private static final Uri SYNC = Contract.SyncTables.CONTENT_URI;

    /**
     * Builds one feed row; every row in these tests uses feed type 700 and updated_at 1.
     */
    private static ContentValues feed(int page, String data) {
        ContentValues v = new ContentValues();
        v.put("page_index", page);
        v.put("feed_type", 700);
        v.put("feed_data", data);
        v.put("updated_at", 1L);
        return v;
    }

    /**
     * Sorting by _id returns rows in insertion order, so list comparisons also check which row
     * came later.
     */
    private List<String> column(Uri uri, String column, String selection, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor c = resolver.query(uri, new String[]{column}, selection, args, "_id")) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    @Test
    public void feedCacheAndOutboxThroughTheResolver() {
        Uri row = resolver.insert(FEED, feed(0, "{\"page\":0}"));
        // The returned row uri is the table uri plus one last segment, the new row's id; dropping
        // that segment must give back the table path.
        assertEquals(FEED.getPath(), row.getPath().substring(0, row.getPath().lastIndexOf('/')));
        resolver.insert(FEED, feed(1, "{\"page\":1}"));
        resolver.insert(FEED, feed(0, "{\"page\":0,\"fresh\":true}"));
        // A second insert for page 0 replaces the first row rather than adding a third. Example:
        // the inserts make ids 1, 2 and 3; id 1 is gone, so by _id order page 1 (id 2) now comes
        // before the fresh page 0 (id 3).
        assertEquals(List.of("{\"page\":1}", "{\"page\":0,\"fresh\":true}"), column(FEED, "feed_data", "feed_type=?", "700"));
        assertEquals("vnd.android.cursor.dir/vnd.telvilix.feed.raw", resolver.getType(FEED));

        ContentValues outbox = new ContentValues();
        outbox.put("sync_type", 300);
        outbox.put("sync_status", 0);
        resolver.insert(SYNC, outbox);
        ContentValues done = new ContentValues();
        done.put("sync_status", 1);
        assertEquals(1, resolver.update(SYNC, done, "sync_type=?", new String[]{"300"}));
        assertEquals(List.of("1"), column(SYNC, "sync_status", "sync_type=?", "300"));
        // A column left out of the insert is read back as an empty string, not null.
        assertEquals(List.of(""), column(SYNC, "sync_extras", null));

        assertEquals(1, resolver.delete(FEED, "page_index=?", new String[]{"1"}));
        // A delete with no selection removes every outbox row; exactly one was inserted.
        assertEquals(1, resolver.delete(SYNC, null, null));
        // Only the page 0 row remains after page 1 was deleted.
        assertEquals(1, column(FEED, "_id", null).size());
    }

    @Test
    public void batchIsOneTransactionAndUnknownTablesAreRefused() throws Exception {
        // The second operation names a column the outbox does not have, so the batch fails.
        ArrayList<ContentProviderOperation> broken = new ArrayList<>();
        broken.add(ContentProviderOperation.newInsert(FEED).withValues(feed(0, "a")).build());
        broken.add(ContentProviderOperation.newInsert(SYNC).withValue("no_such_column", 1).build());
        try {
            resolver.applyBatch(Contract.CONTENT_AUTHORITY, broken);
            fail("a failing operation must fail the batch");
        } catch (Exception expected) {
            // The feed insert before the failure was rolled back, showing that the batch runs as
            // one transaction.
            assertEquals(0, column(FEED, "_id", null).size());
        }
        ArrayList<ContentProviderOperation> good = new ArrayList<>();
        good.add(ContentProviderOperation.newDelete(FEED).build());
        good.add(ContentProviderOperation.newInsert(FEED).withValues(feed(0, "a")).build());
        good.add(ContentProviderOperation.newInsert(FEED).withValues(feed(1, "b")).build());
        // The delete clears the feed before the two inserts; one result comes back per operation.
        assertEquals(3, resolver.applyBatch(Contract.CONTENT_AUTHORITY, good).length);
        assertEquals(List.of("a", "b"), column(FEED, "feed_data", null));

        // A path under the same authority that the provider does not serve: insert gives null,
        // update and delete report zero rows, and query throws.
        Uri other = Uri.parse("content://" + Contract.CONTENT_AUTHORITY + "/users");
        assertNull(resolver.insert(other, feed(2, "c")));
        assertEquals(0, resolver.update(other, feed(2, "c"), null, null));
        assertEquals(0, resolver.delete(other, null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.query(other, null, null, null, null));
    }
}
