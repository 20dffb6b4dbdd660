/*
 * Shows tooltips anchored to a view through the app's Tooltip widget. Both methods use the same
 * close policy. showTooltip displays text with an arrow and reports the result of show.
 * showRipples shows an empty custom view with an overlay and logs any exception instead of
 * throwing.
 */
package com.telvilix.shop.helper

import android.view.View
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.widget.tooltip.ClosePolicy
import com.telvilix.shop.legacy.utilities.widget.tooltip.Tooltip

class TooltipHelper {

    companion object {

        /**
         * Builds a new policy on each call, with closing on inside and outside touches enabled and
         * consume turned off.
         */
        private fun getClosePolicy(): ClosePolicy {
            return ClosePolicy.Builder().apply {
                inside(true)
                outside(true)
                consume(false)
            }.build()
        }

        @JvmStatic
        fun showTooltip(mActivity: BaseMainActivity, targetView: View, text: String, gravity: Tooltip.Gravity, duration: Long): Boolean {
            val displayMetrics = mActivity.resources.displayMetrics
            return Tooltip.Builder(mActivity)
                .anchor(targetView, 0, 0, false)
                .text(text)
                .arrow(true)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .closePolicy(getClosePolicy())
                .maxWidth(displayMetrics.widthPixels/2)
                .showDuration(duration)
                .overlay(false)
                .create()
                .show(targetView, gravity, false)
        }

        @JvmStatic
        fun showRipples(mActivity: BaseMainActivity, targetView: View, gravity: Tooltip.Gravity, overlayWidth: Int, duration: Long) {
            try {
                Tooltip.Builder(mActivity)
                    .anchor(targetView, 0, 0, true)
                    .customView(R.layout.tooltip_fakeview, R.id.tv_message)
                    .text("")
                    .overlayWidth(overlayWidth)
                    .floatingAnimation(Tooltip.Animation.DEFAULT)
                    .closePolicy(getClosePolicy())
                    .showDuration(duration)
                    .overlay(true)
                    .create()
                    .show(targetView, gravity, false)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

    }
}
