/*
 * Binds a common list state layout to a CommonListViewModel. A full-invalidation pass gives the
 * text view a debounced click listener and marks the root as full span. A click calls the view
 * model's onReload when a view model is set. The icon and content views are found through the id
 * table in the static block. No observable is watched, so the only view work comes from
 * invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.IdRes;
import ui.click.ClickListener;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Error;

public class CommonListBinding extends CommonListBaseBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the icon and content view ids to binding slots 2 and 3, so mapBindings puts them
        // there by id.
        sViewsWithIds.put(IdRes.image_icon, 2);
        sViewsWithIds.put(IdRes.text_content, 3);
    }
    // listeners
    public final View.OnClickListener mCallback;

    /**
     * Bit 0x1 records a new view model and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only full invalidation applies the listener and the span; the view model is read at
        // click time, so its bit alone changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickUtils.setDebouncedClickListener(this.textView, this.mCallback);
            ViewUtils.setFullSpan(this.rootLayout, (true));
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        CommonListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReload();
        }
    }

    public CommonListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the text view at 1, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns false for ids other than viewModel and error, so callers can tell the
            // variable is not part of this layout.
            if (BindingVariables.viewModel == variableId) {
                setViewModel((CommonListViewModel) variable);
            }
            else if (BindingVariables.error == variableId) {
                setError((Error) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable CommonListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    public void setError(@Nullable Error Error) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }
}
