/*
 * Scales sizes from a 750 by 1334 design grid to the real screen. initScale computes the factors
 * once from ScreenUtils and keeps them in static fields shared by every caller. Every scaled
 * value, heights included, uses widthScale, so a layout keeps the proportions of the width.
 * applyLayout takes one value per property, skips those left at 0, writes the results into the
 * view's layout params and padding, then sets the params back on the view. The $default and
 * varargs forms fill in unset values and lead into the same method, while scaleInt and scaleFloat
 * scale single numbers.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import app.core.App;
import app.util2.ObjectUtils;
import app.util2.ScreenUtils;

public final class AutoLayout {

    /**
     * The mask i has one bit per argument, with the view at bit 1; each set bit from 2 upward
     * replaces its argument with 0, marking it unset. Example: i = 6 sets bits 2 and 4, so width
     * and height are dropped and neither changes. obj is not read.
     */
    public static void applyLayout$default(View view, int width, int height, int minHeight, int minWidth, int maxWidth, int maxHeight, int margin, int marginTop, int marginBottom, int marginLeft, int marginRight, int marginHorizontal, int marginVertical, int padding, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int paddingHorizontal, int paddingVertical, int drawablePadding, int textSize, int topMargin, int heightWithStatusBar, int i, Object obj) {

        applyLayout(view, (i & 2) != 0 ? 0 : width, (i & 4) != 0 ? 0 : height, (i & 8) != 0 ? 0 : minHeight, (i & 16) != 0 ? 0 : minWidth, (i & 32) != 0 ? 0 : maxWidth, (i & 64) != 0 ? 0 : maxHeight, (i & 128) != 0 ? 0 : margin, (i & 256) != 0 ? 0 : marginTop, (i & 512) != 0 ? 0 : marginBottom, (i & 1024) != 0 ? 0 : marginLeft, (i & 2048) != 0 ? 0 : marginRight, (i & 4096) != 0 ? 0 : marginHorizontal, (i & 8192) != 0 ? 0 : marginVertical, (i & 16384) != 0 ? 0 : padding, (i & 32768) != 0 ? 0 : paddingLeft, (i & 65536) != 0 ? 0 : paddingRight, (i & 131072) != 0 ? 0 : paddingTop, (i & 262144) != 0 ? 0 : paddingBottom, (i & 524288) != 0 ? 0 : paddingHorizontal, (i & 1048576) != 0 ? 0 : paddingVertical, (i & 2097152) != 0 ? 0 : drawablePadding, (i & 4194304) != 0 ? 0 : textSize, (i & 8388608) != 0 ? 0 : topMargin, (i & 16777216) != 0 ? 0 : heightWithStatusBar);

    }

    /**
     * Used only to call initScale; the scale state itself is static.
     */
    public static final AutoLayout instance = new AutoLayout();

    /**
     * -1 means not yet computed; once a factor is positive, later calls reuse it without asking
     * ScreenUtils again.
     */
    public static double widthScale = -1.0;
    public static double heightScale = -1.0;
    /**
     * Cleared for good when the screen size cannot be read; after that initScale returns false
     * unless a positive scale is already present.
     */
    public static boolean autoLayoutEnabled = true;

    public final boolean initScale() {
// a scale of exactly one leaves nothing to adjust
        if (widthScale == 1.0 && heightScale == 1.0) {
            return false;
        }
        // Either factor being positive means they were computed before, so the screen is not
        // measured again.
        if (heightScale > 0.00000 || widthScale > 0.00000) {
            return true;
        }
        if (autoLayoutEnabled == false) {
            return false;
        }
        int screenWidth = ScreenUtils.getInstance(App.companion.getAppScheme()).getScreenWidth();
        int screenHeight = ScreenUtils.getInstance(App.companion.getAppScheme()).getScreenHeight();
        if (screenHeight < 1 || screenWidth < 1) {
            autoLayoutEnabled = false;
            Log.e("===autoLayout===", "not get your screen width or height , value less than 1");
            return false;
        }
        // Example: a 1080 by 1920 screen gives widthScale 1.44 and heightScale about 1.439.
        widthScale = (screenWidth / 750.0);
        heightScale = (screenHeight / 1334.0);
        return true;
    }

    public static void applyLayout(View view, int width, int height, int minHeight, int minWidth, int maxWidth, int maxHeight, int margin, int marginTop, int marginBottom, int marginLeft, int marginRight, int marginHorizontal, int marginVertical, int padding, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int paddingHorizontal, int paddingVertical, int drawablePadding, int textSize, int topMargin, int heightWithStatusBar) {
        // Nothing changes when the view is null or initScale returns false, either because scaling
        // is disabled or because the scale is exactly one.
        if (view != null && instance.initScale()) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Only positive widths and heights are applied, and a result below 1 is raised to 1
            // px; example: width 100 at scale 1.44 becomes 144.
            if (width > 0 && layoutParams != null) {
                int scaledWidth = (int) (((double) width) * widthScale);
                if (scaledWidth < 1) {
                    scaledWidth = 1;
                }
                layoutParams.width = scaledWidth;
            }
            if (height > 0 && layoutParams != null) {
                // Height is scaled by the width factor as well, so a 100 by 100 square stays
                // square whatever the screen's aspect ratio.
                int scaledHeight = (int) (((double) height) * widthScale);
                layoutParams.height = scaledHeight < 1 ? 1 : scaledHeight;
            }
            // Minimum and maximum sizes are truncated without the 1 px floor, and the maximums
            // apply only to a TextView.
            if (minHeight > 0) {
                view.setMinimumHeight((int) (((double) minHeight) * widthScale));
            }
            if (minWidth > 0) {
                view.setMinimumWidth((int) (((double) minWidth) * widthScale));
            }
            if (maxWidth > 0 && (view instanceof TextView)) {
                ((TextView) view).setMaxWidth((int) (((double) maxWidth) * widthScale));
            }
            if (maxHeight > 0 && (view instanceof TextView)) {
                ((TextView) view).setMaxHeight((int) (((double) maxHeight) * widthScale));
            }
            // 0 means "not set", so -12345 is passed to request an explicit zero
            if (margin != 0) {
                if (margin == -12345) {
                    margin = 0;
                }
                // Margins need MarginLayoutParams; with any other params every margin value is
                // ignored.
                if (layoutParams instanceof MarginLayoutParams) {
                    int i = (int) (((double) margin) * widthScale);
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    marginLayoutParams.leftMargin = i;
                    marginLayoutParams.topMargin = i;
                    marginLayoutParams.rightMargin = i;
                    marginLayoutParams.bottomMargin = i;
                }
            }
            // The steps run in a fixed order and each later one overwrites what an earlier one
            // set. margin fills all four sides, then marginTop, marginBottom, marginLeft,
            // marginRight, marginHorizontal, marginVertical and finally topMargin replace their
            // sides. Example: margin 20 with marginTop 40 at scale 1 ends with a top of 40 and 20
            // elsewhere.
            if (marginTop != 0) {
                if (marginTop == -12345) {
                    marginTop = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) layoutParams).topMargin = (int) (((double) marginTop) * widthScale);
                }
            }
            if (marginBottom != 0) {
                if (marginBottom == -12345) {
                    marginBottom = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) layoutParams).bottomMargin = (int) (((double) marginBottom) * widthScale);
                }
            }
            if (marginLeft != 0) {
                if (marginLeft == -12345) {
                    marginLeft = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) layoutParams).leftMargin = (int) (((double) marginLeft) * widthScale);
                }
            }
            if (marginRight != 0) {
                if (marginRight == -12345) {
                    marginRight = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) layoutParams).rightMargin = (int) (((double) marginRight) * widthScale);
                }
            }
            if (marginHorizontal != 0) {
                if (marginHorizontal == -12345) {
                    marginHorizontal = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) layoutParams;
                    marginLayoutParams2.leftMargin = (int) (((double) marginHorizontal) * widthScale);
                    marginLayoutParams2.rightMargin = (int) (((double) marginHorizontal) * widthScale);
                }
            }
            if (marginVertical != 0) {
                if (marginVertical == -12345) {
                    marginVertical = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams3 = (MarginLayoutParams) layoutParams;
                    marginLayoutParams3.topMargin = (int) (((double) marginVertical) * widthScale);
                    marginLayoutParams3.bottomMargin = (int) (((double) marginVertical) * widthScale);
                }
            }
            // Padding follows the same overwrite order; each single-side step keeps the other
            // three sides by reading the view's current padding.
            if (padding != 0) {
                if (padding == -12345) {
                    padding = 0;
                }
                int xx = (int) (((double) padding) * widthScale);
                view.setPadding(xx, xx, xx, xx);
            }
            if (paddingLeft != 0) {
                if (paddingLeft == -12345) {
                    paddingLeft = 0;
                }
                view.setPadding((int) (((double) paddingLeft) * widthScale), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            }
            if (paddingRight != 0) {
                if (paddingRight == -12345) {
                    paddingRight = 0;
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), (int) (((double) paddingRight) * widthScale), view.getPaddingBottom());
            }
            if (paddingTop != 0) {
                if (paddingTop == -12345) {
                    paddingTop = 0;
                }
                view.setPadding(view.getPaddingLeft(), (int) (((double) paddingTop) * widthScale), view.getPaddingRight(), view.getPaddingBottom());
            }
            if (paddingBottom != 0) {
                if (paddingBottom == -12345) {
                    paddingBottom = 0;
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) (((double) paddingBottom) * widthScale));
            }
            if (paddingHorizontal != 0) {
                int xx2 = (int) ((paddingHorizontal == -12345 ? 0 : paddingHorizontal) * widthScale);
                view.setPadding(xx2, view.getPaddingTop(), xx2, view.getPaddingBottom());
            }
            if (paddingVertical != 0) {
                int xx3 = (int) ((paddingVertical == -12345 ? 0 : paddingVertical) * widthScale);
                view.setPadding(view.getPaddingLeft(), xx3, view.getPaddingRight(), xx3);
            }
            if (drawablePadding != 0) {
                if (drawablePadding == -12345) {
                    drawablePadding = 0;
                }
                if (view instanceof TextView) {
                    ((TextView) view).setCompoundDrawablePadding((int) (((double) drawablePadding) * widthScale));
                }
            }
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled size is in pixels; example: 28
            // at scale 1.44 gives 40.32 px.
            if (textSize > 0 && (view instanceof TextView)) {
                ((TextView) view).setTextSize(0, (float) (((double) textSize) * widthScale));
            }
            // this top margin is applied without scaling
            if (topMargin != 0) {
                if (topMargin == -12345) {
                    topMargin = 0;
                }
                if (layoutParams instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) layoutParams).topMargin = topMargin;
                }
            }
            // Replaces any height set above with the scaled value plus the status bar height from
            // ObjectUtils. Example: 88 at scale 1.44 gives 126.72; adding a 63 px status bar and
            // truncating gives 189.
            if (heightWithStatusBar > 0 && layoutParams != null) {
                if (heightWithStatusBar == -12345) {
                    heightWithStatusBar = 0;
                }
                layoutParams.height = (int) ((((double) heightWithStatusBar) * widthScale) + ((double) ObjectUtils.getStatusBarHeight(view.getContext())));
            }
            // The params were edited in place; setting them back makes the view lay itself out
            // again with the new values.
            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * applyLayout with its 24 values as given by the bindings that call it under other names (or
     * with fewer values): the values not given stay unset (0).
     */
    public static void applyLayout(View view, int... values) {
        // Values past the 24th are dropped.
        int[] v = java.util.Arrays.copyOf(values, 24);
        applyLayout(view, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
                v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23]);
    }

    public static void apply(View view, int... values) {
        applyLayout(view, values);
    }

    public static void applyDimens(View view, int... values) {
        applyLayout(view, values);
    }

    public static void setDimensions(View view, int... values) {
        applyLayout(view, values);
    }

    /** scaleInt under the name a caller uses. */
    public static int dpPx(int size) {
        return scaleInt(size);
    }

    /**
     * Computes the scale if needed and truncates the result, which is never below 1, so 0 or a
     * negative size also gives 1. While widthScale is still -1, every positive size comes back as
     * 1 as well.
     */
    public static int scaleInt(int size) {
        instance.initScale();
        int scaleSize = (int) (widthScale * size);
        return scaleSize < 1 ? 1 : scaleSize;
    }

    /**
     * Example: 0.5f at scale 1.44 gives 0.72, which truncates to 0 and is raised to 1.
     */
    public static int scaleFloat(float size) {
        instance.initScale();
        int scaleSize = (int) (widthScale * size);
        return scaleSize < 1 ? 1 : scaleSize;
    }

}
