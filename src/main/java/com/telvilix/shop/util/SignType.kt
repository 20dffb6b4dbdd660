/*
 * Three-valued sign marker: plus, minus, or no sign.
 */
package com.telvilix.shop.util

enum class SignType {
    PLUS,
    MINUS,
    NONE
}
