/*
 * Declares fixed string keys and values, plus one int and one enum, grouped into nested interfaces
 * so callers write qualified names such as ClevertapConstants.ScreenNames.HOME or
 * ClevertapConstants.GENERICVALUES.ORDER_DETAILS.DONE. No code here runs or keeps state. Groups
 * relate only by value: some hold fragments that concatenate into values held by other groups, and
 * several hold equal strings under different names. Each String and int field is a compile-time
 * constant, so its value is copied into every class that reads it, and a change reaches those
 * classes only when they are recompiled.
 */
package com.telvilix.shop.legacy.constants;

/**
 * Every member is static without an instance: the nested interfaces are implicitly static, and
 * fields and member types of an interface are implicitly public, static and, for fields, final.
 */
public class ClevertapConstants {
    /**
     * The only numeric constant and the only one declared directly on the class rather than inside
     * a group; readers get the literal 3.
     */
    public static final int SCREEN_LOG_DAYS = 3;

    /**
     * Most labels end in one of the AppendConstant suffixes, so a base name plus a suffix rebuilds
     * them, e.g. "Home" + AppendConstant.SCREEN gives "Home Screen", the value of HOME. Not every
     * entry fits that pattern: SELECT_ADDRESS_POPUP ends in lowercase "popup" and several start
     * lowercase, and String.equals is case-sensitive, so compare against the constant, not retyped
     * text.
     */
    public interface ScreenNames {
        String HOME = "Home Screen";
        String NOTIFICATION = "Notification Screen";
        /**
         * The value begins with a space before "InApp", so any comparison or lookup must include
         * that space; a trimmed string is a different key.
         */
        String INAPP = " InApp Notifications Screen";
        String LOGIN = "Login Screen";
        String REVIEW_AND_EARN = "Shopping Reviews SubScreen";
        String ALL_CATEGORIES = "Category Tree Screen";
        String CATEGORY_PRODUCTS = "Category Products Screen";
        String RECENT_PRODUCTS_SCREEN = "RecentlyViewedProducts Screen";
        String SELF_PROFILE = "Self Profile Screen";
        String PUBLIC_PROFILE_SCREEN = "Public Profile Screen";
        String FRIENDS_MENTOR_SCREEN = "Friends Mentor Screen";
        String MALL = "Mall Screen";
        String MALL_SEARCH = "Mall Search SubScreen";
        String INSTANT_REFUND_DIALOG = "InstantRefund Dialog";
        String RETURN_REQUEST_DIALOG = "ReturnRequest Dialog";
        String CANCEL_ORDER_SCREEN = "CancelOrderPopup Screen";
        String NEED_HELP_POPUP_SCREEN = "NeedHelpPopup Screen";
        String INVITE_FRIENDS_POPUP = "inviteFriendsPopup Screen";
        String SELECT_ADDRESS_POPUP = "Select Address popup";
        String PRODUCT_DETAIL_ROOT = "ProductRoot Screen";
        String PRODUCT_ZOOM_SCREEN = "ProductZoom Screen";
        String PRODUCT_DETAIL_SCREEN = "ProductDetail Screen";
        String PRODUCT_REVIEWS_SUB_SCREEN = "ProductReviews SubScreen";
        String CASH_PAGE_SCREEN = "Cash Page SubScreen";
        String WEB_VIEW = "WebView Screen";
        String CONTACT_US_SCREEN = "Contact Us Screen";
        String VIDEO_PLAYER_SCREEN = "VideoPlayer Screen";
        String REVIEW_IMAGES_SCREEN = "ReviewImages Screen";
        String REVIEW_LIST_SCREEN = "Review List Screen";
        String RELEVANT_PRODUCT = "Relevant Product Screen";
        String ORDER_PAYMENT_SELECT = "selectPaymentMethod Screen";
        String ORDER_PHONE_SCREEN = "orderPhoneNumberConfirmation Screen";
        String ORDER_DETAIL_SCREEN = "OrderDetail Screen";
        String MY_ORDERS = "MyOrders Screen";
        String POST_ORDER_POP_SCREEN = "OrderPlacedPopup Screen";
        String ORDER_PLACED = "orderPlaced Screen";
        String PLACED_ORDER_DETAIL_SCREEN = "placedOrderDetail Screen";
        String ORDER_DETAILS_SCREEN = "OrderDetailPage Screen";
        String ORDER_REFUND_SCREEN = "OrderReturn Screen";

    }

