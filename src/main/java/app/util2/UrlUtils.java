package app.util2;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UrlUtils {
    public static final Companion Companion = new Companion(null);

    /** The companion's parseQuery, static, as its Kotlin callers call it. */
    public static HashMap<String, String> parseQuery(String str) {
        return Companion.parseQuery(str);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a key-to-value map from the text after the first "?". An exception ends the loop
         * but keeps the pairs already added. Empty input gives an empty map, and a repeated key
         * keeps its last value.
         */
        public final HashMap<String, String> parseQuery(String str) {
            Intrinsics.checkNotNullParameter(str, "paramsStr");
            HashMap<String, String> hashMap = new HashMap<>();
            if (str.length() > 0) {
                try {
                    String substring = str.substring(StringsKt.indexOf(str, "?", 0, false) + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    List<String> pairs = StringsKt.split(substring, new String[]{"&"}, false, 0);
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        List<String> keyValue = StringsKt.split((CharSequence) pairs.get(i), new String[]{"="}, false, 0);
                        String key = keyValue.get(0);
                        // A piece with no second part makes get(1) throw, so parsing stops at that
                        // pair. URLDecoder also turns "+" into a space.
                        String value = StringsKt.trim((CharSequence) keyValue.get(1)).toString();
                        // escape any '%' that is not followed by two hex digits before decoding
                        hashMap.put(key, URLDecoder.decode(new Regex("%(?![0-9a-fA-F]{2})").replace(value, "%25"), "UTF-8"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return hashMap;
        }
    }
}
