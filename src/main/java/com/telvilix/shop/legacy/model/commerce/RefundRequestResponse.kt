package com.telvilix.shop.legacy.model.commerce

import unnamed.hr2

/**
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
data class RefundRequestResponse (
	@hr2("title")	var title: String? = null,
	@hr2("message")	var message: String? = null,
	@hr2("status")	var status: String? = null,
	@hr2("cashfreeUrl")	var cashfreeUrl: String? = null,
	@hr2("videoUrl")	var videoUrl: String? = null
)
