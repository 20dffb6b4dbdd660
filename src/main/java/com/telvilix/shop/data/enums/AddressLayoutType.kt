/*
 * Address and payment layout states, plus NONE for when no layout applies.
 */
package com.telvilix.shop.data.enums

enum class AddressLayoutType {
    ADDRESS_LIST, ADDRESS_ADD, ADDRESS_EDIT, PAYMENT_LIST, NONE
}
