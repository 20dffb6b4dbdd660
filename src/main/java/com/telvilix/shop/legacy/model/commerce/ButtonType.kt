/*
 * Kinds of button view; ButtonView parcels the chosen constant by its name.
 */
package com.telvilix.shop.legacy.model.commerce

enum class ButtonType {
    CANCEL_BUTTON,
    RETURN_BUTTON,
    REVIEW_BUTTON,
    ADD_ADDRESS_BUTTON,
    ADD_PAYMENT_BUTTON,
    STATUS_TEXT,
    HELP_BUTTON,
}
