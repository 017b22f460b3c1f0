/*
 * Binds the share sheet to a BottomShareDialogVM: the view model's item list and item layout feed
 * the RecyclerView adapter, and each view gets fixed AutoLayout values. Setters and list callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes the flags under
 * the lock and redoes only the blocks whose bits are set. Bit 0x1 marks a list change, 0x4 a new
 * view model and 0x8 a full invalidation.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.main.BindingVariables;
import app.util.AutoLayout;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BottomShareBinding extends BottomShareBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIds = null;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public BottomShareBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // Five views are located in the root, and each index is what the other constructor casts.
        this(BindingComponent, root, ViewDataBinding.mapBindings(BindingComponent, root, 5, includes, viewsIds));
    }
    public BottomShareBinding(DataBindingComponent BindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the item list that executeBindings registers.
        super(BindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setBean(@Nullable com.velvoria.android.common.bean.BottomShareBean variable) {
    }
    public void setViewModel(@Nullable BottomShareDialogVM variable) {
        this.viewModel = variable;
                synchronized (this) {
                    // 0x4 falls inside the 0xd mask, so a new view model re-reads the items and
                    // rebuilds the adapter without re-running the layout block.
                    mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _variableSet = true;
        if (BindingVariables.item == variableId) {
            setBean((com.velvoria.android.common.bean.BottomShareBean) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((BottomShareDialogVM) variable);
        }
        else {
            _variableSet = false;
        }
            return _variableSet;
    }

    public final boolean onItemListChanged(ObservableArrayList<Item> itemList, int fieldId) {
        // Only a whole-object change id marks the list dirty; a true return makes the base class
        // schedule a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        OnItemBind<Item> viewModelItemBinding = null;
        ObservableArrayList<Item> viewModelItems = null;
        BottomShareDialogVM viewModel = this.viewModel;
        // Copying and clearing in one locked step means a bit set by another thread afterwards is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd is 0x1|0x4|0x8. For example, a list change gives 0x1 & 0xd = 0x1, so the items are
        // re-read, while 0x1 & 0x8 = 0 skips the layout block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.getItemBinding();
                viewModelItems = viewModel.getItems();
            }
            // Registering the list in slot 0 routes its change callbacks to onFieldChange case 0.
            this.updateRegistration(0, viewModelItems);
        }
        // Only invalidateAll sets 0x8, so these fixed values are applied on the first pass and
        // after later full invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

                AutoLayout.applyLayout(this.iconView, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                AutoLayout.applyLayout(this.container, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                AutoLayout.applyLayout(this.divider, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                AutoLayout.applyLayout(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which replaces any pending bits; 0x8 still matches 0xd, so
            // everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onItemListChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }

}
