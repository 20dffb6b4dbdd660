package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;

/**
 * Compatibility helper for {@link Html#fromHtml(String)}.
 */
public final class HtmlCompat {

    /**
     * Parses the given HTML. The flags are only passed on from API 24 on, older
     * versions use the flagless {@link Html#fromHtml(String)}.
     */
    @NonNull
    public static Spanned fromHtml(@NonNull final String source, final int flags) {
        // Html.fromHtml(String, int) exists only from API 24 (N); older versions drop the flags
        // and use the legacy parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }

}
