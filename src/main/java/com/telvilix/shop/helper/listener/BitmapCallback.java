/*
 * Callback that receives a loaded Bitmap through one onLoad call.
 */
package com.telvilix.shop.helper.listener;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onLoad(Bitmap bitmap);
}
