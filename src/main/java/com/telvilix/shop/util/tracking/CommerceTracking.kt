package com.telvilix.shop.util.tracking

import android.util.Pair

import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.response.ProductGroup
import com.telvilix.shop.data.response.ShopTabType
import com.telvilix.shop.legacy.model.commerce.CategoryLevelData
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.activity.ProductDetailActivity
import com.telvilix.shop.web.model.FeedObject

object CommerceTracking {

    @JvmStatic
    fun trackFeedBanners(isTrack: Boolean, visibleId: String, screenName: String, subScreen: String?, cardPosition: Int, bannerData: FeedObject.BannerFeed?) {
        val serverIndex = bannerData?.selectedItem
        val bannerItem = if (bannerData != null && serverIndex!=null ) bannerData.banners.elementAtOrNull(serverIndex) else null
        val args = arrayOf<Pair<String, Any?>>(
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("cardPosition", cardPosition),
            Pair("itemPosition", bannerData?.selectedItem),
            Pair("bannerId", bannerItem?.bannerId),
            Pair("bannerType", bannerItem?.bannerType),
            Pair("bannerName", bannerItem?.name)
        )
        if (isTrack) ClevertapUtils.timeVisibleEvent(visibleId,0, *args) else ClevertapUtils.trackVisibleEvent(visibleId,0, *args)
    }

    @JvmStatic
    fun trackProductCollectionGroup(screenName: String, subScreen: String?, cardPosition: Int, isTrack: Boolean, productGroup: ProductGroup? = null) {
        val args = arrayOf<Pair<String, Any?>>(
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("cardPosition", cardPosition),
            Pair("CardName", productGroup?.title),
            Pair("CardSubTitle", productGroup?.subTitle)
        )
        val visibleId = "CollectionView"
        if (isTrack) ClevertapUtils.timeVisibleEvent(visibleId,0, *args) else ClevertapUtils.trackVisibleEvent(visibleId,0,*args)
    }

    @JvmStatic
    fun trackListClick(orderItem: FeedObject.OrderItem?, clickAction: String, screenName: String, toScreenName: String) {
        orderItem?.run {
            val args = arrayOf<Pair<String, Any?>>(
                Pair("keyAction", clickAction),
                Pair("screen", screenName),
                Pair("toScreen", toScreenName),
                *getOrderDetailTrackingInfo(segment = segment,orderId = orderId, dealId = dealId, orderSourceType = orderSourceForTracking,
                    orderSourceSubType = orderScreen, productId = productView?.productId, productName = productView?.name, orderStatus = status,
                    paymentMethod = paymentMode?.name)
            )
            ClevertapUtils.trackEvent("Click", *args)
        }
    }

    @JvmStatic
    fun trackOrderDetailsVisibility(isStart: Boolean, orderDetails: OrderDetails?, screenName: String, trackingSource: String? = null, fromScreen: String? = null) {
        orderDetails?.run {
            val arg = getOrderDetailTrackingInfo(this, screenName, trackingSource, fromScreen)
            if (isStart) {
                ClevertapUtils.timeVisibleEvent("Order Details Activity", 0,  *arg)
            } else {
                ClevertapUtils.trackVisibleEvent("Order Details Activity", 0, *arg)
            }
        }
    }

    @JvmStatic
    fun trackOrderDetailsClick(orderDetails: OrderDetails?, screenName: String, clickAction: String, trackingSource: String? = null, fromScreen: String? = null) {
        orderDetails?.run {
            val args = arrayOf<Pair<String, Any?>>(
                Pair("keyAction", clickAction),
                *getOrderDetailTrackingInfo(orderDetails = this, screenName = screenName, trackingSource = trackingSource, fromScreen = fromScreen)
            )
            ClevertapUtils.trackEvent("Click", *args)
        }
    }

    private fun getOrderDetailTrackingInfo(
        orderDetails: OrderDetails,
        screenName: String,
        trackingSource: String? = null,
        fromScreen: String? = null,
    ): Array<Pair<String, Any?>> = arrayOf(
        Pair("screen", screenName),
        *getOrderDetailTrackingInfo(
            orderDetails.dealSegment,
            orderDetails.orderId,
            orderDetails.dealId,
            orderDetails.orderSourceForTracking,
            orderDetails.orderScreen,
            orderDetails.productView?.productId,
            orderDetails.productView?.name,
            orderDetails.status,
            orderDetails.paymentMode?.name,
            orderDetails.returnPossible,
            trackingSource,
            fromScreen
        )
    )

