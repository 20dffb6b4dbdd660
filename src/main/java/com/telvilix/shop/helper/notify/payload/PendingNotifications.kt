/*
 * Gson-mapped notification response: a list of payloads under "payload" plus a status string.
 */
package com.telvilix.shop.helper.notify.payload

import com.google.gson.annotations.SerializedName

class PendingNotifications {

    @field:SerializedName("payload")
    var notificationList: List<NotificationPayload>? = null
        private set


    @field:SerializedName("status")
    var status: String? = null
        private set
}
