/*
 * Names preference files and the keys stored in them. The PREF_NAME_* values pick a file, and the
 * other strings are keys inside one.
 */
package com.telvilix.shop.legacy.constants;

public class PrefConstants {

	public static final String USER_PREF_TOKEN = "token";
	public static final String USER_PREF_USER_CREATED = "user_created";
	public static final String USER_PREF_APP_OPENS = "app_opens";
	public static final String FACEBOOK_SHARE_DIALOG = "facebook_share_dialog";
    public static final String TRUECALLER_USABLE = "truecaller_usable";

	public static final String PREF_NAME_GCM = "gcm";
	public static final String PREF_NAME_DEAL = "deal";
	public static final String PREF_NAME_USER = "user";
	public static final String PREF_NAME_ANALYTICS = "analytics";
    /**
     * Unlike the other file names, this one carries a pref_ prefix, so its data sits under
     * "pref_user_commerce".
     */
    public static final String PREF_NAME_COMMERCE = "pref_user_commerce";
    public static final String PREF_NAME_TRAY_NOTIFICATION = "trayNotification";

	public static final String GCM_ADVERT_ID 	= "google_advert_id";
	public static final String GCM_INSTALL_ID = "install_id";
	/**
	 * The stored key is "profileId", not the constant's name.
	 */
	public static final String GCM_USER_ID = "profileId";

	public static final String CATEGORY_TREE_DATA = "category_tree_data";

	public static final String ADWORDS_DAY_COUNT = "adwordsDayCount";

	public static final String USER_INSTALL_TIME = "user_install_time";
	public static final String USER_UPDATE_TIME = "user_update_time";

	/**
	 * The value ends in a hyphen, so text appended to it gives keys of the form
	 * track_firebase-<text>.
	 */
	public static final String TRACK_FIREBASE_PREFIX = "track_firebase-";

	public static final String LIVE_TIME_DIFFERENCE = "live_time_difference";

	/**
	 * This settings corresponds to
	 * whether the user has done action
	 * on order status card or not
	 * <p>
	 *     In particular, the value corresponds to order
	 *     id for which the user may have taken action.
	 * </p>
	 */
	public static final String FEED_ORDER_ACTION_TAKEN = "feed_order_action_taken";
    public static final String DROP_OFF_DEAL = "drop_off_deal";
    public static final String DROP_OFF_ORDER_ADDRESS = "drop_off_order_address";
    public static final String DROP_OFF_ORDER_PAYMENT = "drop_off_order_payment";
    public static final String USER_ORDER_PHONE = "user_order_phone";
}
