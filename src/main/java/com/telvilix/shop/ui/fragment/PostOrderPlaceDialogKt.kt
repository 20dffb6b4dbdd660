/*
 * Argument key and fragment tag used by PostOrderPlaceDialog.
 */
package com.telvilix.shop.ui.fragment

const val EXTRA_ORDER_DETAILS = "order_details"
const val POST_ORDER_PLACE_TAG = "post_order_place"