    /**
     * Fragments for building labels by concatenation. Each suffix carries its own leading space,
     * so the base must not end in one, e.g. "Cash Page" + SUB_SCREEN gives "Cash Page SubScreen",
     * which equals ScreenNames.CASH_PAGE_SCREEN.
     */
    public interface AppendConstant {
        String SCREEN = " Screen";
        String SUB_SCREEN = " SubScreen";
        String DIALOG = " Dialog";
        /**
         * Ends with a colon and a space, so SEGMENT + "Guest" gives "Segment: Guest", the value of
         * Segment.GUEST; the same holds for Segment.ORDER, TRUECALLER and GOOGLE.
         */
        String SEGMENT = "Segment: ";
    }

    /**
     * Prepended to other strings, e.g. FT + GenericEventProps.VISIBLE_ID gives "ft_visibleId"; the
     * underscore is already part of the prefix.
     */
    public interface Prefix {
        String FT = "ft_";
        String Z = "z_";
    }

    /**
     * Property keys. Some equal keys in EventProps ("segment" and "status" appear in both groups),
     * so when keys from both groups go into one map, a later put with the same string replaces the
     * earlier value.
     */
    public interface GenericEventProps {
        String VISIBLE_ID = "visibleId";
        String VISIBLE_KEYID = "visibleKeyId";
        String VIEW_TYPE = "ViewType";
        String CLICK_TYPE = "clickType";
        String PAYMENT_API_URL = "paymentApiUrl";
        String PAYMENT_API_TYPE = "paymentApiType";
        String STATUS = "status";
        /**
         * Same string as STATUS just above, so the two names write the same key and cannot be told
         * apart once stored.
         */
        String NOTI_STATUS = "status";
        String ACTION = "keyAction";
        String SOURCE = "source";
        String FRIEND_GROUP_TYPE = "GroupType";
        /**
         * Shares its simple name with AppendConstant.SCREEN but holds lowercase "screen" with no
         * space, so the two must be qualified by their group; statically importing both makes an
         * unqualified SCREEN ambiguous.
         */
        String SCREEN = "screen";
        String TO_SCREEN = "toScreen";
        String FROM_SCREEN = "fromScreen";
        String SUBSCREEN = "subscreen";
        String SEGMENT = "segment";
        String CARD_TYPE = "CardType";
        String INSTALL_SOURCE = "installSource";
        String BOOT = "bootComplete";
        String UPDATE = "appUpdate";
    }

    /**
     * The group's name matches the fields GenericEventProps.STATUS and EventProps.STATUS, which
     * Java allows because types and fields are separate namespaces;
     * ClevertapConstants.STATUS.SUCCESS is "success" here, while Action.SUCCESS is "Success", a
     * different string under equals.
     */
    public interface STATUS {
        String INITIATED = "initiated";
        String SUCCESS = "success";
        String FAIL = "fail";
        String VISIBLE = "visible";
        String CLICK = "click";
        String RECEIVE = "receive";
    }

