/*
 * Holds the strings and numbers shared by notification handling: type names, keys for notification
 * data, click-type codes, channel identifiers and deep-link fields. All values are plain literals,
 * so any comparison or lookup that uses them depends on the exact spelling and case written here.
 */
package com.telvilix.shop.legacy.constants;

public class NotificationContants {

    public static final String USER_DATA_UPDATED = "USER_DATA_UPDATED";
    public static final String SHAREDPREF_UPDATED = "SHAREDPREF_UPDATED";
    public static final String COMMENT_ON_FUN = "COMMENT_ON_FUN";
    public static final String COMMENT_ON_ANSWER = "COMMENT_ON_ANSWER";
    public static final String COMMENT_ON_QUESTION = "COMMENT_ON_QUESTION";
    /**
     * The name and the value differ: comparisons see "ANSWER_ON_QUESTION", not the constant's
     * name.
     */
    public static final String ANSWER_SUBSCRIPTION = "ANSWER_ON_QUESTION";
    /**
     * Unlike the other type names above it, this value is lower case.
     */
    public static final String GENERIC_NOTIFICATION = "generic";
    public static final String FUN_DAILY = "FUN_DAILY";


    public static final int LED_LIGHT_BLINK_DURATION = 500;//milliseconds
    public static final String LIVE_SESSION = "LIVE_SESSION_START";
    public static final String GAME_START = "GAME_START";
    public static final String QUESTION = "QUESTION";
    public static final String SONGS = "SONG";
    public static final String CHANNEL = "CHANNEL";
    public static final String HI = "Hi";
    public static final long VIBRATE_DURATION_NOTIFICATION = 300L;

    public static final String WEB_NOTIFICATION = "browserNoti";
    public static final String UPDATE_OLD = "update";
    /**
     * These keys name fields of one notification's data; each string is distinct, so values stored
     * under them do not collide.
     */
    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String NOTIFICATION_TYPE = "notification_type";
    public static final String NOTIFICATION_CLICK_TYPE = "notification_click_type";
    public static final String NOTIFICATION_PAYLOAD = "notification_payload";
    public static final String NOTIFICATION_SOURCE = "notification_source";
    public static final String NOTIFICATION_NOTI_FORMAT = "notiFormat";
    public static final String NOTIFICATION_DATA_KEY = "notificationData";
    public static final String NOTIFY_SOURCE = "notify_source";
    public static final String NOTIFY_TYPE = "notify_type";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_BTN_CLICK = "notification_btn_click";
    public static final String NOTIFICATION_BTN_DISMISS = "notification_btn_dismiss";
    public static final String NOTIFICATION_DISMISS_STICKY = "notification_dismissOnClick";

//    notification click type
    public static final int BTN_CLICK_MINUS_CODE = 1;
    /**
     * The four click-type codes, 1 to 4, are distinct, so one int tells which of button click,
     * button dismiss, click or dismiss happened.
     */
    public static final int BTN_DISMISS_MINUS_CODE = 2;
    public static final int CLICK_MINUS_CODE = 3;
    public static final int DISMISS_MINUS_CODE = 4;

//    notification channels
    public static final String NOTIFICATION_CHANNEL_ID_APP_SIDE = "telvilix.notification.app";
    /**
     * The three channel IDs share one prefix: one ID is the bare prefix, one adds .sound and one
     * adds .silent.
     */
    public static final String NOTIFICATION_CHANNEL_ID_APP_SIDE_SOUND = "telvilix.notification.app.sound";
    public static final String NOTIFICATION_CHANNEL_ID_APP_SIDE_SILENT = "telvilix.notification.app.silent";
    public static final String NOTIFICATION_CHANNEL_NAME_APP_SIDE = "Telvilix";
    /**
     * The channel name and description are the same text.
     */
    public static final String NOTIFICATION_CHANNEL_DESC_APP_SIDE = "Telvilix";

    public static final String NOTIFICATION_CHANNEL_NAME = "Telvilix";
    /**
     * The two stickiness values differ in letter case as well as in wording.
     */
    public static final String NOTIFICATION_NON_STICKY = "NonSticky";
    public static final String NOTIFICATION_STICKY = "sticky";

    public static final String NOTIFICATION_TRACKING_MAP = "notification_tracking_map";

//    deeplinkUrl type
    public static final String DEEP_LINK_URL = "deepLinkUrl";
    public static final String NOTIFICATION_DEEPLINK = "notification_deeplink";
    /**
     * Marks a deal-type notification; the two constants below mark orders that lack a payment or
     * an address.
     */
    public static final String NOTIFICATION_TYPE_DEAL = "deal";

    public static final String NOTIFICATION_TYPE_ORDER_ADD_PAYMENT = "no_payment";
    public static final String NOTIFICATION_TYPE_ORDER_ADD_ADDRESS = "no_address_1";

//    deep link type
    public static final String DEEP_LINK_TYPE = "deepLinkType";
}
