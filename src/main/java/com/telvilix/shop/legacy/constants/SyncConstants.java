package com.telvilix.shop.legacy.constants;

public class SyncConstants {

	/**
	 * Authorization and User-Agent are standard HTTP header names; installId is a custom one.
	 */
	public static final String HEADER_INSTALLID = "installId";
	public static final String USER_AGENT = "User-Agent";
	public static final String HEADER_AUTHORISATION = "Authorization";

	public static final int SYNC_IS_NOT_SYNCED = 0;
	public static final int SYNC_IS_SYNCED = 1;
	public static final int SYNC_FAILED = 2;

	//Type of synchronization ----------------------------

	/**
	 * This Type belongs to sync task which marks server post request after completing successfully
	 */
	public static final int SYNC_TYPE_USER_POST = 300;

	/**
	 * Priority rises as the number falls: MAX is 0 and FIVE is 5.
	 */
	public static final int PRIORITY_MAX = 0;
	public static final int PRIORITY_TOP = 1;
	public static final int PRIORITY_TWO = 2;
	public static final int PRIORITY_THREE = 3;
	public static final int PRIORITY_FOUR = 4;
	public static final int PRIORITY_FIVE = 5;

    /**
     * synctype of placeOrder
     */
    public static final int SYNC_TYPE_PLACE_ORDER = 829;
}
