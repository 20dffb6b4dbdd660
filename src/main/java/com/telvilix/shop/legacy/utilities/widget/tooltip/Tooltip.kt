/*
 * Shows a tooltip as PopupWindows hung from an anchor view: an optional pulsing circle over the
 * anchor, then the balloon itself, built from a custom layout or from a TextView drawn on
 * BalloonDrawable. Builder collects the options and create() hands them over. show() builds and
 * places the windows, starts any animators and may schedule dismiss(). Every popup and animator is
 * kept in a list so that dismiss() can stop and close all of them. Touches on any popup are
 * checked against the ClosePolicy to decide whether the whole tooltip closes.
 */
package com.telvilix.shop.legacy.utilities.widget.tooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.telvilix.shop.R
import com.telvilix.shop.legacy.utilities.PixelUtils

/**
 * A text balloon shown in a PopupWindow next to an anchor view, with an optional pulsing overlay
 * over the anchor.
 */
class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { BOTTOM }

    class Animation(val radius: Float, val duration: Long) {
        companion object {
            @JvmField
            val DEFAULT = Animation(8f, 400L)
        }
    }

    /**
     * createPopup adds to this list and show and showOverlay add animators; only dismiss() empties
     * both lists.
     */
    private val popups = ArrayList<PopupWindow>()
    private val animators = ArrayList<ValueAnimator>()

    /**
     * Returns false when the anchor is not attached to a window, so nothing can be shown.
     */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean): Boolean {
        // When the Builder was given no anchorView, the parent passed here serves as the anchor.
        val anchor = builder.anchorView ?: parent
        // A null window token means the anchor is detached, so nothing is created and the caller
        // gets false.
        if (anchor.windowToken == null) return false
        if (builder.overlay) showOverlay(anchor)
        val content = createContentView()
        val popup = createPopup(content)
        popup.isClippingEnabled = fitToScreen
        // The balloon is measured unconstrained so its width is known before placement. The x
        // offset then centres it under the anchor: a 200 px anchor and a 120 px balloon give (200
        // - 120) / 2 = 40, plus anchorX.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        when (gravity) {
            Gravity.BOTTOM -> popup.showAsDropDown(
                anchor,
                (anchor.width - content.measuredWidth) / 2 + builder.anchorX,
                builder.anchorY
            )
        }
        builder.animation?.let {
            // Bobs the balloon between -radius and +radius dp. With DEFAULT that is ±8 dp, each
            // leg taking 400 ms and reversing until dismiss() cancels it.
            animators.add(ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -dp(it.radius), dp(it.radius)).apply {
                duration = it.duration
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            })
        }
        // A showDuration of zero or less keeps the tooltip up until a closing touch or an explicit
        // dismiss().
        if (builder.showDuration > 0) anchor.postDelayed({ dismiss() }, builder.showDuration)
        return true
    }

    fun dismiss() {
        // Both lists are cleared after use, so a second call, such as the delayed one after a
        // manual close, finds nothing to do.
        animators.forEach { it.cancel() }
        animators.clear()
        // Windows that are no longer showing are skipped.
        popups.forEach { if (it.isShowing) it.dismiss() }
        popups.clear()
    }

    private fun dp(value: Float) = PixelUtils.dpToPx(builder.context, value).toFloat()

    private fun createContentView(): View {
        val context = builder.context
        val textView: TextView
        val content: View
        // A layoutId of 0 means customView was never called; otherwise textId has to name a
        // TextView inside that layout.
        if (builder.layoutId != 0) {
            // Inflating against a throwaway FrameLayout with attachToRoot false gives the root
            // layout parameters without attaching it anywhere.
            content = LayoutInflater.from(context).inflate(builder.layoutId, FrameLayout(context), false)
            textView = content.findViewById(builder.textId)
        } else {
            textView = TextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                val padding = dp(8f).toInt()
                // With an arrow the top padding doubles to 16 dp, which leaves room for the 8 dp
                // arrow that BalloonDrawable draws above its box.
                setPadding(padding, padding + if (builder.arrow) padding else 0, padding, padding)
                background = BalloonDrawable(ContextCompat.getColor(context, R.color.pink), dp(4f), if (builder.arrow) dp(8f) else 0f)
            }
            content = textView
        }
        textView.text = builder.text
        // A maxWidth of 0 keeps the TextView's own limit.
        if (builder.maxWidth > 0) textView.maxWidth = builder.maxWidth
        return content
    }

    private fun createPopup(content: View): PopupWindow {
        val policy = builder.closePolicy
        return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            // The popup only gets ACTION_OUTSIDE events when it is outside-touchable, so this ties
            // outside closing to the policy.
            isOutsideTouchable = policy.outside
            // Returning true swallows the touch; otherwise the popup handles it as usual.
            setTouchInterceptor { _, event ->
                val close = (event.action == MotionEvent.ACTION_OUTSIDE && policy.outside) ||
                        (event.action == MotionEvent.ACTION_DOWN && policy.inside)
                // This closes the whole tooltip, overlay included, and not just the window that
                // was touched.
                if (close) this@Tooltip.dismiss()
                close && policy.consume
            }
            popups.add(this)
        }
    }

    /**
     * A circle of overlayWidth (or the anchor's width) pulsing over the anchor's centre.
     */
    private fun showOverlay(anchor: View) {
        // An overlayWidth of 0 falls back to the anchor's width.
        val size = if (builder.overlayWidth > 0) builder.overlayWidth else anchor.width
        val ripple = View(builder.context).apply {
            // A corner radius of half the size, with no arrow, turns the square box into a circle.
            background = BalloonDrawable(ContextCompat.getColor(context, R.color.pink), size / 2f, 0f)
            alpha = 0.4f
        }
        val popup = createPopup(ripple)
        popup.width = size
        popup.height = size
        // The y offset lifts the circle from the anchor's bottom so the two centres meet. A 48 px
        // square anchor with a 100 px circle gives x = (48 - 100) / 2 = -26 and y = -(48 + 100) /
        // 2 = -74.
        popup.showAsDropDown(anchor, (anchor.width - size) / 2, -(anchor.height + size) / 2)
        // Fades from 0.4 to 0 over one second and restarts each cycle instead of reversing, which
        // gives the pulse.
        animators.add(ObjectAnimator.ofFloat(ripple, View.ALPHA, 0.4f, 0f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            start()
        })
    }

    /**
     * Rounded rectangle with, when arrowSize is set, an arrow on top pointing up at the anchor.
     */
    private class BalloonDrawable(color: Int, private val radius: Float, private val arrowSize: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val path = Path()

        override fun draw(canvas: Canvas) {
            // The box begins arrowSize below the top of the bounds, and that strip holds the
            // arrow.
            val box = RectF(bounds.left.toFloat(), bounds.top + arrowSize, bounds.right.toFloat(), bounds.bottom.toFloat())
            path.reset()
            path.addRoundRect(box, radius, radius, Path.Direction.CW)
            if (arrowSize > 0) {
                // The triangle has a base of 2 × arrowSize and a height of arrowSize, with its tip
                // at the centre of the top edge.
                path.moveTo(box.centerX() - arrowSize, box.top)
                path.lineTo(box.centerX(), bounds.top.toFloat())
                path.lineTo(box.centerX() + arrowSize, box.top)
                path.close()
            }
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Reported as translucent because the rounded corners and the arrow leave transparent
         * pixels.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var anchorX = 0
        internal var anchorY = 0
        internal var text: CharSequence? = null
        internal var arrow = true
        internal var animation: Animation? = null
        /**
         * By default a touch inside or outside closes the tooltip without consuming it. The arrow
         * and overlay are on, and there is no animation and no timeout.
         */
        internal var closePolicy = ClosePolicy.Builder().inside(true).outside(true).build()
        internal var maxWidth = 0
        internal var showDuration = 0L
        internal var overlay = true
        internal var overlayWidth = 0
        internal var layoutId = 0
        internal var textId = 0

        /**
         * follow is accepted for the call shape; the balloon is placed once, when shown.
         */
        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean) = apply {
            anchorView = view
            anchorX = xoff
            anchorY = yoff
        }

        fun text(value: CharSequence) = apply { text = value }

        fun arrow(value: Boolean) = apply { arrow = value }

        fun floatingAnimation(value: Animation?) = apply { animation = value }

        fun closePolicy(value: ClosePolicy) = apply { closePolicy = value }

        fun maxWidth(value: Int) = apply { maxWidth = value }

        fun showDuration(value: Long) = apply { showDuration = value }

        fun overlay(value: Boolean) = apply { overlay = value }

        fun overlayWidth(value: Int) = apply { overlayWidth = value }

        /**
         * layoutId and textId are set together; createContentView looks up textId only when
         * layoutId is non-zero.
         */
        fun customView(@LayoutRes layout: Int, @IdRes textId: Int) = apply {
            layoutId = layout
            this.textId = textId
        }

        fun create() = Tooltip(this)
    }
}
