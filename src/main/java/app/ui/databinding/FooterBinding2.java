/*
 * Binds a footer row made of a root LinearLayout and one ImageView, giving both fixed AutoLayout
 * values the first time bindings run. The constructors map two view slots from the root, clear
 * their tags and call invalidateAll, which sets the single bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and applies the layout only when 0x2
 * is present, so a later rebind without invalidateAll changes nothing. With a local field count of
 * 0 nothing is observed, and onFieldChange always returns false.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.databinding.main.BindingVariables;
import com.velvoria.android.ibase.bean.Footer;

public class FooterBinding2 extends EmptyBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ImageView iconView;

    public FooterBinding2(DataBindingComponent bindable, View root) {
        // Maps two slots: index 0 is the root layout and index 1 the icon, which the second
        // constructor reads back by index.
        this(bindable, root, FooterBinding2.mapBindings(bindable, root, 2, includes, viewsWithIds));
    }

    public FooterBinding2(DataBindingComponent bindable, View root,
            Object[] bindings) {
        super(bindable, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whether it came from invalidateAll or a setter.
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

    public void setFooter(Footer footer) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.footer == variableId) {
            setFooter((Footer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a bit set during this pass is
        // kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 104, 108, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.iconView, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
}
