/*
 * Collects relative API paths and query templates, plus getters that build the base URLs these are
 * appended to. Templates with %s are filled in order: String.format(GET_ALL_CATEGORIES, "x") gives
 * "shoppingApp/getCategoryTree?ageType=x". Too few arguments make String.format throw. Each
 * base-URL getter reads a JVM system property on every call and falls back to a built-in host when
 * it is unset, so setting the property changes the returned base without a code change.
 */
package com.telvilix.shop.legacy.constants;

public class ApiConstants {
    public static final String BASE_PREFIX_PATH = "_ah/api/shoppingAppApis/v1/";
    public static final String PROFILE_PREFIX_PATH = "_ah/api/profileApis/v1/";
    public static final String COMMERCE_PREFIX = "commerce/";
    public static final String POST_USER_DATA = "registerUser";
    public static String EMAIL_TELVILIX_PAYMENTS = "payments@shop.example";
    public static String SECRET_KEY = "YOUR_SECRET_KEY";
    public static final String GET_ALL_CATEGORIES = "shoppingApp/getCategoryTree?ageType=%s";
    public static final String GET_PRODUCT_CATEGORIES = "shoppingApp/mall/searchPage?language=%s&ageType=%s";
    public static final String POST_AWS_CONFIG_FILE_UPLOAD = "getOrderReturnAssetReference?orderId=%s&mediaFormat=%s";
    public static final String POST_INIT_RETURN = "initiateReturn";
    public static final String POST_CREATE_HELP_DESK_TICKET = "createHelpdeskTicket";
    public static final String PRODUCT_LISTING_PAGE = "shoppingApp/mall/productListing";
    /**
     * Ends in "orderId=" with no placeholder, so the order id is appended by concatenation rather
     * than by String.format.
     */
    public static final String GET_ORDER_DETAILS_BY_ID = "getOrderDetailsByOrderId?orderId=";
    public static final String PLACE_ORDER_END_POINT = "shoppingApp/createOrder";
    public static final String PAYMENT_UNIQUE_ID = "payment/unique/id";
    public static final String PAYMENT_VERIFY = "payment/verify";
    public static final String GET_ORDER_PAYMENT_OPTIONS = "payment-options/v2?orderId=%s&userId=%s&installId=%s";
    public static final String POST_PRODUCT_RATING = "product/rating/%s";
    public static final String USER_PRODUCT_REVIEW = "product/review/%s?installId=%s&page=%s&userId=%s&pageType=%s";
    public static final String GET_RECENT_PRODUCTS_LIST = "shoppingApp/getViewedProducts?installId=%s&userId=%s&pageNumber=%s&pageType=%s";
    public static final String FETCH_USER_ADDRESS = "address/v2?orderId=%s&userId=%s";
    /**
     * The first placeholder fills the path segment before "address" and the second fills the one
     * after it, because String.format fills placeholders left to right.
     */
    public static final String PUT_UPDATE_USER_ADDRESS = "%s/address/%s";
    public static final String POST_ADD_ADDRESS = "address/%s";
    public static final String SIMILAR_PRODUCTS_AND_CATEGORIES = "similarProductsAndCategoriesView?catalogId=%s&userId=%s&installId=%s";
    public static final String PUT_UPDATE_ORDER_PAYMENT = "order/%s";
    /**
     * The split literals are compile-time constants, so the joined value is identical to a single
     * literal.
     */
    public static final String URL_PRIVACY_POLICY = "https://storage.googleapis" + ".com/shop-policy/privacy.pdf";
    public static final String URL_TERMS_CONDITIONS = "https" + "://storage.googleapis.com/shop-policy/tnc.pdf";
    public static final String URL_RETURN_POLICY = "https://storage.googleapis" + ".com/shop-policy/return_policy.pdf";
    /**
     * Its one placeholder fills the url query parameter. String.format inserts the argument as it
     * is, without URL-encoding it.
     */
    public static final String URL_POLICY_WEBVIEW = "https://docs.google.com" +
            "/gview?embedded" +
            "=true&url=%s";
    public static final String GET_RELEVANT_PRODUCTS = "shoppingApp/mall/relevantProducts?language=%s&ageType=%s&page=%s";
    public static final String TELVILIX_ABOUT_IMAGE = "https://cdn.shop.example/growth/About_Card.png";
    public static final String PUT_UPDATE_ORDER_ADDRESS = "order/%s/address/%s/v4";
    /**
     * Ends with "?", so callers append query parameters directly after it.
     */
    public static final String GET_PROFILE_FEED = "getFeed/v2?";
    public static final String DEAL_FCFS = "deals?userId=%s&installId=%s&dealId=%s";
    public static final String GET_REVIEW_IMAGES = "getReviewImages?productId=%s&pageNumber=%s&userId=%s";
    public static final String GET_MALL_SEARCH_AUTOCOMPLETE = "mall/autocomplete/v2?text=%s";
    public static final String GET_MALL_SEARCH = "mall?text=%s";
    public static final String CATALOG_DETAIL = "catalog/%s/detail";

    public static String getBaseUrl() {
        // A property value is used as it stands and must end with a slash, because
        // BASE_PREFIX_PATH is appended with no separator.
        return System.getProperty("shop.aggregator.url", "https://aggregator.shop.example/") + BASE_PREFIX_PATH;
    }

    public static String getCommerceBaseUrl() {
        return System.getProperty("shop.commerce.url", "https://commerce.shop.example/") + COMMERCE_PREFIX;
    }

    public static String getMallSearchUrl() {
        // Unlike the other getters, this adds no prefix path and returns the host alone.
        return System.getProperty("shop.search.url", "https://search.shop.example/");
    }

    public static String getProfileBaseUrl() {
        // Shares the shop.aggregator.url property with getBaseUrl, so both bases change together
        // and differ only in the appended prefix path.
        return System.getProperty("shop.aggregator.url", "https://aggregator.shop.example/") + PROFILE_PREFIX_PATH;
    }
}
