/*
 * Switches a View's grayscale rendering on and off. It does this by moving the view between a
 * hardware layer drawn with the shared desaturating Paint and no layer at all.
 */
package app.grayscale;

import android.graphics.Paint;
import android.view.View;

public final class GrayscaleHelper {
    
    /** applyGrayscale under the name a binding calls it by. */
    public static final void setGrayscale(View view, Boolean grayscale) {
        // A null Boolean counts as false, so the view drops its layer instead of failing when null
        // is unboxed.
        applyGrayscale(view, grayscale != null && grayscale);
    }

    public static final void applyGrayscale(View view, boolean grayscale) {
        int layerType;
        Paint paint;
        if (grayscale) {
            // 2 is View.LAYER_TYPE_HARDWARE and 0 is LAYER_TYPE_NONE; with no layer the paint is
            // irrelevant, so it is passed as null.
            layerType = 2;
            paint = GrayPaintHolder.INSTANCE.getGrayPaint();
        } else {
            layerType = 0;
            paint = null;
        }

        view.setLayerType(layerType, paint);
    }
}
