/*
 * Data binding for a root ConstraintLayout with status bar, content, list and go-top views, built
 * on SimpleLayoutBinding. It accepts content, title and hint string variables through setVariable,
 * but executeBindings only clears the dirty flags and writes nothing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.core.IdRes;

import androidx.databinding.DataBindingComponent;

public class ScrollTopBinding extends SimpleLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four ids fill slots 1 to 4 and slot 0 is the tagged root, so mapBindings is given
        // a size of 5.
        sViewsWithIds.put(IdRes.ll_status_bar, 1);
        sViewsWithIds.put(IdRes.content1, 2);
        sViewsWithIds.put(IdRes.goTopRecycleView, 3);
        sViewsWithIds.put(IdRes.goTopParent, 4);
    }

    public ScrollTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScrollTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order (2, 4, 3, 1, then the root in slot 0),
        // and the root is the only one the base keeps.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full rebind here; executeBindings clears every bit regardless of
            // which one is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Returns true for the three known BR ids and false for any other id; each branch casts to
        // String, so a non-String value throws ClassCastException.
        boolean isSet = true;
        if (BR.content == variable) {
            setContent((String) variableValue);
        }
        else if (BR.title == variable) {
            setTitle((String) variableValue);
        }
        else if (BR.hint == variable) {
            setHint((String) variableValue);
        }
        else {
            isSet = false;
        }
        return isSet;
    }

    public void setContent(String Content) {
    }
    public void setTitle(String Title) {
    }
    public void setHint(String Hint) {
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