    /**
     * Event property keys with mixed spelling ("UserType", "profileId", "L1name"); matching is
     * exact, so copy each through its constant. A few names below resolve to the same string.
     */
    public interface EventProps {
        String SEGMENT = "segment";
        String BANNER_ID = "bannerId";
        String PRODUCT_ID = "productId";
        String CONTENT_ID = "contentId";
        String CONTENT_TYPE = "contentType";
        String RETRY_COUNT = "retryCount";
        String USER_TYPE = "UserType";
        String PROFILE_ID = "profileId";
        String DEAL = "deal";
        String CATEGORY_TYPE = "categoryType";
        String ICON_TYPE = "iconType";
        String POSITION = "position";
        String PRICE = "price";
        String BANNER_TYPE = "bannerType";
        String BANNER_NAME = "bannerName";
        String CARD_POSITION = "cardPosition";
        String CARD_NAME = "CardName";
        String CARD_SUB_TITLE = "CardSubTitle";
        String AUTO_SCROLL = "autoScroll";
        String DEAL_ID = "dealId";
        String CATALOG_ID = "catalogId";
        String TRACKING_SOURCE = "TrackingSource";
        String ITEM_POSITION = "itemPosition";
        String ORDER_ID = "orderId";
        String ORDER_STATUS = "orderStatus";
        String L1_NAME = "L1name";
        String L2_NAME = "L2name";
        String L3_NAME = "L3name";
        String PAYMENT_METHOD_AVAILABLE = "paymentMethodAvailable";
        String ADDRESS_EXIST = "AddressExist";
        String QUANTITY = "quantity";
        String COUNT = "count";
        /**
         * Holds "position", the same as POSITION, so one property map cannot carry separate
         * POSITION and PRODUCT_POSITION values.
         */
        String PRODUCT_POSITION = "position";
        String PRODUCT_CATEGORY = "ProductCategory";
        String PRODUCT_LISTING_TYPE = "productListingType";
        String INDEX = "Index";
        String ORDER_SOURCE = "OrderSource";
        String PARENT_ID = "parentId";
        String IS_IMAGE_AVAILABLE = "isImageAvailable";
        String FIRESTORE_PATH = "chatFirestorePath";
        String STARS = "stars";
        String RETURN_ACTIVE = "returnActive";
        String PHONE_NUMBER_EXIST = "phoneNumberExist";
        String NOTI_TYPE = "notiType";
        String NOTIFICATION_ID = "notiId";
        /**
         * Equals NOTI_TYPE ("notiType"); either name reads or writes the same key.
         */
        String NOTIFICATION_TYPE = "notiType";
        String NOTIFICATION_SOURCE = "notiSource";
        String NOTIFICATION_SHOW_TYPE = "notiShowType";
        String NOTIFICATION_CLICK_TIME = "notiClickTime";
        String NOTIFICATION_TIME = "NotifyTime";
        String NOTIFICATION_MESSAGE = "NotifyMessage";
        String NOTIFICATION_TITLE = "NotifyTitle";
        String PRODUCT_NAME = "productName";
        String CAN_SELL = "canSell";
        String IS_USER_REVIEW = "IsUserReview";
        String DEAL_TYPE = "dealType";
        String IS_LOCKED = "isLocked";
        String IS_SELLER_POST = "IsSellerPost";
        /**
         * The value "orderScreen" is what gets written, whatever the field name says;
         * ORDER_SOURCE_TYPE is a separate key, "orderSourceForTracking".
         */
        String ORDER_SOURCE_SUB_TYPE = "orderScreen";
        String ORDER_SOURCE_TYPE = "orderSourceForTracking";
        /**
         * FAILURE_REASON is "failedReason" and FAIL_REASON below is "failReason": two distinct
         * keys, so the writer and any reader must use the same one or the value will not be found.
         */
        String FAILURE_REASON = "failedReason";
        String FAIL_REASON = "failReason";
        String REG_ID = "reg_id";
        String STATUS = "status";
        String AUTO_COMPLETE_RESULT = "AutoCompleteResult";
        String AUTO_COMPLETE_RESULT_TYPE = "AutoCompleteResultType";
        String CATEGORY_NAME = "Categoryname";
        String IS_AUTO_COMPLETE = "isAutoComplete";
        String MALL_SEARCH_STRING = "MallSearchString";
        /**
         * Holds "dlSource", the same string as Segment.BranchDL.LINK_SOURCE, so both names address
         * one key.
         */
        String LINK_SOURCE = "dlSource";
        String AGE_TYPE = "AgeType";
        /**
         * Differs from Profile.LOGIN_TYPE only in letter case ("loginType" against "logintype"),
         * so under exact matching they are separate keys.
         */
        String LOGIN_TYPE = "loginType";
        String FOLLOWED_USER_ID = "followedUserId";
        String IS_FOLLOW = "isFollow";
        String FOLLOW_ON = "followOn";
        String MAX_GOLD_COIN_APPLIED = "maxGoldCoinApplied";

    }

    public interface CardType {
        String IMAGE_VIDEO_REVIEW_CARD = "ImageVideoReviewCard";
    }


