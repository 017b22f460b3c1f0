package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvoria.android.entity.BR;

/**
 * Binding of a dialog list row: one row of text; a tap reports the row's position to the view model, in the way
 * each row layout names.
 */
public abstract class RowItemBinding<VM> extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView textView;
    public String item;
    private final Class<VM> viewModelType;
    public VM viewModel;
    public Integer position;
    public long mDirtyFlags = -1L;

    protected RowItemBinding(DataBindingComponent bindingComponent, View root, Class<VM> viewModelType) {
        this(bindingComponent, root, viewModelType, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowItemBinding(DataBindingComponent bindingComponent, View root, Class<VM> viewModelType, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewModelType = viewModelType;
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.item) {
            this.item = (String) variable;
        } else if (variableId == BR.viewModel) {
            this.viewModel = viewModelType.cast(variable);
        } else if (variableId == BR.position) {
            this.position = (Integer) variable;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(this.textView, this.item);
        final VM vm = this.viewModel;
        final Integer pos = this.position;
        this.textView.setOnClickListener(vm == null || pos == null ? null : v -> onRowClick(vm, v, pos));
    }

    protected abstract void onRowClick(VM vm, View row, int position);
}
