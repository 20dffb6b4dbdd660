/*
 * A dialog that sends a help request. It prefills the phone field, checks both fields on submit
 * and posts a NeedHelpRequest while a loading indicator shows. On success this dialog closes and a
 * CancelDialogFragment shows the title and message the server returned. On failure a network-error
 * toast appears and the form stays open for another try.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telvilix.shop.R
import com.telvilix.shop.databinding.NeedHelpFragmentBinding
import com.telvilix.shop.legacy.model.commerce.NeedHelpRequest
import com.telvilix.shop.legacy.model.commerce.NeedHelpResponse
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.Value
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.legacy.utilities.UserIdUtils
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.web.api.PostNeedHelpRequest

/**
 * Help form: a description and a 10-digit mobile number become a helpdesk ticket, for the given
 * order or, without one, a general one. The server's answer is shown in a CancelDialogFragment.
 */
class NeedHelpFragment : DialogFragment() {

    companion object {
        private const val ORDER_DETAILS = "ORDER_DETAILS"

        @JvmStatic
        fun newInstance(orderDetails: OrderDetails?) = NeedHelpFragment().apply {
            // The order may be null; the request then carries a null order id.
            arguments = Bundle().apply { putParcelable(ORDER_DETAILS, orderDetails) }
        }
    }

    private lateinit var binding: NeedHelpFragmentBinding
    private var orderDetails: OrderDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are kept when the fragment is recreated, so the order comes back after a
        // configuration change.
        orderDetails = arguments?.getParcelable(ORDER_DETAILS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NeedHelpFragmentBinding.inflate(inflater, container, false)
        // The order's own number takes precedence over the one last saved through CommerceUtils.
        binding.etMobileNo.setText(orderDetails?.mobileNo ?: CommerceUtils.getOrderPhone())
        binding.ivDialogCancel.setOnClickListener { dismiss() }
        binding.btnDialogHelp.setOnClickListener { submit() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The form takes the screen's width, so the phone number fits on one line.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun submit() {
        val description = binding.etHelpDescription.text.toString().trim()
        val mobileNo = binding.etMobileNo.text.toString().trim()
        // Both errors are set before the check below, so the user sees every problem at once. A 9-
        // or 11-character number fails, but the characters themselves are not checked here.
        binding.tiHelpDescription.error = if (description.isEmpty()) getString(R.string.order_refund_dialog_description_empty_error) else null
        binding.tiMobileNo.error = if (mobileNo.length != 10) getString(R.string.order_refund_dialog_mobile_no_error) else null
        if (binding.tiHelpDescription.error != null || binding.tiMobileNo.error != null) return

        // The activity is captured before the request so the callbacks can still reach it after
        // this dialog is dismissed.
        val activity = requireActivity()
        UiUtils.showLoading(activity, getString(R.string.submitting_request))
        val request = NeedHelpRequest(orderDetails?.orderId, UserIdUtils.getUserId(), mobileNo, Value(description))
        PostNeedHelpRequest().sendRequest(request, object : PostNeedHelpRequest.DataReceivedListener {
            override fun onSuccess(needHelpResponse: NeedHelpResponse) {
                UiUtils.hideLoading()
                // The loading indicator is always hidden, but a finishing activity gets no new
                // dialog.
                if (activity.isFinishing) return
                // Dismissing with state loss allowed lets this run even after the activity has
                // saved its state.
                dismissAllowingStateLoss()
                CancelDialogFragment.newInstance(CancelDialogFragment.CANCEL_DIALOG_LOADED_FROM_API,
                        needHelpResponse.title, needHelpResponse.messageText, activity.getString(R.string.ok), orderDetails, null)
                    .show(activity.supportFragmentManager, CancelDialogFragment::class.qualifiedName)
            }

            override fun onFailure() {
                UiUtils.hideLoading()
                // The form keeps its input, so the user can submit again.
                ToastUtils.showToast(activity, R.string.network_error)
            }
        })
    }
}