    private fun getOrderDetailTrackingInfo(
        segment: String?= null,
        orderId: Long? = null,
        dealId: String?= null,
        orderSourceType: String? = null,
        orderSourceSubType: String? = null,
        productId: Long? = null,
        productName: String? = null,
        orderStatus: OrderStatus? = null,
        paymentMethod: String? = null,
        returnActive: Boolean? = null,
        trackingSource: String? = null,
        fromScreen: String? = null,
    ): Array<Pair<String, Any?>> = arrayOf(
        Pair("fromScreen", fromScreen),
        Pair("segment", segment),
        Pair("orderId", orderId),
        Pair("dealId", dealId),
        Pair("orderSourceForTracking", orderSourceType),
        Pair("orderScreen", orderSourceSubType),
        Pair("productId", productId),
        Pair("productName", productName),
        Pair("orderStatus", orderStatus?.name),
        Pair("paymentMethodAvailable", paymentMethod),
        Pair("returnActive", returnActive),
        Pair("TrackingSource", trackingSource)
    )

    fun getCategoryTrackingInfo(categoryName: String?): Array<Pair<String, Any?>> {
        val categoryInfo = getL1L2L3NameFromCategoryName(categoryName)
        return arrayOf(
            Pair("Categoryname", categoryName),
            Pair("L1name", categoryInfo.l1Name),
            Pair("L2name", categoryInfo.l2Name),
            Pair("L3name", categoryInfo.l3Name)
        )
    }

    // Category names carry their levels joined by "$$"
    fun getL1L2L3NameFromCategoryName(categoryName: String?): CategoryLevelData {
        val split = categoryName?.split("\$\$")
        return CategoryLevelData(split?.getOrNull(0), split?.getOrNull(1), split?.getOrNull(2))
    }

    fun getReviewImagesAvailableForTracking(reviewImages: List<String>?): String =
        if (reviewImages.isNullOrEmpty()) "no" else "yes"

    fun getListingType(size: Int): String =
        if (size > 1) "Product Catalog" else "Single Product"

    fun getProductRootTrackingInfo(activity: ProductDetailActivity, segment: String? = null): Array<Pair<String, Any?>> =
        arrayOf(
            Pair("screen", "ProductRoot Screen"),
            Pair("fromScreen", activity.mFromScreen),
            Pair("segment", (segment ?: activity.mSegment)),
            Pair("dealId", activity.dealId),
            Pair("notiType", activity.notificationType),
            Pair("OrderSource", activity.orderSource),
            Pair("orderScreen", activity.orderScreen),
            Pair("orderSourceForTracking", activity.orderSourceForTracking),
            *getCategoryTrackingInfo(activity.trackingCategory)
        )

    fun trackRecentProductStripClick(screenName: String, action: String? = null, trackingSource: String?) {
        val param = arrayOf<Pair<String, Any?>>(
            Pair("keyAction", action),
            Pair("screen", screenName),
            Pair("segment", "RecentlyViewedProduct"),
            Pair("TrackingSource", trackingSource)
        )
        ClevertapUtils.trackEvent("Click", *param)
    }

    fun spinWheelClickTracking(screenName: String, keyAction: String) {
        ClevertapUtils.trackEvent("Click", Pair("screen", screenName), Pair("keyAction", keyAction))
    }

    fun trackMallSearch(screenName: String, searchString: String?, isAutocomplete: Boolean) {
        ClevertapUtils.trackEvent("Mall Search Initiated",
            Pair("screen", screenName),
            Pair("MallSearchString", searchString),
            Pair("isAutoComplete", isAutocomplete))
    }

    fun trackCategoryTreeClick(screenName: String, categoryId: String, position: Int,  selected: Int) {
        val keyAction = if (position == selected) "Expand" else "Collapse"
        ClevertapUtils.trackEvent("Click",
            Pair("keyAction", keyAction),
            Pair("screen", screenName),
            Pair("segment", categoryId),
            Pair("source", "CategoryTree"),
            Pair("position", position) )
    }

    fun trackBannerView(banner: FeedObject.BannerItem, position: Int, screenName: String, subScreen: String?) {
        ClevertapUtils.trackEvent("BannerView",
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("bannerId", banner.bannerId),
            Pair("bannerName", banner.name),
            Pair("bannerType", banner.bannerType),
            Pair("itemPosition", position))
    }

    fun trackSearchResultClick(screenName: String, searchString: String, autoCompleteResult: String, autoCompleteResultType: String?) {
        ClevertapUtils.trackEvent("Click",
            Pair("screen", screenName),
            Pair("MallSearchString", searchString.trim()),
            Pair("AutoCompleteResult", autoCompleteResult),
            Pair("AutoCompleteResultType", autoCompleteResultType))
    }

