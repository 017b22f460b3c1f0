/*
 * Binds a title item layout made of one ConstraintLayout. It observes nothing, so onFieldChange
 * always returns false. BR.title is accepted through setVariable, but setTitle stores nothing. The
 * only work is applying fixed sizing to the container when bit 0x2, set by invalidateAll, is
 * present.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.databinding.BR;

public class ItemTitleBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    // views
    public final ConstraintLayout container;

    // runtime
    public long dirtyFlags = -1;

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot, no includes and no views kept by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));

    }

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0);

        // init view fields and bindings

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        setRootTag(root);


        // Replaces the initial -1 with 0x2, so the first pass sizes the container.
        invalidateAll();
    }


    public void setTitle(String value) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int curIndex, Object curField, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 0x2 comes only from invalidateAll. Passes after the first do nothing until the next
        // invalidation.
        if ((dirty & 0x2L) != 0) {

            AutoLayout.applyLayout(this.container, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
