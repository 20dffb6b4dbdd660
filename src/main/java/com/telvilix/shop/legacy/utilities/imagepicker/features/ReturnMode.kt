package com.telvilix.shop.legacy.utilities.imagepicker.features

/**
 * NONE: the picker returns only when the user confirms the selection.
 */
enum class ReturnMode {
    NONE
}
