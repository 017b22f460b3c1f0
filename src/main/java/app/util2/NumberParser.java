/*
 * Parses a string to a double and returns 0.0 for an empty string or text that Double.parseDouble
 * rejects, so "2.5" gives 2.5 and "abc" gives 0.0.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class NumberParser {
    public static final NumberParser INSTANCE = new NumberParser();

    public final double parseNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        boolean isEmpty = false;
        double result = 0.0D;
        try {
            isEmpty = number.length() == 0;
            if (!isEmpty) {
                result = Double.parseDouble(number);
            }
        } catch (Exception e) {
        }

        return result;
    }
}
