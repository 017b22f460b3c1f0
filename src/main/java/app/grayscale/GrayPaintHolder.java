/*
 * Builds, once during class initialisation, a single shared Paint whose colour matrix has zero
 * saturation, so anything drawn through it comes out grey. Every caller of getGrayPaint shares
 * that one Paint.
 */
package app.grayscale;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class GrayPaintHolder {
    public static final GrayPaintHolder INSTANCE = new GrayPaintHolder();

    public static final Paint grayPaint;

    public final Paint getGrayPaint() {
        return grayPaint;
    }

    static {
        grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0F);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

}
