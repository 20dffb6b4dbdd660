/*
 * Two-state outcome for an order address: OK or INVALID_VALUES.
 */
package com.telvilix.shop.legacy.model.commerce

enum class OrderAddressStatus {
    OK,
    INVALID_VALUES
}
