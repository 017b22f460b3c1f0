/*
 * Wraps a string in a SpannableString and colors each regex match of a keyword, returning it
 * without spans when the keyword is null.
 */
package app.util.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text-decoration helpers.
 */
public final class HighlightUtils {

    /**
     * Returns {@code receiver} as a {@link SpannableString} with every match of
     * the [keyword] regular expression colored with [color].
     */
    public static final SpannableString highlightText(String receiver, String keyword, int color) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        SpannableString spannable = new SpannableString(receiver);
        if (keyword == null) {
            return spannable;
        }
        // The keyword is compiled as a regex, so "a.c" on "abc adc" colors both words.
        Matcher matcher = Pattern.compile(keyword).matcher(receiver);
        while (matcher.find()) {
            // Each match gets its own span instance, and EXCLUSIVE_EXCLUSIVE leaves text inserted
            // at either edge uncolored.
            spannable.setSpan(
                    new ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
