/*
 * Binds a layout with no variables: a ConstraintLayout root holding a ViewFlipper that is found by
 * id. Its single dirty bit, 0x1, is raised only by invalidateAll, which the constructor calls.
 * executeBindings therefore sizes the root and gives it a shape background in a colour from
 * Colors. It does nothing on later passes unless invalidateAll runs again.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.Colors;
import app.databinding.ViewIds;
import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;

public class FlipperBinding extends FlipperBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tells mapBindings to place the view with this id at index 1 of the two-slot bindings
        // array.
        sViewsWithIds.put(ViewIds.view_flipper, 1);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FlipperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FlipperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ViewFlipper) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing ever marks this binding dirty through this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        int rootLayoutBackground = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The colour is needed only inside the matching branch below, where it feeds the
                // shape background.
                rootLayoutBackground = Colors.color_141414_60;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.applyLayout(this.rootLayout, 280, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.rootLayout, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, rootLayoutBackground, 0, false, 0, 0.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
