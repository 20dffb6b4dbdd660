/*
 * Shows a dialog with an optional title, an optional message and one button, all read in onCreate
 * from the arguments built by newInstance and applied to the views in onCreateView. Visibility and
 * button clicks are reported through CommerceTracking only when a screen name was given. The
 * button always dismisses, and with the feedback origin it also finishes the hosting activity.
 * Order details whose orderId is -1 make the dialog dismiss itself on creation.
 */
package com.telvilix.shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvilix.shop.R
import com.telvilix.shop.databinding.CancelDialogFragmentBinding
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.util.tracking.CommerceTracking

/**
 * Declared at file level, so it is a package-wide TAG holding the fully qualified class name, used
 * by every log call here.
 */
val TAG = CancelDialogFragment::class.qualifiedName

class CancelDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {
        const val LOADED_FROM = "LOADED_FROM"
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val BTN_LABEL = "BTN_LABEL"
        const val ORDER_DETAILS = "ORDER_DETAILS"
        const val SCREEN_NAME = "SCREEN_NAME"

        @JvmStatic
        fun newInstance(loadedFrom: Int, title: String?, message: String?,
                        btnLabel: String, orderDetails: OrderDetails?, screenName: String?): CancelDialogFragment {
            val fragment = CancelDialogFragment()
            val args = Bundle()
            args.putInt(LOADED_FROM, loadedFrom)
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)
            args.putString(BTN_LABEL, btnLabel)
            args.putString(SCREEN_NAME, screenName)
            // Order details are stored only when present; otherwise getParcelable in onCreate
            // finds no entry and orderDetails stays null.
            if (orderDetails != null) {
                args.putParcelable(ORDER_DETAILS, orderDetails)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Values for loadedFrom; CANCEL_DIALOG_LOADED_FROM_CANCEL and any other value take the
         * plain dismiss path in onClick.
         */
        const val CANCEL_DIALOG_LOADED_FROM_CANCEL = 1
        const val CANCEL_DIALOG_LOADED_FROM_API = 2
        const val CANCEL_DIALOG_LOADED_FROM_FEEDBACK = 3
    }

    private lateinit var binding: CancelDialogFragmentBinding
    /**
     * Stays null when the fragment has no arguments, which matches none of the origin constants.
     */
    private var loadedFrom: Int? = null
    private var title: String? = null
    private var message: String? = null
    private var btnLabel: String? = null
    private var orderDetails: OrderDetails? = null
    private var screenName: String? = null

    /**
     * Setup view.
     */
    private fun setupView() {
        Logger.log(0, TAG, "setupView() ++")

        // A null title or message leaves its view at the visibility set in the layout.
        if (title != null) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }

        if (message != null) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = message
        }

        // A null label gives the button no text.
        binding.btnDialogHelp.text = btnLabel
        binding.btnDialogHelp.setOnClickListener(this)

        Logger.log(0, TAG, "setupView() --")
    }

    private fun trackCancelScreenClick(clickAction: String) {
        // Without a screen name nothing is tracked; orderDetails may still be null here and is
        // passed on as is.
        screenName?.let {
            CommerceTracking.trackOrderDetailsClick(orderDetails, it, clickAction)
        }
    }

    private fun trackScreen(screenVisible: Boolean) {
        screenName?.let {
            CommerceTracking.trackOrderDetailsVisibility(screenVisible, orderDetails, it)
        }
    }

    override fun onClick(v: View?) {
        Logger.log(0, TAG, "onClick() ++")

        when {
            v?.id == R.id.btn_dialog_help -> {
                trackCancelScreenClick("Ok Button")
                // For example, loadedFrom 3 dismisses and finishes the activity, while 1, 2 or
                // null only dismiss.
                if (loadedFrom == CANCEL_DIALOG_LOADED_FROM_API) {
                    dismiss()
                } else if (loadedFrom == CANCEL_DIALOG_LOADED_FROM_FEEDBACK) {
                    dismiss()
                    activity?.finish()
                } else {
                    dismiss()
                }

            }
        }

        Logger.log(0, TAG, "onClick() --")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log(0, TAG, "onCreate() ++")
        super.onCreate(savedInstanceState)
        // Get arguments.
        val args = arguments
        if (args != null) {
            // getInt gives 0 when the key is absent, but newInstance always stores it.
            loadedFrom = args.getInt(LOADED_FROM)
            title = args.getString(TITLE)
            message = args.getString(MESSAGE)
            btnLabel = args.getString(BTN_LABEL)
            orderDetails = args.getParcelable(ORDER_DETAILS)
            screenName = args.getString(SCREEN_NAME)
        }

        // Order details with orderId -1 make the dialog dismiss itself right after reading its
        // arguments; missing order details never do.
        if (orderDetails != null && orderDetails?.orderId == -1L) {
            dismiss()
        }

        Logger.log(0, TAG, "onCreate() --")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.log(0, TAG, "onCreateView() ++")
        // setupView needs binding, so it runs only after inflation; the arguments were already
        // read in onCreate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_dialog, container, false)
        setupView()
        Logger.log(0, TAG, "onCreateView() --")
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment ends the visibility event and showing it starts one, alongside the
        // onStart and onStop calls.
        trackScreen(!hidden)
    }

    override fun onStart() {
        super.onStart()
        trackScreen(true)
    }

    override fun onStop() {
        super.onStop()
        trackScreen(false)
    }
}