    /**
     * Profile keys mix styles, including a space in "Full Name" and capitals in "Identity" and
     * "Installid"; as elsewhere, each string is matched exactly as written here.
     */
    public interface Profile {
        String UPDATE_TIME = "updateTime";
        String OS_VERSION = "osVersion";
        String PHONE_WIDTH = "phoneWidth";
        String PHONE_HEIGHT = "phoneHeight";
        String CURRENT_PAGE_FLOW = "currentPageFlow";
        String LAST_PAGE = "lastPage";
        String FULL_NAME = "Full Name";
        String USER_EMAIL = "Email";
        String APP_OPENS = "appOpenCount";
        String LAST_AO_RECENT = "lastRecentAppOpen";
        String LAST_AO_DIRECT = "lastDirectAppOpen";
        String LAST_AO_NOTIFY = "lastNotificationAppOpen";
        String CURRENT_TIME = "currentTime";
        String LAST_APP_ACTIVITY = "lastAppActivity";
        String INSTALL_TIME = "installTime";
        String INSTALL_DAYS = "installDaysCount";
        String LAST_APP_OPEN = "lastAppOpen";
        String CURRENT_APP_VERSION = "currentAppVersion";
        String ORIGINAL_VERSION = "OriginalVersion";
        String ONBOARD_DONE = "onboardDone";
        String PREVIOUS_VERSION = "PreviousVersion";
        String SELLER_TYPE = "sellerType";
        String INSTALL_ID = "Installid";
        String TRUECALLER = "TRUECALLER";
        String IDENTITY = "Identity";
        String USER_ID = "UserId";
        String PHONE_NUMBER = "PhoneNumber";
        String ADDITIONAL_PHONE_NUMBER = "additionalPhoneNumber";
        String USER_GENDER = "gender";
        String LOGIN_TYPE = "logintype";

    }

    /**
     * Values grouped further into nested interfaces; an interface nested in an interface is
     * implicitly public and static, so names such as GENERICVALUES.COMMERCE.FCFS are reachable
     * from any package without a public modifier.
     */
    public interface GENERICVALUES {
        String ONLY_KNOW_MY_WEEK = "Only Know My Week";
        String ACADEMY_VIDEO = "videoPlayback";
        String INAPP = "InApp";
        String ADD_REVIEW = "addReview";
        String SKIP = "skip";
        String YES = "yes";
        String NO = "no";
        String UPLOAD = "uploadContent";
        String UPLOAD_IDEAS = "uploadContentIdeas";
        String DIRECT = "Direct";
        String VIEW_ALL = "ViewAll";
        String SEE_PRODUCTS = "SeeProducts";

        /**
         * COMPRESSION_SUCCESS is "CompressSuccess" while the other two compression values begin
         * with "Compression", so a startsWith("Compression") test matches COMPRESSION_INIT and
         * COMPRESSION_FAILED but not it.
         */
        interface CONTENT_POST_STATUS {
            String UPLOAD_SUCCESS = "UploadSuccess";
            String UPLOAD_FAILED = "UploadFailed";
            String UPLOAD_INIT = "UploadInitiated";
            String COMPRESSION_INIT = "CompressionInitiated";
            String COMPRESSION_SUCCESS = "CompressSuccess";
            String COMPRESSION_FAILED = "CompressionFailed";
        }

        interface COMMERCE {
            String NO_ORDERS_BUTTON = "No Orders Button";
            String VIEW_ALL_CATEGORIES = "view_all_categories";
            String INFLUENCER = "influencer";
            String INITIATE_CASHFREE_REFUND = "Initiate Cashfree";
            String RECENTLY_VIEWED = "Recently Viewed";
            String ALSO_VIEWED = "Also Viewed";
            String REFERRAL = "Referral";
            String INVITED_FRIENDS = "invited_friends";
            String CASHFREE_VIDEO_TUTORIAL = "Cashfree Video Tutorial";
            String SEE_MORE = "see_more";
            String CHECK_REVIEWS = "Check Reviews";
            String IMAGE_EXPANDED_VIEW = "Image Expanded View";
            String INVITEE = "Invitee";
            String FCFS = "FCFS";
            String PDP_SELL_ON_TELVILIX_CLICK = "Pdp_Sell_On_Telvilix_Click";
            String PDP_SHARE_BUTTON_CLICK = "Pdp_Share_Click";

        }

