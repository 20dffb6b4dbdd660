/*
 * Moves the start and end compound drawables set in the layout into the text as inline images and
 * leaves the top and bottom ones where they are. Every non-null setText is routed through
 * addImagesWithText, with both images sized to the text size. A flag lets any setText made while
 * the images are being applied go straight to the superclass.
 */
package com.telvilix.shop.legacy.utilities.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telvilix.shop.util.ext.addImagesWithText

/**
 * The start and end drawables set in the layout are drawn inline, in place of the first and second
 * '*' of the text, at text size.
 */
class TextViewWithImages @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var spanImageOne: Drawable? = null
    private var spanImageTwo: Drawable? = null
    private var applyingImages = false

    init {
        val drawables = compoundDrawablesRelative
        spanImageOne = drawables[0]
        spanImageTwo = drawables[2]
        if (spanImageOne != null || spanImageTwo != null) {
            setCompoundDrawablesRelative(null, drawables[1], null, drawables[3])
            // The text set by the superclass constructor was applied before the images were known,
            // so reassigning it runs it through setText again, this time with them.
            text = text
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (applyingImages || text == null || (spanImageOne == null && spanImageTwo == null)) {
            super.setText(text, type)
            return
        }
        applyingImages = true
        try {
            addImagesWithText(text.toString(), spanImageOne, spanImageTwo, textSize, textSize)
        } finally {
            applyingImages = false
        }
    }
}
