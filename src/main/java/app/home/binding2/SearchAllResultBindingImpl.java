/*
 * Binds a search result list to a SearchAllResultVM: the model's item binding and items become the
 * RecyclerView adapter, and the list's change events feed back into a rebind. Pending work sits in
 * a dirty-bit word: 0x1 for an items change, 0x2 for a new model and 0x4 for full invalidation.
 * executeBindings takes and clears those bits under the lock. It then re-reads the model,
 * re-registers on its items list, applies one-time list setup on full invalidation and re-sets the
 * adapter.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.home.ui.search.SearchAllResultVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.home.binding.BindingVariables;
import app.home.binding.IdResources;
import app.util.AutoLayout;
import app.util.ViewUtils;

public class SearchAllResultBindingImpl extends SearchAllResultBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.mySmartRefreshLayout, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final RecyclerView mboundView1;

    public SearchAllResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the array: slot 0 is the root layout, slot 1 the list and slot 2 the refresh
        // layout, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchAllResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MySmartRefreshLayout) bindings[2]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which still passes both 0x7 checks in
                // executeBindings, so a full pass follows.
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
        // Slot 0, the items list, is the only registered observable; any other slot returns false
        // and no rebind is requested.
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
        // Any other variable id returns false, so the caller knows the value was not accepted.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((SearchAllResultVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModel(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    public void setViewModel(SearchAllResultVM ViewModel) {
        // The field is set before the bit and the rebind request, so the pass that follows reads
        // the new model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItembinding = null;
        com.velvoria.android.common.mvvm.CommonListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null model leaves items null, and updateRegistration with null removes the
            // listener from the previous list.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItembinding = viewModel.getItemBinding();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(0, viewModelItems);


        }
        // Runs only after invalidateAll: with flags 0x3 from a model and list change, 0x3 & 0x4 is
        // 0 and this block is skipped, so the animation and dimension setup are not re-applied.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setItemAnimationEnabled(this.mboundView1, false);
            AutoLayout.setDimensions(this.mboundView1, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // Any of the three bits re-sets the adapter; for example, flags of 0x1 after a list change
        // give 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {
            // attach the item binding and items to the list
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelItembinding), viewModelItems, null, null, null, null);
        }
    }

}
