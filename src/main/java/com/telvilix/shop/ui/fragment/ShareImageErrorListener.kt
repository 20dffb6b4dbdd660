/*
 * When the share image request fails, shows the fragment's share layout and posts a capture of it
 * to that view's queue. The capture runs after the visibility change rather than inside this
 * callback.
 */
package com.telvilix.shop.ui.fragment

import com.android.volley.Response
import com.android.volley.VolleyError
import com.telvilix.shop.util.ext.visible

internal class ShareImageErrorListener(val fragment: ProductDetailsFragment) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        fragment.mBinding.productShareWhatsapp.root.run {
            visible()
            post(ShareViewCaptureRunnable(this, this@ShareImageErrorListener))
        }
    }
}
