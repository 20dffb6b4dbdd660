/*
 * Lays out a horizontal strip of past deals, each sized to a fixed fraction of the screen width.
 * Entries whose nextDealButton flag is true become a button tile instead. Every row is bound by
 * one of two inner holders. Both holders apply the same width and margins, so the strip's spacing
 * stays consistent.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.databinding.NextDealButtonBinding
import com.telvilix.shop.databinding.PreviousDealBinding
import com.telvilix.shop.legacy.model.commerce.PreviousDeal
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.legacy.utilities.PhoneUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.ui.activity.ProductDetailActivity
import java.util.concurrent.TimeUnit

class PreviousDealsAdapter(val mActivity: Activity, val mPreviousDeals: List<PreviousDeal>) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Screen width is divided by this, so about two and a half tiles show at once.
         */
        const val VIEW_FACTOR = 2.5f
    }

    /**
     * Fixed item width in pixels, e.g. a 1080 px screen gives 432.
     */
    val width = (PhoneUtils.getScreenWidth() / VIEW_FACTOR).toInt()
    val TYPE_PREVIOUS_DEAL = 1
    val marginProfile: Int = PixelUtils.getDimen(mActivity, R.dimen.feed_profile_margin)
    val marginItem: Int = PixelUtils.getDimen(mActivity, R.dimen.item_profile_margin)
    val TYPE_NEXT_DEAL_BUTTON = 0


    override fun getItemCount(): Int {
        return mPreviousDeals.size
    }

    override fun getItemViewType(position: Int): Int {
        // A true flag selects the button layout; any other value is drawn as an ordinary deal.
        return when(mPreviousDeals[position].nextDealButton) {
            true -> TYPE_NEXT_DEAL_BUTTON
            else -> TYPE_PREVIOUS_DEAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when(holder) {
                is NextDealButtonHolder -> holder.bindData()
                is PreviousDealHolder -> holder.bindData(mPreviousDeals[position])
            }
        }
        catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mActivity)
        return when(viewType) {
            TYPE_NEXT_DEAL_BUTTON -> NextDealButtonHolder(NextDealButtonBinding.inflate(inflater, parent, false))
            else -> PreviousDealHolder(PreviousDealBinding.inflate(inflater, parent, false))
        }
    }

    inner class PreviousDealHolder(val mBinding: PreviousDealBinding) : RecyclerView.ViewHolder(mBinding.root) {

        lateinit var mDeal: PreviousDeal

        fun bindData(deal: PreviousDeal) {
            mDeal = deal
            // Only the first tile gets marginProfile on its left so the strip lines up with the
            // surrounding layout; all tiles get marginItem on the right.
            mBinding.flRoot.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(if(adapterPosition == 0) marginProfile else marginItem, 0, marginItem, 0) }

            mBinding.tvDealTitle.text = mDeal.title
            // The deal's duration is converted from milliseconds to whole minutes, truncated:
            // 5,400,000 ms gives 90, and 119,999 ms gives 1.
            mBinding.tvSoldText.text = StringUtils.getString(R.string.product_sold_in_min, mDeal.inventorySold, TimeUnit.MILLISECONDS.toMinutes(mDeal.endTime - mDeal.startTime))

            mBinding.tvSoldOut.visibility = when(mDeal.soldOut) {
                // INVISIBLE rather than GONE keeps the badge's space, so tiles with and without it
                // have the same layout.
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }

            LoadImageUtils.loadImage(mActivity, mBinding.ivDealImage, mDeal.imageUrl)
        }

    }

    inner class NextDealButtonHolder(val mBinding: NextDealButtonBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData() {

            mBinding.flRoot.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(if(adapterPosition == 0) marginProfile else marginItem, 0, marginItem, 0) }

            itemView.setOnClickListener {
                // The Intent carries only the target activity, with no data about any deal.
                mActivity.startActivity(Intent(mActivity, ProductDetailActivity::class.java))
            }
        }
    }
}
