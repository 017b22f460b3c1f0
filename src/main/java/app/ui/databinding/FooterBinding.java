/*
 * Binds a footer layout whose root LinearLayout is marked full span on the pass that follows
 * invalidateAll. Nothing is observed, and only the invalidation bit leads to view work, so later
 * passes with other bits apply nothing.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtils;
import app.databinding.main.BindingVariables;
import com.velvoria.android.ibase.bean.Footer;

public class FooterBinding extends FooterBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bit 0x2 marks full invalidation; it is the only bit that executeBindings checks.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The span is set on every full invalidation and does not depend on the footer value.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setFullSpan(this.container, (true));
        }
    }

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts the footer id and returns false for any other id, so callers can tell the
            // variable is not part of this layout.
            if (BindingVariables.footer == variableId) {
                setFooter((Footer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFooter(@Nullable Footer Footer) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }
}
