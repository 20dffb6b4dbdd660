/*
 * Turns a layout id plus an inflated root view into the binding object made for that layout. It
 * relies on three static tables, each filled once when the class loads: layout id to a local
 * number from 1 to 107, tag string to layout id, and variable number to variable name.
 * getDataBinder maps the layout id to its local number and treats 0 as unhandled. It then switches
 * on that number and builds the binding only if the view's tag equals the one string allowed for
 * it. getLayoutId reads the tag table, so a tag accepted by getDataBinder gives back a layout id
 * that getDataBinder can use again. The tables are public static fields shared by every instance,
 * and no method in the class writes to them after their static blocks run.
 */
package com.telvilix.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.databinding.ActivityPaymentBindingImpl;
import com.telvilix.shop.databinding.AddressListBindingImpl;
import com.telvilix.shop.databinding.AllCategoryItemBinding1Impl;
import com.telvilix.shop.databinding.AllCategoryItemBinding2Impl;
import com.telvilix.shop.databinding.AllCategoryItemBinding3Impl;
import com.telvilix.shop.databinding.AmountPaidViewBindingImpl;
import com.telvilix.shop.databinding.AttachmentBindingImpl;
import com.telvilix.shop.databinding.AutoSlideViewPagerBindingImpl;
import com.telvilix.shop.databinding.BottomSheetInviteOnSocialMediaBindingImpl;
import com.telvilix.shop.databinding.CancelDialogFragmentBindingImpl;
import com.telvilix.shop.databinding.CategoryProductsActivityBindingImpl;
import com.telvilix.shop.databinding.CategoryProductsFragmentBindingImpl;
import com.telvilix.shop.databinding.CategoryTreeFragmentBindingImpl;
import com.telvilix.shop.databinding.CommerceShortcutsBindingImpl;
import com.telvilix.shop.databinding.CommerceShortcutsItemBindingImpl;
import com.telvilix.shop.databinding.ContactUsFragmentBindingImpl;
import com.telvilix.shop.databinding.DealSliderImageBindingImpl;
import com.telvilix.shop.databinding.DialogInstantRefundBindingImpl;
import com.telvilix.shop.databinding.DialogPostOrderPlaceBindingImpl;
import com.telvilix.shop.databinding.DialogReturnRequestBindingImpl;
import com.telvilix.shop.databinding.FBTextShareBindingImpl;
import com.telvilix.shop.databinding.FcfsRibbonBindingImpl;
import com.telvilix.shop.databinding.FeedBannerBindingImpl;
import com.telvilix.shop.databinding.FeedEmptyBindingImpl;
import com.telvilix.shop.databinding.FeedLoadMoreBindingImpl;
import com.telvilix.shop.databinding.FeedRecentlyViewedBindingImpl;
import com.telvilix.shop.databinding.FeedShopEntryBindingImpl;
import com.telvilix.shop.databinding.FeedShoppingEntryCardBindingImpl;
import com.telvilix.shop.databinding.FeedTitleStripBindingImpl;
import com.telvilix.shop.databinding.GenericActivityBindingImpl;
import com.telvilix.shop.databinding.HomeTopSectionBindingImpl;
import com.telvilix.shop.databinding.ItemAgeTypeBindingImpl;
import com.telvilix.shop.databinding.ItemLighteningDealBindingImpl;
import com.telvilix.shop.databinding.ItemMallSearchResultBindingImpl;
import com.telvilix.shop.databinding.ItemMiniReviewImageBindingImpl;
import com.telvilix.shop.databinding.ItemProductCategoryBindingImpl;
import com.telvilix.shop.databinding.ItemProductCategoryCircleBindingImpl;
import com.telvilix.shop.databinding.ItemProductCategoryRectangleBindingImpl;
import com.telvilix.shop.databinding.ItemProductDescriptionBindingImpl;
import com.telvilix.shop.databinding.ItemProductGroupBindingImpl;
import com.telvilix.shop.databinding.ItemProductThumbnailBindingImpl;
import com.telvilix.shop.databinding.ItemRecentProductBindingImpl;
import com.telvilix.shop.databinding.ItemReviewImageBindingImpl;
import com.telvilix.shop.databinding.ItemReviewTabBindingImpl;
import com.telvilix.shop.databinding.ItemSlideImageBindingImpl;
import com.telvilix.shop.databinding.ItemUserProductReviewBindingImpl;
import com.telvilix.shop.databinding.ItemUserTypeBindingImpl;
import com.telvilix.shop.databinding.LayoutAddAddressBindingImpl;
import com.telvilix.shop.databinding.LayoutDealPriceBreakupBindingImpl;
import com.telvilix.shop.databinding.LayoutHomeHeaderMobileRechargeBindingImpl;
import com.telvilix.shop.databinding.LayoutHomeHeaderOrderDetailsBindingImpl;
import com.telvilix.shop.databinding.LayoutHomeHeaderStaticBindingImpl;
import com.telvilix.shop.databinding.LayoutMoneyBackBindingImpl;
import com.telvilix.shop.databinding.LayoutOrderWhatsappNoteBindingImpl;
import com.telvilix.shop.databinding.LayoutRatingBuyerBindingImpl;
import com.telvilix.shop.databinding.LayoutReviewHeaderBindingImpl;
import com.telvilix.shop.databinding.LayoutReviewImagesSnapshotBindingImpl;
import com.telvilix.shop.databinding.LinkPostBindingImpl;
import com.telvilix.shop.databinding.MainActivityBindingImpl;
import com.telvilix.shop.databinding.MallRecentThumbBindingImpl;
import com.telvilix.shop.databinding.MallRecentViewAllBindingImpl;
import com.telvilix.shop.databinding.MallSearchFragmentBindingImpl;
import com.telvilix.shop.databinding.NavDrawerFragmentBindingImpl;
import com.telvilix.shop.databinding.NeedHelpFragmentBindingImpl;
import com.telvilix.shop.databinding.NextDealBindingImpl;
import com.telvilix.shop.databinding.NextDealButtonBindingImpl;
import com.telvilix.shop.databinding.NoInternetDataBindingImpl;
import com.telvilix.shop.databinding.NoInternetDialogBindingImpl;
import com.telvilix.shop.databinding.OrderAddressFragmentBindingImpl;
import com.telvilix.shop.databinding.OrderDetailsActivityBindingImpl;
import com.telvilix.shop.databinding.OrderListBindingImpl;
import com.telvilix.shop.databinding.OrderMobileDialogFragmentBindingImpl;
import com.telvilix.shop.databinding.OrderRefundActivityBindingImpl;
import com.telvilix.shop.databinding.OrderStatusStoryBindingImpl;
import com.telvilix.shop.databinding.OrdersFragmentBindingImpl;
import com.telvilix.shop.databinding.PartShopHeadingImpl;
import com.telvilix.shop.databinding.PartSplashViewBindingImpl;
import com.telvilix.shop.databinding.PartTrustBadgeBindingImpl;
import com.telvilix.shop.databinding.PaymentListBindingImpl;
import com.telvilix.shop.databinding.PdpDeliveryFeaturesBindingImpl;
import com.telvilix.shop.databinding.PdpOtherProductsBindingImpl;
import com.telvilix.shop.databinding.PdpProductPriceBindingImpl;
import com.telvilix.shop.databinding.PinkHeaderBindingImpl;
import com.telvilix.shop.databinding.PreviousDealBindingImpl;
import com.telvilix.shop.databinding.ProductDataBindingImpl;
import com.telvilix.shop.databinding.ProductDetailActivityBindingImpl;
import com.telvilix.shop.databinding.ProductItemBindingImpl;
import com.telvilix.shop.databinding.ProductShareWhatsappBindingImpl;
import com.telvilix.shop.databinding.ProductSimilarAllBindingImpl;
import com.telvilix.shop.databinding.ProductSimilarItemBindingImpl;
import com.telvilix.shop.databinding.RecentProductsFragmentBindingImpl;
import com.telvilix.shop.databinding.RelevantBannerBindingImpl;
import com.telvilix.shop.databinding.RelevantProductFragmentBindingImpl;
import com.telvilix.shop.databinding.ReviewBoxBindingImpl;
import com.telvilix.shop.databinding.ReviewImagesActivityBindingImpl;
import com.telvilix.shop.databinding.ReviewListActivityBindingImpl;
import com.telvilix.shop.databinding.ReviewOrderDialogBindingImpl;
import com.telvilix.shop.databinding.ShareDealBindingImpl;
import com.telvilix.shop.databinding.SplashBindingImpl;
import com.telvilix.shop.databinding.ToolbarPlainBindingImpl;
import com.telvilix.shop.databinding.ToolbarProductDetailsBindingImpl;
import com.telvilix.shop.databinding.ToolbarWebViewBindingImpl;
import com.telvilix.shop.databinding.UserViewBindingImpl;
import com.telvilix.shop.databinding.VideoPlayerActivityBindingImpl;
import com.telvilix.shop.databinding.ViewHolderSocialPlatformBindingImpl;
import com.telvilix.shop.databinding.WebActivityBindingImpl;
import com.telvilix.shop.databinding.ZoomImageViewDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Finds the binding class for a view that comes from one of this module's 107 layouts. The layout
 * id must be one of the listed ones, and the view's tag must name the same layout. It also turns a
 * tag back into a layout id and a variable id into a name, and supplies one further mapper
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads that 0 as a layout it does not handle. Leaving 0 unused lets
   * one lookup act both as the membership test and as the switch selector.
   */
  public static final int LAYOUT_ACTIVITYCATEGORYPRODUCTS = 1;

  /**
   * Numbers follow the alphabetical order of the layout file names: activity_category_products is
   * 1 and activity_generic is 2. A layout inserted in mid-alphabet would shift every later number.
   * As public static final ints these are compile-time constants, so Java copies their values into
   * any class compiled against them, and such classes must be rebuilt after a renumbering.
   */
  public static final int LAYOUT_ACTIVITYGENERIC = 2;

  /**
   * Worked path: the layout id for activity_main is stored under 3 in the lookup table.
   * getDataBinder switches to case 3, accepts only the tag "layout/activity_main_0" and returns a
   * new MainActivityBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 3;

  public static final int LAYOUT_ACTIVITYORDERDETAILS = 4;

  /**
   * Nothing compares these values by size or uses them as array indexes; the switch only tests
   * equality. Their order and spacing therefore carry no behaviour; only being unique and staying
   * above 0 matter.
   */
  public static final int LAYOUT_ACTIVITYORDERREFUND = 5;

  public static final int LAYOUT_ACTIVITYPAYMENT = 6;

  /**
   * Number 7 (activity_product_detail) and number 30 (fragment_product_details) are different
   * layouts with different tags, one singular and one plural. A view inflated from one and passed
   * with the other's layout id fails the tag check and throws.
   */
  public static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 7;

  public static final int LAYOUT_ACTIVITYREVIEWIMAGES = 8;

  public static final int LAYOUT_ACTIVITYREVIEWLIST = 9;

  public static final int LAYOUT_ACTIVITYSPLASH = 10;

  public static final int LAYOUT_ACTIVITYVIDEOPLAYER = 11;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  /**
   * Number 13 is the first layout outside the activity_ prefix, and sorting stays strictly
   * alphabetical by file name: address_list_item comes before
   * bottomsheet_dialog_invite_on_social_media at 14, and the dialog_ layouts follow at 15 to 18.
   */
  public static final int LAYOUT_ADDRESSLISTITEM = 13;

  /**
   * bottomsheet_dialog_invite_on_social_media sorts under b, so it sits at 14, ahead of the
   * dialog_ layouts, even though its name contains dialog.
   */
  public static final int LAYOUT_BOTTOMSHEETDIALOGINVITEONSOCIALMEDIA = 14;

  public static final int LAYOUT_DIALOGINSTANTREFUND = 15;

  public static final int LAYOUT_DIALOGPOSTORDERPLACE = 16;

  public static final int LAYOUT_DIALOGRETURNREQUEST = 17;

  public static final int LAYOUT_DIALOGREVIEWORDER = 18;

  /**
   * fb_text_share sits at 19 because it sorts between dialog_review_order and
   * fragment_cancel_dialog. Grouping is by name only, not by what a layout is used for, so another
   * share layout, layout_share_deal, sits far away at 92.
   */
  public static final int LAYOUT_FBTEXTSHARE = 19;

  /**
   * The fragment_ group runs from 20 to 32. fragment_cancel_dialog belongs here rather than with
   * the dialog_ layouts because only the file name decides its position.
   */
  public static final int LAYOUT_FRAGMENTCANCELDIALOG = 20;

  public static final int LAYOUT_FRAGMENTCATEGORYPRODUCTS = 21;

  public static final int LAYOUT_FRAGMENTCATEGORYTREE = 22;

  public static final int LAYOUT_FRAGMENTCONTACTUS = 23;

  public static final int LAYOUT_FRAGMENTMAINDRAWER = 24;

  public static final int LAYOUT_FRAGMENTMALLSEARCH = 25;

  public static final int LAYOUT_FRAGMENTNEEDHELP = 26;

  public static final int LAYOUT_FRAGMENTORDERADDRESS = 27;

  /**
   * fragment_order_mobile_dialog is likewise placed with the fragment_ layouts at 28, not with the
   * dialog_ ones.
   */
  public static final int LAYOUT_FRAGMENTORDERMOBILEDIALOG = 28;

  /**
   * fragment_orders at 29 follows fragment_order_mobile_dialog at 28. Comparing character by
   * character, the underscore after order sorts before the letter s.
   */
  public static final int LAYOUT_FRAGMENTORDERS = 29;

  public static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 30;

  public static final int LAYOUT_FRAGMENTRECENTPRODUCTS = 31;

  public static final int LAYOUT_FRAGMENTRELEVANTPRODUCT = 32;

  /**
   * inc_amount_paid falls at 33 because "inc" sorts after "fragment" and before "item".
   */
  public static final int LAYOUT_INCAMOUNTPAID = 33;

  /**
   * The item_ group is the largest, running from 34 to 68, which is 35 numbers in all.
   */
  public static final int LAYOUT_ITEMAGETYPE = 34;

  /**
   * Numbers 35, 36 and 37 belong to item_all_category1, item_all_category2 and item_all_category3.
   * These are three separate layouts with three tags and three binding classes, so a view inflated
   * from one cannot be bound by passing the layout id of another.
   */
  public static final int LAYOUT_ITEMALLCATEGORY1 = 35;

  public static final int LAYOUT_ITEMALLCATEGORY2 = 36;

  public static final int LAYOUT_ITEMALLCATEGORY3 = 37;

  public static final int LAYOUT_ITEMCOMMERCESHORTCUTS = 38;

  public static final int LAYOUT_ITEMDEALIMAGE = 39;

  public static final int LAYOUT_ITEMFEEDBANNER = 40;

  public static final int LAYOUT_ITEMFEEDEMPTY = 41;

  public static final int LAYOUT_ITEMFEEDLOADMORE = 42;

  public static final int LAYOUT_ITEMFEEDRECENTVIEWED = 43;

  public static final int LAYOUT_ITEMFEEDSHOPENTRY = 44;

  public static final int LAYOUT_ITEMLIGHTENINGDEAL = 45;

  public static final int LAYOUT_ITEMLINKPOST = 46;

  public static final int LAYOUT_ITEMMALLRECENTALL = 47;

  public static final int LAYOUT_ITEMMALLRECENTTHUMB = 48;

  public static final int LAYOUT_ITEMMALLSEARCHRESULT = 49;

  public static final int LAYOUT_ITEMMINIREVIEWIMAGE = 50;

  public static final int LAYOUT_ITEMNEXTDEALBUTTON = 51;

  public static final int LAYOUT_ITEMPDPPRODUCTOTHER = 52;

  public static final int LAYOUT_ITEMPDPPRODUCTVIEWALL = 53;

  public static final int LAYOUT_ITEMPREVIOUSDEAL = 54;

  /**
   * item_product at 55 comes before item_product_category at 56 because a name that is a prefix of
   * another sorts first. The same rule puts item_product_category before its _circle and
   * _rectangle variants at 57 and 58.
   */
  public static final int LAYOUT_ITEMPRODUCT = 55;

  public static final int LAYOUT_ITEMPRODUCTCATEGORY = 56;

  public static final int LAYOUT_ITEMPRODUCTCATEGORYCIRCLE = 57;

  public static final int LAYOUT_ITEMPRODUCTCATEGORYRECTANGLE = 58;

  public static final int LAYOUT_ITEMPRODUCTDESCRIPTION = 59;

  public static final int LAYOUT_ITEMPRODUCTGROUP = 60;

  public static final int LAYOUT_ITEMPRODUCTTHUMBNAIL = 61;

  public static final int LAYOUT_ITEMRECENTPRODUCT = 62;

  public static final int LAYOUT_ITEMRELEVANTBANNER = 63;

  public static final int LAYOUT_ITEMREVIEWIMAGE = 64;

  public static final int LAYOUT_ITEMREVIEWTAB = 65;

  public static final int LAYOUT_ITEMSLIDEIMAGE = 66;

  public static final int LAYOUT_ITEMUSERPRODUCTREVIEW = 67;

  public static final int LAYOUT_ITEMUSERTYPE = 68;

  /**
   * The layout_ group runs from 69 to 93. Its constant names repeat the word because LAYOUT_ is
   * put in front of a file name that already starts with layout_.
   */
  public static final int LAYOUT_LAYOUTADDADDRESS = 69;

  public static final int LAYOUT_LAYOUTAUTOSLIDEVIEWPAGER = 70;

  public static final int LAYOUT_LAYOUTCOMMERCESHORTCUTSLIST = 71;

  public static final int LAYOUT_LAYOUTDEALPRICEBREAKUP = 72;

  public static final int LAYOUT_LAYOUTFCFSRIBBON = 73;

  public static final int LAYOUT_LAYOUTFEEDSHOPPINGENTRYCARD = 74;

  public static final int LAYOUT_LAYOUTFEEDTITLESTRIP = 75;

  public static final int LAYOUT_LAYOUTHOMEHEADERMOBILERECHARGE = 76;

  public static final int LAYOUT_LAYOUTHOMEHEADERORDERDETAILS = 77;

  public static final int LAYOUT_LAYOUTHOMEHEADERSTATIC = 78;

  public static final int LAYOUT_LAYOUTMONEYBACK = 79;

  /**
   * layout_next_deal (80), item_next_deal_button (51) and item_previous_deal (54) are three
   * separate layouts, each with its own number, tag and binding class.
   */
  public static final int LAYOUT_LAYOUTNEXTDEAL = 80;

  /**
   * layout_no_internet (81) and no_internet_order_progress_dialog (94) are unrelated entries in
   * this table. The second sorts under n, after every layout_ name, which is why it is not next to
   * 81.
   */
  public static final int LAYOUT_LAYOUTNOINTERNET = 81;

  public static final int LAYOUT_LAYOUTORDERWHATSAPPNOTE = 82;

  public static final int LAYOUT_LAYOUTPDPDELIVERYFEATURES = 83;

  public static final int LAYOUT_LAYOUTPDPOTHERPRODUCTS = 84;

  public static final int LAYOUT_LAYOUTPINKHEADER = 85;

  public static final int LAYOUT_LAYOUTPRODUCTPRICINGDETAILSPDP = 86;

  public static final int LAYOUT_LAYOUTPRODUCTSHAREWHATSAPP = 87;

  public static final int LAYOUT_LAYOUTRATINGBUYER = 88;

  public static final int LAYOUT_LAYOUTREVIEWBOX = 89;

  public static final int LAYOUT_LAYOUTREVIEWHEADER = 90;

  public static final int LAYOUT_LAYOUTREVIEWIMAGESSNAPSHOT = 91;

  public static final int LAYOUT_LAYOUTSHAREDEAL = 92;

  public static final int LAYOUT_LAYOUTTOPSECTIONBINDING = 93;

  /**
   * From 94 to 107 the remaining names are sorted the same way: no_internet, then order_, part_,
   * payment_, toolbar_, upload_, viewholder_ and finally zoom_.
   */
  public static final int LAYOUT_NOINTERNETORDERPROGRESSDIALOG = 94;

  public static final int LAYOUT_ORDERLISTITEM = 95;

  public static final int LAYOUT_ORDERSTATUSSTORYITEM = 96;

  public static final int LAYOUT_PARTSHOPHEADING = 97;

  public static final int LAYOUT_PARTSPLASHVIEW = 98;

  public static final int LAYOUT_PARTTRUSTBADGE = 99;

  public static final int LAYOUT_PARTUSERVIEW = 100;

  public static final int LAYOUT_PAYMENTLISTITEM = 101;

  /**
   * The three toolbar_ layouts take 102, 103 and 104. toolbar_product_details and
   * activity_product_detail at 7 are separate layouts.
   */
  public static final int LAYOUT_TOOLBARPLAIN = 102;

  public static final int LAYOUT_TOOLBARPRODUCTDETAILS = 103;

  public static final int LAYOUT_TOOLBARWEBVIEW = 104;

  /**
   * upload_image_layout at 105 is the only file here whose name ends in layout rather than
   * starting with it, so it sorts under u.
   */
  public static final int LAYOUT_UPLOADIMAGELAYOUT = 105;

  public static final int LAYOUT_VIEWHOLDERSOCIALPLATFORM = 106;

  /**
   * 107 is both the highest number and the count of layouts, so the numbers fill the range 1 to
   * 107 with no gaps. The two 107-sized tables below match this count.
   */
  public static final int LAYOUT_ZOOMIMAGEVIEWDIALOG = 107;

  /**
   * Maps a layout id to its local number. The 107 passed in is only an initial capacity, and put
   * grows the arrays if more entries arrive. The field is final, but the array it holds is public
   * and mutable, so code elsewhere could change entries; nothing in this class does so after the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Every number that has a case in getDataBinder needs its put line here. Without it the lookup
    // yields 0, and getDataBinder returns null for that layout without even reading the view's
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_products, LAYOUT_ACTIVITYCATEGORYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic, LAYOUT_ACTIVITYGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund, LAYOUT_ACTIVITYORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls has no effect on lookups. It mirrors the constant order only to make reading
    // easier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_images, LAYOUT_ACTIVITYREVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_list, LAYOUT_ACTIVITYREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    // SparseIntArray keeps one value per key. If two of these lines passed the same layout id, the
    // later put would replace the earlier number, and the first layout would be routed to the
    // second layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_invite_on_social_media, LAYOUT_BOTTOMSHEETDIALOGINVITEONSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instant_refund, LAYOUT_DIALOGINSTANTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_order_place, LAYOUT_DIALOGPOSTORDERPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return_request, LAYOUT_DIALOGRETURNREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_order, LAYOUT_DIALOGREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_text_share, LAYOUT_FBTEXTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_dialog, LAYOUT_FRAGMENTCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_products, LAYOUT_FRAGMENTCATEGORYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_tree, LAYOUT_FRAGMENTCATEGORYTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_drawer, LAYOUT_FRAGMENTMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_search, LAYOUT_FRAGMENTMALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_help, LAYOUT_FRAGMENTNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_address, LAYOUT_FRAGMENTORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_mobile_dialog, LAYOUT_FRAGMENTORDERMOBILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_products, LAYOUT_FRAGMENTRECENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relevant_product, LAYOUT_FRAGMENTRELEVANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_amount_paid, LAYOUT_INCAMOUNTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_type, LAYOUT_ITEMAGETYPE);
    // Each of the three category item layouts gets its own key and its own number. Pairing
    // item_all_category2 with LAYOUT_ITEMALLCATEGORY3 by mistake would send that layout to the
    // wrong case, and every correctly tagged view from it would fail with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_category1, LAYOUT_ITEMALLCATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_category2, LAYOUT_ITEMALLCATEGORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_category3, LAYOUT_ITEMALLCATEGORY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commerce_shortcuts, LAYOUT_ITEMCOMMERCESHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_image, LAYOUT_ITEMDEALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_banner, LAYOUT_ITEMFEEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_empty, LAYOUT_ITEMFEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_load_more, LAYOUT_ITEMFEEDLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_recent_viewed, LAYOUT_ITEMFEEDRECENTVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_shop_entry, LAYOUT_ITEMFEEDSHOPENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lightening_deal, LAYOUT_ITEMLIGHTENINGDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_post, LAYOUT_ITEMLINKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_recent_all, LAYOUT_ITEMMALLRECENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_recent_thumb, LAYOUT_ITEMMALLRECENTTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_search_result, LAYOUT_ITEMMALLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_review_image, LAYOUT_ITEMMINIREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_deal_button, LAYOUT_ITEMNEXTDEALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_product_other, LAYOUT_ITEMPDPPRODUCTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_product_viewall, LAYOUT_ITEMPDPPRODUCTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_deal, LAYOUT_ITEMPREVIOUSDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category_circle, LAYOUT_ITEMPRODUCTCATEGORYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category_rectangle, LAYOUT_ITEMPRODUCTCATEGORYRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_description, LAYOUT_ITEMPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_group, LAYOUT_ITEMPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_thumbnail, LAYOUT_ITEMPRODUCTTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_product, LAYOUT_ITEMRECENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relevant_banner, LAYOUT_ITEMRELEVANTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_image, LAYOUT_ITEMREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_tab, LAYOUT_ITEMREVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_image, LAYOUT_ITEMSLIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_product_review, LAYOUT_ITEMUSERPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_type, LAYOUT_ITEMUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_address, LAYOUT_LAYOUTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_autoslide_viewpager, LAYOUT_LAYOUTAUTOSLIDEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commerce_shortcuts_list, LAYOUT_LAYOUTCOMMERCESHORTCUTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deal_price_breakup, LAYOUT_LAYOUTDEALPRICEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fcfs_ribbon, LAYOUT_LAYOUTFCFSRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_shopping_entry_card, LAYOUT_LAYOUTFEEDSHOPPINGENTRYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_title_strip, LAYOUT_LAYOUTFEEDTITLESTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header_mobile_recharge, LAYOUT_LAYOUTHOMEHEADERMOBILERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header_order_details, LAYOUT_LAYOUTHOMEHEADERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header_static, LAYOUT_LAYOUTHOMEHEADERSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_back, LAYOUT_LAYOUTMONEYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_deal, LAYOUT_LAYOUTNEXTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_whatsapp_note, LAYOUT_LAYOUTORDERWHATSAPPNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_delivery_features, LAYOUT_LAYOUTPDPDELIVERYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_other_products, LAYOUT_LAYOUTPDPOTHERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pink_header, LAYOUT_LAYOUTPINKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_pricing_details_pdp, LAYOUT_LAYOUTPRODUCTPRICINGDETAILSPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_share_whatsapp, LAYOUT_LAYOUTPRODUCTSHAREWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_buyer, LAYOUT_LAYOUTRATINGBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_box, LAYOUT_LAYOUTREVIEWBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_header, LAYOUT_LAYOUTREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_images_snapshot, LAYOUT_LAYOUTREVIEWIMAGESSNAPSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_deal, LAYOUT_LAYOUTSHAREDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_section_binding, LAYOUT_LAYOUTTOPSECTIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_order_progress_dialog, LAYOUT_NOINTERNETORDERPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_story_item, LAYOUT_ORDERSTATUSSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_shop_heading, LAYOUT_PARTSHOPHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_splash_view, LAYOUT_PARTSPLASHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_trust_badge, LAYOUT_PARTTRUSTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_user_view, LAYOUT_PARTUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_list_item, LAYOUT_PAYMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_plain, LAYOUT_TOOLBARPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_details, LAYOUT_TOOLBARPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_webview, LAYOUT_TOOLBARWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_image_layout, LAYOUT_UPLOADIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_social_platform, LAYOUT_VIEWHOLDERSOCIALPLATFORM);
    // This is the 107th and last put, so after the block each of the numbers 1 to 107 has been
    // passed to one put call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoom_image_view_dialog, LAYOUT_ZOOMIMAGEVIEWDIALOG);
  }

  /**
   * Returns a new binding for a single root view, or null when the layout id has no entry in the
   * lookup table. The id is first turned into a local number, and then the view's tag must equal
   * the one string that number allows. A null tag throws RuntimeException and any other wrong tag
   * throws IllegalArgumentException, so once the layout is known the method does not return null.
   * Worked case: the id for item_product gives 55, and a tag of "layout/item_product_0" returns a
   * new ProductItemBindingImpl. A tag of "layout/item_product_category_0" with the same id throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default argument returns 0 for a missing key. When the key is
    // found, the value is a local number between 1 and 107.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number, meaning an id present in the table, reaches the tag check; anything
    // else goes straight to return null. A null result therefore means "not one of these layouts"
    // and never "bad tag".
    if(localizedLayoutId > 0) {
      // getTag returns an Object. A tag that is not a String, such as an Integer, never equals the
      // String literal in a case, so it ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // Checking for null before the switch gives a missing tag one message for all 107 layouts,
      // instead of each case reporting it as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls from one case into the next. A
      // local number with no case would leave the switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYPRODUCTS: {
          // The match is exact, including case and suffix, so
          // "layout/activity_category_products_1" and "Layout/activity_category_products_0" are
          // both rejected.
          if ("layout/activity_category_products_0".equals(tag)) {
            // Each call constructs a new binding object, and nothing here caches a binding per
            // view. Calling twice for the same view yields two distinct objects.
            return new CategoryProductsActivityBindingImpl(component, view);
          }
          // The received tag is joined into the message. A view tagged for another layout, such as
          // "layout/activity_main_0", shows that name verbatim next to the layout this case
          // expected.
          throw new IllegalArgumentException("The tag for activity_category_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERIC: {
          if ("layout/activity_generic_0".equals(tag)) {
            return new GenericActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREFUND: {
          if ("layout/activity_order_refund_0".equals(tag)) {
            return new OrderRefundActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
        }
        // Case 6 is the only activity_ layout whose binding class starts with Activity
        // (ActivityPaymentBindingImpl). Most of the others put Activity at the end, so class names
        // cannot be worked out from layout names by a single rule.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ProductDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWIMAGES: {
          if ("layout/activity_review_images_0".equals(tag)) {
            return new ReviewImagesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWLIST: {
          if ("layout/activity_review_list_0".equals(tag)) {
            return new ReviewListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
        }
        // activity_splash builds SplashBindingImpl, a name with no Activity part, so searching for
        // an activity-named class will not lead here.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new VideoPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // activity_web_view builds WebActivityBindingImpl, which drops the View word. The
        // toolbar_webview layout at 104 has its own class, ToolbarWebViewBindingImpl.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // address_list_item builds AddressListBindingImpl, dropping the Item word, as
        // order_list_item (95) and payment_list_item (101) also do.
        case  LAYOUT_ADDRESSLISTITEM: {
          if ("layout/address_list_item_0".equals(tag)) {
            return new AddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINVITEONSOCIALMEDIA: {
          if ("layout/bottomsheet_dialog_invite_on_social_media_0".equals(tag)) {
            // bottomsheet_dialog_invite_on_social_media builds
            // BottomSheetInviteOnSocialMediaBindingImpl, which drops the dialog word and writes
            // bottomsheet as BottomSheet.
            return new BottomSheetInviteOnSocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_invite_on_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTANTREFUND: {
          if ("layout/dialog_instant_refund_0".equals(tag)) {
            return new DialogInstantRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_instant_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTORDERPLACE: {
          if ("layout/dialog_post_order_place_0".equals(tag)) {
            return new DialogPostOrderPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_post_order_place is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURNREQUEST: {
          if ("layout/dialog_return_request_0".equals(tag)) {
            return new DialogReturnRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_request is invalid. Received: " + tag);
        }
        // dialog_review_order builds ReviewOrderDialogBindingImpl, with Dialog moved to the end.
        // The other three dialog_ layouts keep Dialog at the front of their class names.
        case  LAYOUT_DIALOGREVIEWORDER: {
          if ("layout/dialog_review_order_0".equals(tag)) {
            return new ReviewOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FBTEXTSHARE: {
          if ("layout/fb_text_share_0".equals(tag)) {
            return new FBTextShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fb_text_share is invalid. Received: " + tag);
        }
        // fragment_cancel_dialog builds CancelDialogFragmentBindingImpl. Every fragment_ class
        // except the one at 30 ends its name in Fragment.
        case  LAYOUT_FRAGMENTCANCELDIALOG: {
          if ("layout/fragment_cancel_dialog_0".equals(tag)) {
            return new CancelDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTS: {
          if ("layout/fragment_category_products_0".equals(tag)) {
            return new CategoryProductsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYTREE: {
          if ("layout/fragment_category_tree_0".equals(tag)) {
            return new CategoryTreeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // fragment_main_drawer builds NavDrawerFragmentBindingImpl, so the class and the layout
        // share only the word drawer. Search by layout name when tracing this class back to its
        // number.
        case  LAYOUT_FRAGMENTMAINDRAWER: {
          if ("layout/fragment_main_drawer_0".equals(tag)) {
            return new NavDrawerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLSEARCH: {
          if ("layout/fragment_mall_search_0".equals(tag)) {
            return new MallSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEEDHELP: {
          if ("layout/fragment_need_help_0".equals(tag)) {
            return new NeedHelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERADDRESS: {
          if ("layout/fragment_order_address_0".equals(tag)) {
            return new OrderAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERMOBILEDIALOG: {
          if ("layout/fragment_order_mobile_dialog_0".equals(tag)) {
            return new OrderMobileDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_mobile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        // fragment_product_details builds ProductDataBindingImpl, the one fragment_ layout whose
        // class does not end in Fragment. It is unrelated to ProductDetailActivityBindingImpl,
        // which belongs to activity_product_detail at 7.
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new ProductDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTPRODUCTS: {
          if ("layout/fragment_recent_products_0".equals(tag)) {
            return new RecentProductsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEVANTPRODUCT: {
          if ("layout/fragment_relevant_product_0".equals(tag)) {
            return new RelevantProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relevant_product is invalid. Received: " + tag);
        }
        // inc_amount_paid builds AmountPaidViewBindingImpl. No other layout here uses the inc_
        // prefix.
        case  LAYOUT_INCAMOUNTPAID: {
          if ("layout/inc_amount_paid_0".equals(tag)) {
            return new AmountPaidViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_amount_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGETYPE: {
          if ("layout/item_age_type_0".equals(tag)) {
            return new ItemAgeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_age_type is invalid. Received: " + tag);
        }
        // These three class names put the digit between Binding and Impl, so the class for
        // item_all_category2 is AllCategoryItemBinding2Impl.
        case  LAYOUT_ITEMALLCATEGORY1: {
          if ("layout/item_all_category1_0".equals(tag)) {
            return new AllCategoryItemBinding1Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_category1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCATEGORY2: {
          if ("layout/item_all_category2_0".equals(tag)) {
            return new AllCategoryItemBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_category2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCATEGORY3: {
          if ("layout/item_all_category3_0".equals(tag)) {
            return new AllCategoryItemBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_category3 is invalid. Received: " + tag);
        }
        // item_commerce_shortcuts builds CommerceShortcutsItemBindingImpl, while
        // layout_commerce_shortcuts_list at 71 builds CommerceShortcutsBindingImpl. The shorter
        // class name belongs to the list layout, not to the item.
        case  LAYOUT_ITEMCOMMERCESHORTCUTS: {
          if ("layout/item_commerce_shortcuts_0".equals(tag)) {
            return new CommerceShortcutsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commerce_shortcuts is invalid. Received: " + tag);
        }
        // item_deal_image builds DealSliderImageBindingImpl, a name with a word the layout lacks.
        // item_slide_image at 66 builds ItemSlideImageBindingImpl.
        case  LAYOUT_ITEMDEALIMAGE: {
          if ("layout/item_deal_image_0".equals(tag)) {
            return new DealSliderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBANNER: {
          if ("layout/item_feed_banner_0".equals(tag)) {
            // The five item_feed_ layouts, 40 to 44, all build classes that start with Feed and
            // drop Item.
            return new FeedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDEMPTY: {
          if ("layout/item_feed_empty_0".equals(tag)) {
            return new FeedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDLOADMORE: {
          if ("layout/item_feed_load_more_0".equals(tag)) {
            return new FeedLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_load_more is invalid. Received: " + tag);
        }
        // item_feed_recent_viewed builds FeedRecentlyViewedBindingImpl, so the layout's word
        // recent becomes Recently in the class name.
        case  LAYOUT_ITEMFEEDRECENTVIEWED: {
          if ("layout/item_feed_recent_viewed_0".equals(tag)) {
            return new FeedRecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_recent_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSHOPENTRY: {
          if ("layout/item_feed_shop_entry_0".equals(tag)) {
            return new FeedShopEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_shop_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTENINGDEAL: {
          if ("layout/item_lightening_deal_0".equals(tag)) {
            return new ItemLighteningDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lightening_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKPOST: {
          if ("layout/item_link_post_0".equals(tag)) {
            return new LinkPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_post is invalid. Received: " + tag);
        }
        // item_mall_recent_all builds MallRecentViewAllBindingImpl, adding View. Its neighbour
        // item_mall_recent_thumb at 48 maps more directly to MallRecentThumbBindingImpl.
        case  LAYOUT_ITEMMALLRECENTALL: {
          if ("layout/item_mall_recent_all_0".equals(tag)) {
            return new MallRecentViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_recent_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALLRECENTTHUMB: {
          if ("layout/item_mall_recent_thumb_0".equals(tag)) {
            return new MallRecentThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_recent_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALLSEARCHRESULT: {
          if ("layout/item_mall_search_result_0".equals(tag)) {
            return new ItemMallSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIREVIEWIMAGE: {
          if ("layout/item_mini_review_image_0".equals(tag)) {
            return new ItemMiniReviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_review_image is invalid. Received: " + tag);
        }
        // item_next_deal_button builds NextDealButtonBindingImpl, and layout_next_deal at 80
        // builds NextDealBindingImpl, so the two classes differ only by Button.
        case  LAYOUT_ITEMNEXTDEALBUTTON: {
          if ("layout/item_next_deal_button_0".equals(tag)) {
            return new NextDealButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_deal_button is invalid. Received: " + tag);
        }
        // The two item_pdp_product_ layouts build ProductSimilarItemBindingImpl and
        // ProductSimilarAllBindingImpl, while layout_pdp_other_products at 84 builds
        // PdpOtherProductsBindingImpl. The word other in these layout names becomes Similar in the
        // two classes.
        case  LAYOUT_ITEMPDPPRODUCTOTHER: {
          if ("layout/item_pdp_product_other_0".equals(tag)) {
            return new ProductSimilarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdp_product_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDPPRODUCTVIEWALL: {
          if ("layout/item_pdp_product_viewall_0".equals(tag)) {
            return new ProductSimilarAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdp_product_viewall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIOUSDEAL: {
          if ("layout/item_previous_deal_0".equals(tag)) {
            return new PreviousDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_previous_deal is invalid. Received: " + tag);
        }
        // item_product builds ProductItemBindingImpl. Several item_ layouts keep Item at the front
        // instead, such as item_product_category with ItemProductCategoryBindingImpl, so there is
        // no single naming rule to rely on.
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORY: {
          if ("layout/item_product_category_0".equals(tag)) {
            return new ItemProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORYCIRCLE: {
          if ("layout/item_product_category_circle_0".equals(tag)) {
            return new ItemProductCategoryCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORYRECTANGLE: {
          if ("layout/item_product_category_rectangle_0".equals(tag)) {
            return new ItemProductCategoryRectangleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_rectangle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDESCRIPTION: {
          if ("layout/item_product_description_0".equals(tag)) {
            return new ItemProductDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGROUP: {
          if ("layout/item_product_group_0".equals(tag)) {
            return new ItemProductGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTHUMBNAIL: {
          if ("layout/item_product_thumbnail_0".equals(tag)) {
            return new ItemProductThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPRODUCT: {
          if ("layout/item_recent_product_0".equals(tag)) {
            return new ItemRecentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_product is invalid. Received: " + tag);
        }
        // item_relevant_banner builds RelevantBannerBindingImpl, which drops the Item word. It is
        // a different layout from fragment_relevant_product at 32.
        case  LAYOUT_ITEMRELEVANTBANNER: {
          if ("layout/item_relevant_banner_0".equals(tag)) {
            return new RelevantBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relevant_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWIMAGE: {
          if ("layout/item_review_image_0".equals(tag)) {
            return new ItemReviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWTAB: {
          if ("layout/item_review_tab_0".equals(tag)) {
            return new ItemReviewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDEIMAGE: {
          if ("layout/item_slide_image_0".equals(tag)) {
            return new ItemSlideImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPRODUCTREVIEW: {
          if ("layout/item_user_product_review_0".equals(tag)) {
            return new ItemUserProductReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_product_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTYPE: {
          if ("layout/item_user_type_0".equals(tag)) {
            return new ItemUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_type is invalid. Received: " + tag);
        }
        // Of the 25 layout_ layouts, numbered 69 to 93, only 10 keep Layout at the front of the
        // class name, and layout_add_address is one of them. The rest drop it, as
        // layout_autoslide_viewpager does with AutoSlideViewPagerBindingImpl in the next case.
        case  LAYOUT_LAYOUTADDADDRESS: {
          if ("layout/layout_add_address_0".equals(tag)) {
            return new LayoutAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTOSLIDEVIEWPAGER: {
          if ("layout/layout_autoslide_viewpager_0".equals(tag)) {
            return new AutoSlideViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_autoslide_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMERCESHORTCUTSLIST: {
          if ("layout/layout_commerce_shortcuts_list_0".equals(tag)) {
            return new CommerceShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_commerce_shortcuts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEALPRICEBREAKUP: {
          if ("layout/layout_deal_price_breakup_0".equals(tag)) {
            return new LayoutDealPriceBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_deal_price_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFCFSRIBBON: {
          if ("layout/layout_fcfs_ribbon_0".equals(tag)) {
            return new FcfsRibbonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fcfs_ribbon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSHOPPINGENTRYCARD: {
          if ("layout/layout_feed_shopping_entry_card_0".equals(tag)) {
            // layout_feed_shopping_entry_card at 74 is a separate layout from item_feed_shop_entry
            // at 44. Their classes are FeedShoppingEntryCardBindingImpl and
            // FeedShopEntryBindingImpl.
            return new FeedShoppingEntryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_shopping_entry_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDTITLESTRIP: {
          if ("layout/layout_feed_title_strip_0".equals(tag)) {
            return new FeedTitleStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_title_strip is invalid. Received: " + tag);
        }
        // The three layout_home_header_ layouts, 76 to 78, keep the LayoutHomeHeader prefix and
        // differ only by their last words.
        case  LAYOUT_LAYOUTHOMEHEADERMOBILERECHARGE: {
          if ("layout/layout_home_header_mobile_recharge_0".equals(tag)) {
            return new LayoutHomeHeaderMobileRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_header_mobile_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEADERORDERDETAILS: {
          if ("layout/layout_home_header_order_details_0".equals(tag)) {
            return new LayoutHomeHeaderOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_header_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEADERSTATIC: {
          if ("layout/layout_home_header_static_0".equals(tag)) {
            return new LayoutHomeHeaderStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_header_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONEYBACK: {
          if ("layout/layout_money_back_0".equals(tag)) {
            return new LayoutMoneyBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_money_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEXTDEAL: {
          if ("layout/layout_next_deal_0".equals(tag)) {
            return new NextDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_next_deal is invalid. Received: " + tag);
        }
        // layout_no_internet builds NoInternetDataBindingImpl, and
        // no_internet_order_progress_dialog at 94 builds NoInternetDialogBindingImpl. These
        // similar names belong to separate layouts with separate tags.
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new NoInternetDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERWHATSAPPNOTE: {
          if ("layout/layout_order_whatsapp_note_0".equals(tag)) {
            return new LayoutOrderWhatsappNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_whatsapp_note is invalid. Received: " + tag);
        }
        // layout_pdp_delivery_features builds PdpDeliveryFeaturesBindingImpl, dropping Layout like
        // 15 of the 25 layout_ layouts.
        case  LAYOUT_LAYOUTPDPDELIVERYFEATURES: {
          if ("layout/layout_pdp_delivery_features_0".equals(tag)) {
            return new PdpDeliveryFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pdp_delivery_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPDPOTHERPRODUCTS: {
          if ("layout/layout_pdp_other_products_0".equals(tag)) {
            return new PdpOtherProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pdp_other_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPINKHEADER: {
          if ("layout/layout_pink_header_0".equals(tag)) {
            return new PinkHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pink_header is invalid. Received: " + tag);
        }
        // layout_product_pricing_details_pdp builds PdpProductPriceBindingImpl, which moves the
        // pdp part to the front and drops details.
        case  LAYOUT_LAYOUTPRODUCTPRICINGDETAILSPDP: {
          if ("layout/layout_product_pricing_details_pdp_0".equals(tag)) {
            return new PdpProductPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_pricing_details_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTSHAREWHATSAPP: {
          if ("layout/layout_product_share_whatsapp_0".equals(tag)) {
            return new ProductShareWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_share_whatsapp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGBUYER: {
          if ("layout/layout_rating_buyer_0".equals(tag)) {
            return new LayoutRatingBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_buyer is invalid. Received: " + tag);
        }
        // layout_review_box builds ReviewBoxBindingImpl without the Layout prefix, while the next
        // two review layouts, 90 and 91, keep it.
        case  LAYOUT_LAYOUTREVIEWBOX: {
          if ("layout/layout_review_box_0".equals(tag)) {
            return new ReviewBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWHEADER: {
          if ("layout/layout_review_header_0".equals(tag)) {
            return new LayoutReviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWIMAGESSNAPSHOT: {
          if ("layout/layout_review_images_snapshot_0".equals(tag)) {
            return new LayoutReviewImagesSnapshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_images_snapshot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREDEAL: {
          if ("layout/layout_share_deal_0".equals(tag)) {
            return new ShareDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_deal is invalid. Received: " + tag);
        }
        // layout_top_section_binding builds HomeTopSectionBindingImpl, adding Home and dropping
        // Layout.
        case  LAYOUT_LAYOUTTOPSECTIONBINDING: {
          if ("layout/layout_top_section_binding_0".equals(tag)) {
            return new HomeTopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_section_binding is invalid. Received: " + tag);
        }
        // no_internet_order_progress_dialog builds NoInternetDialogBindingImpl, which drops the
        // order and progress words.
        case  LAYOUT_NOINTERNETORDERPROGRESSDIALOG: {
          if ("layout/no_internet_order_progress_dialog_0".equals(tag)) {
            return new NoInternetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_order_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTITEM: {
          if ("layout/order_list_item_0".equals(tag)) {
            return new OrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        // order_status_story_item builds OrderStatusStoryBindingImpl, dropping Item in the same
        // way as the two list_item layouts.
        case  LAYOUT_ORDERSTATUSSTORYITEM: {
          if ("layout/order_status_story_item_0".equals(tag)) {
            return new OrderStatusStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_story_item is invalid. Received: " + tag);
        }
        // part_shop_heading builds PartShopHeadingImpl, the one class in this switch whose name
        // has no Binding part. The other part_ layouts keep it.
        case  LAYOUT_PARTSHOPHEADING: {
          if ("layout/part_shop_heading_0".equals(tag)) {
            return new PartShopHeadingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_shop_heading is invalid. Received: " + tag);
        }
        // part_splash_view builds PartSplashViewBindingImpl, keeping Part. It is separate from
        // activity_splash at 10, whose class is SplashBindingImpl.
        case  LAYOUT_PARTSPLASHVIEW: {
          if ("layout/part_splash_view_0".equals(tag)) {
            return new PartSplashViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_splash_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTRUSTBADGE: {
          if ("layout/part_trust_badge_0".equals(tag)) {
            return new PartTrustBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_trust_badge is invalid. Received: " + tag);
        }
        // part_user_view builds UserViewBindingImpl, the one part_ layout whose class drops Part.
        case  LAYOUT_PARTUSERVIEW: {
          if ("layout/part_user_view_0".equals(tag)) {
            return new UserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_user_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTITEM: {
          if ("layout/payment_list_item_0".equals(tag)) {
            return new PaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_item is invalid. Received: " + tag);
        }
        // All three toolbar_ classes keep the Toolbar prefix, so these map directly from their
        // layout names.
        case  LAYOUT_TOOLBARPLAIN: {
          if ("layout/toolbar_plain_0".equals(tag)) {
            return new ToolbarPlainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPRODUCTDETAILS: {
          if ("layout/toolbar_product_details_0".equals(tag)) {
            return new ToolbarProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWEBVIEW: {
          if ("layout/toolbar_webview_0".equals(tag)) {
            return new ToolbarWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_webview is invalid. Received: " + tag);
        }
        // upload_image_layout builds AttachmentBindingImpl, a class name that shares no word with
        // the layout. Search for the tag string, not the class, when tracing it.
        case  LAYOUT_UPLOADIMAGELAYOUT: {
          if ("layout/upload_image_layout_0".equals(tag)) {
            return new AttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOCIALPLATFORM: {
          if ("layout/viewholder_social_platform_0".equals(tag)) {
            return new ViewHolderSocialPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_social_platform is invalid. Received: " + tag);
        }
        // Case 107 is the last. Every number from 1 to 107 has exactly one case, so any positive
        // lookup result lands on a case and either returns or throws.
        case  LAYOUT_ZOOMIMAGEVIEWDIALOG: {
          // This tag must carry the _0 suffix like every other tag. No case accepts a second
          // suffix for the same layout.
          if ("layout/zoom_image_view_dialog_0".equals(tag)) {
            return new ZoomImageViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zoom_image_view_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in the lookup table, since every case returns
    // or throws. Callers get null, not an exception, for a layout this mapper does not know.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id. getLayoutId("layout/activity_main_0")
   * returns the id for activity_main, and passing that id to getDataBinder leads to local number
   * 3. A null tag, or a tag not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is null for an unknown tag such as "layout/activity_main_1". It is tested before
    // the return because unboxing a null Integer into the int result would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a number from 0 to 53: for example, 0 gives "_all" and 53 gives
   * "viewTypeEntity". getLayoutId answers 0 for an unknown key, but this method returns null for
   * any number outside the table, such as 54 or -1, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The string comes straight from the table, so every call with the same number returns the
    // same String object.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new mapper instance. The capacity of 1 matches the
    // one add, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named by its full package path because it shares the simple name
    // DataBinderMapperImpl with this class. Java does not allow importing a type whose simple name
    // equals that of a type declared in the same file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-view form of getDataBinder. It returns null for a null or empty array. For every other
   * input it also returns null, unless the layout id is known and views[0] has a null tag, which
   * throws RuntimeException. No path here builds a binding: with the id for activity_main and
   * views[0] tagged "layout/activity_main_0", the result is still null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check comes first so that views.length cannot throw NullPointerException, and the
    // length check so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view form: 0 for an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every array that did not throw above.
    return null;
  }

  /**
   * Table read by convertBrIdToString, giving the name for each variable number. Its keys run from
   * 0 to 53 with no gap.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 54 equals the number of put calls in the block below, one for each
     * key from 0 to 53.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Key 0 is the only entry whose name begins with an underscore; keys 1 to 53 hold names made
      // of letters only.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressBook");
      sKeys.put(2, "addressItem");
      sKeys.put(3, "addressLayout");
      sKeys.put(4, "addressOne");
      sKeys.put(5, "addressTwo");
      sKeys.put(6, "buyerCountEntity");
      sKeys.put(7, "category");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "color");
      sKeys.put(10, "commerceShortcutsEntity");
      sKeys.put(11, "config");
      sKeys.put(12, "dealDetails");
      sKeys.put(13, "descriptionEnity");
      sKeys.put(14, "failureStatus");
      sKeys.put(15, "heading");
      sKeys.put(16, "telvilixContactPerson");
      sKeys.put(17, "id");
      sKeys.put(18, "imageEntity");
      sKeys.put(19, "imageUrl");
      sKeys.put(20, "incompleteOrder");
      sKeys.put(21, "item");
      sKeys.put(22, "landMarkDetail");
      // "listener" at 23, "listenerEntity" at 24 and "clickListener" at 8 are distinct entries.
      // Lookups go by number only, so similar names never collide.
      sKeys.put(23, "listener");
      sKeys.put(24, "listenerEntity");
      sKeys.put(25, "liveDeal");
      sKeys.put(26, "loadingStatus");
      sKeys.put(27, "mediaItem");
      sKeys.put(28, "message");
      sKeys.put(29, "mobileEntryEnabled");
      // "mobileNo" at 30 and "mobileNum" at 31 are two separate names with two numbers; the table
      // does not merge near-duplicates.
      sKeys.put(30, "mobileNo");
      sKeys.put(31, "mobileNum");
      sKeys.put(32, "onlinePaymentMode");
      sKeys.put(33, "orderAddrResp");
      sKeys.put(34, "orderDetails");
      sKeys.put(35, "orderLayout");
      sKeys.put(36, "orderPlaced");
      sKeys.put(37, "paymentItem");
      sKeys.put(38, "pinCode");
      sKeys.put(39, "product");
      sKeys.put(40, "productCount");
      // "product" at 39, "productCount" at 40 and "productDetails" at 41 are three separate
      // entries. A lookup returns the whole name for its number and never matches on a prefix.
      sKeys.put(41, "productDetails");
      sKeys.put(42, "ratingEntity");
      sKeys.put(43, "replyCount");
      sKeys.put(44, "result");
      sKeys.put(45, "shopEntity");
      sKeys.put(46, "subTitleEntity");
      sKeys.put(47, "tabsEntity");
      sKeys.put(48, "title");
      sKeys.put(49, "titleEntity");
      sKeys.put(50, "urlEntity");
      sKeys.put(51, "user");
      sKeys.put(52, "validate");
      // 53 is the last key, so any number above it falls outside the table and convertBrIdToString
      // returns null.
      sKeys.put(53, "viewTypeEntity");
    }
  }

  /**
   * Maps each tag string to its layout id, the inverse of the tag check in getDataBinder. Each key
   * here is the exact literal one case compares against, so getLayoutId(t) for an accepted tag t
   * returns an id that leads back to that same case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings. The 107 is an initial capacity hint,
     * not a cap. As with the other tables, the map is public and mutable, though this class only
     * fills it in the static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Adding a layout means keeping four places in step: a LAYOUT_ constant, its put in the
      // layout lookup, a case in getDataBinder with the tag string, and a put here. If the two tag
      // strings differ, getLayoutId returns an id whose case then rejects that same tag.
      sKeys.put("layout/activity_category_products_0", R.layout.activity_category_products);
      sKeys.put("layout/activity_generic_0", R.layout.activity_generic);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_refund_0", R.layout.activity_order_refund);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_review_images_0", R.layout.activity_review_images);
      sKeys.put("layout/activity_review_list_0", R.layout.activity_review_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/address_list_item_0", R.layout.address_list_item);
      // Keys are exact strings. getLayoutId("layout/bottomsheet_dialog_invite_on_social_media_0")
      // finds this entry, but the same text without "layout/" or with another suffix returns 0.
      sKeys.put("layout/bottomsheet_dialog_invite_on_social_media_0", R.layout.bottomsheet_dialog_invite_on_social_media);
      sKeys.put("layout/dialog_instant_refund_0", R.layout.dialog_instant_refund);
      sKeys.put("layout/dialog_post_order_place_0", R.layout.dialog_post_order_place);
      sKeys.put("layout/dialog_return_request_0", R.layout.dialog_return_request);
      sKeys.put("layout/dialog_review_order_0", R.layout.dialog_review_order);
      sKeys.put("layout/fb_text_share_0", R.layout.fb_text_share);
      sKeys.put("layout/fragment_cancel_dialog_0", R.layout.fragment_cancel_dialog);
      sKeys.put("layout/fragment_category_products_0", R.layout.fragment_category_products);
      sKeys.put("layout/fragment_category_tree_0", R.layout.fragment_category_tree);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_main_drawer_0", R.layout.fragment_main_drawer);
      sKeys.put("layout/fragment_mall_search_0", R.layout.fragment_mall_search);
      sKeys.put("layout/fragment_need_help_0", R.layout.fragment_need_help);
      sKeys.put("layout/fragment_order_address_0", R.layout.fragment_order_address);
      sKeys.put("layout/fragment_order_mobile_dialog_0", R.layout.fragment_order_mobile_dialog);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      // The tag for fragment_product_details maps to that layout's own id, not to
      // activity_product_detail's. The tag alone decides the id, whatever binding class the layout
      // uses.
      sKeys.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
      sKeys.put("layout/fragment_recent_products_0", R.layout.fragment_recent_products);
      sKeys.put("layout/fragment_relevant_product_0", R.layout.fragment_relevant_product);
      sKeys.put("layout/inc_amount_paid_0", R.layout.inc_amount_paid);
      sKeys.put("layout/item_age_type_0", R.layout.item_age_type);
      sKeys.put("layout/item_all_category1_0", R.layout.item_all_category1);
      sKeys.put("layout/item_all_category2_0", R.layout.item_all_category2);
      sKeys.put("layout/item_all_category3_0", R.layout.item_all_category3);
      sKeys.put("layout/item_commerce_shortcuts_0", R.layout.item_commerce_shortcuts);
      sKeys.put("layout/item_deal_image_0", R.layout.item_deal_image);
      sKeys.put("layout/item_feed_banner_0", R.layout.item_feed_banner);
      sKeys.put("layout/item_feed_empty_0", R.layout.item_feed_empty);
      sKeys.put("layout/item_feed_load_more_0", R.layout.item_feed_load_more);
      sKeys.put("layout/item_feed_recent_viewed_0", R.layout.item_feed_recent_viewed);
      sKeys.put("layout/item_feed_shop_entry_0", R.layout.item_feed_shop_entry);
      sKeys.put("layout/item_lightening_deal_0", R.layout.item_lightening_deal);
      sKeys.put("layout/item_link_post_0", R.layout.item_link_post);
      sKeys.put("layout/item_mall_recent_all_0", R.layout.item_mall_recent_all);
      sKeys.put("layout/item_mall_recent_thumb_0", R.layout.item_mall_recent_thumb);
      sKeys.put("layout/item_mall_search_result_0", R.layout.item_mall_search_result);
      sKeys.put("layout/item_mini_review_image_0", R.layout.item_mini_review_image);
      sKeys.put("layout/item_next_deal_button_0", R.layout.item_next_deal_button);
      sKeys.put("layout/item_pdp_product_other_0", R.layout.item_pdp_product_other);
      sKeys.put("layout/item_pdp_product_viewall_0", R.layout.item_pdp_product_viewall);
      sKeys.put("layout/item_previous_deal_0", R.layout.item_previous_deal);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_product_category_circle_0", R.layout.item_product_category_circle);
      sKeys.put("layout/item_product_category_rectangle_0", R.layout.item_product_category_rectangle);
      sKeys.put("layout/item_product_description_0", R.layout.item_product_description);
      sKeys.put("layout/item_product_group_0", R.layout.item_product_group);
      sKeys.put("layout/item_product_thumbnail_0", R.layout.item_product_thumbnail);
      sKeys.put("layout/item_recent_product_0", R.layout.item_recent_product);
      sKeys.put("layout/item_relevant_banner_0", R.layout.item_relevant_banner);
      sKeys.put("layout/item_review_image_0", R.layout.item_review_image);
      sKeys.put("layout/item_review_tab_0", R.layout.item_review_tab);
      sKeys.put("layout/item_slide_image_0", R.layout.item_slide_image);
      sKeys.put("layout/item_user_product_review_0", R.layout.item_user_product_review);
      sKeys.put("layout/item_user_type_0", R.layout.item_user_type);
      sKeys.put("layout/layout_add_address_0", R.layout.layout_add_address);
      sKeys.put("layout/layout_autoslide_viewpager_0", R.layout.layout_autoslide_viewpager);
      sKeys.put("layout/layout_commerce_shortcuts_list_0", R.layout.layout_commerce_shortcuts_list);
      sKeys.put("layout/layout_deal_price_breakup_0", R.layout.layout_deal_price_breakup);
      sKeys.put("layout/layout_fcfs_ribbon_0", R.layout.layout_fcfs_ribbon);
      sKeys.put("layout/layout_feed_shopping_entry_card_0", R.layout.layout_feed_shopping_entry_card);
      sKeys.put("layout/layout_feed_title_strip_0", R.layout.layout_feed_title_strip);
      sKeys.put("layout/layout_home_header_mobile_recharge_0", R.layout.layout_home_header_mobile_recharge);
      sKeys.put("layout/layout_home_header_order_details_0", R.layout.layout_home_header_order_details);
      sKeys.put("layout/layout_home_header_static_0", R.layout.layout_home_header_static);
      sKeys.put("layout/layout_money_back_0", R.layout.layout_money_back);
      sKeys.put("layout/layout_next_deal_0", R.layout.layout_next_deal);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/layout_order_whatsapp_note_0", R.layout.layout_order_whatsapp_note);
      sKeys.put("layout/layout_pdp_delivery_features_0", R.layout.layout_pdp_delivery_features);
      sKeys.put("layout/layout_pdp_other_products_0", R.layout.layout_pdp_other_products);
      sKeys.put("layout/layout_pink_header_0", R.layout.layout_pink_header);
      sKeys.put("layout/layout_product_pricing_details_pdp_0", R.layout.layout_product_pricing_details_pdp);
      sKeys.put("layout/layout_product_share_whatsapp_0", R.layout.layout_product_share_whatsapp);
      sKeys.put("layout/layout_rating_buyer_0", R.layout.layout_rating_buyer);
      sKeys.put("layout/layout_review_box_0", R.layout.layout_review_box);
      sKeys.put("layout/layout_review_header_0", R.layout.layout_review_header);
      sKeys.put("layout/layout_review_images_snapshot_0", R.layout.layout_review_images_snapshot);
      sKeys.put("layout/layout_share_deal_0", R.layout.layout_share_deal);
      sKeys.put("layout/layout_top_section_binding_0", R.layout.layout_top_section_binding);
      sKeys.put("layout/no_internet_order_progress_dialog_0", R.layout.no_internet_order_progress_dialog);
      sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
      sKeys.put("layout/order_status_story_item_0", R.layout.order_status_story_item);
      sKeys.put("layout/part_shop_heading_0", R.layout.part_shop_heading);
      sKeys.put("layout/part_splash_view_0", R.layout.part_splash_view);
      sKeys.put("layout/part_trust_badge_0", R.layout.part_trust_badge);
      sKeys.put("layout/part_user_view_0", R.layout.part_user_view);
      sKeys.put("layout/payment_list_item_0", R.layout.payment_list_item);
      sKeys.put("layout/toolbar_plain_0", R.layout.toolbar_plain);
      sKeys.put("layout/toolbar_product_details_0", R.layout.toolbar_product_details);
      sKeys.put("layout/toolbar_webview_0", R.layout.toolbar_webview);
      sKeys.put("layout/upload_image_layout_0", R.layout.upload_image_layout);
      sKeys.put("layout/viewholder_social_platform_0", R.layout.viewholder_social_platform);
      // This is the last of the 107 puts, one per local number. A tag string put twice would keep
      // only the later value, since a HashMap holds one value per key.
      sKeys.put("layout/zoom_image_view_dialog_0", R.layout.zoom_image_view_dialog);
    }
  }
}
