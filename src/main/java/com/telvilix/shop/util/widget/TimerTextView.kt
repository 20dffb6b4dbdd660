/*
 * Shows a time string as a horizontal row of separately inflated TextViews, one per character, so
 * digits and separators can each have their own size, colour, font and background. The
 * constructors read the optional XML attributes into the size, colour, font and background fields.
 * setTimerText then rebuilds the whole row from those fields on each call. If the public colorSpan
 * is set before that call, it colours digits only. Errors in either step are logged and swallowed,
 * and a failure partway through setTimerText leaves the view empty.
 */
package com.telvilix.shop.util.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telvilix.shop.R
import com.telvilix.shop.legacy.utilities.AppUtility

class TimerTextView : FrameLayout {
    /**
     * Sizes are in sp, because setTimerText applies them with COMPLEX_UNIT_SP; these defaults
     * match the fallbacks used when an attribute is absent.
     */
    private var digitSize = 18f // default values
    private var seperatorSize = 10f
    private lateinit var mContext: Context
    var colorSpan: ForegroundColorSpan? = null
    private lateinit var layoutInflater: LayoutInflater
    private var addBackground = false
    private var timerColor = Color.WHITE
    /**
     * -1 means that no font attribute was given, and setTimerText then keeps each layout's own
     * typeface.
     */
    private var timerFont = -1

    constructor(context: Context) : super(context) {
        initializeView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeView(context, attrs)
    }

    private fun initializeView(context: Context, attrs: AttributeSet?) {
        try {
            mContext = context
            layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Attributes are read by position in the styleable array, so indexes 0 to 4 must
            // follow the order of the TimerTextView styleable declaration; with no attrs every
            // field keeps its default.
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.TimerTextView, 0, 0)
                addBackground = typedArray.getBoolean(0, false)
                digitSize = typedArray.getFloat(1, 18f)
                seperatorSize = typedArray.getFloat(2, 10f)
                timerColor = typedArray.getColor(3, Color.WHITE)
                timerFont = typedArray.getResourceId(4, -1)
                typedArray.recycle()
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }

    fun setTimerText(timeText: String) {
        try {
            // Each call throws away the previous row; for example, "12:05" gives five children,
            // four digits and one separator.
            removeAllViews()
            val length = timeText.length
            val container = LinearLayout(mContext)
            container.orientation = LinearLayout.HORIZONTAL
            (0 until length).forEach { index ->
                val char = timeText[index]
                val isDigit = Character.isDigit(char)
                val layoutId = if (isDigit) {
                    if (addBackground) {
                        R.layout.tv_timer_digit
                    } else {
                        R.layout.tv_timer_digit_no_bg
                    }
                } else {
                    R.layout.tv_timer_seperator
                }
                // With attachToRoot false, the container only supplies layout params; the box is
                // added to it by addView at the end of the loop.
                val timerBox = layoutInflater.inflate(layoutId, container, false) as TextView
                val textToShow = char.toString()
                // When a span is set, a digit's colour comes from the spanned text and timerColor
                // is not applied to it, while separators always use timerColor; the span range 0
                // to 1 covers the single character.
                if (colorSpan != null && Character.isDigit(char)) {
                    //set styling
                    val spannedString = SpannableString(textToShow)
                    spannedString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    timerBox.text = spannedString
                } else {
                    timerBox.text = textToShow
                    timerBox.setTextColor(timerColor)
                }
                if (timerFont != -1) {
                    // A font lookup that fails is logged for that character only, which keeps its
                    // layout's default typeface while the rest of the row still builds.
                    try {
                        ResourcesCompat.getFont(mContext, timerFont).let {
                            timerBox.typeface = it
                        }
                    } catch (e: Exception) {
                        AppUtility.logException(e)
                    }
                }
                if (isDigit) {
                    timerBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, digitSize)
                    // The background drawable is set here in addition to choosing the background
                    // layout, and only digits ever get it.
                    if (addBackground) {
                        timerBox.background =
                            ContextCompat.getDrawable(mContext, R.drawable.timer_min)
                    }
                } else {
                    timerBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, seperatorSize)
                }
                container.addView(timerBox)
            }
            addView(container)
        } catch (e: Exception) {
            AppUtility.logException(e)
        }
    }
}
