/*
 * Shows a full-width dialog for lost connectivity whose dismissal also finishes the hosting
 * activity. showDialog adds it under TAG, and both the close icon and the close text dismiss it.
 * onDismiss then finishes the activity unless it is already finishing.
 */
package com.telvilix.shop.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.telvilix.shop.databinding.NoInternetDialogBinding
import com.telvilix.shop.legacy.utilities.AppUtility
import androidx.fragment.app.DialogFragment

class NoInternetDialog : DialogFragment() {

    lateinit var binding: NoInternetDialogBinding

    /**
     * Skips finish when detached or already finishing, so finish is not repeated.
     */
    private fun closeActivity() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NoInternetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, including both close controls, so closing the dialog ends the
     * screen behind it whenever it is still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeActivity()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog's window exists by then; width fills
        // the screen and height wraps the content.
        dialog?.window?.run { setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {

        const val TAG = "NO_INTERNET_DIALOG"

        @JvmStatic
        fun showDialog(activity : FragmentActivity?) {
            try {
                // A null or finishing activity gets no dialog, and any exception from showing is
                // logged instead of thrown.
                if (activity == null || activity.isFinishing) {
                    return
                }
                NoInternetDialog().show(activity.supportFragmentManager, TAG)
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }
    }
}
