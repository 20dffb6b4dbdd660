package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class EmptyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * True while the list is shown and some part of it is on screen.
     */
    val isVisible: Boolean
        get() = isShown && getGlobalVisibleRect(Rect())
}
