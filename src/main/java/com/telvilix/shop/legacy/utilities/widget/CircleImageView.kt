/*
 * Loads a profile image from a URL and draws it clipped to the largest circle centred in the
 * padded content area.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.telvilix.shop.legacy.utilities.LoadImageUtils

/**
 * Draws its image clipped to the circle inside the padding.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val clipPath = Path()

    fun setImageUrl(url: String?) {
        LoadImageUtils.loadProfileImage(this, url)
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        clipPath.reset()
        // The radius is half the shorter side, so a 100x60 content area gets a circle of radius 30
        // at its centre.
        clipPath.addCircle(paddingLeft + contentWidth / 2f, paddingTop + contentHeight / 2f,
            minOf(contentWidth, contentHeight) / 2f, Path.Direction.CW)
        // The clip has to be set before super.onDraw so that the image it draws is cut to the
        // circle.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
