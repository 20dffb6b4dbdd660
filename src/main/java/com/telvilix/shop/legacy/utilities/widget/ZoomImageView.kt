package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Fits its image until pinched or double tapped; then zooms up to MAX_SCALE and pans with a drag,
 * never leaving a gap at an edge the image covers. restore() goes back to the fitted image.
 */
class ZoomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale > 1f) restore() else zoomBy(DOUBLE_TAP_SCALE, e.x, e.y)
            return true
        }
    })

    fun restore() {
        scale = 1f
        scaleType = ScaleType.FIT_CENTER
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // The first zoom starts from the fitted matrix that FIT_CENTER drew with.
        if (scaleType != ScaleType.MATRIX) {
            zoomMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        val newScale = (scale * factor).coerceIn(1f, MAX_SCALE)
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY)
        scale = newScale
        applyMatrix()
    }

    private fun applyMatrix() {
        val image = drawable ?: return
        val rect = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(rect)
        zoomMatrix.postTranslate(edgeShift(rect.left, rect.right, width), edgeShift(rect.top, rect.bottom, height))
        imageMatrix = zoomMatrix
    }

    // Centres a side smaller than the view, else closes any gap at its edges.
    private fun edgeShift(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        var index = 0
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (scale > 1f && event.pointerCount == 1 && !scaleDetector.isInProgress) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                applyMatrix()
            }
            // The drag goes on with the finger that stays down.
            MotionEvent.ACTION_POINTER_UP -> if (event.actionIndex == 0) index = 1
        }
        lastX = event.getX(index)
        lastY = event.getY(index)
        return true
    }

    companion object {
        private const val MAX_SCALE = 4f
        private const val DOUBLE_TAP_SCALE = 2.5f
    }
}
