/*
 * Builds the target of a SQLite call from one table name and any number of where clauses, then
 * runs query, update or delete with them. Each where call appends its arguments in call order, so
 * the placeholders across all clauses line up with one flat argument list. State persists in the
 * instance, so every clause given to one builder applies to each later call.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects a table and AND-joined where clauses; values stay ? arguments.
 */
public class SelectionBuilder {

    private String mTable;
    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();

    public SelectionBuilder table(String table) {
        mTable = table;
        return this;
    }

    public SelectionBuilder where(String selection, String[] selectionArgs) {
        // An empty clause is dropped together with its arguments, which keeps placeholders and
        // arguments in step.
        if (TextUtils.isEmpty(selection)) {
            return this;
        }
        if (mSelection.length() > 0) {
            mSelection.append(" AND ");
        }
        // Parentheses stop an OR inside one clause from binding across the AND. For example,
        // where("a=? OR b=?") followed by where("c=?") gives (a=? OR b=?) AND (c=?).
        mSelection.append('(').append(selection).append(')');
        if (selectionArgs != null) {
            mSelectionArgs.addAll(Arrays.asList(selectionArgs));
        }
        return this;
    }

    private String getTable() {
        // Query, update and delete all read the table through here, so each throws
        // IllegalStateException if table() was never called.
        if (mTable == null) {
            throw new IllegalStateException("Table not specified");
        }
        return mTable;
    }

    private String getSelection() {
        // With no clauses this returns null, which SQLiteDatabase treats as no WHERE, so update
        // and delete then affect every row of the table.
        return mSelection.length() > 0 ? mSelection.toString() : null;
    }

    private String[] getSelectionArgs() {
        return mSelectionArgs.toArray(new String[0]);
    }

    public Cursor query(SQLiteDatabase db, boolean distinct, String[] projection, String orderBy, String limit) {
        // The two nulls are groupBy and having, which this builder never sets.
        return db.query(distinct, getTable(), projection, getSelection(), getSelectionArgs(), null, null, orderBy, limit);
    }

    public int update(SQLiteDatabase db, ContentValues values) {
        return db.update(getTable(), values, getSelection(), getSelectionArgs());
    }

    public int delete(SQLiteDatabase db) {
        return db.delete(getTable(), getSelection(), getSelectionArgs());
    }
}
