/*
 * A horizontally scrolling list that moves forward by one screen width when an optional
 * right-arrow image is tapped. setupViews registers a listener that runs the callback each time
 * scrolling settles. When a RelativeLayout parent is given, setupViews also builds the arrow, pins
 * it to that parent's right edge and attaches it. Taps on the arrow reach onClick, which calls
 * scrollList.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.helper.listener.VoidListener
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils

class ScrollRecyclerView : RecyclerView, View.OnClickListener {

    /**
     * Screen width is read once at construction, and each forward step scrolls by this many pixels
     * rather than by the view's own width.
     */
    private val mWidth: Int
    private val mContext: Context

    private var ivScrollRight: ImageView? = null

    companion object {
        const val FLAG_SCROLL_FORWARD = 1
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        mWidth = PhoneUtils.getScreenWidth()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            ivScrollRight?.id -> scrollList(true)
        }
    }

    fun scrollList(isScroll: Boolean) {
        // Direction 1 means toward the end, so with a 1080 px screen a true flag moves the list
        // 1080 px right unless it is already at the end; a false flag never scrolls.
        if (canScrollHorizontally(FLAG_SCROLL_FORWARD) && isScroll)
            smoothScrollBy(mWidth, 0)
    }

    @JvmOverloads
    fun setupViews(callback: VoidListener? = null, parent: RelativeLayout? = null) {
        try {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires once each time motion stops, whether after a user fling or after
                    // smoothScrollBy.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollList(false)
                        callback?.onSubmit()
                    }
                }
            })

            parent?.let {
                ivScrollRight = ImageView(mContext)
                val params = RelativeLayout.LayoutParams(
                        PixelUtils.getDimension(R.dimen.product_scroller_width),
                        PixelUtils.getDimension(R.dimen.product_scroller_height))
                params.setMargins(0, PixelUtils.getDimension(R.dimen.scroll_image_margin), 0, 0)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                ivScrollRight?.apply {
                    layoutParams = params
                    setBackgroundResource(R.drawable.bg_right_scroller_view)
                    setImageResource(R.drawable.ic_arrow_right)
                    setColorFilter(Color.WHITE)
                    setOnClickListener(this@ScrollRecyclerView)
                    setPadding(PixelUtils.getDimension(R.dimen.dp_8), 0, 0, 0)
                }

                // Adding a view that already has a parent would throw, so this attaches the arrow
                // only while it is unattached.
                if (ivScrollRight?.parent == null) it.addView(ivScrollRight)

                // Runs after the current message queue work, such as a pending layout pass.
                post(object : Runnable {
                    override fun run() {
                        scrollList(false)
                    }
                })
            }
        } catch (e: java.lang.Exception) {
            // Any failure during setup is logged here instead of propagating to the caller.
            AppUtility.logException(e)
        }
    }

}
