/*
 * Turns slash-separated in-app links into a navigation target, a Bundle of extras and an "InApp"
 * tracking event, then either starts an activity or switches a tab on the main screen.
 * handleDeepLink reads the non-empty segments by position, and flags set at earlier positions
 * decide how later segments are stored; deal segments consume the positions that follow them. The
 * companion holds two one-shot values: deepLink, which getLink reads and clears, and dealSource,
 * which updateDealSource reads and clears. getDealDeepLink builds links in the shape that
 * handleDeepLink parses, and handleRedirectionLink sends a link by its open type, falling back to
 * handleDeepLink.
 */
package com.telvilix.shop.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.data.enums.ShoppingTab
import com.telvilix.shop.data.exceptions.GeneralException
import com.telvilix.shop.legacy.constants.enums.DeepLinkSegment
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.FeedUtils
import com.telvilix.shop.ui.activity.CategoryProductsActivity
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.activity.GenericActivity
import com.telvilix.shop.ui.activity.MainActivity
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.ui.activity.WebViewActivity
import com.telvilix.shop.util.CommerceUtils

class DeepLinkHelper {
    /**
     * Every member lives in the companion, and JvmStatic and JvmField let Java callers reach them
     * without an instance.
     */
    companion object {
        /**
         * The keys below name the extras that handleDeepLink writes into the Bundle it passes on,
         * and receivers read the extras by these names.
         */
        const val TRACKING_SOURCE: String = "trackingSource"
        const val ARG_FROM_SCREEN="fromScreen"
        const val ARG_VIEW_TYPE="viewType"
        const val ARG_DETAIL_ID="detailId"
        const val ARG_SUB_DETAIL_ID="subDetailId"
        const val ARG_FROM_INAPP="argFromInApp"
        const val ARG_INAPP_TABNAME="inAppTabName"
        const val ARG_SEGMENT= "argSegment"
        const val ARG_CONTENT_ID = "contentId"
        const val ARG_CONTENT_TYPE = "contentType"
        const val DEEPLINK_MALL_SEARCH = "mall_search/open_search"
        const val DEEPLINK_RECENT_VIEW="home/recent_views"
        /**
         * The first segment is "relevant", which makes handleDeepLink record that tab as the
         * source; the three placeholders fill positions 1 to 3.
         */
        const val DEEP_LINK_PRODUCT_CATEGORY_SCREEN = "relevant/%s/%s/%s"
        const val DEEP_LINK_ORDER_PAGE = "home/my_orders/order/%s"
        /**
         * This template and the next are the same as the order-page template, so each one yields
         * home/my_orders/order/{id}.
         */
        const val DEEP_LINK_DROPOFF_ADDRESS = "home/my_orders/order/%s"
        const val DEEP_LINK_DROPOFF_PAYMENT = "home/my_orders/order/%s"
        const val DEEPLINK_DEAL_FCFS = "home/%s/FCFS/%s"   //home/{deals segment}/FCFS/{dealId}
        /**
         * The shape is home/{deals segment}/{dealType}/{dealId}/{referrerId}, as built by
         * getDealDeepLink for every deal type except FCFS.
         */
        const val DEEPLINK_DEAL_OTHERS = "home/%s/%s/%s/%s"
        /**
         * A "$" segment stands for an empty value: at position 0 it selects no tab, and in the
         * influencer slot it becomes a null referrer id.
         */
        const val DOLLAR_SEPARATOR = "$"
        const val LINK_SEPARATOR = "/"
        /**
         * Holds a pending link until getLink consumes it.
         */
        var deepLink: String? = null
        /**
         * When set, its type and subtype replace the tracking values that updateDealSource would
         * write, and that call clears it, so it applies to one deal link only.
         */
        @JvmField
        var dealSource: DealTrackerModel? =null

        @JvmStatic
        fun setLink(link: String) {
            deepLink = link
        }

        @JvmStatic
        fun getLink(): String? {
            // This is read-and-clear, so a second call returns null until setLink runs again.
            val link = deepLink
            deepLink = null
            return link
        }

        @JvmStatic
        @JvmOverloads
        fun handleDeepLink(activity: Activity?, link: String?, screenName: String,trackingSource: String?=null,trackingSegment: String? = null,subScreen: String? = null) {
            // A finishing activity gets no navigation and no tracking event.
            if (activity == null || activity.isFinishing) {
                return
            }

            var target: String? = null
            var source: String? = null
            var contentType: String? = null
            var contentId: String? = null
            var intent: Intent? = null

            // These base extras travel with every started intent, and also with the main screen's
            // intent or the tab switch when a view type is set.
            val bundle = Bundle()
            bundle.putBoolean(ARG_FROM_INAPP, true)
            bundle.putString(ARG_FROM_SCREEN,screenName)
            bundle.putString(TRACKING_SOURCE, trackingSource)
            bundle.putString(ARG_SEGMENT,trackingSegment)
            // Only open_search and collection set this flag; it decides whether the Bundle reaches
            // MainActivity's own intent and handleHomeTab.
            var viewTypeInvoked = false
            try{
                if (link != null) {
                    var filterInvoked = false
                    var categoryInvoked = false
                    var contentIdInvoked = false
                    var detailIdInvoked = false
                    // Empty pieces are dropped so that leading, trailing or doubled slashes don't
                    // shift positions; "/home//my_orders/" becomes [home, my_orders].
                    val parts = link.split(LINK_SEPARATOR)
                    val lst: MutableList<String> = ArrayList()
                    for (item in parts) {
                        if (item.isNotEmpty()) {
                            lst.add(item)
                        }
                    }
                    var i = 0
                    // i is the segment position, but some branches advance it to consume the
                    // segments that follow. For "home/deals/FCFS/123", position 1 reads FCFS and
                    // 123 and leaves i at 4, so the loop ends.
                    while (i < lst.size) {
                        val link_segment = lst[i]
                        val segmentEnum = DeepLinkSegment.getSegment(link_segment)
                        when (i) {
                            0 -> {  //tabs

                                // An empty or "$" first segment leaves target and source null, so
                                // no tab is chosen.
                                val tabSegment = if (link_segment.isNotEmpty() && link_segment != DOLLAR_SEPARATOR) link_segment else null

                                tabSegment?.let {
                                    // target only labels the tracking event; it does not choose
                                    // the screen.
                                    target = when (segmentEnum) {
                                        DeepLinkSegment.relevant -> "Relevant Product Screen"
                                        DeepLinkSegment.category_tree -> "Category Tree Screen"
                                        DeepLinkSegment.recent_views -> "RecentlyViewedProducts Screen"
                                        else -> "Home Screen"
                                    }
                                    // An unrecognised segment (null from getSegment) falls back to
                                    // "home" as the source, while none leaves source null.
                                    if (segmentEnum != DeepLinkSegment.none) {
                                        source = (segmentEnum ?: DeepLinkSegment.home).name
                                    }
                                }
                            }
                            1 -> {  //segment1
                                when(segmentEnum){
                                    DeepLinkSegment.my_orders -> {
                                        target = "MyOrders Screen"
                                        intent = GenericActivity.getIntent(activity, GenericActivity.ViewType.MyOrders, screenName)
                                    }
                                    DeepLinkSegment.open_search -> {
                                        // No intent is built here, so navigation goes through
                                        // handleHomeTab with this Bundle.
                                        viewTypeInvoked = true
                                        bundle.putString(ARG_VIEW_TYPE, segmentEnum.name)
                                    }
                                    DeepLinkSegment.category -> {
                                        target = "Category Products Screen"
                                        intent = Intent(activity, CategoryProductsActivity::class.java)
                                        // "Other" is the tracking type unless a pending dealSource
                                        // overrides it.
                                        updateDealSource(bundle, "Other")
                                        categoryInvoked = true
                                    }
                                    DeepLinkSegment.collection -> {
                                        target = "Relevant Product Screen"
                                        // Only the flag is set, so the Bundle is delivered through
                                        // the tab path rather than an intent.
                                        viewTypeInvoked = true
                                    }
                                    DeepLinkSegment.deals,
                                    DeepLinkSegment.deals_dropoff -> {
                                        // consumes the deal type, the id and the optional referrer segments that follow
                                        intent = Intent(activity, ProductDetailActivity::class.java)
                                        // If the link ends before the type or id, lst[i] throws,
                                        // the catch below logs it, no event is tracked, and the
                                        // intent built here is still started.
                                        i++
                                        val dealType = DealType.getDealType(lst[i])
                                        bundle.putSerializable("arg.deal.type", dealType)
                                        updateDealSource(bundle, dealType.name)
                                        i++
                                        val id = lst[i]
                                        // FCFS ids stay strings. Other ids must parse as Long, and
                                        // a non-numeric id is logged and leaves arg.catalog.id
                                        // unset.
                                        when(dealType) {
                                            DealType.FCFS -> bundle.putString("arg.deal.id", id)
                                            else -> {
                                                try {
                                                    bundle.putLong("arg.catalog.id", id.toLong())
                                                } catch (e: Exception) {
                                                    AppUtility.logException(e)
                                                }
                                            }
                                        }
                                        bundle.putBoolean("arg.from.notification", true)
                                        if(dealType == DealType.INFLUENCER || dealType == DealType.INVITED_FRIENDS) {
                                            // Referrer id and referral type are read only while
                                            // segments remain, and a "$" referrer becomes null.
                                            val influencerId =
                                                if(i < lst.size - 1) { i++; lst[i].takeIf { it != DOLLAR_SEPARATOR } } else null
                                            val referralType =
                                                if(i < lst.size - 1) { i++; lst[i] } else null
                                            bundle.putString("arg.referrer.id", influencerId)
                                            bundle.putString("arg.referral.type", referralType)
                                        }
                                        // link_segment here is still the raw "deals" or
                                        // "deals_dropoff" text.
                                        bundle.putString("arg.notification.type", getDealsNotificationType(link_segment))
                                        target = "ProductDetail Screen"
                                    }
                                    else -> {}
                                }
                            }
                            2 -> {  //segment2
                                when (segmentEnum) {
                                    // The raw segment text, not the enum name, is stored as the
                                    // content type.
                                    DeepLinkSegment.filter -> {
                                        bundle.putString(ARG_CONTENT_TYPE,link_segment)
                                        filterInvoked = true
                                    }
                                    DeepLinkSegment.order, DeepLinkSegment.confirmation -> {
                                        bundle.putString(ARG_CONTENT_TYPE, segmentEnum.name)
                                        filterInvoked = true
                                    }
                                    else -> {
                                        // After a category segment, this position is the content
                                        // type and the next one is consumed as the id:
                                        // "home/category/shoes/42" gives contentType shoes and
                                        // contentId 42, with i ending at 3. Otherwise this segment
                                        // itself is the content id.
                                        var id: String? = link_segment
                                        if (categoryInvoked) {
                                            bundle.putString(ARG_CONTENT_TYPE, link_segment)
                                            contentType = link_segment
                                            filterInvoked = true
                                            id = if (i < lst.size - 1) { i++; lst[i] } else null
                                        }
                                        bundle.putString(ARG_CONTENT_ID, id)
                                        contentId = id
                                        contentIdInvoked = true
                                    }
                                }
                            }
                            3 -> {  //segment3
                                // A category link reaches this branch only when position 2
                                // consumed nothing, as in "home/category/filter/x", where x
                                // becomes the content type.
                                if (filterInvoked && categoryInvoked) {
                                    contentType = link_segment
                                    bundle.putString(ARG_CONTENT_TYPE, link_segment)
                                    contentIdInvoked = true
                                } else if (filterInvoked && contentIdInvoked) {
                                    detailIdInvoked = true
                                    bundle.putString(ARG_DETAIL_ID, link_segment)
                                } else if (filterInvoked) {
                                    contentId = link_segment
                                    bundle.putString(ARG_CONTENT_ID, link_segment)
                                    contentIdInvoked = true
                                }
                            }
                            4 -> {  //segment4
                                // Once a content id is known, position 4 overwrites
                                // ARG_CONTENT_ID; otherwise it fills the detail id first and then
                                // the sub-detail id.
                                if (contentIdInvoked) {
                                    detailIdInvoked = true
                                    bundle.putString(ARG_CONTENT_ID, link_segment)
                                } else if (!detailIdInvoked) {
                                    detailIdInvoked = true
                                    bundle.putString(ARG_DETAIL_ID, link_segment)
                                } else
                                    bundle.putString(ARG_SUB_DETAIL_ID, link_segment)
                            }
                            5 -> {  //segment5
                                // Position 5 fills whichever of the detail and sub-detail ids is
                                // still free.
                                bundle.putString(if (detailIdInvoked) ARG_SUB_DETAIL_ID else ARG_DETAIL_ID, link_segment)
                            }
                        }
                        i++
                    }
                }
                // The event is built after parsing, so contentType and contentId reflect any
                // segments consumed above.
                var eventMap = arrayOf<Pair<String, Any>>(Pair("screen",screenName),
                    Pair("subscreen",subScreen),
                    Pair("toScreen",target),
                    Pair("source",trackingSource),
                    Pair("segment",trackingSegment),
                    Pair("status","Click"),
                    Pair("contentType", contentType),
                    Pair("contentId", contentId),
                    Pair("dlSource", link))
                ClevertapUtils.trackEvent("InApp",*eventMap)
            }catch (e:Exception){
                AppUtility.logException(e)
            }

            // View-type extras go onto the main screen's current intent, where its tabs can read
            // them without a new activity.
            if (viewTypeInvoked && activity is MainActivity) {
                activity.getIntent()?.putExtras(bundle)
            }

            // Only my_orders, category and deal links build an intent. When one is built,
            // MainActivity switches tab itself and other activities pass the tab name as an extra;
            // with no intent, handleHomeTab receives the Bundle only for view-type links.
            intent?.let {
                if(activity is MainActivity) activity.handleTabName(source,trackingSource)
                else bundle.putString(ARG_INAPP_TABNAME, source)
                it.putExtras(bundle)
                activity.startActivity(it)
            } ?: handleHomeTab(
                activity,
                source,
                trackingSource,
                if(viewTypeInvoked) bundle else null
            )
        }

        @JvmStatic
        private fun updateDealSource(bundle: Bundle, orderSourceForTracking: String) {
            // A pending dealSource supplies both values, otherwise the values are the given type
            // and "DeepLink".
            val (type, subType) = dealSource?.let {
                arrayOf(it.dealSourceType, it.dealSourceSubType)
            } ?: arrayOf(orderSourceForTracking, "DeepLink")

            bundle.putString("deal_source_type", type)
            bundle.putString("deal_source_subtype", subType)

            // Clearing here keeps one stored source from tagging later deal links.
            dealSource = null
        }

        @JvmStatic
        fun getTabIndex(tabName: String?): Int {
            // valueOf needs an exact enum name. An unknown name is logged and treated as home,
            // which maps to the Home tab, while a known name with no tab, such as my_orders,
            // returns -1.
            val index: Int
            var segment = DeepLinkSegment.home
            if (tabName != null) {
                try {
                    segment = DeepLinkSegment.valueOf(tabName)
                } catch (e: Exception) {
                    AppUtility.logException(GeneralException(tabName))
                }
            }

            index = when(segment) {
                DeepLinkSegment.home,
                DeepLinkSegment.mall_search -> ShoppingTab.Home.ordinal
                DeepLinkSegment.relevant -> ShoppingTab.Collection.ordinal
                DeepLinkSegment.category_tree -> ShoppingTab.Category.ordinal
                DeepLinkSegment.recent_views -> ShoppingTab.Recent.ordinal
                else -> -1
            }
            return index
        }

        @JvmStatic
        @JvmOverloads
        fun handleHomeTab(activity: Activity, tabName: String?, trackingSource: String?=null, bundle: Bundle? = null) {
            // A null tab name does nothing. Outside MainActivity, a new MainActivity is started
            // with the tab name and the in-app flag as extras.
            tabName?.let {
                if(activity is MainActivity) {
                    activity.handleTabName(it,trackingSource)
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    bundle?.let { intent.putExtras(it) }
                    intent.putExtra(ARG_FROM_INAPP,true)
                    intent.putExtra(ARG_INAPP_TABNAME,it)
                    activity.startActivity(intent)
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun getDealDeepLink(dealType: DealType, dealId: String, referrerId: String? = null, isDropOff: Boolean = false): String {
            // getDealDeepLink(FCFS, "77") gives "home/deals/FCFS/77". A dropoff influencer deal
            // with referrer "r1" gives "home/deals_dropoff/INFLUENCER/55/r1", which handleDeepLink
            // parses into catalog id 55 and referrer id r1.
            val segment = if(isDropOff) DeepLinkSegment.deals_dropoff.name else DeepLinkSegment.deals.name
            return when(dealType) {
                DealType.FCFS -> String.format(DEEPLINK_DEAL_FCFS, segment, dealId)
                else -> String.format(DEEPLINK_DEAL_OTHERS, segment, dealType.name, dealId, referrerId ?: CommerceUtils.getDefaultReferrer())
            }
        }

        /**
         * This matches the raw segment text against the enum names, so any other text gives no
         * notification type.
         */
        private fun getDealsNotificationType(source: String?): String? {
            return when(source) {
                DeepLinkSegment.deals.name -> "Deal-NormalTray"
                DeepLinkSegment.deals_dropoff.name -> "Deal-DropOffTray"
                else -> null
            }
        }

        /**
         * A null link does nothing. Share types pass the share text and image with a fixed "Home
         * Screen" name, and a null or other open type goes to handleDeepLink without a subScreen.
         */
        fun handleRedirectionLink(
            activity: Activity,
            link: String?,
            linkOpenType: LinkOpenType?,
            screenName: String,
            source: String? = null,
            segment: String? = null,
            shareText: String? = null,
            shareImageIrl: String? = null
        ) {
            link?.let {
                when(linkOpenType) {
                    LinkOpenType.WEB_VIEW -> WebViewActivity.startWebActivity(activity, link, screenName)
                    LinkOpenType.BROWSER -> AppUtility.startBrowser(activity, link)
                    LinkOpenType.SHARE,
                    LinkOpenType.WHATSAPP,
                    LinkOpenType.FACEBOOK,
                    LinkOpenType.TWITTER,
                    LinkOpenType.INSTAGRAM -> FeedUtils.handleShareAction(activity, linkOpenType, shareText, shareImageIrl, "Home Screen")
                    else -> handleDeepLink(activity, link, screenName, source, segment)
                }
            }
        }
    }

}
