/*
 * A bottom sheet that collects a phone number before an order is placed. The deal, product,
 * tracking and additional order data arrive as arguments. Data binding shows the deal and writes
 * the typed number into a shared OrderBookMobileNoEntity. The place-order click copies that number
 * into the order data, saves it through CommerceUtils and places the order. Instances need to come
 * from newInstance, because onCreate requires all four parcelables.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvilix.shop.R
import com.telvilix.shop.databinding.OrderMobileDialogFragmentBinding
import com.telvilix.shop.legacy.model.commerce.AdditionalOrderData
import com.telvilix.shop.legacy.model.commerce.CurrentDeal
import com.telvilix.shop.legacy.model.commerce.OrderBookMobileNoEntity
import com.telvilix.shop.legacy.model.commerce.ProductData
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.util.CommerceUtils

/**
 * Asks for the phone number of an order when none is saved; the place-order button is enabled by
 * the binding once the number has 10 characters, and places the order with it.
 */
class OrderMobileDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val DEAL_DATA = "deal_data"
        private const val PRODUCT_DATA = "product_data"
        private const val TRACKING_DATA = "tracking_data"
        private const val ADDITIONAL_DATA = "additional_data"
        private const val REFERRAL_TYPE = "referral_type"

        @JvmStatic
        fun newInstance(
            dealData: CurrentDeal,
            productData: ProductData,
            trackingData: TrackingEntity,
            additionalData: AdditionalOrderData,
            referralType: String?
        ) = OrderMobileDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DEAL_DATA, dealData)
                putParcelable(PRODUCT_DATA, productData)
                putParcelable(TRACKING_DATA, trackingData)
                putParcelable(ADDITIONAL_DATA, additionalData)
                putString(REFERRAL_TYPE, referralType)
            }
        }
    }

    private lateinit var binding: OrderMobileDialogFragmentBinding
    private lateinit var dealData: CurrentDeal
    private lateinit var productData: ProductData
    private lateinit var trackingData: TrackingEntity
    private lateinit var additionalData: AdditionalOrderData
    private var referralType: String? = null
    /**
     * This object is bound to the layout, so its mobileNum holds whatever the user has typed when
     * placeOrder runs.
     */
    private val mobileNo = OrderBookMobileNoEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style of 0 keeps the normal dialog style while applying the rounded-top theme.
        setStyle(0, R.style.BottomSheetTopRounded)
        requireArguments().let {
            // Each !! throws if its argument is missing, so a fragment created without newInstance
            // fails here.
            dealData = it.getParcelable(DEAL_DATA)!!
            productData = it.getParcelable(PRODUCT_DATA)!!
            trackingData = it.getParcelable(TRACKING_DATA)!!
            additionalData = it.getParcelable(ADDITIONAL_DATA)!!
            referralType = it.getString(REFERRAL_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderMobileDialogFragmentBinding.inflate(inflater, container, false)
        binding.dealDetails = dealData
        binding.mobileNo = mobileNo
        binding.mobileEntryEnabled = true
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.clPlaceOrder.setOnClickListener { placeOrder() }
        return binding.root
    }

    private fun placeOrder() {
        val activity = requireActivity()
        additionalData.phoneNumber = mobileNo.mobileNum
        // The number is saved so that later forms, such as NeedHelpFragment, can prefill it.
        CommerceUtils.setOrderPhone(mobileNo.mobileNum)
        // The sheet closes before the order is placed, so the call below works through the
        // activity taken above rather than through this fragment.
        dismiss()
        CommerceUtils.placeOrder(activity, dealData, productData, trackingData, additionalData,
                referralType = referralType)
    }
}
