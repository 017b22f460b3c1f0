/*
 * Binds one share entry: the Item supplies the title text and icon, and the row gets a shaped
 * background, fixed layout values and a debounced click listener that forwards clicks to the view
 * model with the item's type. Setters mark bits in mDirtyFlags (0x1 item, 0x2 view model, 0x4 full
 * invalidation) and request a rebind, and executeBindings consumes them. No observable fields are
 * registered, so a change inside an existing Item is not shown until setItem or invalidateAll is
 * called again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.main.BindingVariables;
import app.platform.base.common.CommonColorRes;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomShareCardLocalBinding extends BottomShareCardLocalBaseBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * The initial all-ones value is overwritten with 0x4 by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final View.OnClickListener clickListener;

    public BottomShareCardLocalBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // Four views are found: indexes 0 and 1 are the two LinearLayouts, 2 is the icon and 3 is
        // the title.
        this(BindingComponent, root, ViewDataBinding.mapBindings(BindingComponent, root, 4, includes, viewsIds));
    }
    public BottomShareCardLocalBinding(DataBindingComponent BindingComponent, View root, Object[] bindings) {
        super(BindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // Created once with this binding as its callback; executeBindings attaches it to the inner
        // row.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, @androidx.annotation.NonNull View view) {
        // item
        Item item = this.item;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BottomShareCardWithLocalDialogVM viewModel = this.viewModel;


        // Item and view model are read at click time, so the latest setters apply without a
        // rebind; if either is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                viewModel.onItemClick(item.getType(), view);
            }
        }
    }
    public void setItem(@Nullable Item variable) {
        this.item = variable;
                synchronized (this) {
                    // Bit 0x1 lies in the 0x5 mask, so only the title and icon are rebound: 0x1 &
                    // 0x5 = 0x1, while 0x1 & 0x4 = 0.
                    mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BottomShareCardWithLocalDialogVM variable) {
        this.viewModel = variable;
                synchronized (this) {
                    // No block in executeBindings tests 0x2; the view model is read only when a
                    // click arrives.
                    mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((Item) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((BottomShareCardWithLocalDialogVM) variable);
        }
        else {
            _variableSet = false;
        }
            return _variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemTitle = null;
        Item item = this.item;
        Integer itemIcon = null;
        int mboundView1A = 0;
        int mboundView1Android = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers the item bit and full invalidation; with a null item, a null title and a null
        // icon are passed on below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
            }
        }
        // Only full invalidation (0x4) reloads these color constants and re-applies the
        // background, the layout and the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

                mboundView1Android = CommonColorRes.color_FFFFFF;
                mboundView1A = CommonColorRes.color_E6E6E6;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewUtils.setImageResourceOrHide(this.iconView, itemIcon);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ShapeUtils.applyShapeBackground(this.mboundView1, 12, 0, 0, 0, 0, 0, mboundView1Android, 0, mboundView1A, 0, 0, 0, true, 0, 0);
            AutoLayout.applyLayout(this.iconView, 112, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // The listener goes on the inner row mboundView1, not on the root.
            ClickUtils.setDebouncedClickListener(this.mboundView1, this.clickListener);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which also matches the 0x5 mask, so the next pass
            // rebinds the text, the icon and the static styling.
            mDirtyFlags = 0x4L;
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
        // No slots are registered, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

}
