/*
 * Shared string names for the Room database file, its tables and its columns, so that entity and
 * query code use the same identifiers.
 */
package com.telvilix.shop.legacy.constants

const val TELVILIX_DB = "telvilixRoom.db"

/*db key*/
const val COLUMN_CATEGORY = "category"
const val COLUMN_TYPE = "type"
const val COLUMN_PAYLOAD = "payload"
const val COLUMN_TIMESTAMP = "timestamp"

//NOTIFICATION
const val NOTIFICATION_KEY_TABLE = "notification_key_table"
const val NOTIFICATION_KEY = "key"

const val KEY_TIME_STAMP = "timeStamp"

const val LOCAL_FEED_NOTIFICATION_TABLE = "local_feed_notification_table"

const val COLUMN_UPDATED_AT = "updatedAt"
