package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import app.core.App;

public class ShapeUtils {

    public static ShapeUtils instance = null;
    public Context appContext;

    /**
     * Only the first call creates the instance, so later contexts are ignored. Only the
     * application context is held.
     */
    public static ShapeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeUtils(context);
        }
        return instance;
    }

    /**
     * If the lookup throws, i itself is returned, so the result may be the raw argument.
     */
    public static Integer getColorInt(int i) {
        try {
            return Integer.valueOf(ContextCompat.getColor(App.companion.getAppScheme(), i));
        } catch (Throwable th) {
            return Integer.valueOf(i);
        }
    }

    public ShapeUtils(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Stroke width f is in dp and is set only for a nonzero stroke color i. Fill i2 is set only
     * when nonzero, so 0 means no fill. fArr needs 8 values, an x/y pair per corner. Exceptions
     * are swallowed and the partly built drawable is returned.
     */
    public Drawable createShape(float f, int i, int i2, float[] fArr) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        try {
            // 0 is GradientDrawable.RECTANGLE.
            gradientDrawable.setShape(0);
            if (i != 0) {
                ScreenUtils.getInstance(this.appContext);
                gradientDrawable.setStroke(ScreenUtils.dpToPx(f), i);
            }
            if (i2 != 0) {
                gradientDrawable.setColor(i2);
            }
            gradientDrawable.setCornerRadii(fArr);
        } catch (Exception unused) {
        }
        return gradientDrawable;
    }

    /** createHorizontalGradient under the name the two-colour shapes use. */
    public Drawable createShape(int startColor, int endColor, float[] radii) {
        return createHorizontalGradient(startColor, endColor, radii);
    }

    @SuppressLint({"WrongConstant"})
    public Drawable createHorizontalGradient(int i, int i2, float[] fArr) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{i, i2});
        // 0 is GradientDrawable.LINEAR_GRADIENT.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setCornerRadii(fArr);
        return gradientDrawable;
    }

    @SuppressLint({"WrongConstant"})
    public Drawable createVerticalGradient(int i, int i2, float[] fArr) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{i, i2});
        gradientDrawable.setGradientType(0);
        gradientDrawable.setCornerRadii(fArr);
        return gradientDrawable;
    }
}
