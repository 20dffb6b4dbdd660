/*
 * Shows user messages as Snackbars, plain Toasts or Toasts with a custom layout. Overloads that
 * take a resource id resolve it through StringUtils.getString and hand the text to the String
 * overload, which does the work. The Snackbar and custom-toast builders catch any exception and
 * log it through AppUtility, so the returned object can be null and callers should check it.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.telvilix.shop.R;
import com.telvilix.shop.ShoppingApp;

import androidx.core.content.ContextCompat;

public class ToastUtils {

    public static Toast showCustom(Context context, int msgId) {
        return showCustom(context, msgId, Toast.LENGTH_SHORT);
    }

    /**
     * Uses a standard Snackbar and recolours only its background with snackbar_error; any failure
     * is logged and nothing is shown.
     */
    public static void showErrorSnack(View view, int msgId, int time) {
        try {
            String message = StringUtils.getString(msgId);
            Snackbar errorSnack = Snackbar.make(view, message, time);
            View sbview = errorSnack.getView();
            sbview.setBackgroundColor(view.getContext().getResources().getColor(R.color.snackbar_error));
            errorSnack.show();
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    public static Snackbar showSnack(View view, int msgId, int time) {
        String message = StringUtils.getString(msgId);
        return showSnack(view, message, time);
    }

    public static void showToast(Context context, int msgId) {
        String message = StringUtils.getString(msgId);
        showToast(context, message);
    }

    public static Toast showCustom(Context context, String message) {
        return showCustom(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Restyles the Snackbar's own text view with a rounded background drawable, equal padding from
     * snack_padding, white text and at most five lines ending in an ellipsis. The dimension and
     * colour come from the application context, not the view's. If a step after make throws, the
     * snack is returned partly styled and never shown.
     */
    public static Snackbar showSnack(View view, String message, int time) {
        Snackbar snack = null;
        try {
            Context context = ShoppingApp.getContext();
            snack = Snackbar.make(view, message, time);
            View sbView = snack.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            sbView.setBackgroundResource(R.drawable.rounded_snack);
            int padding = PixelUtils.getDimen(context, R.dimen.snack_padding);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(5);
            snack.show();
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return snack;
    }

    /**
     * A null context is ignored without any message; the duration is always short.
     */
    public static void showToast(Context context, String message) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static Toast showCustom(Context context, int msgId, int duration) {
        String message = StringUtils.getString(msgId);
        return showCustom(context, message, duration);
    }

    /**
     * Inflates custom_toast with no parent and puts the message into its message view; the Toast
     * itself is created on the application context. A null context or a failed inflation is caught
     * and logged, and null is returned.
     */
    public static Toast showCustom(Context context, String message, int duration) {
        Toast toast = null;

        try {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R
                    .layout.custom_toast, null, false);
            TextView text = (TextView) layout.findViewById(R.id.message);
            text.setText(message);

            toast = new Toast(context.getApplicationContext());
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return toast;
    }
}
