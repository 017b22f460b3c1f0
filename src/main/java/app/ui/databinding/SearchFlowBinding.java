/*
 * Binds a search header whose title view is shown or hidden from an ObservableBoolean on a
 * SearchFlowLayoutView and whose clicks call that view's onSearchClick. setSearchView stores the
 * view and sets bit 0x2, a change to the observed boolean sets 0x1, and invalidateAll sets 0x4. On
 * any of the three, executeBindings re-reads and re-registers the boolean and sets the title's
 * visibility. Fixed layout values and the click listener are applied on the 0x4 pass only.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.IdRes;
import ui.click.ClickListener;
import com.velvoria.android.common.view.SearchFlowLayoutView;

public class SearchFlowBinding extends SearchFlowLayoutBaseBinding implements ClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * This map is non-null: the static block maps IdRes.fl_layout to slot 3, so mapBindings finds
     * that view by its id, and the constructor clears no tag for slot 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // 0x1: visibility changed, 0x2: search view changed, 0x4: initial binding
    public long dirtyFlags = -1L;

    // views
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    public final android.view.View.OnClickListener clickListener;

    public SearchFlowBinding(DataBindingComponent bindable, View root) {
        // Four slots: 0 is the container, 1 a text view handed to the base class, 2 the title and
        // 3 the flow layout.
        this(bindable, root, SearchFlowBinding.mapBindings(bindable, root, 4, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(IdRes.fl_layout, 3);
    }

    public SearchFlowBinding(DataBindingComponent bindable, View root,
            Object[] bindings) {
        super(bindable, root, 1
                , (com.velvoria.android.common.view.FlowLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Passes flag 1 to onItemClick, which ignores it; the title text receives this listener in
        // the first pass.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        SearchFlowLayoutView searchView = this.searchView;
        boolean javaLangObjectSearchViewJavaLangObjectNull = (searchView) != (null);
        if (javaLangObjectSearchViewJavaLangObjectNull) {
            searchView.onSearchClick();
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
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    public void setSearchView(SearchFlowLayoutView searchView) {

        this.searchView = searchView;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The view is announced under the vm id, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setSearchView((SearchFlowLayoutView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean searchViewVisible = null;
        SearchFlowLayoutView searchView = this.searchView;
        int titleTextVisibility = 0;
        // Example: setSearchView(v) alone gives flags 0x2, so the mask is nonzero and
        // v.getVisible() is read; if it holds true, the title stays VISIBLE (0), and a null view
        // or field reads as false and hides it.
        long visibleDirty = dirtyFlags & 0x7L;

        if (visibleDirty != 0) {
            if (searchView != null) {
                searchViewVisible = searchView.getVisible();
            }

            // Moves the observer in slot 0 to the current boolean, or clears it when there is
            // none, so toggling a replaced view's boolean no longer triggers a rebind.
            updateRegistration(0, searchViewVisible);

            boolean searchViewVisibleGet;
            if (searchViewVisible != null) {
                searchViewVisibleGet = searchViewVisible.get();
            } else {
                searchViewVisibleGet = false;
            }
            if (visibleDirty != 0) {
                // These extra bits go into the local snapshot only and do not affect the checks
                // below, which use masks 0x4 and 0x7.
                dirtyFlags |= searchViewVisibleGet ? 0x10L : 0x8L;
            }
            // hidden (GONE) unless visible
            if (!searchViewVisibleGet) {
                titleTextVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyLayout(this.containerLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.titleText, this.clickListener);
            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.hintText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same 0x7 mask as the computation above, so visibility is set only when
            // it was actually computed; otherwise the default 0 would overwrite it.
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
}
