/*
 * Small time helpers: the current time with a stored offset, formatted dates, a tap-length check
 * and an offset to the Asia/Kolkata zone.
 */
package com.telvilix.shop.legacy.utilities;

import com.telvilix.shop.data.exceptions.GeneralException;
import com.telvilix.shop.helper.PrefHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DatetimeUtils {
  /**
   * Upper bound in milliseconds used by isClick.
   */
  public static final long MAX_CLICK_DELAY = 200;

  public static final String TIME_ZONE_VALUE = "Asia/Kolkata";
  public static final String ORDER_STATUS_FORMAT = "dd MM yyyy";

  /**
   * Adds the offset stored in "analytics" preferences to the device clock; a stored 1,500 ms and a
   * clock of 10,000 give 11,500. A read failure uses an offset of 0.
   */
  public static long getActualTime() {
    long timeDiff;
    try {
      timeDiff = PrefHelper.getLong("analytics", "live_time_difference");
    } catch (Exception e) {
      timeDiff = 0;
      AppUtility.logException(e);
    }
    long curTime = getTimeStamp();
    return curTime + timeDiff;
  }

  public static String getCurrentDate(String dateFormat) {
    SimpleDateFormat dt = new SimpleDateFormat(dateFormat, Locale.getDefault());
    return dt.format(new Date());
  }

  /**
   * Formats the same way as getCurrentDate; only the pattern decides what is shown.
   */
  public static String getCurrentMonth(String dateFormat) {
    SimpleDateFormat dt = new SimpleDateFormat(dateFormat, Locale.getDefault());
    return dt.format(new Date());
  }

  public static String getDateStringForTracking() {
    long date = DatetimeUtils.getTimeStamp();
    return getDateStringForTracking(date);
  }

  public static long getTimeStamp() {
    return System.currentTimeMillis();
  }

  /**
   * Shifts the rounded date by the raw-offset gap between the device zone and Asia/Kolkata,
   * ignoring daylight saving; a UTC device gives 0 - 19,800,000 ms.
   */
  public static long getZoneDate() {
    TimeZone tz1 = TimeZone.getDefault();
    TimeZone tz2 = TimeZone.getTimeZone(TIME_ZONE_VALUE);
    long difference = tz1.getRawOffset() - tz2.getRawOffset();
    return AppUtility.roundDate().getTimeInMillis() + difference;
  }

  /**
   * True when at most 200 ms has passed since start.
   */
  public static boolean isClick(long start) {
    return getTimeStamp() - start <= MAX_CLICK_DELAY;
  }

  /**
   * Returns Date.toString of the timestamp in the default zone, or null on an AssertionError.
   */
  public static String getDateStringForTracking(long timestamp) {
    try {
      return String.valueOf(new Date(timestamp));
    } catch (AssertionError e) {
      AppUtility.logException(new GeneralException(e.getMessage()));
      return null;
    }
  }
}
