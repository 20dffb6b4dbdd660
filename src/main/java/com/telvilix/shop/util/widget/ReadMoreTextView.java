/*
 * Text view that shows a trimmed version of its text followed by a clickable label, and switches
 * between trimmed and full text when the label is tapped. Trimming is by character count or by
 * number of laid-out lines; in line mode the cut point is only known after layout, so a one-shot
 * global layout listener computes it and redraws. Every setText call stores the raw text and
 * buffer type, then rebuilds the shown spannable from them, so the label never enters the stored
 * text.
 */
package com.telvilix.shop.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.AppUtility;

import androidx.core.content.ContextCompat;

public class ReadMoreTextView extends AppCompatTextView {

    /**
     * Goes after the cut text, before a newline and the collapsed label.
     */
    public static final String ELLIPSIZE = "... ";

    public static final int TRIM_MODE_LINES = 0;
    public static final int TRIM_MODE_LENGTH = 1;

    public static final boolean DEFAULT_SHOW_TRIM_EXPANDED_TEXT = true;
    public static final int DEFAULT_TRIM_LENGTH = 240;
    public static final int DEFAULT_TRIM_LINES = 2;
    /**
     * Means the text fits within trimLines, which turns line trimming off.
     */
    public static final int INVALID_END_INDEX = -1;

    public CharSequence text;
    public CharSequence trimExpandedText;
    public CharSequence trimCollapsedText;
    public TextView.BufferType bufferType;

    /**
     * True while collapsed; tapping the label flips it.
     */
    public boolean readMore = true;

    public int trimLength;
    public int lineEndIndex;
    public int trimLines;
    public int colorClickableText;
    public int trimMode;
    public ViewMoreSpan viewMoreSpan;
    public boolean showTrimExpandedText;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes follow the ReadMoreTextView styleable order; both labels default to the same
        // show_more string.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        trimLength = typedArray.getInt(4, DEFAULT_TRIM_LENGTH);
        int trimCollapsedTextId = typedArray.getResourceId(2,
                R.string.show_more);
        int trimExpandedTextId = typedArray.getResourceId(3,
                R.string.show_more);
        trimCollapsedText = getResources().getString(trimCollapsedTextId);
        trimExpandedText = getResources().getString(trimExpandedTextId);
        trimLines = typedArray.getInt(5, DEFAULT_TRIM_LINES);
        colorClickableText = typedArray.getColor(0,
                ContextCompat.getColor(context, R.color.colorAccent));
        showTrimExpandedText = typedArray.getBoolean(1,
                DEFAULT_SHOW_TRIM_EXPANDED_TEXT);
        trimMode = typedArray.getInt(6, TRIM_MODE_LINES);
        typedArray.recycle();
        viewMoreSpan = new ViewMoreSpan();
        // Registered before the first display so that, in line mode, the text is rebuilt once
        // layout provides line ends.
        onGlobalLayoutLineEndIndex();
        setText();
    }

    private void onGlobalLayoutLineEndIndex() {
        if (trimMode == TRIM_MODE_LINES) {
            ViewTreeObserver vto = getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver obs = getViewTreeObserver();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Removed at once so later layouts, including the one caused by the
                        // setText below, don't recompute the cut point.
                        obs.removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        obs.removeGlobalOnLayoutListener(this);
                    }
                    refreshLineEndIndex();
                    setText();
                }
            });
        }
    }

    /**
     * Finds the character offset where the last allowed line ends. Example: trimLines 2 with four
     * laid-out lines gives getLineEnd(1), the end of the second line; one line gives
     * INVALID_END_INDEX. trimLines 0 uses the first line's end. Errors such as a missing layout
     * are logged and leave the old value.
     */
    private void refreshLineEndIndex() {
        try {
            if (trimLines == 0) {
                lineEndIndex = getLayout().getLineEnd(0);
            } else if (trimLines > 0 && getLineCount() >= trimLines) {
                lineEndIndex = getLayout().getLineEnd(trimLines - 1);
            } else {
                lineEndIndex = INVALID_END_INDEX;
            }
        }catch(Exception e){
            AppUtility.logException(e);
        }
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private CharSequence getDisplayableText() {
        return getTrimmedText(text);
    }

    /**
     * Length mode trims once the text exceeds trimLength; line mode needs a known cut point and,
     * when collapsed, more laid-out lines than trimLines. Expanded in line mode, the label is
     * appended whenever a cut point is known.
     */
    private CharSequence getTrimmedText(CharSequence text) {
        if (trimMode == TRIM_MODE_LENGTH) {
            if (text != null && text.length() > trimLength) {
                return readMore ? updateCollapsedText() : updateExpandedText();
            }
        } else if (trimMode == TRIM_MODE_LINES) {
            if (text != null && lineEndIndex > 0) {

                if (readMore) {
                    if (getLayout().getLineCount() > trimLines) {
                        return updateCollapsedText();
                    }
                } else {
                    return updateExpandedText();
                }
            }
        }

        return text;
    }

    private CharSequence updateCollapsedText() {
        int end;

        switch (trimMode) {
            case TRIM_MODE_LINES:
                // Backs off from the line end by the ellipsis, the label and one character.
                // Example: lineEndIndex 120 with a 9-character label gives 120 - (4 + 9 + 1) =
                // 106.
                end = lineEndIndex - (ELLIPSIZE.length() + trimCollapsedText.length() + 1);
                // When the lines are too short for that, the length limit is used instead and then
                // capped at the text length below.
                if (end < 0) end = trimLength + 1;
                break;

            case TRIM_MODE_LENGTH:
                end = trimLength + 1;
                 break;

            default:
                end = text.length();
                break;
        }

        // Keeps the slice inside the text when it is shorter than the computed end.
        end = Math.min(end, text.length());

        // The label sits on its own line after the ellipsis.
        SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end)
                .append(ELLIPSIZE)
                .append("\n")
                .append(trimCollapsedText);

        return addClickableSpan(builder, trimCollapsedText);
    }

    private CharSequence updateExpandedText() {
        // With the expanded label off, the full text shows with nothing to tap, so it cannot be
        // collapsed again by the user.
        if (!showTrimExpandedText) {
            return text;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, text.length())
                .append(trimExpandedText);
        return addClickableSpan(builder, trimExpandedText);
    }

    /**
     * The span covers exactly the trailing label, so callers must append the label last.
     */
    private CharSequence addClickableSpan(SpannableStringBuilder builder, CharSequence trimText) {
        builder.setSpan(viewMoreSpan,
                builder.length() - trimText.length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Only the trim length redraws at once; the other setters take effect on the next setText or
     * label tap.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        setText();
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    /**
     * lineEndIndex is only computed by the one-shot layout listener, so it is not refreshed here.
     */
    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
    }

    public class ViewMoreSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Flips the state and rebuilds from the stored raw text.
            readMore = !readMore;
            setText();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super skips ClickableSpan's default underline and link color, so only
            // this color applies.
            ds.setColor(colorClickableText);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stores the raw text so trimming always starts from the unmodified string; the private
        // setText calls super.setText, which avoids recursion.
        this.text = text;
        this.bufferType = type;
        setText();
    }

}
