package com.telvilix.shop.legacy.constants;

public class FeedConstants {

    public static final int RECENTLY_VIEWED_PRODUCTS = 901;
    public static final int SEARCH_FEED = 900;
    public static final int RC_TAB_ITEM = 29;
    /**
     * The shopping banner slides at twice the default period, 4000 against 2000.
     */
    public static final long SHOPPING_BANNER_AUTOSLIDE_PERIOD = 4000;
    public static final long DEFAULT_AUTOSLIDE_PERIOD = 2000;
    /**
     * "dd" gives a zero-padded day such as "05", and "MMM" a locale-dependent short month such as
     * "Jan".
     */
    public static final String FEED_CURRENT_DATE_FORMAT = "dd";
    public static final String FEED_CURRENT_MONTH_FORMAT = "MMM";
    public static final String FEED_PROFILE_GREENTICK = "GREEN";
    public static final String FEED_PROFILE_BLUETICK = "BLUE";
    public static final String FEED_PROFILE_YELLOWTICK = "YELLOW";

    public static final int RELEVANT_PRODUCT_FEED = 700;

    /**Height of a banner item vs screen width*/
    public static final float BANNER_FEED_RATIO = 0.9f;

    /**Height of a item vs screen width (considering item is full screen width)*/
    public static final float FULL_WIDTH_RATIO = 1f;
}