        interface MEDIUMSOURCE {
            String YOUTUBE = "Youtube";
            String GALLERY = "Gallery";
            String INSTAGRAM = "Instagram";
            String FB = "Facebook";
        }

        interface ShowType {
            /**
             * Holds "Direct", the same as GENERICVALUES.DIRECT in the enclosing group, so
             * comparing a value against either constant gives the same result.
             */
            String DIRECT = "Direct";
            String FROM_APP = "FromApp";
        }

        /**
         * The group and its first field share the name ORDER_DETAILS, legal because types and
         * fields are separate namespaces; the string is reached as
         * GENERICVALUES.ORDER_DETAILS.ORDER_DETAILS. Values mix case and spacing ("Cross", "done",
         * "place order initiated"), so comparisons need the exact text.
         */
        interface ORDER_DETAILS {
            String ORDER_DETAILS = "OrderDetails";
            String SEE_ORDER_DETAILS = "OrderDetailsButton";
            String ADD_ADDRESS = "add address";
            String SELECT_ADDRESS = "select address";
            String CROSS = "Cross";
            String PLACE_ORDER = "Place order";
            String TAP_OUTSIDE = "TapOutSide";
            String SELECT_PAYMENT = "select payment";
            String PLACE_ORDER_PHONE_NO_CONFIRM = "orderPhoneNumberConfirmed";
            String PLACE_ORDER_ADDRESS_CONFIRM = "orderAddressConfirmed";
            String PLACE_ORDER_INITIATED = "place order initiated";
            String PLACE_ORDER_FAILURE = "place order failure";
            String NO_INTERNET = "No Internet";
            String DONE = "done";
            String ORDER_NEXT_BUTTON = "next button";
        }

        interface PaymentAPIs {
            String PAYMENT_INITIATE_API = "PaymentInitiateApi";
            String PAYMENT_VERIFY_API = "PaymentVerifyApi";
        }

        interface FAILREASON {
            String UNKNOWN = "Unknown";
            String UNAVAILABLE = "Unavailable";

            /**
             * An enum nested in an interface is implicitly static. name() returns the identifier,
             * e.g. ERROR_TYPE_NETWORK.name() is "ERROR_TYPE_NETWORK"; ordinal() follows
             * declaration order, so ERROR_TYPE_INTERNAL is 0 and ERROR_TYPE_NETWORK is 1, and
             * inserting or reordering constants shifts later ordinals. valueOf throws
             * IllegalArgumentException for an unknown name and NullPointerException for null.
             */
            enum TruecallerFailReason {
                ERROR_TYPE_INTERNAL, ERROR_TYPE_NETWORK, ERROR_TYPE_USER_DENIED, ERROR_TYPE_UNAUTHORIZED_PARTNER, ERROR_TYPE_UNAUTHORIZED_USER, ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY, ERROR_TYPE_TRUESDK_TOO_OLD, ERROR_TYPE_POSSIBLE_REQ_CODE_COLLISION, ERROR_TYPE_RESPONSE_SIGNATURE_MISMATCH, ERROR_TYPE_REQUEST_NONCE_MISMATCH, ERROR_TYPE_INVALID_ACCOUNT_STATE;
            }
        }

        interface FOLLOWVAL {
            String FOLLOW = "Follow";
            String UNFOLLOW = "UnFollow";
        }
    }

