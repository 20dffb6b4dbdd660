/*
 * Helpers for the cached feed and for banner taps. Feed JSON is parsed with Gson into a class the
 * caller supplies, either from a string or from the feed_data column of a cursor row. saveFeedData
 * writes that same column back through the content provider, one row per page. A banner tap is
 * routed by its link open type to the browser, to a web view started for a result, to the main
 * activity's deep-link handler, or to handleShareAction, which logs its own share event and picks
 * a target app. Parse and save failures are logged and swallowed, so callers get null or nothing
 * saved rather than an exception.
 */
package com.telvilix.shop.legacy.utilities;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Pair;

import com.telvilix.shop.base.BaseMainActivity;
import com.telvilix.shop.data.enums.LinkOpenType;
import com.telvilix.shop.legacy.database.Contract;
import com.telvilix.shop.legacy.model.commerce.RecentProduct;
import com.telvilix.shop.ui.activity.WebViewActivity;
import com.telvilix.shop.web.model.FeedObject;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class FeedUtils {

    /**
     * Returns null when validateString rejects the input or when Gson throws on malformed JSON;
     * the exception is only logged, so a null result is the sole sign of failure.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFeedData(String data, Class<T> responseTypeClass) {
        T feedData = null;
        try {
            if (AppUtility.validateString(data)) {
                feedData = new Gson().fromJson(data, responseTypeClass);
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return feedData;
    }

    /**
     * Reads the feed_data column of whatever row the cursor already points at and never moves the
     * cursor, so the caller must position it first. A missing column (index -1), a null cursor
     * (its NullPointerException is caught) or unparseable text all yield null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFeedData(Cursor cursor, Class<T> responseTypeClass) {
        T feedData = null;
        try {
            int feedDataCol = cursor.getColumnIndex("feed_data");
            if (feedDataCol != -1) {
                String data = cursor.getString(feedDataCol);
                feedData = getFeedData(data, responseTypeClass);
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return feedData;
    }

    /**
     * Unlike the cursor overload of getFeedData, this advances the cursor once with moveToNext and
     * parses only that row, whose feed_data holds a JSON array. A null or exhausted cursor, a
     * missing column or a parse error gives null, not an empty list.
     */
    public static List<RecentProduct> getRecentlyViewedProducts(Cursor viewedProducts) {

        List<RecentProduct> recentProducts = null;
        if (viewedProducts != null && viewedProducts.moveToNext()) {
            try {
                int feedDataCol = viewedProducts.getColumnIndex("feed_data");
                if (feedDataCol != -1) {
                    String data = viewedProducts.getString(feedDataCol);
                    // The anonymous TypeToken subclass keeps the generic element type, which a
                    // plain ArrayList class literal would lose, so Gson builds RecentProduct
                    // elements instead of generic maps.
                    recentProducts = new Gson().fromJson(data, new TypeToken<ArrayList<RecentProduct>>() {}.getType());
                }
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
        return recentProducts;
    }

    public static void openProfile(Activity activity, String description, String aProfileUrl, String shareUrl) {
    }

    /**
     * Default path: no deep-link source is passed and the BannerClick event is tracked.
     */
    public static void handleBannerClick(Activity activity, FeedObject.BannerItem banner, String screenName, String subScreenName, int itemPosition) {
        handleBannerClick(activity, banner, screenName, subScreenName, itemPosition, null, true);
    }

    public static void handleBannerClick(Activity activity, FeedObject.BannerItem banner, String screenName, String subScreenName, int itemPosition, String from, boolean trackEvent) {
        Intent intent = null;
        boolean startForResult = false;
        // Only the web view case builds an intent; the other cases act at once. Link types not
        // listed here do nothing apart from the tracking below.
        switch (banner.getLinkOpenType()) {
            case BROWSER:
                AppUtility.startBrowser(activity, banner.getRedirectLink());
                break;
            case WEB_VIEW:
                intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("ArgBannerData", banner);
                intent.putExtra("ArgClickHandle", true);
                intent.putExtra("ArgWebWallet", false);
                intent.putExtra("fromScreen", "Direct");
                startForResult = true;
                break;
            // The cast throws ClassCastException when the activity is not a BaseMainActivity.
            case DEEP_LINK:
                ((BaseMainActivity) activity).handleDeepLink(banner.getRedirectLink(), from);
                break;
            case FACEBOOK:
            case WHATSAPP:
            case TWITTER:
            case INSTAGRAM:
            case SHARE:
                handleShareAction(activity, banner.getLinkOpenType(), banner.getShareText(), banner.getShareImageUrl(), screenName);
                // Share types turn tracking off because handleShareAction records its own Click
                // event, so one tap is not logged twice.
                trackEvent = false;
                break;
        }
        if (trackEvent) {
            // The event is sent before any activity is started; position is the index the caller
            // passed in.
            ClevertapUtils.trackEvent("BannerClick",
                    new Pair<>("screen", screenName), new Pair<>("subscreen", subScreenName),
                    new Pair<>("toScreen", "WebView Screen"), new Pair<>("segment", "BannerClick"),
                    new Pair<>("keyAction", banner.getLinkOpenType().name()),
                    new Pair<>("bannerId", banner.getBannerId()),
                    new Pair<>("bannerName", banner.getName()),
                    new Pair<>("bannerType", banner.getBannerType()),
                    new Pair<>("position", itemPosition));
        }
        if (intent != null) {
            if (startForResult) {
                // Request code 29 is the value the activity's onActivityResult receives when this
                // web view returns.
                activity.startActivityForResult(intent, 29);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    public static void handleShareAction(Activity activity, LinkOpenType type, String shareText, String shareImageUrl, String fromScreen) {
        // A null type returns before anything is logged or shared.
        if (type == null) return;
        ClevertapUtils.trackEvent("Click",
                new Pair<>("screen", fromScreen),
                new Pair<>("segment", "BannerShare"),
                new Pair<>("keyAction", type.name()));
        // installed marks the types that name a specific app and so need an install check;
        // packageName stays null for FACEBOOK and SHARE.
        boolean installed = false;
        boolean facebookShare = false;
        String packageName = null;
        switch (type) {
            case WHATSAPP:
            case TWITTER:
            case INSTAGRAM:
                installed = true;
                break;
        }

        // Example: for WHATSAPP with the app present, "com.whatsapp" is passed on, and without it
        // null is passed. FACEBOOK skips the check and passes a null package with facebookShare
        // true.
        switch (type) {
            case FACEBOOK:
                facebookShare = true;
                break;
            case WHATSAPP:
                packageName = "com.whatsapp";
                break;
            case TWITTER:
                packageName = "com.twitter.android";
                break;
            case INSTAGRAM:
                packageName = "com.instagram.android";
                break;
        }
        // A specific app is only targeted when it is installed
        PackageUtils.startShareApp(activity, !installed || PackageUtils.isPackageInstalled(packageName) ? packageName : null, shareText, shareImageUrl, facebookShare);
    }

    /**
     * On page 0, deleteRawFeed is called for this feedType before the insert; every other page
     * only inserts. Each call adds one row whose feed_data column is the one getFeedData(Cursor)
     * reads back.
     */
    public static void saveFeedData(Context context, String rawFeedData, int feedType, int pageNo) {
        try {
            if (pageNo == 0) {
                DeleteUtils.deleteRawFeed(context, feedType);
            }
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            ContentValues values = new ContentValues();
            values.put("feed_data", rawFeedData);
            values.put("feed_type", feedType);
            values.put("page_index", pageNo);
            values.put("updated_at", DatetimeUtils.getTimeStamp());

            ContentProviderOperation.Builder builder = ContentProviderOperation
                    .newInsert(Contract.FeedRawData.CONTENT_URI);
            builder.withValues(values);
            operations.add(builder.build());

            // The single insert goes through applyBatch on the provider authority; its checked
            // exceptions land in the catch below and are only logged.
            context.getContentResolver().applyBatch("com.telvilix.shop.datasync.provider", operations);
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }
}
