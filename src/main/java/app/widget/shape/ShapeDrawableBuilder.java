/*
 * Builds GradientDrawable backgrounds for the normal, pressed and disabled looks of one view and
 * sets them as its background. Width and corner settings are stored first, and each style method
 * builds its drawable at once from them, so they must be set before the style calls.
 * setNormalStyle also stores its colours, which later pressed or disabled styles fall back to when
 * passed zero.
 */
package app.widget.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDrawableBuilder {

    public Drawable disabledDrawable;
    public Drawable normalDrawable;
    public Drawable pressedDrawable;
    public float cornerRadius;
    public float[] cornerRadii;
    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public final View shapeView;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public ShapeDrawableBuilder(View shapeView) {
        Intrinsics.checkNotNullParameter(shapeView, "shapeView");
        this.shapeView = shapeView;
    }

    // Zero colours fall back to the stored stroke and solid colours
    public final Drawable buildDrawable(Drawable drawable, int stroke, int fill) {
        // With both colours zero the drawable, possibly null, is returned unchanged and no stored
        // colour is used.
        if (fill == 0 && stroke == 0) {
            return drawable;
        }
        // A drawable that is not a GradientDrawable, or null, is replaced; an existing
        // GradientDrawable is changed in place.
        if (!(drawable instanceof GradientDrawable)) {
            drawable = new GradientDrawable();
        }
        float radius = this.cornerRadius;
        // A positive cornerRadius wins over cornerRadii; the array is used only with exactly eight
        // values, an x and y radius for each corner.
        if (radius > 0) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        } else if (this.cornerRadii != null) {
            Intrinsics.checkNotNull(this.cornerRadii);
            if (this.cornerRadii.length == 8) {
                ((GradientDrawable) drawable).setCornerRadii(this.cornerRadii);
            }
        }
        if (fill == 0) {
            fill = this.solidColor;
        }
        // Example: after setNormalStyle(0xFF000000, 0xFFFFFFFF), setPressedStyle(0, 0xFFCCCCCC)
        // gets a black stroke at strokeWidth with a grey fill.
        if (stroke == 0) {
            stroke = this.strokeColor;
        }
        ((GradientDrawable) drawable).setStroke(this.strokeWidth, stroke);
        ((GradientDrawable) drawable).setColor(fill);
        return drawable;
    }

    public final void applyBackground(Drawable drawable) {
        if (drawable != null) {
            this.shapeView.setBackground(drawable);
        }
    }

    public final void applyDisabled() {
        // Reapplies the stored drawable; while it is null nothing changes.
        setDisabledDrawable(this.disabledDrawable);
    }

    public final void applyNormal() {
        setNormalDrawable(this.normalDrawable);
    }

    public final void applyPressed() {
        setPressedDrawable(this.pressedDrawable);
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final ShapeDrawableBuilder setCornerRadius2(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    public final ShapeDrawableBuilder setCornerRadii2(float[] radii) {
        this.cornerRadii = radii;
        return this;
    }

    /**
     * A null drawable is ignored, keeping the previous field and background.
     */
    public final void setDisabledDrawable(Drawable drawable) {
        if (drawable != null) {
            this.disabledDrawable = drawable;
            applyBackground(drawable);
        }
    }

    public final void setNormalDrawable(Drawable drawable) {
        if (drawable != null) {
            this.normalDrawable = drawable;
            applyBackground(drawable);
        }
    }

    public final void setPressedDrawable(Drawable drawable) {
        if (drawable != null) {
            this.pressedDrawable = drawable;
            applyBackground(drawable);
        }
    }

    public final ShapeDrawableBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public final ShapeDrawableBuilder setNormalStyle(int strokeColor, int fillColor) {
        this.strokeColor = strokeColor;
        this.solidColor = fillColor;
        // The colours are stored before building, so the fallbacks inside buildDrawable give back
        // the same values for this call.
        this.normalDrawable = buildDrawable(this.normalDrawable, strokeColor, fillColor);
        return this;
    }

    public final ShapeDrawableBuilder setPressedStyle(int strokeColor, int fillColor) {
        this.pressedDrawable = buildDrawable(this.pressedDrawable, strokeColor, fillColor);
        return this;
    }

    public final ShapeDrawableBuilder setDisabledStyle(int strokeColor, int fillColor) {
        this.disabledDrawable = buildDrawable(this.disabledDrawable, strokeColor, fillColor);
        return this;
    }
}
