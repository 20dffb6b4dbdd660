/*
 * Holds the data for one commerce banner and decides whether it may be shown. The four
 * order-related banner types depend on the attached order details, and every other non-null type
 * is eligible.
 */
package com.telvilix.shop.legacy.model.commerce

import com.telvilix.shop.data.enums.CommerceBannerType
import com.telvilix.shop.data.enums.LinkOpenType
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.web.model.FeedObject

data class UgcBanner(
    val bannerType: CommerceBannerType?,
    val backgroundColor: String,
    val title: String? = null,
    val image: String? = null,
    val ctaClickAction: String? = null,
    val ctaText: String,
    var orderDetailsView: OrderDetails? = null,
    val linkOpenType: LinkOpenType,
    val data: FeedObject.BaseProductReview? = null,
    val urgentString: String? = null,
    val timerEndTime: Long? = null,
    val id: Int? = null,
    val name: String? = null,
    val bannerList: List<FeedObject.BannerItem>? = null
) {
    fun isEligible(): Boolean {
        var eligible = false
        // A null bannerType skips the whole when block, so the result stays false.
        bannerType?.let {
            eligible = when(it) {
                CommerceBannerType.ADD_ADDRESS,
                CommerceBannerType.PENDING_PAYMENT,
                CommerceBannerType.TRACK_ORDER_BEFORE_SHIPMENT,
                CommerceBannerType.TRACK_ORDER_AFTER_SHIPMENT ->
                    orderDetailsView?.run {
                        CommerceUtils.shouldShowFeedOrderInfo(orderId, it.name)
                    } ?: false
                else -> true
            }
        }
        return eligible
    }
}
