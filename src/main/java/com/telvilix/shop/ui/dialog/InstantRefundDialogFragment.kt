/*
 * Shows a dialog that offers an instant refund, with both URLs passed in through the arguments by
 * showDialog. The layout's click handlers reach onClick through the bound listener. Refund opens
 * the refund URL in WebViewActivity and closes the dialog, close only dismisses, and "see how"
 * opens the tutorial URL but leaves the dialog open. Each click is tracked through ClevertapUtils,
 * and the dialog's visible time is tracked between onStart and onStop.
 */
package com.telvilix.shop.ui.dialog

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.telvilix.shop.R
import com.telvilix.shop.databinding.DialogInstantRefundBinding
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.ui.activity.WebViewActivity
import androidx.fragment.app.DialogFragment

class InstantRefundDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogInstantRefundBinding

    /**
     * Sent as the analytics "screen" property and also passed to WebViewActivity.
     */
    private val screenName = "InstantRefund Dialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogInstantRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Starts the visibility timing that onStop completes, so each start/stop cycle, such as
        // backgrounding and returning, records one visible event.
        trackVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupElements()
    }

    override fun onStop() {
        trackVisibility(false)
        super.onStop()
    }

    private fun initiateCashfreeRefund() {
        // If the arguments or the key are missing, it returns quietly and opens nothing.
        val url = arguments?.getString(CASHFREE_URL) ?: return
        WebViewActivity.startWebActivity(requireActivity(), url, screenName)
    }

    private fun playVideoTutorial() {
        val url = arguments?.getString(CASHFREE_TUTORIAL_VIDEO_URL) ?: return
        WebViewActivity.startWebActivity(requireActivity(), url, screenName)
    }

    private fun setupElements() {
        // onClick receives only the clicks that the layout routes through this listener variable.
        binding.listener = this
    }

    private fun trackClicks(keyAction: String) {
        ClevertapUtils.trackEvent(
            "Click", Pair("screen", screenName), Pair("keyAction", keyAction)
        )
    }

    private fun trackVisibility(isStart: Boolean) {
        // An array of android.util.Pair, spread into the varargs parameter by the * operator
        // below.
        val pairs = arrayOf<Pair<String, Any>>(Pair("screen", screenName))
        if (isStart) {
            ClevertapUtils.timeVisibleEvent("Instant Refund Dialog", 0L, *pairs)
        } else {
            ClevertapUtils.trackVisibleEvent("Instant Refund Dialog", 0L, *pairs)
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.tv_refund -> {
                trackClicks("Initiate Cashfree")
                initiateCashfreeRefund()
                // dismissAllowingStateLoss lets the dialog close even if state has already been
                // saved after the web activity starts.
                dismissAllowingStateLoss()
            }
            R.id.iv_close -> {
                trackClicks("Close")
                dismissAllowingStateLoss()
            }
            R.id.ll_see_how -> {
                trackClicks("Cashfree Video Tutorial")
                playVideoTutorial()
            }
        }
    }

    companion object {
        /**
         * Nullable because KClass.simpleName can return null.
         */
        val TAG: String? = InstantRefundDialogFragment::class.simpleName
        const val CASHFREE_URL = "cashfree_url"
        const val CASHFREE_TUTORIAL_VIDEO_URL = "cashfree_tutorial_video_url"

        fun showDialog(
            activity: FragmentActivity, cashfreeUrl: String, cashfreeTutorialVideoUrl: String,
        ) {
            // Storing the URLs in the arguments keeps them available if the fragment is recreated.
            with(InstantRefundDialogFragment()) {
                val bundle = Bundle()
                bundle.putString(CASHFREE_URL, cashfreeUrl)
                bundle.putString(CASHFREE_TUTORIAL_VIDEO_URL, cashfreeTutorialVideoUrl)
                arguments = bundle
                show(activity.supportFragmentManager, TAG)
            }
        }
    }
}
