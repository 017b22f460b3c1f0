/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and holds no bound values. The
 * view model variable is accepted but not stored, and a rebind only clears the dirty bits that
 * invalidateAll set.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normetra.login.authcallback.AuthCallbackViewModel;
import app.login.BindingIds;

public class AuthCallbackBinding extends BaseDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout root;

    /**
     * Any nonzero value means a rebind is pending. The initial all-ones value is replaced with 2
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;


    public AuthCallbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the view tree for one binding slot. With no include or view-ID tables,
        // slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AuthCallbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is ever registered and onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Returns true for the view model ID even though setViewModel keeps nothing, so callers
        // see the variable as accepted.
        if (BindingIds.viewModelId == variableId) {
            this.setViewModel((AuthCallbackViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(AuthCallbackViewModel viewModel) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
