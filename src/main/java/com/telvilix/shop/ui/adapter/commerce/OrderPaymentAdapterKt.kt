package com.telvilix.shop.ui.adapter.commerce

/**
 * JvmField makes this a plain static field. Every class in the package logs under this one tag.
 */
@JvmField
val TAG: String = OrderPaymentAdapter::class.java.simpleName
