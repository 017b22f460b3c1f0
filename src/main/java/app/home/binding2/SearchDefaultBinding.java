/*
 * Binds a search screen's default view: the history strings from the view model's observable field
 * become tags in a flow layout, and the fragment is passed to setTags with them. The bits are 1
 * for the history observable, 2 for the fragment, 4 for the view model and 8 for full
 * invalidation, and executeBindings consumes them under the lock. Any bit reloads the history and
 * redraws the tags, while bit 8 also applies the flow layout's fixed sizing.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.home.binding.BindingVariables;
import app.util.AutoLayout;
import app.widget.SearchFlowLayoutKt;

import com.hs.stsh.android.home.ui.search.SearchDefaultFragment;
import com.hs.stsh.android.home.ui.search.SearchDefaultViewModel;
import com.velvoria.android.common.view.SearchFlowLayoutView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class SearchDefaultBinding extends SearchDefaultBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Replaced by 8 in the constructor through invalidateAll.
     */
    public long dirtyFlags = -1;

    public final NestedScrollView scrollView;

    public SearchDefaultBinding(DataBindingComponent binding, View root) {
        this(binding, root,
                ViewDataBinding.mapBindings(binding, root, 2, includes, viewIds));
    }

    public SearchDefaultBinding(DataBindingComponent binding, View root,
                                 Object[] objs) {
        // One observable slot, id 0, holds the view model's history field.
        super(binding, root, 1, (SearchFlowLayoutView) objs[1]
        );
        this.scrollView = (NestedScrollView) objs[0];
        this.scrollView.setTag(null);
        this.flowLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setFragment(SearchDefaultFragment fragment) {
        this.fragment = fragment;

        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.fragment);
        super.requestRebind();
    }

    public void setViewModel(SearchDefaultViewModel vm) {
        this.viewModel = vm;

        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.fragment == variableId) {
            setFragment((SearchDefaultFragment) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((SearchDefaultViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public final boolean onChangeHistory(ObservableField<String[]> observable, int localFieldId) {
        boolean dirty = true;
        // Only a whole-object change counts; other field ids return false, so no rebind is
        // requested.
        if (localFieldId != BindingVariables._all) return false;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return dirty;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        String[] history = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        SearchDefaultFragment fragment = this.fragment;
        SearchDefaultViewModel vm = this.viewModel;
        // 0xf holds every bit, so any change re-reads the history. Example: a new fragment alone
        // gives dirty 0x2, so the history is re-read and setTags runs again with that fragment.
        long c = dirty & 0xfL;
        if (c != 0) {
            ObservableField<String[]> search
                    = vm != null ? vm.getHistory() : null;
            // Slot 0 follows the current view model's field. With no view model null is
            // registered, which drops the old listener, and history stays null.
            updateRegistration(0, search);
            history = search != null
                    ? search.get()
                    : null;
        }

        if (c != 0) {
            // Also runs when history is null, which happens with no view model or when the field
            // holds null.
            SearchFlowLayoutKt.setTags(this.flowLayout,
                    "search_history",
                    history,
                    fragment);
        }

        // flag 0x8 is only set by invalidateAll: static layout setup
        if ((dirty & 0x8L) != 0) {
            AutoLayout.applyLayout(this.flowLayout,
                    0, 0,
                    0, 0, 0, 0, 0, 0x18,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 0, 0, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHistory(((ObservableField<String[]>) object), fieldId);
        }
        return false;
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
            // Assigning drops pending bits, but 8 is inside 0xf, so the history is reloaded as
            // well.
            dirtyFlags = 8;
        }
        requestRebind();
    }
}
