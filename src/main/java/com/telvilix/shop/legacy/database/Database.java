/*
 * Creates the local SQLite store with two tables: raw_feed for feed pages and sync_table for sync
 * request rows. Missing tables are recreated on a version change. SQLiteOpenHelper calls onCreate
 * on the first open and onUpgrade when DATABASE_VERSION rises.
 */
package com.telvilix.shop.legacy.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvilix.shop.legacy.utilities.AppUtility;

public class Database extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "healofystore.db";
	public static final int DATABASE_VERSION = 1;

	public static final  String COMMA_SEP = ",";
	public static final String TEXT_TYPE = " TEXT";
	public static final String INTEGER_TYPE = " INTEGER";
	public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";

	public interface Tables {
		String FEEDS = "raw_feed";
		String SYNC_TABLE = "sync_table";
	}

	public Database(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// UNIQUE(page_index, feed_type) ON CONFLICT REPLACE makes an insert for an existing
			// pair delete the old row and add a new one with a fresh _id. Each page of each feed
			// type therefore has one row.
			db.execSQL(CREATE_TABLE + Tables.FEEDS + "("
					+ "_id" + INTEGER_TYPE + " PRIMARY KEY AUTOINCREMENT" + COMMA_SEP
					+ "page_index" + INTEGER_TYPE + COMMA_SEP
					+ "feed_data" + TEXT_TYPE + COMMA_SEP
					+ "feed_type" + INTEGER_TYPE + COMMA_SEP
					+ "updated_at" + INTEGER_TYPE + COMMA_SEP
					+ "UNIQUE ( " + "page_index" + "," + "feed_type" + ") ON CONFLICT REPLACE )");

			// sync_request_time is TEXT while sync_request_complete_time is INTEGER, so the two
			// times are stored in different forms.
			db.execSQL(CREATE_TABLE + Tables.SYNC_TABLE + " ("
					+ "_id" + INTEGER_TYPE + " PRIMARY KEY AUTOINCREMENT" + COMMA_SEP
					+ "updated" + INTEGER_TYPE + COMMA_SEP
					+ "sync_request_time" + TEXT_TYPE + COMMA_SEP
					+ "sync_priority" + INTEGER_TYPE + COMMA_SEP
					+ "sync_request_complete_time" + INTEGER_TYPE + COMMA_SEP
					+ "sync_type" + INTEGER_TYPE + COMMA_SEP
					+ "sync_status" + INTEGER_TYPE + COMMA_SEP
					+ "sync_extras" + TEXT_TYPE + " DEFAULT '' " + COMMA_SEP
					+ "sync_response" + INTEGER_TYPE + ")");
		} catch (Exception e) {
			// Errors are logged and rethrown, so the open fails, the version is not recorded and
			// onCreate runs again on the next open.
			AppUtility.logException(e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// onCreate uses IF NOT EXISTS, so tables that already exist keep their schema and rows;
		// only missing tables are created.
		if (oldVersion != newVersion)
			onCreate(db);
	}
}
