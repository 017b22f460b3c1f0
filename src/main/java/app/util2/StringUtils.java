package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    /**
     * Null, empty, and text made only of spaces, tabs, CR or LF count as blank. Other whitespace,
     * such as a non-breaking space, does not.
     */
    public final boolean isBlank(String str) {
        if (str != null && !Intrinsics.areEqual((Object) "", (Object) str)) {
            int length = str.length();
            int i = 0;
            while (i < length) {
                int next = i + 1;
                char charAt = str.charAt(i);
                if (!(charAt == ' ' || charAt == '\t' || charAt == '\r' || charAt == '\n')) {
                    return false;
                }
                i = next;
            }
        }
        return true;
    }
}
