/*
 * Binds a bottom share card, made of a vertical LinearLayout root, a RecyclerView and a title
 * TextView, to a BottomShareCardWithLocalDialogVM. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * applies only the matching updates. The view model's item list is watched as local field 0, so
 * list changes refill the adapter, and a debounced click on the title calls the view model's
 * dismissDialog. The constructor maps the three views, then calls invalidateAll so the first pass
 * applies the fixed layout and background values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import com.velvoria.android.common.bean.BottomShareBean;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

public class BottomShareCardBinding extends AbstractBottomShareCardWithLocalBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks a change in the observed item list, 0x4 a new view model and 0x8 a full
     * invalidation; the -1 start value is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomShareCardWithLocalDialogVM viewModel = mViewModel;
        // Only the full-invalidation bit triggers the layout, click and background setup below.
        long initialFlags = 0x8L & dirtyFlags;
        int colorE6E6E6;
        int colorFFFFFF;
        if (initialFlags != 0) {
            colorE6E6E6 = ColorRes.color_E6E6E6;
            colorFFFFFF = ColorRes.color_FFFFFF;
        } else {
            // These zero colours are never applied, because the background call sits behind the
            // same invalidation guard.
            colorFFFFFF = 0;
            colorE6E6E6 = 0;
        }
        ObservableList<Item> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Item> viewModelItemBinding = null;
        // Mask 0xd covers the list bit, the view-model bit and the invalidation bit, so any of
        // them reloads the list and the item binding; for example, setDialogViewModel sets 0x4,
        // and 0x4 & 0xd is nonzero.
        long itemsDirtyFlags = dirtyFlags & 0xdL;

        if (itemsDirtyFlags != 0) {
                // With a null view model both values stay null and are still passed on below.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Registers the list as local field 0 so its changes reach onFieldChange; passing
                // null drops any earlier registration for that slot.
                updateRegistration(0, viewModelItems);
        }

        if (initialFlags != 0) {
            AutoLayout.applyLayout(this.mboundView0, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.titleText, this.mCallback);
            AutoLayout.applyLayout(this.titleText, 0, 88, 0, 0, 0, 0, 0, 40, 24, 30, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ShapeUtils.applyShapeBackground(this.titleText, 8, 0, 0, 0, 0, 0, colorFFFFFF, 0, colorE6E6E6, 0, 0, 0, true, 0, 0.0f);
        }
        if (itemsDirtyFlags != 0) {
            // Rebuilds the adapter from the current list and item binding whenever the list or the
            // view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        BottomShareCardWithLocalDialogVM viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local, so a concurrent setter cannot null it between the
        // check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissDialog();
        }
    }

    public BottomShareCardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views from the root: index 0 is the LinearLayout, 1 the RecyclerView and 2
        // the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BottomShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which matches the single observed list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Schedules the first full binding pass, which applies the fixed layout values.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            if (BindingVariables.item == variableId) {
                setBottomShare((BottomShareBean) variable);
            }
            else if (BindingVariables.viewModel == variableId) {
                setDialogViewModel((BottomShareCardWithLocalDialogVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBottomShare(@Nullable BottomShareBean BottomShare) {
    }
    public void setDialogViewModel(@Nullable BottomShareCardWithLocalDialogVM DialogViewModel) {
        this.mViewModel = DialogViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reload the list and the item binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the item list, is observed; any other id reports no change.
                return onChangeViewModelItems((ObservableList<Item>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<Item> ViewModelItems, int fieldId) {
        // Only the catch-all field id marks the list dirty; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