    /**
     * Action names; whether two constants match depends on exact case and spelling, not on field
     * names, e.g. BANNER_CLICK equals Segment.Banner.BANNER_CLICK, while LOGIN equals
     * Segment.ShoppingHome.USER_LOGIN despite the different field name.
     */
    public interface Action {
        String LOGIN = "Login";
        String VIEW = "View";
        String ADWORDS_EVENT = "AdWords Event";
        String APP_OPEN = "AppOpen";
        String BRANCH_DL = "Branch-DeepLink";
        String APP_OPEN_START = "AppOpen-Start";
        String REG_ID_UPDATED = "reg_id_updated";
        String UTM_INFO = "UTM-Data";
        String SCROLL = "Scroll";
        String FACEBOOK_DL = "Facebook-DeepLink";
        String CLEVERTAP_NOTIFY = "CleverTap Notification";
        String LIST_SCROLL = "ListScroll";
        String CLICK = "Click";
        String BANNER_CLICK = "BannerClick";
        String REVIEW_CARD = "Review Card";
        String SUCCESS = "Success";
        String FAILURE = "Failure";
        String VISIBLE_START = "Visible-Start";
        String VISIBLE = "Visible";
        String TOGGLE = "Toggle";
        String EXPAND = "Expand";
        String COLLAPSE = "Collapse";
        String CANCEL = "Cancel";
        String API_RESPONSE = "ApiResponse";
        String SUBMIT = "Submit";
        String CLOSE = "Close";
        String BUY_PRODUCT = "Buy Now Click";
        String BACK = "Back Pressed";
        String OK_BUTTON = "Ok Button";

        String HOME_TOP_ICONS = "Top Icon View";
        String HOME_TOP_BANNER = "Top Banner View";
        String MALL_SEARCH_INITIATED = "Mall Search Initiated";
        String FOLLOW = "Follow";
        String NOTIFICATION_CLICK = "Notification Click";
        String NOTIFICATION_SHOW = "Notification Show";
        String NOTIFICATION_FAIL = "Notification Fail";
        String NOTIFICATION_RECEIVE = "Notification Receive";
        String NOTIFICATION_CANCEL = "Notification Cancel";
        String NOTIFICATION_CLEAR = "Notification Clear";
        String NOTIFICATION_CLICK_DISMISS = "Notification Dismiss Click";
        String NOTIFICATION_CLICK_BUTTON = "Notification Button Click";
        String CATEGORY_FILTER_CLICK = "Category Filter Click";
        String ORDER_RETURN_REQUEST = "Placed Return request";
        String DEEP_LINK_BOARD = "DeepLinkBoarding";
        String BANNER_VIEW = "BannerView";
        String SEARCH = "Search";
        String DEAL_VISIBLE = "DealVisible";
        String DEAL_VIEW = "DealView";
        String DEAL_EXIT = "DealExit";
        /**
         * Lowercase "cross", whereas GENERICVALUES.ORDER_DETAILS.CROSS is "Cross"; String.equals
         * treats them as different and equalsIgnoreCase as equal.
         */
        String CROSS = "cross";

        /**
         * Lowercase, space-separated share targets. Segment.ReferralPlatform spells similar
         * targets differently ("whatsapp" here, "Whatsapp" there), and no code here converts one
         * set into the other.
         */
        interface ShareAction {
            String WHATSAPP = "whatsapp";
            String FACEBOOK_MESSENGER = "facebook messenger";
            String FACEBOOK_WALL = "facebook wall";
            String FACEBOOK_GROUP = "facebook group";
            String FACEBOOK_STORIES = "facebook stories";
            String INSTAGRAM_POST = "instagram post";
            String INSTAGRAM_MESSENGER = "instagram messenger";
            String INSTAGRAM_STORIES = "instagram stories";
            String OTHER = "other";
        }
    }

