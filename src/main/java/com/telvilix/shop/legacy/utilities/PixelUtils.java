package com.telvilix.shop.legacy.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import com.telvilix.shop.R;
import com.telvilix.shop.ShoppingApp;

/**
 * <h1>Utility method to handle pixels and dp operations.</h1>
 */
public class PixelUtils {

    /**
     * Converts dp to px
     *
     * @param dp Pixels in Density Independent Pixels unit.
     * @return int equivalent to converted px
     */
    public static int dpToPx(Context context, float dp) {
        // Truncates rather than rounds: 1.5 dp at density 3.0 gives 4, not 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getActionBarSize(Context context) {
        // API 11 and above read the platform attribute, older versions the app's own. The result
        // is -1 if the attribute does not resolve.
        int[] textSizeAttr = Build.VERSION.SDK_INT >= 11 ?
                new int[]{android.R.attr.actionBarSize} : new int[]{R.attr.actionBarSize};
        TypedArray typedArray = context.obtainStyledAttributes(textSizeAttr);
        int size = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
        return size;
    }

    /**
     * Returns a blurred ARGB_8888 copy, or the input itself below API 17. If an exception occurs
     * partway, the result is whichever bitmap was last assigned: the input, the unblurred copy, or
     * the new output bitmap.
     */
    public static Bitmap getBlurImage(Context context, Bitmap sentBitmap) {
        Bitmap returnBitmap = sentBitmap;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return returnBitmap;
        }
        RenderScript rs = null;
        try {
            // Copying through an int array turns any input config into ARGB_8888, which the U8_4
            // blur element needs. A 2000x2000 image takes 16 MB for this array alone.
            int[] pixels = new int[sentBitmap.getWidth() * sentBitmap.getHeight()];
            sentBitmap.getPixels(pixels, 0, sentBitmap.getWidth(), 0, 0, sentBitmap.getWidth(), sentBitmap.getHeight());
            Bitmap scaledBitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            returnBitmap = scaledBitmap;

            scaledBitmap.setPixels(pixels, 0, scaledBitmap.getWidth(), 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());

            returnBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context);

            Allocation input = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation output = Allocation.createFromBitmap(rs, returnBitmap);

            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            // Radius in pixels. ScriptIntrinsicBlur accepts values above 0 up to 25.
            blur.setRadius(5);
            blur.forEach(output);

            output.copyTo(returnBitmap);
        } catch (Exception e) {
            AppUtility.logException(e);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
        return returnBitmap;
    }

    /**
     * Truncates the pixel value, so 10.7 px becomes 10.
     */
    public static int getDimen(@NonNull Context context, @DimenRes int dimenId) {
        return (int) getDimenInFloat(context, dimenId);
    }

    public static float getDimenInFloat(@NonNull Context context, @DimenRes int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    /**
     * Same truncation as getDimen, but resolved through the application context.
     */
    public static int getDimension(@DimenRes int dimenId) {
        return ((int) ShoppingApp.getContext().getResources().getDimension(dimenId));
    }

    /**
     * Get position of the view w.r.t. the device screen
     *
     * @param target - View for which the coordinates are to be fetched-
     * @return position as int[] of size 2 - x,y
     * @see #getPositionOnScreen(View)
     * @see #getPositionInWindow(View)
     */
    public static int[] getPosition(View target) {
        // Same result as getPositionOnScreen.
        int[] hashingPosition = new int[2];
        target.getLocationOnScreen(hashingPosition);
        return hashingPosition;
    }

    /**
     * Get position of the view w.r.t. the Window and not screen
     *
     * @param target - View for which the coordinates are to be fetched-
     * @return position as int[] of size 2 - x,y
     * @see #getPositionOnScreen(View)
     * @see #getPosition(View)
     */
    public static int[] getPositionInWindow(View target) {
        int[] position = {0, 0};
        target.getLocationInWindow(position);
        return position;
    }

    public static int[] getPositionOnScreen(View target) {
        int[] position = {0, 0};
        target.getLocationOnScreen(position);
        return position;
    }

    /**
     * Method returns true if an event falls within dimension of a particular view.
     *
     * @param x    Screen value of the horizontal axis
     * @param y    Screen value of the vertical axis
     * @param view View to check the screen co-ordinates against.
     * @return boolean indicating if point was inside the view or not
     */
    public static boolean isPointInsideView(float x, float y, View view) {
        // Bounds are strict, so a point exactly on an edge counts as outside. x and y must be
        // screen coordinates, such as raw touch coordinates.
        int location[] = new int[2];
        int viewX;
        int viewY;
        view.getLocationOnScreen(location);
        viewX = location[0];
        viewY = location[1];

        // point is inside view bounds
        return ((x > viewX && x < (viewX + view.getWidth())) && (y > viewY && y < (viewY + view.getHeight())));
    }

    /**
     * Converts px to dp.
     *
     * @param px Value in pixels.
     * @return int equivalent in dp.
     */
    public static int pxToDp(int px) {
        // For example, 5 px at density 3.0 gives 1.67 + 0.5, which becomes 2 dp.
        DisplayMetrics displayMetrics = ShoppingApp.getContext().getResources()
                .getDisplayMetrics();
        // + 0.5f for correct rounding
        return (int) ((px / displayMetrics.density) + 0.5f);
    }
}
