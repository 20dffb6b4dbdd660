/*
 * Shows a confirmation dialog after a return request, built from a data-binding layout whose
 * message comes from an HTML string resource and whose click listener is this fragment. The OK and
 * close clicks each record a click event and dismiss. Every dismissal, whichever way it happens,
 * runs onDismiss, which posts RefreshOrderDetails on the default EventBus and then finishes the
 * hosting activity. Visibility timing starts in onStart and is recorded in onStop.
 */
package com.telvilix.shop.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telvilix.shop.R
import com.telvilix.shop.data.event.RefreshOrderDetails
import com.telvilix.shop.databinding.DialogReturnRequestBinding
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.StringUtils
import org.greenrobot.eventbus.EventBus

class ReturnRequestDialogFragment : DialogFragment(), View.OnClickListener {
    private val screenName = "ReturnRequest Dialog"

    private lateinit var binding: DialogReturnRequestBinding

    companion object {
        val TAG = ReturnRequestDialogFragment::class.simpleName

        /**
         * Uses TAG as the fragment tag; each call adds a new instance without checking for one
         * already shown.
         */
        fun showDialog(activity: FragmentActivity) {
            val fragment = ReturnRequestDialogFragment()
            fragment.show(activity.supportFragmentManager, TAG)
        }
    }

    private fun setupElements() {
        binding.message = StringUtils.fromHtml(R.string.return_request_received_message)
        binding.listener = this
        // Applies the message and listener at once rather than on the next frame, so the buttons
        // respond as soon as the view is shown.
        binding.executePendingBindings()
    }

    private fun trackClicks(keyAction: String) {
        ClevertapUtils.trackEvent("Click", Pair("screen", screenName), Pair("keyAction", keyAction))
    }

    private fun trackVisibility(isStart: Boolean) {
        if (isStart) {
            ClevertapUtils.timeVisibleEvent("Return Request Dialog", 0L, *arrayOf(Pair("screen", screenName)))
        } else {
            ClevertapUtils.trackVisibleEvent("Return Request Dialog", 0L, *arrayOf(Pair("screen", screenName)))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ok -> {
                trackClicks("Ok Button")
                // Allows dismissing even after the activity has saved its state, where plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
            R.id.iv_cancel -> {
                trackClicks("Close")
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReturnRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(RefreshOrderDetails())
        // Finishing here means the dialog ends its host screen whether the user tapped OK, closed
        // it or dismissed it any other way.
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        trackVisibility(true)
    }

    override fun onStop() {
        trackVisibility(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupElements()
    }
}
