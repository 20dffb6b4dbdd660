/*
 * Base type for response data that holds status, message and server time, plus open storage hooks
 * that do nothing unless a subclass overrides them.
 */
package com.telvilix.shop.web.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.google.gson.Gson

open class BaseData {
    var status: String? = null
    var message: String? = null
    var serverTime: Long = 0

    /**
     * Gson serializes the runtime object, so subclass fields appear in the JSON too.
     */
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    open fun getUri(): Uri? {
        return null
    }

    open fun populateData(cursor: Cursor) {

    }

    open fun getContentValues(): ContentValues? {
        return null
    }

    open fun saveData() {

    }

    open fun deleteData(context: Context) {

    }
}
