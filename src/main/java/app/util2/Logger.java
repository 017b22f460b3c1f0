package app.util2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    /**
     * Private and never changed in this class, so every call logs.
     */
    private static boolean enabled = true;
    public static final Logger INSTANCE = new Logger();

    private static final String TAG = "FastAndroidDev";

    private Logger() {
    }

    public final void debug(Object obj) {
        if (enabled) {
            Log.d(TAG, Intrinsics.stringPlus("", obj));
        }
    }

    public final void info(Object obj) {
        if (enabled) {
            Log.i(TAG, Intrinsics.stringPlus("", obj));
        }
    }

    public final void info(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "tag");
        if (enabled) {
            Log.i(str, Intrinsics.stringPlus("", obj));
        }
    }

    /**
     * The tagged variants use the caller's tag instead of TAG.
     */
    public final void error(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "tag");
        if (enabled) {
            Log.e(str, Intrinsics.stringPlus("", obj));
        }
    }
}