    /**
     * Many identifiers plus an AppendConstant suffix give a ScreenNames value: PRODUCT_ACTIVITY +
     * AppendConstant.SCREEN is "ProductRoot Screen" (ScreenNames.PRODUCT_DETAIL_ROOT) and
     * PRODUCT_REVIEWS + AppendConstant.SUB_SCREEN is "ProductReviews SubScreen". The pattern does
     * not hold for every entry, so check each pair rather than deriving it.
     */
    public interface VisibleId {
        String PRODUCT_ACTIVITY = "ProductRoot";
        /**
         * Holds "product_category", the same string as Segment.Commerce.PRODUCT_CATEGORY.
         */
        String PRODUCT_CATEGORY = "product_category";
        String RELATED_PRODUCTS = "related_products";
        String INVITE_ON_SOCIAL_NETWORK_BOTTOMSHEET = "Invite On Social Network Bottomsheet";
        String POST_ORDER_POPUP = "OrderPlacedPopup";
        String ORDER_MOBILE_NO = "orderPhoneNumberConfirmation";
        String RECENTLY_VIEWED = "recently_viewed";
        String PRODUCT_ZOOM = "ProductZoom";
        String PRODUCT_DESCRIPTIONS = "ProductDescriptions";
        String VIDEO_PLAYER = "VideoPlayer";
        String PRODUCT_REVIEW_LIST = "Product Review List";
        String ALL_CATEGORIES = "AllCategories";
        String CATEGORY_PRODUCTS = "CategoryProducts";
        String MALL_SEARCH_VIEW = "MallSearchCategory";
        String RECENT_PRODUCTS = "RecentProducts";
        String PRODUCT_DETAIL = "ProductDetail";
        String PRODUCT_REVIEWS = "ProductReviews";
        String REVIEW_IMAGES = "ReviewImages";
        String COLLECTION_VIEW = "CollectionView";
        String MALL_BANNER_VIEW = "MallBanners";
        String FEED_BANNER_VIEW = "FeedBanners";
        /**
         * Contains spaces, unlike ScreenNames.INSTANT_REFUND_DIALOG ("InstantRefund Dialog"), and
         * already ends in "Dialog", so appending AppendConstant.DIALOG gives "Instant Refund
         * Dialog Dialog", not the screen name.
         */
        String INSTANT_REFUND_DIALOG = "Instant Refund Dialog";
        String RETURN_REQUEST_DIALOG = "Return Request Dialog";
        String MY_ORDERS = "MyOrders";
        String ORDER_DETAILS_ACTIVITY = "Order Details Activity";
        String WEB_VIEW = "WebView";
        String ADDRESS_BOOK = "Address Book Activity";
    }

    public interface SellerType {
        String INFLUENCER = "Influencer";
        String REVIEWER = "Reviewer";
    }

    public interface MediaAction {
        String IMAGE_VIEW = "ImageView";
        String VIDEO_PLAY = "VideoPlay";
    }

    public interface BannerType {
        String MALL_ENTRY = "Mall_Entry";
        String RECENT_VIEW = "Recently_Viewed";
    }

    /**
     * Two kinds of entry: the first four carry the AppendConstant.SEGMENT prefix, the rest are
     * bare words, so a startsWith("Segment: ") test matches only GUEST, ORDER, TRUECALLER and
     * GOOGLE.
     */
    public interface Segment {

        String GUEST = "Segment: Guest";
        String ORDER = "Segment: Order";
        String TRUECALLER = "Segment: Truecaller";
        String GOOGLE = "Segment: Google";
        String CATALOG_VIEW = "catalogView";
        String PRODUCT_ZOOM = "productZoom";
        String TRACK_ORDER = "TrackOrder";
        /**
         * Same string as VisibleId.PRODUCT_DESCRIPTIONS, so either constant produces
         * "ProductDescriptions".
         */
        String PRODUCT_DESCRIPTIONS = "ProductDescriptions";
        String USER_REVIEW = "UserReview";
        String SELLER_POST = "SellerPost";
        String MALL_CATEGORY_LIST = "Mall Category List";
        String MALL_CATEGORY_BOARDS = "Mall Category Boards";
        String COMMERCE_BANNER_CLICK = "CommerceBannerClick";
        String COMMERCE_ICON_CLICK = "CommerceIconClick";
        String CATEGORY_TREE = "CategoryTree";

        interface RegId {
            String SOURCE_AUTO = "Automatic";
            String SOURCE_MANUAL = "Manual Check";
        }


        /**
         * BANNER_CLICK is the same "BannerClick" as Action.BANNER_CLICK, and
         * MallClickType.BannerClick is the different "Banner Click" with a space.
         */
        interface Banner {
            String BANNER_CLICK = "BannerClick";
            String SHARE = "BannerShare";
        }


        interface Commerce {
            String USER_PRODUCT_REVIEW = "User Product Review";
            String PRODUCT_CATEGORY = "product_category";
            String REVIEW_IMAGES = "Review Images";
            String HOME_TOP_ICON = "Top Icons";
            String HOME_TOP_BANNER = "Top Banner";
            String PRODUCT_CLICK = "Product";
            String SIMILAR_PRODUCTS = "Similar Products";
            String SEE_ALL_REVIEWS = "See All Reviews";
        }

