/*
 * Clears cached feed rows through the app's content provider, ignoring a null context and logging
 * failures instead of throwing.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.Context;

import com.telvilix.shop.legacy.database.Contract;

public class DeleteUtils {

  public static void deleteFeedData(Context context) {
    if (context == null)
      return;
    try {
      context.getContentResolver().delete(Contract.FeedData.CONTENT_URI, null, null);
    } catch (Exception e) {
      AppUtility.logException(e);
    }
  }

  public static void deleteFeedEntry(Context context) {
    if (context == null)
      return;
    try {
      context.getContentResolver().delete(Contract.FeedEntry.CONTENT_URI, null, null);
    } catch (Exception e) {
      AppUtility.logException(e);
    }
  }


  /**
   * Deletes only the raw rows whose feed_type column matches the given type, which is passed as
   * its decimal string.
   */
  public static void deleteRawFeed(Context context, int feedType) {
    if (context != null) {
      try {
        context.getContentResolver().delete(Contract.FeedRawData.CONTENT_URI,
                "feed_type=?", new String[]{getStr(feedType)});
      } catch (Exception e) {
        AppUtility.logException(e);
      }
    }
  }

  /**
   * Null becomes an empty string; any other value goes through String.valueOf.
   */
  public static String getStr(Object key) {
    return key == null ? "" : String.valueOf(key);
  }
}
