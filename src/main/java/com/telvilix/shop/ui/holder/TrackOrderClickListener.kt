/*
 * Handles a tap on the track-order button by logging the tap under the holder's screen name, then
 * opening the tracking URL in a web view.
 */
package com.telvilix.shop.ui.holder

import android.view.View
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.databinding.OrderListBinding
import com.telvilix.shop.ui.activity.WebViewActivity
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.model.FeedObject

class TrackOrderClickListener(
    private val url: String,
    private val binding: OrderListBinding,
    private val holder: OrderHolder,
    private val orderItem: FeedObject.OrderItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        CommerceTracking.trackOrderTrackingButtonClick(holder.screenName)
        // Requires the holder's context to be a BaseActivity, or the cast throws.
        WebViewActivity.startWebActivity(holder.context as BaseActivity, url, holder.screenName)
    }
}
