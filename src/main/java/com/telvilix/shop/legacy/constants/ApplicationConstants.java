/*
 * Holds shared literal values: fixed strings for genders, payment mode, defaults and markers, plus
 * a few numeric thresholds, a ratio and a request code. Every member is a compile-time constant,
 * so its value is inlined where used, and a change needs each using class recompiled.
 */
package com.telvilix.shop.legacy.constants;

public class ApplicationConstants {
    public static final String QUESTION_MARK = "?";
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String INDIA_MOBILE_PREFIX = "+91";
    public static final String SPACE_SEP = " ";
    public static final String DEFAULT_VALUE = "N/A";
    public static final float ADDRESS_WIDTH_SCREEN_RATIO = 0.5f;
    public static final String LOGIN_LATER_ANONYMOUS = "Anonymous";
    public static final String BROADCAST_FILTER = "telvilix.broadcast";
    public static final String NOT_SET = "NOT_SET";
    public static final String KEY_API_TYPE = "key_api_type";
    public static final String KEY_API_STATUS = "key_api_status";
    public static final int DAYS_IN_MONTH = 30;
    public static final String PAYMENT_MODE_COD = "COD";
    public static final float SMALL_SCREEN_DENSITY_THRESHOLD = 2.0f;
    public static final String API_RESULT_SUCCESS = "OK";
    public static final int RC_EXTERNAL_STORAGE = 2000;
    public static final String NONE = "NONE";

}
