/*
 * Extension helpers for Android views, lists, dialogs, handlers and color strings. Each function
 * works alone on its receiver and none keeps state.
 */
package com.telvilix.shop.util.ext

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.telvilix.shop.R
import com.telvilix.shop.legacy.utilities.AppUtility

fun ImageView.addColorFilter() {
    val matrix = ColorMatrix()
    // Saturation 0 strips all color, so the image is drawn in grayscale.
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun RecyclerView.addDivider(@DrawableRes divider: Int) {
    // If the drawable cannot be resolved, the function returns without adding a divider.
    val drawable = ContextCompat.getDrawable(context, divider) ?: return
    val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
    itemDecoration.setDrawable(drawable)
    addItemDecoration(itemDecoration)
}

/**
 * Works like addDivider, but falls back to the start-inset divider drawable when no resource is
 * given.
 */
@SuppressLint("WrongConstant")
fun RecyclerView.addInsetItemDecoration(@DrawableRes resource: Int = R.drawable.divider_start_inset) {
    val drawable = ContextCompat.getDrawable(context, resource) ?: return
    val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
    itemDecoration.setDrawable(drawable)
    addItemDecoration(itemDecoration)
}

fun Handler.clearCallbacks() {
    // A null token removes every pending callback and message posted to this handler.
    removeCallbacksAndMessages(null)
}

fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.notifyItem(position: Int, payload: Any? = null) {
    // NO_POSITION, which is -1, is ignored, so holders without a valid position trigger no update.
    if (position != RecyclerView.NO_POSITION) {
        // With a payload, the adapter can apply a partial bind. Without one, the item is fully
        // rebound.
        if (payload != null) {
            notifyItemChanged(position, payload)
        } else {
            notifyItemChanged(position)
        }
    }
}

fun NestedScrollView.scrollToBottom(view: View) {
    // Posting defers the scroll until after layout, so view.bottom holds its measured value.
    post {
        scrollTo(0, view.bottom)
    }
}

fun Dialog?.setFullWidth(transparent: Boolean = false) {
    // A null dialog or a dialog without a window makes this a no-op.
    this?.window?.run {
        setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        if (transparent) {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}

fun ImageView.setTint(@ColorRes resource: Int) {
    val colorTint = ContextCompat.getColor(context, resource)
    // SRC_IN paints each visible pixel with the tint and keeps the image's alpha.
    setColorFilter(colorTint, PorterDuff.Mode.SRC_IN)
}

fun View.show(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun TextView.showNullableText(value: String?) {
    // Null hides the view entirely. Any non-null value, even an empty one, shows it.
    value?.let {
        text = it
        visible()
    } ?: gone()
}

fun TextInputLayout.clearError() {
    error = ""
}

fun TextView.setNullableText(value: String?) {
    // Null leaves the current text unchanged.
    if(value!=null)
    text= value
}

fun TextView.setUnderline() {
    // ORing keeps the paint flags that are already set.
    paintFlags = paintFlags or  Paint.UNDERLINE_TEXT_FLAG
}

fun String?.getColor(defaultColor:Int): Int {
    return try {
      // A null string returns the default without logging. An unparsable string is logged and also
      // falls back to the default.
      this?.let {
          Color.parseColor(it)
      } ?: defaultColor
    }catch (x:Exception){
        AppUtility.logException(Exception(this))
        defaultColor
    }
}

/**
 * A null list counts as zero.
 */
fun <T> List<T>?.sizeOrZero()= this?.size ?: 0