        /**
         * Hyphenated platform labels, distinct strings from the lowercase Action.ShareAction
         * values, so a value from one group never equals its counterpart in the other.
         */
        interface ReferralPlatform {
            String WHATSAPP = "Whatsapp";
            String FB_GROUP = "Fb-group";
            String FB_STORY = "Fb-story";
            String FB_WALL = "Fb-wall";
            String IG_STORY = "Insta-story";
            String IG_WALL = "Insta-zwall";
            String IG_MESSAGE = "Insta-DM";
            String MESSENGER = "Fb-Messenger";
            String OTHER = "Other-Link";
        }

        /**
         * Keys are camelCase except LINK_ID, the bare "id", and META_DATA, the hyphenated
         * "meta-data"; LINK_SOURCE repeats EventProps.LINK_SOURCE.
         */
        interface BranchDL {
            String AD_SET_NAME = "adSetName";
            String AD_PARTNER_NAME = "adPartnerName";
            String AD_NAME = "adName";
            String AD_OBJECTIVE_NAME = "adObjectiveName";
            String CHANNEL = "channel";
            String CAMPAIGN = "campaign";
            String IS_BRANC_LINK = "isBranchLink";
            String LINK_ID = "id";
            String LINK_SOURCE = "dlSource";
            String IS_FIRST_SESSION = "isFirstSession";
            String BUNDLE_DATA = "bundleData";
            String MARKETING_TITLE = "marketingTitle";
            String REFERRING_LINK = "referringLink";
            String REFERRING_ID = "referringId";
            String SECONDARY_PUBLISHER = "secondaryPublisher";
            String REFERRER = "referrer";
            String META_DATA = "meta-data";
            String FEATURE = "feature";
        }

        /**
         * HOME is "Home" here while ScreenNames.HOME is "Home Screen"; the same field name holds
         * different values, told apart only by the group qualifier. RECENT_VIEW equals
         * GENERICVALUES.COMMERCE.RECENTLY_VIEWED ("Recently Viewed").
         */
        interface ShoppingHome {
            String MAIN_DRAWER = "Main Drawer";
            String DRAWER_OPEN = "Drawer Open";
            String DRAWER_CLOSE = "Drawer Close";
            String CONTACT_US = "Contact Us";
            String ABOUT_TELVILIX_APP = "About Telvilix";
            String RETURN_POLICY = "Return Policy";
            String PRIVACY_POLICY = "Privacy Policy";
            String TERM_CONDITIONS = "Terms Conditions";
            String CHANGE_USER_TYPE = "Change User Type";
            String MY_ORDERS = "My Orders";
            String LOGIN_BUTTON = "Login Button";
            String ALL_CATEGORY = "All Categories";
            String SEARCH_ICON = "Search Icon";
            String TITLE_BAR = "Title Bar";
            String BOTTOM_TABS = "Bottom Tabs";
            String HOME = "Home";
            String COLLECTION = "Collections";
            String AGE_TYPE_SELECTED = "Age Type Selected";
            String FILTER_CLICK = "Filter Click";
            String USER_TYPE_ICON = "UserType Icon";
            String USER_LOGIN = "Login";
            String RECENT_VIEW = "Recently Viewed";
        }

        /**
         * Field names here are mixed case, unlike the rest of the file, and must be written
         * exactly, e.g. Segment.MallClickType.SearchCircle.
         */
        interface MallClickType {
            String SearchCircle = "Search Circle";
            String SearchRectangle = "Search Rectangle";
            String RecentlyViewed = "RecentlyViewedProduct";
            String CollectionItem = "Collection Item";
            String BannerClick = "Banner Click";
        }

        /**
         * ERROR sits with the back-navigation labels, so it is referenced as
         * Segment.BackAction.ERROR; its value "Error" is capitalised like the others.
         */
        interface BackAction {
            String BACK_BUTTON = "BackButton";
            String UP_ACTION = "UpButton";
            String CHAT_LEAVE = "LeaveGroup";

            String ERROR = "Error";
        }

    }
}
