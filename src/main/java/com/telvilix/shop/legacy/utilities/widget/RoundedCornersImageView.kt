/*
 * ImageView that clips its drawing to a rounded rectangle inside its padding. Radii are read once
 * from XML attributes at construction, and a shared radius serves as the default for each corner.
 * onDraw rebuilds the clip path on every draw, before the image is painted.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.telvilix.shop.R
import com.telvilix.shop.legacy.utilities.AppUtility

class RoundedCornersImageView : AppCompatImageView {

    /**
     * Shared fallback radius, taken by each corner whose own attribute is absent.
     */
    private var cornerRadius = 0f
    private var cornerRadiusTopLeft = 0f
    private var cornerRadiusTopRight = 0f
    private var cornerRadiusBottomRight = 0f
    private var cornerRadiusBottomLeft = 0f

    constructor(context: Context) : super(context) {
        initializeView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeView(context, attrs)
    }

    /**
     * With null attrs, as from the code-only constructor, every radius stays 0 and the clip is a
     * plain rectangle within the padding.
     */
    private fun initializeView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            try {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView, 0, 0)
                // Indices into R.styleable.RoundedCornersImageView
                cornerRadius = typedArray.getDimension(0, 0f)
                cornerRadiusTopLeft = typedArray.getDimension(3, cornerRadius)
                cornerRadiusTopRight = typedArray.getDimension(4, cornerRadius)
                cornerRadiusBottomRight = typedArray.getDimension(2, cornerRadius)
                cornerRadiusBottomLeft = typedArray.getDimension(1, cornerRadius)

                // The typed array is handed back only after all five reads.
                typedArray.recycle()
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Path.addRoundRect takes an x and y radius pair for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each value appears twice.
        val radii = floatArrayOf(
                cornerRadiusTopLeft,
                cornerRadiusTopLeft,
                cornerRadiusTopRight,
                cornerRadiusTopRight,
                cornerRadiusBottomRight,
                cornerRadiusBottomRight,
                cornerRadiusBottomLeft,
                cornerRadiusBottomLeft
        )

        val path = Path().apply {
            addRoundRect(
                    RectF(
                            paddingLeft.toFloat(),
                            paddingTop.toFloat(),
                            width.toFloat() - paddingRight,
                            height.toFloat() - paddingBottom
                    ),
                    radii,
                    Path.Direction.CW
            )
        }

        // Clipping must come before super.onDraw so that the image is drawn through the rounded
        // path.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
