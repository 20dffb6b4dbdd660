/*
 * Carries the reply to a refund request as parsed by Gson; any field may be null.
 */
package com.telvilix.shop.legacy.model.commerce

import com.google.gson.annotations.SerializedName

data class RefundRequestResponse (
	@SerializedName("title")	var title: String? = null,
	@SerializedName("message")	var message: String? = null,
	@SerializedName("status")	var status: String? = null,
	@SerializedName("cashfreeUrl")	var cashfreeUrl: String? = null,
	@SerializedName("videoUrl")	var videoUrl: String? = null
)
