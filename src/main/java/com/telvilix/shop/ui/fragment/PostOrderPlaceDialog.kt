/*
 * Bottom sheet confirming a placed order, with a close button and a link to the order's details.
 * The companion show packs the OrderPlaced and TrackingEntity as parcelable arguments. onCreate
 * reads them back, and onViewCreated binds them into the layout before wiring the buttons. Every
 * analytics call carries the same deal tracking data from composeCommonTrackingData. Visible time
 * is measured between onStart and onStop, or across hide changes, and onDismiss reports how the
 * sheet was closed through dismissActionEvent.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.telvilix.shop.R
import com.telvilix.shop.databinding.DialogPostOrderPlaceBinding
import com.telvilix.shop.legacy.model.commerce.OrderPlaced
import com.telvilix.shop.legacy.model.commerce.TrackingEntity
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.ui.activity.OrderDetailsActivity
import com.telvilix.shop.util.tracking.CommerceTracking
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PostOrderPlaceDialog : BottomSheetDialogFragment() {

    private lateinit var trackingEntity: TrackingEntity
    private lateinit var orderPlacedEntity: OrderPlaced
    /**
     * Stays "TapOutSide" unless a button overwrites it, so onDismiss reports how the
     * dialog was closed.
     */
    private var dismissActionEvent: String = "TapOutSide"
    private lateinit var binding: DialogPostOrderPlaceBinding

    companion object {
        fun show(
                orderPlaced: OrderPlaced,
                trackingData: TrackingEntity,
                fragmentManager: FragmentManager
        ) {
            val dialog = PostOrderPlaceDialog().apply {
                arguments =
                        Bundle().apply {
                            putParcelable(EXTRA_ORDER_DETAILS, orderPlaced)
                            putParcelable("tracking_info", trackingData)
                        }
            }
            // Goes through the overridden show below, so a failing commit is logged instead of
            // thrown.
            dialog.show(fragmentManager, POST_ORDER_PLACE_TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is DialogFragment.STYLE_NORMAL; only the theme is customised.
        setStyle(0, R.style.BottomSheetTopRounded)
        arguments?.let {
            // Both arguments must be present: either !! throws if its parcelable is missing.
            orderPlacedEntity = it.getParcelable(EXTRA_ORDER_DETAILS)!!
            trackingEntity = it.getParcelable("tracking_info")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPostOrderPlaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBindings()
        setUpView()
    }

    private fun applyBindings() {
        binding.orderPlaced = orderPlacedEntity
        binding.orderAddrResp = orderPlacedEntity.orderAddressRes
        // Applies the bound values at once rather than on the next frame, so the views are filled
        // before setUpView runs.
        binding.executePendingBindings()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Button closes are reported here rather than in their click listeners, giving one click
        // event per close.
        trackActionEvent(dismissActionEvent)
        super.onDismiss(dialog)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the sheet ends the visible-time event, and showing it again restarts it,
        // mirroring onStop and onStart.
        trackScreen(!hidden)
    }

    override fun onStart() {
        super.onStart()
        applyFullWidthFix()
        trackScreen(true)
    }

    private fun applyFullWidthFix() {
        // Both dialog and window are accessed null-safely, so without a dialog window this does
        // nothing; otherwise the sheet spans the full width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStop() {
        trackScreen(false)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun composeCommonTrackingData() =
            CommerceTracking.getDealTrackingData(trackingEntity, "OrderPlacedPopup Screen")

    private fun setUpView() {
        UiUtils.getRandomProductLeft()

        // view!! holds here because setUpView runs from onViewCreated.
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissActionEvent = "Cross"
            dismissAllowingStateLoss()
        }
        view!!.findViewById<TextView>(R.id.tv_see_order).setOnClickListener {
            val orderId = orderPlacedEntity.orderId
            // An id of 0 or less opens nothing and leaves the sheet open; only a click event is
            // sent.
            if (orderId > 0) {
                OrderDetailsActivity.createInstance(requireContext(), orderId)
                dismissActionEvent = "OrderDetailsButton"
                dismissAllowingStateLoss()
            } else {
                trackActionEvent("OrderDetailsButton")
            }
        }
    }

    /**
     * Adds and commits the fragment inside try, so a commit the FragmentManager refuses, such as
     * one after its state is saved, is logged rather than crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ex: Exception) {
            AppUtility.logException(ex)
        }
    }

    private fun trackActionEvent(actionType: String) {
        val commonTrackingParams = composeCommonTrackingData()
        // The action type goes first, followed by the shared tracking pairs spread from the array.
        ClevertapUtils.trackEvent("Click", Pair("keyAction", actionType), *commonTrackingParams)
    }

    private fun trackScreen(onStart: Boolean) {
        val commonTrackingParams = composeCommonTrackingData()
        if (onStart) {
            ClevertapUtils.timeVisibleEvent("OrderPlacedPopup", 0L, *commonTrackingParams)
        } else {
            ClevertapUtils.trackVisibleEvent("OrderPlacedPopup", 0L, *commonTrackingParams)
        }
    }
}
