/*
 * Styles one TextView with a shape background built from three ColorRes colours and with fixed
 * layout values, both applied once. It has no variables and observes nothing: the only flag is
 * 0x1, set by invalidateAll from the constructor. executeBindings acts only when that bit is in
 * its snapshot, so later rebinds without invalidateAll leave the view as it is.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import app.databinding.main.ColorRes;

public class TextBinding extends EmptyBindingBase {

    public static final SparseIntArray viewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public long dirtyFlags = -1L;
    // views
    public final TextView textView;

    public TextBinding(DataBindingComponent bindable, View root) {
        // One slot: the TextView at index 0.
        this(bindable, root, TextBinding.mapBindings(bindable, root, 1, includes, viewsWithIds));
    }

    public TextBinding(DataBindingComponent bindable, View root,
            Object[] bindings) {
        super(bindable, root, 0
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a second executeBindings after
        // the first finds 0 and does nothing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long initialDirty = dirtyFlags & 0x1L;
        int colorTranslate;
        int colorColorE6e6e6;
        int colorColorDcdcdc;

        // Colours are looked up only on the 0x1 pass; the zeros in the other branch are never
        // passed on, since the styling calls below have the same guard.
        if (initialDirty != 0) {
            colorTranslate = ColorRes.translate;
            colorColorE6e6e6 = ColorRes.color_E6E6E6;
            colorColorDcdcdc = ColorRes.color_DCDCDC;
        } else {
            colorTranslate = 0;
            colorColorE6e6e6 = 0;
            colorColorDcdcdc = 0;
        }

        if (initialDirty != 0) {
            ShapeUtils.applyShapeBackground(this.textView, 4, 0, 0, 0, 0, 0, colorTranslate, 0, colorColorE6e6e6, 0, 0, 0, true, colorColorDcdcdc, 0.5F);
            AutoLayout.applyLayout(this.textView, 0, 64, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 16, 16, 0, 0, 16, 0, 0, 0, 0, 0);
        }
    }
}
