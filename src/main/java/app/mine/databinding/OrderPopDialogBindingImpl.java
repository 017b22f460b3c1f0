/*
 * Binds a dialog's income list. A RecyclerView gets an adapter setup built from the view model's
 * item binding and its observable income list, shown over a root with a fixed background and size.
 * Changes set bits in mDirtyFlags (0x1 list, 0x2 view model, 0x4 constants), and executeBindings
 * takes and clears them. Any set bit rebinds the list, while the styling runs only on a full pass.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import app.mine.BR;
import app.databinding2.ColorRes;

import com.hs.stsh.android.mine.bean.Income;
import com.hs.stsh.android.mine.ui.payorder.OrderPopDialogVM;

public class OrderPopDialogBindingImpl extends OrderPopDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.incomes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/

    public final ConstraintLayout rootLayout;
    public final RecyclerView incomeList;

    public OrderPopDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the list; there are no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderPopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, used for the income list.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incomeList = (RecyclerView) bindings[1];
        this.incomeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only the constants bit, which falls inside mask 0x7, so the
                // list and adapter are rebound too.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderPopDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncome((androidx.databinding.ObservableArrayList<Income>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change to the observed income list sets bit 0x1, so the next pass rebinds the
     * adapter; other field ids are ignored.
     */
    public final boolean onChangeViewModelIncome(androidx.databinding.ObservableArrayList<Income> viewModelIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Null is accepted; the next pass then hands a null list and a null item binding to the
     * adapter call.
     */
    public void setViewModel(OrderPopDialogVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<Income> viewModelIncome = null;
        int ViewModelCBackgroundColor = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        OrderPopDialogVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            ViewModelCBackgroundColor = ColorRes.color_black80;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // The item binding is read alongside the list but is not observed, so a swap inside
            // the view model shows only after some other dirty bit is set.
            if (viewModel != null) {
                // read viewModel.incomes
                viewModelIncome = viewModel.getIncomes();
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // Observes the current list under id 0; a null list drops any earlier observation.
            updateRegistration(0, viewModelIncome);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Background and size are applied only on a full pass, using the color constant read
            // above.
            ShapeUtils.applyShapeBackground(this.rootLayout, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, ViewModelCBackgroundColor, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(this.rootLayout, 256, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit is set, passing the wrapped item binding and the current list,
            // with null for the remaining optional adapter arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.incomeList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelItemBinding), viewModelIncome, null, null, null, null);
        }
    }
}
