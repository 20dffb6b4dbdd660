package com.telvilix.shop.ui.activity

/**
 * Top-level, so it is visible across the package. Its type is String?, because KClass.simpleName
 * is nullable.
 */
val TAG = OrderDetailsActivity::class.simpleName
