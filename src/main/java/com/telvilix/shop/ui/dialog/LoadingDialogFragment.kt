/*
 * Shows a modal, indeterminate spinner dialog with a title and a message. newInstance puts both
 * texts in the arguments, onCreate reads them with string-resource fallbacks, and onCreateDialog
 * builds the progress dialog from those fields.
 */
package com.telvilix.shop.ui.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import com.telvilix.shop.R
import androidx.fragment.app.DialogFragment

class LoadingDialogFragment : DialogFragment() {
    /**
     * Assigned only when arguments exist, so instances must be made with arguments, as newInstance
     * does, before onCreateDialog reads them.
     */
    private lateinit var title: String
    private lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE) ?: getString(R.string.fetching_results_for_you)
            message = it.getString(ARG_MESSAGE) ?: getString(R.string.please_wait)
        }
        // Back presses and outside taps do not close it, so the caller has to dismiss it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(activity, theme).apply {
            setTitle(title)
            setMessage(message)
            isIndeterminate = true
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
    }

    companion object {
        const val ARG_TITLE = "arg_title"
        const val ARG_MESSAGE = "arg_details"

        const val FRAGMENT_TAG = "LoadingDialogFragment"

        fun newInstance(title: String, message: String) = LoadingDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
        }
    }

}
