/*
 * Passes method, requestUrl and both listeners unchanged to GzipRequest and adds no behaviour,
 * only holding config and url privately.
 */
package com.telvilix.shop.web.api

import com.android.volley.Response
import com.telvilix.shop.web.GzipRequest

class RefundAwsConfigRequest(
        private val config: GetRefundAwsConfig,
        private val url: String, method: Int,
        requestUrl: String, listener: Response.Listener<String>,
        errorListener: Response.ErrorListener) : GzipRequest(method, requestUrl, listener, errorListener)
