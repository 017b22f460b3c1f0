/*
 * Binds a tab layout's list to a HomeTabVM, rebuilding the RecyclerView adapter from the model's
 * item binding and items. Pending work is tracked as bits: 0x1 when the observed items list
 * reports a change, 0x2 when a new model is set, and 0x4 on full invalidation. Setting the model
 * or a list change marks a bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-reads the model, moves the listener to the current list and re-applies the adapter.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.home.ui.home.HomeTabVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.home.binding.BindingVariables;
import app.home.binding.IdResources;
import app.util.ViewUtils;

public class HomeTabBindingImpl extends HomeTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout is found by this id and lands in slot 2 of the array that mapBindings
        // builds, which the constructor casts to MySmartRefreshLayout.
        sViewsWithIds.put(IdResources.mySmartRefreshLayout, 2);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final RecyclerView mboundView1;

    public HomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching slot 0, which executeBindings registers for the items
        // list.
        super(bindingComponent, root, 1
            , (MySmartRefreshLayout) bindings[2]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x4 & 0x7 is nonzero, so the next pass still
                // re-reads the model and sets the adapter.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                result = onChangeViewModel((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) observable, fieldId);
                break;
            }
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeTabVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModel(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> ViewModel, int fieldId) {
        // Only an _all notification marks the list dirty; any other field id returns false and
        // requests nothing.
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    public void setViewModel(HomeTabVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and yields another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItembinding = null;
        com.velvoria.android.common.mvvm.CommonListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no model both values stay null, and registering null on slot 0 drops the
            // listener from any earlier list.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItembinding = viewModel.getItemBinding();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(0, viewModelItems);


        }
        // Only a full invalidation sets 0x4; after setViewModel alone the flags are 0x2, 0x2 & 0x4
        // is 0, and the animation setting is left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setItemAnimationEnabled(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // attach the item binding and items to the list
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelItembinding), viewModelItems, null, null, null, null);
        }
    }

}