    fun trackVideoScreen(isStart: Boolean, fromScreen: String?) {
        if (isStart) {
            ClevertapUtils.timeVisibleEvent("VideoPlayer", 0,
                Pair<String, Any?>("screen", "VideoPlayer Screen"),
                Pair<String, Any?>("fromScreen", fromScreen))
        } else {
            ClevertapUtils.trackVisibleEvent("VideoPlayer", 0,
                Pair<String, Any?>("screen", "VideoPlayer Screen"),
                Pair<String, Any?>("fromScreen", fromScreen))
        }
    }

    fun trackShopClick(screenName: String, keyAction: String, tabType: ShopTabType) {
        ClevertapUtils.trackEvent("Click",
            Pair("keyAction", keyAction),
            Pair("screen", screenName),
            Pair("categoryType", tabType))
    }

    fun trackMallCategoryFilterEvent(
        screenName: String?,
        eventName: String,
        categoryId: String,
        index: Int,
        subScreen : String? = null,
    ) {
        ClevertapUtils.trackEvent(eventName,
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("Index", index),
            *getCategoryTrackingInfo(categoryId))
    }

    fun trackOrderTrackingButtonClick(screen: String) {
        ClevertapUtils.trackEvent("Click",
            Pair("screen", screen),
            Pair("segment", "TrackOrder"))
    }

    fun trackFcfsDealViewEvent(screenName: String, subScreen : String?, dealId: String?) {
        ClevertapUtils.trackEvent("DealView",
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("dealType", DealType.FCFS.name),
            Pair("dealId", dealId))
    }

    @JvmStatic
    fun trackFcfsDealVisibleEvent(
        screenName: String,
        subScreen: String?,
        dealId: String?,
        source: String? = null,
    ) {
        ClevertapUtils.trackEvent("DealVisible",
            Pair("screen", screenName),
            Pair("subscreen", subScreen),
            Pair("source", source),
            Pair("dealType", DealType.FCFS.name),
            Pair("dealId", dealId))
    }

    fun getDealTrackingData(
        trackingEntity: TrackingEntity,
        screenName: String? = null,
        fromScreen: String? = null,
        segment: String? = null,
        toScreen: String? = null,
        phoneExists: Boolean? = null,
        addressExists: Boolean? = null
    ): Array<Pair<String, Any?>> =
        arrayOf(
            Pair("screen", screenName),
            Pair("toScreen", toScreen),
            Pair("fromScreen", (fromScreen ?: trackingEntity.fromScreen)),
            Pair("segment", (segment ?: trackingEntity.segment)),
            Pair("notiType", trackingEntity.notificationType),
            Pair("OrderSource", trackingEntity.orderSource),
            Pair("orderScreen", trackingEntity.orderScreen),
            Pair("orderSourceForTracking", trackingEntity.orderSourceForTracking),
            Pair("chatFirestorePath", trackingEntity.firestorePath),
            Pair("ProductCategory", trackingEntity.dealCategory),
            Pair("position", trackingEntity.productPosition),
            Pair("productListingType", trackingEntity.productListingType),
            Pair("paymentMethodAvailable", trackingEntity.paymentMethodAvailable),
            Pair("IsSellerPost", trackingEntity.isSellerReviewAvailable),
            Pair("IsUserReview", trackingEntity.isUserReviewAvailable),
            Pair("maxGoldCoinApplied", trackingEntity.maxGoldCoinApplied),
            Pair("productId", trackingEntity.productId),
            Pair("productName", trackingEntity.productName),
            Pair("quantity", trackingEntity.selectedQuantity),
            Pair("phoneNumberExist", phoneExists),
            Pair("AddressExist", addressExists),
            *getCategoryTrackingInfo(trackingEntity.trackingCategory),
            *getDealAdditionalInfo(trackingEntity)
        )

    private fun getDealAdditionalInfo(
        trackingEntity: TrackingEntity,
    ): Array<Pair<String, Any?>> {
        return when (trackingEntity.dealType) {
            DealType.FCFS -> {
                arrayOf(
                    Pair("dealId", trackingEntity.dealOrCatalogId)
                )
            }
            else -> {
                arrayOf(
                    Pair("catalogId", trackingEntity.dealOrCatalogId),
                    Pair("contentId", trackingEntity.contentId),
                    Pair("contentType", trackingEntity.contentType)
                )
            }

        }
    }
}
