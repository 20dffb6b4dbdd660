/*
 * LinearLayoutManager whose child layout logs and swallows any exception instead of letting it
 * propagate, and which turns off predictive item animations.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.legacy.utilities.AppUtility

open class RecyclerLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    /**
     * Returning false makes RecyclerView run simple change animations, without the pre-layout pass
     * that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations() = false
}
