/*
 * Binds a share dialog whose RecyclerView lists ShareItem entries taken from a
 * ShareDialogViewModel. setViewModel stores the model in the base field and sets bit 0x2, a change
 * notice from the observed item list sets 0x1, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits; on any of them it fetches the item binding and list, re-registers
 * the list and hands both to BindingRecyclerViewAdapters. Fixed layout values and disabled item
 * animation are applied on the 0x4 pass only.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.util.ViewUtils;
import app.databinding.main.BindingVariables;
import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.common.share.ShareDialogViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShareDialogBinding extends ShareDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // 0x1: items changed, 0x2: view model changed, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ShareDialogBinding(DataBindingComponent bindable, View root) {
        // Four slots: 0 is the root layout kept here, while slots 2, 1 and 3 go to the base class
        // as iconView, titleView and itemList.
        this(bindable, root, ShareDialogBinding.mapBindings(bindable, root, 4, includes, viewsWithIds));
    }

    public ShareDialogBinding(DataBindingComponent bindable, View root,
            Object[] bindings) {
        // A local field count of 1 gives the item list its observer slot 0.
        super(bindable, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void setViewModel(ShareDialogViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The model is announced under the vm id, matching the id that setVariable routes here.
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setViewModel((ShareDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onItemsChanged((ObservableList<ShareItem>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Marks 0x1 and returns true only for a whole-object notice; other field ids leave the flags
     * unchanged.
     */
    public final boolean onItemsChanged(ObservableList<ShareItem> Items, int fieldId) {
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
        ShareDialogViewModel viewModel = this.viewModel;
        OnItemBind<ShareItem> viewModelItemBinding = null;
        ObservableList<ShareItem> viewModelItems = null;
        // Mask 0x7: a list change (0x1), a new model (0x2) or the first pass (0x4) each rebuild
        // the adapter input; for example, flags 0x1 alone give 0x1, so the same list is handed to
        // the adapter again.
        long itemsDirty = 0x7L & dirtyFlags;

        if (itemsDirty != 0) {
            if ((viewModel) != (null)) {
                viewModelItemBinding = viewModel.getItemBinding();
                viewModelItems = viewModel.getItems();
            }

            // Re-registering slot 0 makes later list mutations call onFieldChange; a null model
            // leaves both locals null and drops the old registration.
            updateRegistration(0, viewModelItems);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyLayout(this.iconView, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ViewUtils.setItemAnimationEnabled(this.itemList, false);
            AutoLayout.applyLayout(this.itemList, 0, 0, 0, 0, 0, 0, 0, 60, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if (itemsDirty != 0) {
            // Only the item binding and list are supplied; the remaining four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, ItemBinding.of(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }
}
