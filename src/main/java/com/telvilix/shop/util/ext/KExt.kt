/*
 * Two helpers: one sets text in italic with a trailing space, the other formats a Long as rupee
 * text through CommerceUtils.
 */
package com.telvilix.shop.util.ext

import android.graphics.Typeface
import android.widget.TextView
import com.telvilix.shop.util.CommerceUtils
import com.telvilix.shop.util.SignType

fun TextView.toItalic(text: String) {
    this.text = "$text "
    this.setTypeface(typeface, Typeface.ITALIC)
}

fun Long.getRupeeText(signType: SignType = SignType.NONE): String = CommerceUtils.getRupeeText(this, signType)
