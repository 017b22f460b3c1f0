/*
 * A centered AppCompatTextView whose background comes from a ShapeDrawableBuilder set up from XML
 * attributes, and whose text color also switches when it is selected. Construction reads radii,
 * fills and strokes, and remembers the normal and selected text colors. setSelected swaps both the
 * background style and the text color. setPressed changes only the background. The cached stroke
 * and fill colors let the two setters rebuild the normal style while changing just one value.
 */
package com.velvoria.android.common.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

import app.lib.android.common.Styleable;
import app.widget.shape.ShapeDrawableBuilder;

public final class ShapeTextView extends AppCompatTextView {

    public ShapeDrawableBuilder shape;

    /**
     * Falls back to normalTextColor when the attribute is missing or 0.
     */
    public int selectedTextColor;
    /**
     * Captured once at construction; deselecting always restores this value, even after other
     * calls to setTextColor.
     */
    public int normalTextColor;
    /**
     * Cached so setShapeSolidColor can rebuild the normal style without losing the stroke.
     */
    public int strokeColor;
    /**
     * Cached so setStrokeColor can rebuild the normal style without losing the fill.
     */
    public int solidColor;

    public ShapeTextView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ShapeTextView, defStyleAttr, 0);
        float radius = typedArray.getDimensionPixelOffset(Styleable.ShapeTextView_tv_radius, 0);
        float radiusTopLeft = typedArray.getDimensionPixelOffset(Styleable.ShapeTextView_tv_radius_top_left, 0);
        float radiusTopRight = typedArray.getDimensionPixelOffset(Styleable.ShapeTextView_tv_radius_top_right, 0);
        float radiusBottomRight = typedArray.getDimensionPixelOffset(Styleable.ShapeTextView_tv_radius_bottom_right, 0);
        float radiusBottomLeft = typedArray.getDimensionPixelOffset(Styleable.ShapeTextView_tv_radius_bottom_left, 0);
        solidColor = typedArray.getColor(Styleable.ShapeTextView_tv_solidColor, 0);
        int strokeWidth = typedArray.getDimensionPixelOffset(Styleable.ShapeTextView_tv_strokeWidth, 0);
        strokeColor = typedArray.getColor(Styleable.ShapeTextView_tv_strokeColor, 0);
        int pressSolidColor = typedArray.getColor(Styleable.ShapeTextView_tv_pressSolidColor, 0);
        int selectedSolidColor = typedArray.getColor(Styleable.ShapeTextView_tv_selectedSolidColor, 0);
        int selectedStrokeColor = typedArray.getColor(Styleable.ShapeTextView_tv_selectedStrokeColor, 0);

        // 17 is Gravity.CENTER, so the text is centered both ways.
        setGravity(17);
        // Read after the superclass constructor has applied the XML text color, so that color is
        // captured here.
        normalTextColor = getCurrentTextColor();
        selectedTextColor = typedArray.getColor(Styleable.ShapeTextView_tv_selectedTextColor, 0);
        // A value of 0, the default for a missing attribute, means the selected text keeps the
        // normal color.
        selectedTextColor = selectedTextColor == 0 ? normalTextColor : selectedTextColor;
        typedArray.recycle();

        shape = new ShapeDrawableBuilder(this);
        shape.setCornerRadii2(new float[]{radiusTopLeft,radiusTopLeft,radiusTopRight,radiusTopRight,radiusBottomRight,radiusBottomRight,radiusBottomLeft,radiusBottomLeft});
        shape.setCornerRadius2(radius);
        shape.setStrokeWidth(strokeWidth);
        shape.setNormalStyle(strokeColor,solidColor);
        shape.setPressedStyle(0,pressSolidColor);
        // Selected colors are stored as the disabled style, which setSelected applies.
        shape.setDisabledStyle(selectedStrokeColor,selectedSolidColor);
        shape.applyNormal();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Only the background changes here; a press ending on a selected view restores the
        // selected background.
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
        // Selecting applies the disabled style and the selected text color; deselecting restores
        // the normal style and the captured normal color.
        super.setSelected(selected);
        int textColor;
        if(selected){
            shape.applyDisabled();
            textColor = selectedTextColor;
        }else{
            shape.applyNormal();
            textColor = normalTextColor;
        }
        setTextColor(textColor);
    }

    /**
     * Updates the cached fill and rebuilds the normal style with the cached stroke; the pressed
     * and selected styles stay the same.
     */
    public final void setShapeSolidColor(int solidColor) {
        this.solidColor = solidColor;
        shape.setNormalStyle(strokeColor,solidColor);
    }

    /**
     * Updates the cached stroke and rebuilds the normal style with the cached fill.
     */
    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        shape.setNormalStyle(strokeColor,this.solidColor);
    }
}
