/*
 * Small helpers for the signed-in user and the UI. They check whether user storage is unlocked,
 * build display names, pick a back arrow that suits the layout direction, and download a bitmap
 * with Glide. The members are independent and share no state except the mutable userType field.
 * The bitmap helper reports its result only through the listener it is given, never as a return
 * value.
 */
package com.telvilix.shop.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.UserManager
import android.text.TextUtils
import android.view.View

import com.telvilix.shop.R
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.data.exceptions.GeneralException
import com.telvilix.shop.helper.listener.BitmapDownloadListener
import com.telvilix.shop.legacy.constants.LoginConstants
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.StringUtils

import com.bumptech.glide.request.target.SimpleTarget
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition

class AppUtils {
    companion object {
        @JvmField
        var userType: LoginConstants.UserType? = null

        /**
         * On Android 9 and later this ends the whole process with System.exit(0) while the user's
         * storage is still locked. On older versions it returns without checking anything.
         */
        fun checkSharedPreferencesUnlocked(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val userManager = context.getSystemService(UserManager::class.java)
                if (!userManager.isUserUnlocked) {
                    System.exit(0)
                }
            }
        }

        @JvmStatic
        fun getFullName(firstName: String?, lastName: String?): String {
            // Missing parts are dropped rather than shown. ("Asha", null) gives "Asha", (null,
            // "Rao") gives "Rao", and two nulls give "Anonymous". When both names are present they
            // are formatted through the string_separator1 resource.
            return when {
                firstName != null -> when {
                    lastName != null -> StringUtils.getString(
                        R.string.string_separator1,
                        firstName,
                        lastName
                    )
                    else -> firstName
                }
                lastName != null -> lastName
                else -> "Anonymous"
            }
        }

        fun getFirstName(fullName: String): String {
            // Keeps only the text before the first space and passes it to StringUtils.toTitleCase.
            // For input with no space, the whole string is used.
            return StringUtils.toTitleCase(fullName.split(" ").first())
        }

        @JvmStatic
        fun getArrowIcon(context: Context): Drawable? {
            // Right-to-left layouts point the arrow the other way
            val layoutId =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && when {
                        // Below API 17 this check is skipped, so the back arrow is always chosen
                        // there.
                        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL -> true
                        else -> false
                    }
                ) R.drawable.ef_ic_arrow_forward else R.drawable.ef_ic_arrow_back
            // The drawable is loaded through the application context, not the context passed in.
            return ContextCompat.getDrawable(context.applicationContext, layoutId)
        }

        @JvmStatic
        fun getBitmapFromUrl(imageUrl: String?, downloadListener: BitmapDownloadListener) {
            try {
                // A null or empty URL answers the listener at once with null, on the caller's
                // thread, without starting Glide.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(ShoppingApp.getContext()).asBitmap().load(imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                downloadListener.onResponse(bitmap)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // On a failed load the URL is logged inside a GeneralException,
                                // and null is then posted to the main looper.
                                AppUtility.logException(GeneralException(imageUrl))
                                Handler(Looper.getMainLooper()).post {
                                    downloadListener.onResponse(
                                        null
                                    )
                                }
                            }
                        })
                } else {
                    downloadListener.onResponse(null)
                }
            } catch (e: Exception) {
                // An exception thrown while setting up the load is logged and the listener gets
                // null directly.
                AppUtility.logException(e)
                downloadListener.onResponse(null)
            }
        }
    }
}
