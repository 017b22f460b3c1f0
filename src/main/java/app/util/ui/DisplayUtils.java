package app.util.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Display measurement helpers.
 */
public final class DisplayUtils {

    /**
     * Display height in pixels, taken from the context's display metrics.
     */
    public static final int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Height is in raw pixels, not density-independent units, so convert dp values before
        // comparing.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
