package com.telvilix.shop.helper.notify.payload

import unnamed.JsonKey

/**
 * Setters are private, so values come only from deserialized JSON. Absent keys stay null.
 */
class PendingNotifications {

    @field:JsonKey("payload")
    var notificationList: List<NotificationPayload>? = null
        private set


    @field:JsonKey("status")
    var status: String? = null
        private set
}
