/*
 * Pairs a deal source type with its sub-type as one immutable value.
 */
package com.telvilix.shop.ui.activity

data class DealTrackerModel(
        val dealSourceType: String,
        val dealSourceSubType: String
)
