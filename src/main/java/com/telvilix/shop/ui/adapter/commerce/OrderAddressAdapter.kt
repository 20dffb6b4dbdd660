/*
 * Shows a list of addresses in a RecyclerView and lets the user pick one or open one for editing.
 * Selection is stored on each Address's own selected flag, so choosing a row clears the flag on
 * every item, sets it on the tapped one and redraws the whole list. Row taps report code 1 and
 * edit-icon taps report code 2, each with the address, to the hosting fragment through
 * AdapterListener. Calling update swaps in a new list and redraws it.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.telvilix.shop.R
import com.telvilix.shop.databinding.AddressListBinding
import com.telvilix.shop.helper.listener.AdapterListener
import com.telvilix.shop.legacy.model.commerce.Address
import com.telvilix.shop.legacy.utilities.AppUtility

class OrderAddressAdapter(val fragment: Fragment, var addressList: List<Address>? = null) :
    RecyclerView.Adapter<OrderAddressAdapter.AddressViewHolder>() {

    var mAttachmentViewHolder: MutableList<AddressViewHolder>? = null

    var adapterListener: AdapterListener? = null

    init {
        // The safe cast leaves the listener null when the fragment does not implement
        // AdapterListener, so clicks still change selection but notify nobody.
        adapterListener = fragment as? AdapterListener
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount() = addressList?.size ?: 0
    fun update(addrList: List<Address>) {
        addressList = addrList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Any exception from reading the list, such as a position past its end, is logged, and the
        // row keeps whatever it showed before.
        try {
            val address = addressList?.get(position)
            address?.let {
                holder.bindData(it)
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): AddressViewHolder {
        @Suppress("UNCHECKED_CAST") val postBinding = AddressListBinding.inflate(
            LayoutInflater.from(fragment.context), viewGroup, false
        )

        return AddressViewHolder(postBinding).also {
            mAttachmentViewHolder?.add(it)
        }
    }

    inner class AddressViewHolder(val mBinding: AddressListBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        lateinit var mAddress: Address

        fun bindData(attachment: Address) {
            mAddress = attachment
            mBinding.addressItem = mAddress
            // Listeners are set again on every bind because recycled holders are rebound to other
            // addresses.
            mBinding.root.setOnClickListener(this)
            mBinding.ivEditAddress.setOnClickListener(this)
        }


        /**
         * With a position, only that item stays selected; for example, tapping row 2 of 4 leaves
         * rows 0, 1 and 3 unselected. With null, no item is selected.
         */
        private fun clearAllSelected(position: Int? = null) {
            addressList?.forEach {
                it.selected = false
            }
            position?.let {
                addressList?.get(position)?.selected = true
            }
            notifyDataSetChanged()
        }

        override fun onClick(view: View) {
            // The address is looked up by the holder's current adapter position, and clicks on
            // views other than the two handled ids do nothing.
            val address = addressList?.get(adapterPosition)
            address?.let {
                when (view.id) {
                    R.id.cl_root_view -> {
                        clearAllSelected(adapterPosition)
                        adapterListener?.onAdapterClick(1, it)
                    }

                    R.id.iv_edit_address -> {
                        clearAllSelected()
                        adapterListener?.onAdapterClick(2, it)
                    }

                }
            }
        }


    }


}
