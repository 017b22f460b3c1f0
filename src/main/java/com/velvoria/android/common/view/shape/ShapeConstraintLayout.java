/*
 * A ConstraintLayout whose background comes from a ShapeDrawableBuilder set up from XML
 * attributes: corner radii, fill, stroke, and separate pressed and selected colors. The attributes
 * are read once during construction. After that, setPressed and setSelected switch the builder
 * between its normal, pressed and disabled styles, and the selected look is stored as the disabled
 * style.
 */
package com.velvoria.android.common.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lib.android.common.Styleable;
import app.widget.shape.ShapeDrawableBuilder;

public final class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Built in initAttributes during construction; the state overrides call it without a null
     * check.
     */
    public ShapeDrawableBuilder shape;

    public ShapeConstraintLayout(@NonNull Context context) {
        // Both shorter constructors end in the three-argument one, so each path builds the shape.
        this(context, null);
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ShapeConstraintLayout, defStyleAttr, 0);
        // Dimensions are read as whole pixel offsets and widened to float; any attribute left out
        // gives 0.
        float radius = typedArray.getDimensionPixelOffset(Styleable.ShapeConstraintLayout_cl_radius, 0);
        float radiusTopLeft = typedArray.getDimensionPixelOffset(Styleable.ShapeConstraintLayout_cl_radius_top_left, 0);
        float radiusTopRight = typedArray.getDimensionPixelOffset(Styleable.ShapeConstraintLayout_cl_radius_top_right, 0);
        float radiusBottomRight = typedArray.getDimensionPixelOffset(Styleable.ShapeConstraintLayout_cl_radius_bottom_right, 0);
        float radiusBottomLeft = typedArray.getDimensionPixelOffset(Styleable.ShapeConstraintLayout_cl_radius_bottom_left, 0);
        int solidColor = typedArray.getColor(Styleable.ShapeConstraintLayout_cl_solidColor, 0);
        int strokeWidth = typedArray.getDimensionPixelOffset(Styleable.ShapeConstraintLayout_cl_strokeWidth, 0);
        int strokeColor = typedArray.getColor(Styleable.ShapeConstraintLayout_cl_strokeColor, 0);
        int pressSolidColor = typedArray.getColor(Styleable.ShapeConstraintLayout_cl_pressSolidColor, 0);
        int selectedSolidColor = typedArray.getColor(Styleable.ShapeConstraintLayout_cl_selectedSolidColor, 0);
        int selectedStrokeColor = typedArray.getColor(Styleable.ShapeConstraintLayout_cl_selectedStrokeColor, 0);
        // Values are all copied into locals, so the array is recycled before the builder is set
        // up.
        typedArray.recycle();

        shape = new ShapeDrawableBuilder(this);
        // Each corner's radius is repeated as its x and y value, in the order top-left, top-right,
        // bottom-right, bottom-left.
        shape.setCornerRadii2(new float[]{radiusTopLeft,radiusTopLeft,radiusTopRight,radiusTopRight,radiusBottomRight,radiusBottomRight,radiusBottomLeft,radiusBottomLeft});
        shape.setCornerRadius2(radius);
        shape.setStrokeWidth(strokeWidth);
        shape.setNormalStyle(strokeColor,solidColor);
        // The pressed style gets stroke color 0 and only the pressed fill.
        shape.setPressedStyle(0,pressSolidColor);
        // The selected colors go into the disabled style, which setSelected and setPressed apply
        // for the selected state.
        shape.setDisabledStyle(selectedStrokeColor,selectedSolidColor);
        shape.applyNormal();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // When a press ends on a selected view, the selected look comes back rather than the
        // normal one.
        if(pressed) {
            shape.applyPressed();
        }else if(isSelected()){
            shape.applyDisabled();
        }else{
            shape.applyNormal();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Deselecting always restores the normal style, even while the view is pressed.
        if(selected){
            shape.applyDisabled();
        }else{
            shape.applyNormal();
        }
    }
}
