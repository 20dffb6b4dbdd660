/*
 * Shorthand for CommerceUtils.getRupeeText, with the sign type defaulting to NONE.
 */
package com.telvilix.shop.util

fun getRupeeText(value: Long, signType: SignType = SignType.NONE): String = CommerceUtils.getRupeeText(value, signType)
