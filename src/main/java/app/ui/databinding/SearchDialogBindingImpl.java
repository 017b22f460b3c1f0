/*
 * Binds a search dialog's view model to six mapped views. Bit 0x4 marks a full invalidation, which
 * applies fixed colors, sizes, shapes and two click listeners. Bit 0x2 (view model replaced) and
 * bit 0x1 (the observed search-content field changed) make executeBindings read that field again
 * into confirmText. Clicks return through onItemClick with the listener's source id, which picks
 * either the view model's search action or its dismiss action.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.mall.client.common.BR;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import com.velvoria.android.common.dialog.CommonSearchDialogVM;
import androidx.databinding.DataBindingComponent;

public class SearchDialogBindingImpl extends SearchDialogBinding implements ClickListener.ItemClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mContainer;
    public final TextView titleText;
    public final ImageView iconView;
    // listeners
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;

    public SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps six slots: 0 the LinearLayout, 1 titleText, 2 confirmText, 3 cancelText, 4
        // dialogView and 5 iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.dialogView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListener(this, 2);
        // The source ids route clicks in onItemClick. Id 2, later set on iconView, dismisses the
        // dialog; id 1, set on cancelText, calls onSearchClick.
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the static styling and the search-content read, because
                // mask 0x7 includes it.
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
        // Only the view model id is accepted; any other id returns false, and a value of another
        // type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CommonSearchDialogVM) variable);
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
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the search-content field. Only fieldId BR._all sets bit 0x1, and returning
     * true lets the base class schedule a rebind.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags in one locked step keeps bits set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonSearchDialogVM viewModel = this.viewModel;
        String viewModelTitleGet = null;
        int viewModelConfirmClickColor = 0;
        int viewModelCancelClickColor = 0;
        int viewModelCancelClickColorMain = 0;
        // The search content is read whenever the field, the view model or everything changed. A
        // null view model or field leaves confirmText with null text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getSearchContent();
            }
            // Moves the listener to the current view model's field, so updates from a replaced
            // view model's field no longer reach this binding.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // The colors are constant resources, so they are read only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            viewModelConfirmClickColor = ColorRes.color_F30A53;
            viewModelCancelClickColor = ColorRes.color_white;
            viewModelCancelClickColorMain = ColorRes.color_hs_main_press;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ShapeUtils.applyShapeBackground(this.dialogView, 0, 0, 0, 8, 8, 0, 0, 0, 0, 0, viewModelCancelClickColor, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(this.dialogView, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mContainer, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            // iconView gets the listener with source id 2 and cancelText gets the one with id 1;
            // each is set once, on full invalidation.
            ClickUtils.setDebouncedClickListener(this.iconView, this.confirmClickListener);
            AutoLayout.applyLayout(this.iconView, 88, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.confirmText, 0, 0, 0, 0, 0, 0, 0, 124, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ClickUtils.setDebouncedClickListener(this.cancelText, this.cancelClickListener);
            AutoLayout.applyLayout(this.cancelText, 0, 80, 0, 0, 0, 0, 0, 48, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ShapeUtils.applyShapeBackground(this.cancelText, 2, 0, 0, 0, 0, 0, viewModelConfirmClickColor, 0, viewModelCancelClickColorMain, 0, 0, 0, true, 0, 0.0F);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        CommonSearchDialogVM viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick(view);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setViewModel(CommonSearchDialogVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
