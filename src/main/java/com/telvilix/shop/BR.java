/*
 * Gives each of 54 names its own int constant, counting up by one from 0 to 53, so code can refer
 * to a property by number instead of by string.
 */
package com.telvilix.shop;

public class BR {
  /**
   * _all takes 0, the lowest value, and every named constant below is greater, so 0 never stands
   * for a single name.
   */
  public static final int _all = 0;

  /**
   * Each value is one more than the one before it, with no gaps or repeats, in declaration order
   * rather than alphabetical order.
   */
  public static final int addressBook = 1;

  public static final int addressItem = 2;

  public static final int addressLayout = 3;

  public static final int addressOne = 4;

  public static final int addressTwo = 5;

  public static final int buyerCountEntity = 6;

  public static final int category = 7;

  public static final int clickListener = 8;

  public static final int color = 9;

  public static final int commerceShortcutsEntity = 10;

  public static final int config = 11;

  public static final int dealDetails = 12;

  public static final int descriptionEnity = 13;

  public static final int failureStatus = 14;

  public static final int heading = 15;

  public static final int telvilixContactPerson = 16;

  public static final int id = 17;

  public static final int imageEntity = 18;

  public static final int imageUrl = 19;

  public static final int incompleteOrder = 20;

  public static final int item = 21;

  public static final int landMarkDetail = 22;

  public static final int listener = 23;

  public static final int listenerEntity = 24;

  public static final int liveDeal = 25;

  public static final int loadingStatus = 26;

  public static final int mediaItem = 27;

  public static final int message = 28;

  public static final int mobileEntryEnabled = 29;

  public static final int mobileNo = 30;

  public static final int mobileNum = 31;

  public static final int onlinePaymentMode = 32;

  public static final int orderAddrResp = 33;

  public static final int orderDetails = 34;

  public static final int orderLayout = 35;

  public static final int orderPlaced = 36;

  public static final int paymentItem = 37;

  public static final int pinCode = 38;

  public static final int product = 39;

  public static final int productCount = 40;

  public static final int productDetails = 41;

  public static final int ratingEntity = 42;

  public static final int replyCount = 43;

  public static final int result = 44;

  public static final int shopEntity = 45;

  public static final int subTitleEntity = 46;

  public static final int tabsEntity = 47;

  public static final int title = 48;

  public static final int titleEntity = 49;

  public static final int urlEntity = 50;

  public static final int user = 51;

  public static final int validate = 52;

  /**
   * 53 is the largest value, so a new name needs 54 to stay distinct. Because these are static
   * final ints, Java copies the values into code that uses them, and that code must be rebuilt if
   * a value changes.
   */
  public static final int viewTypeEntity = 53;
}
