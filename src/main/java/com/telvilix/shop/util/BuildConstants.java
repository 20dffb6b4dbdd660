/*
 * Holds fixed build settings: several service base URLs, a sign-in client identifier, a debug flag
 * set to false, and two setup hooks for debugging tools that take the app object or a context.
 */
package com.telvilix.shop.util;

import android.content.Context;

import com.telvilix.shop.ShoppingApp;

public class BuildConstants {
    public static final String PRODUCT_SHARE_BASE_URL = "https://shop.example/";
    public static final boolean IS_DEBUG = false;

    public static void setupLeakCanary(ShoppingApp app) {
    }

    public static void setupStetho(Context context) {
    }

    public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    public static final String COMMERCE_BASE_URL = "https://commerce.example/";
    public static final String MALL_SEARCH_BASE_URL = "https://search.example/";
    public static final String BASE_API_URL = "https://aggregator.example/";
}
