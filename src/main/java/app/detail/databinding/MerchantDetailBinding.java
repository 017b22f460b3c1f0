/*
 * Binds the merchant detail screen: a recycler view fed from the view model, plus an included
 * action bar binding that it drives alongside itself. The view model setter marks bit 0x4 and
 * invalidateAll marks 0x8. Observed changes of the action bar and of the refresh-trigger list mark
 * 0x1 and 0x2 through onFieldChange. executeBindings rebinds the recycler adapter when 0x2, 0x4 or
 * 0x8 is pending, then always lets the action bar run its own pending bindings.
 */
package app.detail.databinding;

import android.view.View;

import app.core.LayoutRes;
import app.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class MerchantDetailBinding extends MerchantDetailBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root layout (index 0) includes the action bar layout, whose binding lands in slot 2
        // of the three mapped bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{2}, new int[]{LayoutRes.layout_action_bar});
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MerchantDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MerchantDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the action bar and slot 1 is the list returned
        // by getRefreshTrigger.
        super(bindingComponent, root, 2
                , (app.databinding3.ActionBarBinding) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so that it observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // A full invalidation also invalidates the included action bar. hasPendingBindings
        // likewise reports work pending in either binding.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.hs.stsh.android.detail.ui.merchant.MerchantDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.hs.stsh.android.detail.ui.merchant.MerchantDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true for a whole-object change tells the base class that a rebind is
                // needed. Other field ids of the observed object are ignored.
                return onChangeActionBar((app.databinding3.ActionBarBinding) object, fieldId);
            case 1:
                return onChangeTitle((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeActionBar(app.databinding3.ActionBarBinding ActionBar, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.String> Title, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> itemBindClassBindingRvBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList Title = null;
        com.hs.stsh.android.detail.ui.merchant.MerchantDetailViewModel viewModel = this.viewModel;

        // With a null view model, both the item binding and the list stay null. The null list is
        // still registered and replaces the previous registration in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read itemBindClass
                itemBindClassBindingRvBinding = viewModel.getItemBindClass();
                // read Title
                Title = viewModel.getRefreshTrigger();
            }
            // Registering slot 1 routes later changes in that list to onChangeTitle. That sets bit
            // 0x2, which falls inside the 0xe mask, so the adapter is rebound.
            updateRegistration(1, Title);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBindClassBindingRvBinding), Title, null, null, null, null);
        }
        // Runs on every pass, after this binding's own work, so the action bar's pending changes
        // are applied in the same pass.
        executeBindingsOn(this.actionBar);
    }
}
