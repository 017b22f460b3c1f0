package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    /**
     * The pattern includes milliseconds, so the round trip keeps them. A failed parse gives 0
     * through toMillis(null).
     */
    public final long getCurrentTimestamp() {
        return toMillis(getNow("yyyy/MM/dd HH:mm:ss:SSS"));
    }

    public final long toMillis(Date date) {
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    /**
     * Returns now, truncated to the fields in the pattern; "yyyy-MM-dd" gives today's midnight in
     * the default time zone. Returns null for a blank pattern.
     */
    public final Date getNow(String str) {
        Intrinsics.checkNotNullParameter(str, "formatter");
        if (StringUtils.INSTANCE.isBlank(str)) {
            return null;
        }

        String format = new SimpleDateFormat(str, Locale.getDefault()).format(new Date());
        return parseDate(format, str);
    }

    /**
     * Returns null for a blank pattern or text, or when the text does not parse.
     */
    public final Date parseDate(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "format");
        if (StringUtils.INSTANCE.isBlank(str2) || StringUtils.INSTANCE.isBlank(str)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2, Locale.getDefault());
        try {
            return simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
