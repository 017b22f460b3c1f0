/*
 * Binds an order screen layout to a TGOrderVM. Two RecyclerViews receive item lists and item
 * bindings from the view model, and the included action bar binding is refreshed in the same pass.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and reapplies only the parts whose masks match.
 * The static block describes the slots that mapBindings fills before the constructor unpacks them.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.mine.BR;
import app.mine.R;

import com.hs.stsh.android.mine.ui.payorder.TGOrderVM;
import com.velvoria.android.common.bean.TabItemBean;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public class PayOrderBinding extends PayOrderBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listRecycler;
    // 0x1: action bar, 0x2: tab items, 0x4: adapter items, 0x8: view model, 0x10: static bindings
    public long mDirtyFlags = -1L;

    static {
        // Five slots in all: 0 is the root, 1 the order recycler, 2 the list recycler, 3 the
        // included action bar and 4 the refresh layout, matching the indices the second
        // constructor casts.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{3}, new int[]{LayoutRes.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is looked up by its view id and placed in slot 4.
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 4);
    }

    /**
     * Inflation path: mapBindings walks the root view and fills the five-slot array that the other
     * constructor unpacks.
     */
    public PayOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PayOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count; ids 0, 1 and 2 are the ones onFieldChange routes to the
        // action bar, tab and adapter handlers.
        super(bindingComponent, root, 3
            // action bar
            , (ActionBarBinding) bindings[3]
            // swipe refresh/loader
            , (MySmartRefreshLayout) bindings[4]
            // order recycler
            , (RecyclerView) bindings[1]
        );
        // root view group
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only needed while mapping, so they are cleared once each view is captured.
        this.rootLayout.setTag(null);
        // list recycler
        this.listRecycler = (RecyclerView) bindings[2];
        this.listRecycler.setTag(null);
        // order recycler
        this.orderRecycler.setTag(null);
        // root
        setRootTag(root);
        // invalidates
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded so the included action bar binding observes with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(owner);
        this.layoutActionBar.setLifecycleOwner(owner);
    }

    /**
     * Bit 0x8 lies in masks 0x1a and 0x1c, so the next pass rereads both item lists and item
     * bindings from the new model. A null model leaves both adapters fed with nulls.
     */
    @MainThread
    public void setViewModel(@Nullable TGOrderVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel belongs to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((TGOrderVM) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Callback for local field 1. Only a BR.all notification sets bit 0x2, which makes the next
     * pass re-set just the order recycler adapter; other field ids return false.
     */
    public final boolean onChangeTabs(androidx.databinding.ObservableArrayList<TabItemBean> tabs, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is in no mask that executeBindings tests. It only keeps hasPendingBindings true
     * until the pass, which always ends by running the action bar's bindings.
     */
    public final boolean onChangeLayoutActionBar(ActionBarBinding layoutActionBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for local field 2; bit 0x4 leads the next pass to re-set just the list recycler
     * adapter.
     */
    public final boolean onChangeAdapter(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> adapter, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset inside the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        final TGOrderVM viewModel = this.viewModel;
        // observables
        androidx.databinding.ObservableArrayList tabItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> adapterItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList adapterItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> tabItemBinding = null;

        // get the dirty values
        final boolean tGOrderVMTabsAdapterAdapterExtra = (dirtyFlags & 0x1eL) != 0;
        // 0x1e joins the tab, adapter, view model and static bits, which are the only bits that
        // require reading the view model.
        if (tGOrderVMTabsAdapterAdapterExtra) {
            // observables
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    tabItemBinding = viewModel.getTabItemBinding();
                    tabItems = viewModel.getTabItems();
                }
                // Registers local field 1 on the current tab list so that its changes reach
                // onChangeTabs.
                updateRegistration(1, tabItems);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    adapterItemBinding = viewModel.getItemBinding();
                    adapterItems = viewModel.getItems();
                }
                updateRegistration(2, adapterItems);
            }
        }

        // Bit 0x10 is set only by invalidateAll, so these fixed view settings run on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // widgets/utils
            ViewUtils.setItemAnimationEnabled(this.listRecycler, Boolean.valueOf(false));
            AutoLayout.apply(this.listRecycler, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.orderRecycler, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // The adapter items go to listRecycler, while the tab items below go to orderRecycler.
        if ((dirtyFlags & 0x1cL) != 0) {
            // binding adapters
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listRecycler, me.tatarka.bindingcollectionadapter2.ItemBinding.of(adapterItemBinding), adapterItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // binding adapters
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.orderRecycler, me.tatarka.bindingcollectionadapter2.ItemBinding.of(tabItemBinding), tabItems, null, null, null, null);
        }

        ViewDataBinding.executeBindingsOn(this.layoutActionBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration indices: 1 for tabs and 2 for adapter items, with 0
        // sent to the action bar handler.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeTabs((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2:
                return onChangeAdapter((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x10. Because 0x10
            // lies in every mask tested, all branches still run.
            mDirtyFlags = 0x10L;
        }
        layoutActionBar.invalidateAll();
        requestRebind();
    }

}
