/*
 * Static UI helpers, callable from Java through @JvmStatic: two kinds of loading indicator,
 * visibility and ellipsis checks, enable-state tinting and a random stock count. The plain dialog
 * path keeps the dialog it shows in the shared alertDialog field, so showLoading dismisses any
 * earlier dialog before it creates one, and hideLoading closes whatever is stored. The fragment
 * path keeps no field and finds its dialog by the "LoadingDialogFragment" tag in the activity's
 * fragment manager.
 */
package com.telvilix.shop.legacy.utilities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity

import com.telvilix.shop.R
import com.telvilix.shop.ui.dialog.LoadingDialogFragment

import kotlin.random.Random

class UiUtils {
    companion object {
        val PRODUCT_LEFT_THRESHOLD = 10
        private val PRODUCT_LEFT_RANDOM_SEED = 2
        private val RANDOM_SEED = PRODUCT_LEFT_THRESHOLD - PRODUCT_LEFT_RANDOM_SEED

        /**
         * Shared by all callers and activities, it holds only the most recent dialog, so a dialog
         * replaced here without being dismissed can no longer be closed by hideLoading.
         */
        private var alertDialog: AlertDialog? = null

        private fun showLoadingDialog(context: Context, waitText: String) {
            try {
                val dialogBuilder = AlertDialog.Builder(context)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.progress_dialog, null)
                val progressBarText = dialogView.findViewById(R.id.progress_bar_text) as TextView
                progressBarText.text = waitText
                dialogBuilder.setCancelable(false)
                dialogBuilder.setView(dialogView)
                alertDialog = dialogBuilder.create()
                // Window features have to be requested before the dialog is shown and its content
                // is installed.
                alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog?.show()
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        private fun showLoadingDialogFragment(fragmentActivity: FragmentActivity, tilte: String, message: String) {
            // Any existing tagged dialog is removed before the new one is added under the same
            // tag.
            if (fragmentActivity.supportFragmentManager.findFragmentByTag("LoadingDialogFragment") != null) {
                hideLoadingFragment(fragmentActivity)
            }
            val fragment = LoadingDialogFragment.newInstance(tilte, message)
            fragment.isCancelable = false
            fragmentActivity.supportFragmentManager.beginTransaction().run {
                add(fragment, "LoadingDialogFragment")
                // commitAllowingStateLoss lets the transaction run even after the activity has
                // saved its state, where commit would throw.
                commitAllowingStateLoss()
            }
        }

        /**
         * Returns a number from 2 to 9: RANDOM_SEED is 10 - 2 = 8, nextInt(8) yields 0..7 and 2 is
         * added, so the result always stays below PRODUCT_LEFT_THRESHOLD.
         */
        fun getRandomProductLeft(): String {
            val randomOffset = Random.nextInt(RANDOM_SEED)
            return (randomOffset + PRODUCT_LEFT_RANDOM_SEED).toString()
        }

        @JvmStatic
        fun hideLoading() {
            try {
                // Only a dialog that is still showing is dismissed, and the field keeps its
                // reference afterwards.
                if (alertDialog != null && alertDialog!!.isShowing) {
                    alertDialog?.dismiss()
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun hideLoadingFragment(activity: FragmentActivity) {
            try {
                val loadingFragment = activity.supportFragmentManager.findFragmentByTag("LoadingDialogFragment") as LoadingDialogFragment?
                if (loadingFragment != null) {
                    activity.supportFragmentManager.beginTransaction().run {
                        remove(loadingFragment)
                        commitAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                AppUtility.logException(e)
            }
        }

        @JvmStatic
        fun isTextViewEllipsized(textView: TextView): Boolean {
            var isTextViewEllipsized = false

            // Layout is null before the view has been laid out, and then the result is false;
            // otherwise any difference between the set text and the laid-out text counts as
            // ellipsized.
            val layout = textView.layout
            if (layout != null) {
                val rawText = textView.text.toString()
                val ellipsizedText = layout.text.toString()
                isTextViewEllipsized = rawText != ellipsizedText
            }

            return isTextViewEllipsized
        }

        @JvmStatic
        fun isViewVisibleInScreen(view: View, isPartiallyVisible: Boolean = false): Boolean {
            // Only the vertical axis is checked, against the screen height. In partial mode the
            // view fails only when both edges are off screen: with a screen height of 2000, a top
            // of -50 and a bottom of 300 pass, while full mode rejects the view because the top is
            // negative.
            if (view.visibility === View.VISIBLE) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.isEmpty) {
                    val screenHeight = PhoneUtils.getScreenHeight()
                    if (isPartiallyVisible) {
                        if (rect.top < 0 || screenHeight < rect.top) {
                            if (rect.bottom < 0 || screenHeight < rect.bottom) {
                                return false
                            }
                        }
                    } else {
                        if (rect.top < 0 || screenHeight < rect.top) return false
                        if (rect.bottom < 0 || screenHeight < rect.bottom) return false
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isVisible(view: View?): Boolean {
            // The result is the return value of getGlobalVisibleRect, which is true when any part
            // of the view is on screen.
            return if (view == null || !view.isShown) {
                false
            } else {
                val windowRect = Rect()
                view.getGlobalVisibleRect(windowRect)
            }
        }

        @JvmStatic
        fun setVectorBackground(view: View, resourceId: Int) {
            view.background = AppCompatResources.getDrawable(view.context, resourceId)
        }

        @JvmStatic
        fun setViewEnabled(enabled: Boolean, vararg views: View) {
            for (view in views) {
                view.isEnabled = enabled
                // A gray tint marks disabled views, and a null tint list clears it when they are
                // enabled again.
                DrawableCompat.setTintList(view.background,
                        if (enabled) null else ColorStateList.valueOf(Color.GRAY))
            }
        }

        @JvmStatic
        fun showLoading(activity: Activity, waitText: String) {
            // A finishing activity gets no dialog, because its window is going away.
            if (!activity.isFinishing) {
                hideLoading()
                showLoadingDialog(activity, waitText)
            }
        }

        @JvmStatic
        fun showLoadingFragment(activity: FragmentActivity, title: String, message: String) {
            showLoadingDialogFragment(activity, title, message)
        }

        @JvmStatic
        fun showShareLoading(activity: Activity) {
            if (!activity.isFinishing) {
                hideLoading()
                showLoadingDialog(activity, activity.getString(R.string.prepare_share))
            }
        }

        @JvmStatic
        fun showLoading(activity: Activity, resId: Int) {
            // Resolves the text, then relies on the string overload for the isFinishing check and
            // for replacing any earlier dialog.
            val waitText = StringUtils.getString(resId)
            showLoading(activity, waitText)
        }
    }
}
