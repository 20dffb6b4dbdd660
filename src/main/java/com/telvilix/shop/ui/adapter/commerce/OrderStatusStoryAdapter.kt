/*
 * Renders an order's status history as a vertical timeline in a RecyclerView, one row per
 * OrderStatusStory. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * story at that position to bindData. bindData styles the row from the story's own isFuture flag
 * and status, plus values shared by the whole adapter: the current order status, the refund and
 * tracking URLs, and the refund status. The row's position decides which connector lines are
 * drawn. Tapping a link casts context to an Activity type, so the adapter expects an Activity
 * context.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.databinding.OrderStatusStoryBinding
import com.telvilix.shop.legacy.model.commerce.OrderStatus
import com.telvilix.shop.legacy.model.commerce.OrderStatusStory
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.ui.activity.WebViewActivity
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.util.tracking.CommerceTracking

private val TAG = OrderStatusStoryAdapter::class.java.simpleName

/**
 * A null orderStatusStory gives an empty list. clickSubstring and clickListener are only passed
 * through to CommerceUtils to build the note text.
 */
class OrderStatusStoryAdapter(
    val context: Context,
    val orderStatusStory: List<OrderStatusStory>?,
    val currentStatus: OrderStatus?,
    val cashfreeUrl: String?,
    val refundStatus: String?,
    val clickSubstring: String?,
    val trackingUrl: String?,
    val screenName: String,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<OrderStatusStoryAdapter.OrderStatusStoryVH>() {

    inner class OrderStatusStoryVH(val binding: OrderStatusStoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so each visual property this method touches is assigned on every path
         * that reaches it.
         */
        fun bindData(orderStatus: OrderStatusStory) {
            // Order Status Text.
            orderStatus.status?.let {
                binding.tvOrderStatus.text = StringUtils.getOrderStatusString(it.name)
            }

            // Order Status Note.
            if (orderStatus.isFuture) {
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.underline_color))
                binding.ivStatusTick.setImageResource(R.drawable.ic_circle_grey)
                binding.tvOrderStatusNote.text = ""
                binding.tvOrderStatusNote.visibility = View.INVISIBLE
            } else {
                // Past steps are colour-coded by status. A null status falls back to the same pink
                // tick as the else branch.
                orderStatus.status?.let {
                    when(it) {
                        OrderStatus.DELIVERED, OrderStatus.REFUND_PROCESSED -> {
                            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_dark_green))
                            binding.ivStatusTick.setImageResource(R.drawable.ic_green_tick)
                        }
                        OrderStatus.RETURN_REJECTED -> {
                            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_dark_red))
                            binding.ivStatusTick.setImageResource(R.drawable.ic_red_cancel)
                        }
                        else -> {
                            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.pink))
                            binding.ivStatusTick.setImageResource(R.drawable.ic_pink_tick)
                        }
                    }
                } ?: binding.apply {
                    tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.pink))
                    ivStatusTick.setImageResource(R.drawable.ic_pink_tick)
                }

                // The message is formatted by CommerceUtils with the clickable substring and
                // listener; the row only shows it when present.
                if (orderStatus.message != null) {
                    CommerceUtils.setOrderStatusText(orderStatus.message!!, clickSubstring,
                            binding.tvOrderStatusNote, clickListener)
                    binding.tvOrderStatusNote.visible()
                } else {
                    binding.tvOrderStatusNote.gone()
                }
            }

            // Background / Vector changes.
            when {
                // Shaded only on the reached SHIPPED row while the order as a whole is still
                // SHIPPED. For example, if currentStatus is DELIVERED, the SHIPPED row falls to
                // the else branch and gets a white background with no tracking link.
                currentStatus == OrderStatus.SHIPPED && !orderStatus.isFuture &&
                        orderStatus.status == OrderStatus.SHIPPED -> {
                    // Shading.
                    UiUtils.setVectorBackground(binding.rootView, R.drawable.bg_order_details_shipped)

                    // Tracking Status View.
                    trackingUrl?.let {
                        binding.tvTracking.visible()
                        binding.tvTracking.text = StringUtils.getString(R.string.track_order_here)
                        binding.tvTracking.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                CommerceTracking.trackOrderTrackingButtonClick(screenName)
                                // Here `it` is trackingUrl. The cast throws ClassCastException if
                                // context is not a BaseActivity.
                                WebViewActivity.startWebActivity(context as BaseActivity, it, screenName)
                            }
                        })
                    } ?: binding.tvTracking.gone()
                }
                // Offers the refund-details link only on the RETURN_INITIATED row, and only while
                // a cashfree URL exists and no refund status has arrived yet. This check does not
                // look at isFuture.
                orderStatus.status == OrderStatus.RETURN_INITIATED &&
                        cashfreeUrl != null && refundStatus == null -> {
                    binding.tvTracking.text = StringUtils.getString(R.string.give_refund_details_here)
                    binding.tvTracking.visible()
                    binding.tvTracking.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            WebViewActivity.startWebActivity(context as Activity, cashfreeUrl, screenName)
                        }
                    })
                }
                else -> {
                    // Clears shading and the tracking link that a recycled row may have carried
                    // from another status.
                    binding.rootView.setBackgroundColor(Color.WHITE)
                    binding.tvTracking.visibility = View.GONE
                }
            }

            // Order Status Date text
            if (orderStatus.isFuture) {
                binding.tvOrderStatusDate.text = ""
                binding.tvOrderStatusDate.visibility = View.GONE
                binding.ivLineTop.setImageResource(R.drawable.dash_line_grey)
                binding.ivLineBottom.setImageResource(R.drawable.dash_line_grey)
            } else {
                binding.tvOrderStatusDate.visibility = View.VISIBLE
                // The epoch is formatted with the pattern "dd MMM yyyy" and then wrapped in
                // parentheses.
                binding.tvOrderStatusDate.text = "(" + AppUtility.getLongToFormattedDate(orderStatus.epoch, "dd MMM yyyy") + ")"
                binding.ivLineTop.setImageResource(R.drawable.dash_line_pink)
                binding.ivLineBottom.setImageResource(R.drawable.dash_line_pink)
            }

            // The first row has no step above it, so its top connector is hidden. For example,
            // with four stories row 0 hides its top line and row 3 hides its bottom line, while a
            // single story hides both.
            if (adapterPosition == 0) {
                binding.ivLineTop.visibility = View.GONE
            } else {
                binding.ivLineTop.visibility = View.VISIBLE
            }

            // The null check guards lastIndex, because the list itself may be null.
            if (orderStatusStory != null && adapterPosition == orderStatusStory.lastIndex) {
                binding.ivLineBottom.visibility = View.GONE
            } else {
                binding.ivLineBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int = orderStatusStory?.size ?: 0

    override fun onBindViewHolder(holder: OrderStatusStoryVH, position: Int) {
        Logger.log(0, TAG, "onBindViewHolder() ++")
        // The safe call skips binding entirely when the list is null.
        orderStatusStory?.get(position)?.let {
            holder.bindData(it)
        }
        Logger.log(0, TAG, "onBindViewHolder() ++")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderStatusStoryVH {
        Logger.log(0, TAG, "onCreateViewHolder() ++")
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = OrderStatusStoryBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return OrderStatusStoryVH(binding)
    }
}
