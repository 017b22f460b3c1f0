/*
 * Styles the container's three text views once. Construction maps the layout, clears the views'
 * tags and marks everything dirty, and executeBindings then gives each text view a shaped
 * background and layout sizing. No variables or observed fields exist, so in this class only
 * invalidateAll sets the dirty bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import app.databinding.main.ColorRes;

public class ShapeTextsBindingImpl extends ShapeTextsBinding  {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, but invalidateAll at the end of the constructor overwrites it with 0x1, the
     * single bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public ShapeTextsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array. The casts below take the container from slot 0 and
        // the three text views from slots 2, 3 and 1.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShapeTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
            , (android.widget.TextView) bindings [2]
            , (android.widget.TextView) bindings [3]
            , (com.velvoria.android.common.view.shape.ShapeLinearLayout) bindings [0]
            , (android.widget.TextView) bindings [1]
            );
        this.textFirst.setTag (null);
        this.textSecond.setTag (null);
        this.container.setTag (null);
        this.textThird.setTag (null);
        setRootTag (root);
        // Sets bit 0x1 and requests the first pass of executeBindings, so the styling is applied
        // on that scheduled pass rather than inside the constructor.
        invalidateAll ();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a concurrent invalidateAll is either
        // handled in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorValue0 = 0x0;
        int colorValue1 = 0x0;

        // Both colours are loaded only on a full invalidate. Otherwise they stay 0, and the
        // styling block below is skipped too, because it tests the same bit.
        if ((dirtyFlags & 0x1L) != 0) {
                    colorValue0 = ColorRes.color_E6E6E6;
                    colorValue1 = ColorRes.color_FFFFFF;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // All three text views get the same background call with the two colours.
                    // Their layout arguments differ only in the eighth position, which is 0x10 for
                    // textSecond.
                    ShapeUtils.applyShapeBackground (this.textFirst, 0, 0, 0, 0, 0, 0, colorValue1, 0x0, colorValue0, 0, 0, 0, true, 0, 0.0f);
                    AutoLayout.applyLayout (this.textFirst, 0x0, 0x60, 0x0, 0x0, 0, 0, 0, 0x0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x20, 0, 0);


                    ShapeUtils.applyShapeBackground (this.textSecond, 0, 0, 0, 0, 0, 0, colorValue1, 0x0, colorValue0, 0, 0, 0, true, 0, 0.0f);
                    AutoLayout.applyLayout (this.textSecond, 0x0, 0x60, 0x0, 0x0, 0, 0, 0, 0x10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x20, 0, 0);


                    ShapeUtils.applyShapeBackground (this.textThird, 0, 0, 0, 0, 0, 0, colorValue1, 0x0, colorValue0, 0, 0, 0, true, 0, 0.0f);
                    AutoLayout.applyLayout (this.textThird, 0x0, 0x60, 0x0, 0x0, 0, 0, 0, 0x0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x20, 0, 0);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
