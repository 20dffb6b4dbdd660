package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLayoutManager
/**
 * @param context       [Context]
 * @param orientation   - LinearLayoutManager.HORIZONTAL or LinearLayoutManager.VERTICAL
 * @param reverseLayout true - to change layout from right-to-left and bottom-to-top
 * @param ratio         - ratio of space occupied by a view
 * Examples: 0.33 would take 1/3 of space, 0.5 half.
 */
constructor(
    context: Context?, orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false, ratio: Float = 1.0f
) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Multiplier of space occupied by a view with respect to RecyclerView dimensions
     */
    private val ratio: Float

    init {
        this.ratio = ratio
    }

    private val horizontalSpace: Int
        // Reads 0 before the manager has a measured width, so params created then get width 0.
        private get() = width - paddingStart - paddingEnd


    private val verticalSpace: Int
        private get() = height - paddingTop - paddingBottom

    // Horizontal sets the width and vertical sets the height to ratio of the space inside the padding.
    // Example: width 1080, padding 40 on each side, ratio 0.8 gives 1000 * 0.8 = 800.
    private fun scaledLayoutParams(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> params.width = (horizontalSpace * ratio).toInt()
            VERTICAL -> params.height = (verticalSpace * ratio).toInt()
            else -> { // Do nothing
            }
        }
        return params
    }

    // All three creation paths go through scaledLayoutParams, so children are scaled however their
    // params are made.
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        return scaledLayoutParams(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return scaledLayoutParams(params)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(params)
    }
}
