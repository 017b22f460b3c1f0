package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.entity.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of a dialog layout whose list shows the view model's rows (slot 1); title and cancel are filled by id
 * by CommonDialogFragment. Each layout names its view model type and where the rows are.
 */
public abstract class RowListDialogBinding<VM> extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    private final Class<VM> viewModelType;
    public VM viewModel;
    // 0x1: view model, 0x2: full rebind
    public long mDirtyFlags = -1L;

    protected RowListDialogBinding(DataBindingComponent bindingComponent, View root, Class<VM> viewModelType) {
        this(bindingComponent, root, viewModelType, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowListDialogBinding(DataBindingComponent bindingComponent, View root, Class<VM> viewModelType,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        this.viewModelType = viewModelType;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (RecyclerView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel(viewModelType.cast(variable));
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VM vm = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            BindingRecyclerViewAdapters.setAdapter(this.listView, ItemBinding.of(onItemBind(vm)), rows(vm), null, null, null, null);
        }
    }

    protected abstract ObservableArrayList<String> rows(VM vm);

    protected abstract OnItemBind<String> onItemBind(VM vm);
}
