/*
 * Shows payment options in a RecyclerView, where tapping a row makes that option the only selected
 * one and reports code 3 with the option to the hosting fragment through AdapterListener.
 * Selection lives on each PaymentOpt's selected flag, so every change clears all flags, sets one,
 * and redraws the full list. Each row also shows three icons whose resource identifiers come from
 * the option and are resolved against the app's drawables. Calling update replaces the list and
 * redraws it.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.R
import com.telvilix.shop.databinding.PaymentListBinding
import com.telvilix.shop.helper.listener.AdapterListener
import com.telvilix.shop.legacy.model.commerce.PaymentOpt
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.util.ext.sizeOrZero

private val TAG: String = OrderPaymentAdapter::class.java.simpleName

class OrderPaymentAdapter(
    val fragment: Fragment,
    var paymentOptList: List<PaymentOpt>? = null
) :
    RecyclerView.Adapter<OrderPaymentAdapter.PaymentViewHolder>() {

    var mAttachmentViewHolder: MutableList<PaymentViewHolder>? = null

    var adapterListener: AdapterListener? = null

    init {
        try {
            this.paymentOptList = paymentOptList
            // The hard cast throws ClassCastException if the fragment is not an AdapterListener.
            // The catch logs it and leaves the listener null, so selection still works but no
            // callback fires.
            adapterListener = fragment as AdapterListener
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    override fun getItemCount() = paymentOptList.sizeOrZero()
    fun update(paymentList: List<PaymentOpt>) {
        paymentOptList = paymentList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        try {
            // An out-of-range position or a failing bind is caught and logged instead of crashing
            // the list.
            val payment = paymentOptList?.get(position)
            payment?.let {
                holder.bindData(it)
            }
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): PaymentViewHolder {
        @Suppress("UNCHECKED_CAST")
        val postBinding = PaymentListBinding.inflate(
            LayoutInflater.from(fragment.context), viewGroup, false
        )

        return PaymentViewHolder(postBinding).also {
            mAttachmentViewHolder?.add(it)
        }
    }

    inner class PaymentViewHolder(val mBinding: PaymentListBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        lateinit var mPaymentOpt: PaymentOpt

        fun bindData(attachment: PaymentOpt) {
            mPaymentOpt = attachment
            mBinding.paymentItem = attachment

            // The title, label and note icons each use the matching icon resource field of the
            // option and the drawable class to find their image.
            AppUtility.setImageWithServerResourceId(
                mPaymentOpt.titleIconRes, R.drawable::class.java, mBinding.ivTitle
            )
            AppUtility.setImageWithServerResourceId(
                mPaymentOpt.labelIconRes, R.drawable::class.java, mBinding.ivLabel
            )
            AppUtility.setImageWithServerResourceId(
                mPaymentOpt.noteIconRes, R.drawable::class.java, mBinding.ivNote
            )


            // Only the item container gets the click listener, so the ll_item branch in onClick is
            // the only one that can fire.
            mBinding.llItem.setOnClickListener(this)

        }

        /**
         * Passing a position keeps just that option selected. Passing null deselects every option.
         */
        private fun clearAllSelected(position: Int? = null) {
            paymentOptList?.forEach {
                it.selected = false
            }
            position?.let {
                paymentOptList?.get(position)?.selected = true
            }
            notifyDataSetChanged()
        }

        override fun onClick(view: View) {
            // Entry and exit log lines bracket the click handling.
            Logger.log(0, TAG, "onClick() ++")
            // The option is taken from the holder's current adapter position rather than the
            // stored mPaymentOpt.
            val payment = paymentOptList?.get(adapterPosition)
            payment?.let {
                when (view.id) {
                    R.id.ll_item -> {
                        clearAllSelected(adapterPosition)
                        adapterListener?.onAdapterClick(3, it)
                    }
                }
            }
            Logger.log(0, TAG, "onClick() --")
        }
    }


}
