/*
 * Shows a row of shortcut icons, one cell per IconView in the list. RecyclerView calls
 * onCreateViewHolder to inflate a cell, then onBindViewHolder, which hands the matching IconView
 * to bindData. bindData sets the cell's width, its title and image, and a tap handler. A tap
 * records a click event and then passes the icon's action and open type, with the screen name, to
 * DeepLinkHelper.
 */
package com.telvilix.shop.ui.adapter

import android.app.Activity
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.R
import com.telvilix.shop.data.enums.CommerceIconType
import com.telvilix.shop.databinding.CommerceShortcutsItemBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.legacy.model.commerce.IconView
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils

class CommerceShortcutsAdapter(private val activity: Activity, private val icons: List<IconView>,
                               private val screenName: String):RecyclerView.Adapter<CommerceShortcutsAdapter.IconViewHolder>() {

    /**
     * This is worked out once, when the adapter is built, as screen width divided by VIEW_FACTOR
     * and then truncated. For example, a 1080 px screen gives 360 px for each cell's box, not
     * counting its right margin.
     */
    val width : Int = (PhoneUtils.getScreenWidth() / VIEW_FACTOR).toInt()

    inner class IconViewHolder(val binding: CommerceShortcutsItemBinding): RecyclerView.ViewHolder(binding.root){

        private fun trackCommerceIconClick(iconType: CommerceIconType){
            //Track
            ClevertapUtils.trackEvent("Click",
                Pair("segment", "Top Icons"),
                Pair("iconType", iconType),
            )
        }

        fun bindData(iconView: IconView){
            with(binding){
                // New layout params are set on every bind, so a recycled cell also gets the fixed
                // width, the content-driven height and the 8dp gap on its right.
                llMainBox.layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = PixelUtils.getDimen(activity, R.dimen.dp_8)
                }
            }
            setIconInfo(iconView)
            binding.root.setOnClickListener {
                // The event is recorded before the redirect starts.
                trackCommerceIconClick(iconView.iconType)
                DeepLinkHelper.handleRedirectionLink(activity,
                    iconView.ctaClickAction,
                    iconView.linkOpenType,
                    screenName, "CommerceIconClick")
            }
        }

        private fun setIconInfo(iconView: IconView){
            with(binding){
                tvTitle.text = iconView.title
                // This `when` is an expression with no else branch, so every CommerceIconType
                // constant needs its own drawable here for the code to compile.
                ivIcon.setImageResource(when(iconView.iconType){
                    CommerceIconType.RELEVANT_PRODUCTS -> R.drawable.ic_feed_relevant_products
                    CommerceIconType.REVIEW_AND_EARN -> R.drawable.ic_reviews_by_similar_women
                    CommerceIconType.MALL_SEARCH -> R.drawable.ic_search_products
                    CommerceIconType.MY_ORDERS -> R.drawable.ic_my_orders
                    CommerceIconType.RECENTLY_VIEWED -> R.drawable.ic_recently_viewed
                    CommerceIconType.MOBILE_RECHARGE -> R.drawable.mobile
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        // Any exception from binding is logged and swallowed, so that cell keeps whatever it
        // showed before.
        try {
            val icon = icons[position]
            holder.bindData(icon)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = CommerceShortcutsItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return IconViewHolder(binding)
    }


    companion object{
        /**
         * This is the divisor for `width`, which gives each cell a third of the screen width.
         */
        const val VIEW_FACTOR = 3f
    }
}
