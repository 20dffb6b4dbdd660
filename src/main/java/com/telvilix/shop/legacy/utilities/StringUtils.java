/*
 * Static helpers that turn app data into display text: they join address parts, map entries, id
 * lists and separator-joined strings, style text with bold and underline spans, parse HTML, format
 * prices, timers and plurals, shorten text to a word count, and copy text to the clipboard.
 * Resource strings are read through the application context from ShoppingApp, so getString(int,
 * ...) and every method that calls it need that context to be ready. Several methods build on each
 * other: getUnderlinedText runs its second argument through fromHtml, and addUserCommentText goes
 * through addBoldText.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.telvilix.shop.R;
import com.telvilix.shop.ShoppingApp;
import com.telvilix.shop.legacy.model.commerce.Address;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {

    public static final String ADDRESS_SEPARATOR = ", ";
    public static final String MAP_SEPARATOR1 = ": ";
    public static final String MAP_SEPARATOR2 = " | ";
    public static final String TIME_SEPARATOR = ":";
    public static final String SEPARATOR_COMMA = ",";
    public static final String SEPARATOR_SPACE = " ";
    public static final String GC_FORMAT = "###.##";
    /**
     * Checked in order by appendIndexBeforeFileExtension, matched without regard to case; the
     * first extension found anywhere in a URL wins.
     */
    public static String[] supportedVideoFormats = {".MP4", ".OGG", ".WMV", ".WEBM", ".FLV", ".AVI", ".3GP"};
    /**
     * Shared formatter built from GC_FORMAT: at most two fraction digits and no trailing zeros, so
     * 4.5f prints as 4.5 and 3.0f as 3.
     */
    public static DecimalFormat gcDecimalFormat = new DecimalFormat(StringUtils.GC_FORMAT);

    /**
     * Formats prefix and message into the resource pattern, then bolds the first prefix.length()
     * characters, so the pattern must put the prefix at the very start or the bold lands on other
     * text. INCLUSIVE_EXCLUSIVE lets text inserted at the start pick up the bold style.
     */
    public static Spannable addBoldText(String prefix, String message, int prefixStringResId) {
        String text = getString(prefixStringResId, prefix, message);
        Spannable boldSpanText = new SpannableString(text);
        boldSpanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return boldSpanText;
    }

    public static Spannable addUserCommentText(String userName, String commentText) {
        return addBoldText(userName, commentText, R.string.string_separator1);
    }

    /**
     * Inserts -index just before the first supported extension found, e.g. 'a/clip.MP4' with index
     * 2 gives 'a/clip-2.MP4'; $0 keeps the matched text in its own case. Every occurrence of that
     * extension is rewritten, and null, empty or extension-free URLs come back unchanged.
     */
    public static String appendIndexBeforeFileExtension(String url, int index) {
        if (TextUtils.isEmpty(url)) return url;
        for (String videoFormat : supportedVideoFormats) {
            videoFormat = videoFormat.toLowerCase();
            if (url.toLowerCase().contains(videoFormat)) {
                return url.replaceAll("(?i)" + Pattern.quote(videoFormat), "-" + index + "$0");
            }
        }
        return url;
    }

    /**
     * Joins entries as 'key: value' with ' | ' between them, in the map's iteration order, e.g.
     * {size=M, color=red} gives 'size: M | color: red'; an empty map gives an empty string.
     */
    public static String buildAttributeString(Map<String, String> attrMap) {
        String attrString = "";
        String separator;
        for (Map.Entry<String, String> entry : attrMap.entrySet()) {
            if (TextUtils.isEmpty(attrString)) {
                separator = "";
            } else {
                separator = MAP_SEPARATOR2;
            }
            attrString += separator + entry.getKey() + MAP_SEPARATOR1 + entry.getValue();
        }
        return attrString;
    }

    /**
     * Below API level 11 the older text ClipboardManager is used; later levels set a ClipData
     * labelled with the message_is_copied string. A toast follows only when messageId is not null.
     */
    public static void copyToClipboard(Context context, String text, Integer messageId) {
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.message_is_copied), text);
            clipboard.setPrimaryClip(clip);
        }
        if (messageId != null) {
            ToastUtils.showCustom(context, messageId.intValue());
        }
    }

    /**
     * URL-encodes as UTF-8, so 'a b&c' becomes 'a+b%26c'; null, empty input or an encoding failure
     * all yield an empty string.
     */
    public static String encodeString(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return URLEncoder.encode(value, "utf-8");
            } catch (Exception e) {
                AppUtility.logException(e);
            }
        }
        return "";
    }

    public static Spanned fromHtml(int resId) {
        return fromHtml(getString(resId));
    }

    /**
     * Builds the address by folding line one, line two, landmark and pincode through the
     * two-argument overload, so null parts are skipped; the pincode is turned into text with
     * String.valueOf first.
     */
    public static String getAddressString(Address address) {
        String addressStr = "";
        addressStr = getAddressString(addressStr, address.getAddressOne());
        addressStr = getAddressString(addressStr, address.getAddressTwo());
        addressStr = getAddressString(addressStr, address.getLandmark());
        addressStr = getAddressString(addressStr, String.valueOf(address.getPincode()));
        return addressStr;
    }

    /**
     * While the accumulated string is null or empty the new part replaces it; afterwards a null
     * part is dropped but an empty part is still appended, so ('Main St', '') gives 'Main St, '.
     */
    public static String getAddressString(String mainAddressString, String appendableAddress) {
        if (TextUtils.isEmpty(mainAddressString)) {
            return (appendableAddress != null) ? appendableAddress : mainAddressString;
        }
        if (appendableAddress == null) return mainAddressString;
        return mainAddressString + ADDRESS_SEPARATOR + appendableAddress;
    }

    /**
     * Bolds the whole text; if setting the span throws, a plain SpannableString of the same text
     * is returned instead.
     */
    public static Spannable getBoldText(String text) {
        Spannable boldSpanText;
        try {
            boldSpanText = new SpannableString(text);
            boldSpanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            boldSpanText = new SpannableString(text);
        }

        return boldSpanText;
    }

    public static String getFollowText() {
        return "+ " + getString(R.string.follow);
    }

    /**
     * Formats with the shared gcDecimalFormat, so 199.999f rounds to 200 and 4.5f stays 4.5; if
     * formatting throws, the raw float text is returned.
     */
    public static String getFormattedPrice(float price) {
        String value;
        try {
            value = gcDecimalFormat.format(price);
        } catch (Exception e) {
            value = "" + price;
        }
        return value;
    }

    public static String getHtmlToString(String htmlString) {
        return fromHtml(htmlString).toString();
    }

    /**
     * Replaces every underscore with a space, e.g. 'OUT_FOR_DELIVERY' becomes 'OUT FOR DELIVERY';
     * val must not be null.
     */
    public static String getOrderStatusString(String val) {
        return val.replace("_", " ");
    }

    /**
     * Picks the plural form for number, turns its %d into %s and then formats it with number; a
     * form without %d comes back unchanged.
     */
    public static String getQuantifier(Context context, int pluralId, int number) {
        String value;
        value = context.getResources().getQuantityString(pluralId, number).replace("%d", "%s");
        value = String.format(value, number);
        return value;
    }

    /**
     * Drops null texts, then folds the rest pairwise through the separator resource pattern, so
     * ('a', null, 'b', 'c') gives pattern(pattern('a', 'b'), 'c'). An empty text leaves the result
     * empty, so the next text replaces it instead of being joined.
     */
    public static String getSeparatedText(int separatorId, String... texts) {
        List<String> lstTexts = new ArrayList<>();
        for (String text : texts) {
            if (text != null) {
                lstTexts.add(text);
            }
        }
        String result = "";
        for (int i = 0; i < lstTexts.size(); i++) {
            if (result.isEmpty()) {
                result = lstTexts.get(i);
            } else {
                result = StringUtils.getString(separatorId, result, lstTexts.get(i));
            }
        }

        return result;
    }

    public static String getString(int resId, Object... formatArgs) {
        return ShoppingApp.getContext().getString(resId, formatArgs);
    }

    public static String getString(String str, Object... formatArgs) {
        String result;
        result = String.format(str, formatArgs);
        return result;
    }

    /**
     * Joins values with ':', padding each value after the first to two digits; the first value is
     * skipped when zero and padded only if showZero is set. E.g. (false, 0, 5, 7) gives '05:07'
     * and (false, 1, 5, 7) gives '1:05:07'.
     */
    public static String getTimerString(boolean showZero, int... values) {
        String timeString = "";
        try {
            for (int i = 0; i < values.length; i++) {
                int value = values[i];
                if (i != 0) {
                    showZero = true;
                } else if (value == 0) {
                    continue;
                }
                if (!timeString.isEmpty()) {
                    timeString += TIME_SEPARATOR;
                }
                timeString += showZero && value < 10 ? "0" + value : value;
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
        return timeString;
    }

    public static String getTrimmedString(String text, int length) {
        return getTrimmedString(text, length, true);
    }

    /**
     * Only when the text has more than length space-separated words, keeps the first length words
     * and appends read_more_text, or an ellipsis when readMore is false, with no space before it;
     * 'a b c d' with length 2 gives 'a b' plus the suffix. A length of 0 still keeps the first
     * word, and shorter text or any exception returns the text as is.
     */
    public static String getTrimmedString(String text, int length, boolean readMore) {
        String trimmedString = "";
        try {
            String[] arrayString;
            if (!TextUtils.isEmpty(text) && length < (arrayString = text.split(SEPARATOR_SPACE)).length) {
                trimmedString = arrayString[0];
                for (int i = 1; i < length; i++) {
                    trimmedString += SEPARATOR_SPACE + arrayString[i];
                }
                trimmedString += (readMore ? getString(R.string.read_more_text) : "\u2026");
            } else
                trimmedString = text;
        } catch (Exception e) {
            AppUtility.logException(e);
            trimmedString = text;
        }
        return trimmedString;
    }

    public static SpannableString getUnderlinedText(String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return content;
    }

    /**
     * Appends the HTML-rendered underlinedText to normalText and underlines only the appended
     * part, from normalText.length() to the end; the string concatenation keeps the rendered text
     * but drops its HTML styling.
     */
    public static SpannableString getUnderlinedText(String normalText, String underlinedText) {
        String text = normalText + fromHtml(underlinedText);
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), normalText.length(), text.length(), 0);
        return content;
    }

    /**
     * Joins with commas and no spaces, e.g. [7, 9] gives '7,9'; a null or empty list gives an
     * empty string.
     */
    public static String toString(List<String> foodIds) {
        String ids = "";
        if (foodIds != null && foodIds.size() > 0) {
            ids = foodIds.get(0);
            for (int i = 1; i < foodIds.size(); i++) {
                ids += (SEPARATOR_COMMA + foodIds.get(i));
            }
        }
        return ids;
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so 'pENDING' becomes 'Pending';
     * null and empty input come back unchanged.
     */
    public static String toTitleCase(String text) {
        return !TextUtils.isEmpty(text) ? text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase() : text;
    }

    /**
     * Empty or null input gives an empty SpannableString; from API 24 on the two-argument
     * Html.fromHtml is called with flags 0, the legacy mode, and earlier levels use the
     * one-argument form.
     */
    public static Spanned fromHtml(String htmlString) {
        if (TextUtils.isEmpty(htmlString)) {
            return new SpannableString("");
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlString, 0) : Html.fromHtml(htmlString);
    }
}
