/*
 * Shows one delivered order's product as a dialog: title, commission text, price with an optional
 * MRP, an image, and an action button that closes it. The companion show packs the order and a
 * source-screen string into the arguments. The overridden show adds the fragment through its own
 * transaction and logs any failure instead of throwing. Once the view is inflated, onViewCreated
 * reads the arguments before filling the views, and onStart widens the window.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telvilix.shop.base.BaseActivity
import com.telvilix.shop.databinding.ReviewOrderDialogBinding
import com.telvilix.shop.legacy.model.commerce.LastDeliveredOrder
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.LoadImageUtils
import com.telvilix.shop.util.getRupeeText
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible

/**
 * Because mActivity has a default, Kotlin also generates a no-argument constructor, which the
 * fragment framework uses when it recreates the dialog; after recreation mActivity is null.
 */
class ReviewOrderDialog(private val mActivity: BaseActivity? = null) : DialogFragment() {

    private var lastDeliveredOrder: LastDeliveredOrder? = null
    private var fromScreen: String? = null
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ReviewOrderDialogBinding

    /**
     * Fix to make dialog use full width
     * */
    private fun applyFullWidthFix() {
        // The dialog window exists only once the dialog is created, so this runs from onStart:
        // full width, height wrapping the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun handleArgs() {
        // With no arguments or no parcelable under ARG_ORDER, the order stays null and setUpView
        // fills nothing.
        lastDeliveredOrder = arguments?.getParcelable(ARG_ORDER)
        fromScreen = arguments?.getString(ARG_FROM_SCREEN)
    }

    private fun setUpView() {
        // A null order leaves the layout's default contents and no click handler on the action
        // button.
        lastDeliveredOrder?.let {
            binding.tvDialogTitle.text = it.product.title
            binding.tvDialogDescription.text = it.product.commissionDescription
            binding.tvProductTitle.text = it.product.name
            binding.tvCommission.text = it.product.commissionText
            // MRP is shown only when above the Telvilix price. For example, 500 against 400 shows
            // both, but equal prices hide the MRP.
            if (it.product.mrp > it.product.telvilixPrice) {
                binding.tvProductMrp.visible()
                binding.tvProductMrp.text = getRupeeText(it.product.mrp)
            } else binding.tvProductMrp.gone()
            binding.tvProductTelvilixPrice.text = getRupeeText(it.product.telvilixPrice)
            LoadImageUtils.loadImage(context, binding.ivProductImage, it.product.getProductImageUrl())
            // The action button only dismisses the dialog.
            binding.tvAction.setOnClickListener(DismissClickListener(it, this))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewOrderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        applyFullWidthFix()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleArgs must run first because setUpView reads the order it stores.
        handleArgs()
        setUpView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss lets the dialog be added even after the activity saved its
            // state, where a plain commit would throw.
            manager.beginTransaction().also {
                it.add(this@ReviewOrderDialog, tag)
            }.commitAllowingStateLoss()
        } catch (e: Exception) {
            // On failure the dialog is not shown and the exception is only logged.
            AppUtility.logException(e)
        }
    }

    companion object {
        const val ARG_ORDER = "arg.order"
        const val ARG_FROM_SCREEN = "arg.from.screen"
        /**
         * Fragment tag used by the companion show.
         */
        val TAG: String = ReviewOrderDialog::class.java.simpleName

        fun show(activity: BaseActivity, lastDeliveredOrder: LastDeliveredOrder, fromScreen: String?) {
            ReviewOrderDialog(activity).apply {
                arguments = Bundle().also {
                    it.putParcelable(ARG_ORDER, lastDeliveredOrder)
                    it.putString(ARG_FROM_SCREEN, fromScreen)
                }
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
