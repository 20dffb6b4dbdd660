package com.telvilix.shop.data.constants

import com.telvilix.shop.data.enums.CommerceBannerType
import com.telvilix.shop.data.enums.DealType

object CommerceConstants {

    const val PRODUCT_GROUP_SPAN_COUNT = 2
    const val ORDER_ADDRESS_COMPLETE = 9003
    const val ORDER_PAYMMENT_COMPLETE = 9004
    const val GoldConversion = 1
    const val PLUS_ONE = "+1"
    const val ProductInfoLines = 10
    const val DefaultCommission = 7
    const val MallRecentLimit = 3
    const val PRODUCT_SHARE_URL = "https://shopapp.example/commerce/product?"
    const val PRODUCT_TYPE_MULTIPLE = "Product Catalog"
    const val PRODUCT_TYPE_SINGLE = "Single Product"
    const val CATEGORY_NAME_L_SEPERATOR = "\$\$"


    const val PDP_IMAGE_SLIDESHOW_CHANGE_DELAY = 4*1000L

    const val SINGLE_PRODUCT_CHANGE_DELAY = 2*1000L

    const val FCFS_LIVE_TEXT_VISIBLE_TIME = 5*1000L

    const val DEAL_VIEW_TIME_THRESOLD = 2*1000L

    const val RECENTLY_VIEWED_NUDGE_DELAY = 3*1000L

    const val RECENTLY_VIEWED_NUDGE_TIME = 5*1000L

    object NotificationType {
        const val DEAL_NORMAL_TRAY = "Deal-NormalTray"
        const val DEAL_DROP_OFF_TRAY = "Deal-DropOffTray"
    }

    object SharekKeyAction {
        const val WHATSAPP = "Whatsapp"
        const val FACEBOOK = "Facebook"

    }

    object ClickKeyAction {
        const val TOTAL_INVITED_FRIEND_BUTTON = "totalInvitedFriend button"
        const val GROUP_GOLD_COIN_EARNING_BUTTON = "GroupGoldCoin Earning Button"
        const val HELP_START_SELLING = "helpStartSelling"
        const val SELLING_VIDEO_PLAY = "sellingVideoPlay"
        const val HELP_START_EARNING = "helpStartEarning"
        const val MENTOR_VIDEO_PLAY = "mentorVideoPlay"
        const val TALK_TO_US = "TalkToUs"
        const val EXPLORE_SHOP_BIG_BUTTON = "ExploreShopBig Button"
    }

    object DealSourceType {
        const val InvitedFriends = "Invited Friends"
        const val Influencer = "Influencer"
        const val Fcfs = "Fcfs"
        const val StaticBanner = "Static Banner"
        const val MegaOffer = "Mega Offer"
        const val RelevantProducts = "Relevant Products"
        const val ProductList = "Product Listing"
        const val CategoryTree = "CategoryTree"
        const val ProductDetail = "Product Detail"
        const val FeedBannner = "Feed Banner"
        const val FeedChannel = "Channel Catalog"
        const val MallSearch = "Mall Search"
        const val QA = "QnA"
        const val OTHER = "Other"
    }

    object DealSourceSubType {
        const val Chat = "Conversation"
        const val Profile = "Profile"
        const val QuestionFeed = "QA Feed"
        const val QuestionDetail = "Question View"
        const val CommerceBanner = "Commerce Banner"
        const val Horoscope = "Horoscope"
        const val GoldCoin = "Gold Coin"
        const val DailyTip = "Daily Tip"
        const val WomenTip = "Women Tip"
        const val Explore = "Explore Tab"
        const val MyShop = "My Shop"
        const val MyFollowing = "My Following Tab"
        const val Other = "Other"
        const val DeepLink = "DeepLink"
        const val Share = "Outside Share"
        const val SearchKeyword = "Search Keyword"
        const val SearchCategory = "Search Categories"
        const val Mall = "Mall"
        const val RecentlyViewed = "Mall Recently Viewed"
    }

    object Attrs {
        const val QTY = "Qty"
        const val SIZE = "Size"
    }

    @JvmStatic
    fun getSourceSubType(sourceType:Any?,sourceSubType: Any?): String? {
        return if (sourceSubType != null){
            if (sourceType != null) { "${sourceSubType}_$sourceType" } else "$sourceSubType"
        }else { null }
    }

    @JvmStatic
    fun getDealSourceValue(type: Any?): String? {
        var source: String? = null
        if (type != null) {
            if (type is DealType) {
                when (type) {
                    DealType.FCFS -> {
                        source = DealSourceType.Fcfs
                    }
                    DealType.INVITED_FRIENDS -> {
                        source = DealSourceType.InvitedFriends
                    }
                    DealType.INFLUENCER -> {
                        source = DealSourceType.Influencer
                    }
                    else -> {
                    }
                }
            } else if (type is CommerceBannerType) {
                when (type) {
                    CommerceBannerType.STATIC_BANNER -> {
                        source = DealSourceType.StaticBanner
                    }
                    CommerceBannerType.MEGA_OFFER -> {
                        source = DealSourceType.MegaOffer
                    }
                    else -> {
                    }
                }
            }
        }
        return source
    }


}
