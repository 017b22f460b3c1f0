/*
 * Binds an Item and a BottomShareCardDialogVM to a share row. The setters record a change as a
 * dirty bit and request a rebind; executeBindings later consumes the bits and pushes the item's
 * icon and title, fixed shape and layout values, and a debounced click listener into the views.
 * The one shared state is mDirtyFlags, guarded by this binding's lock, whose bits 0x1, 0x2 and 0x4
 * stand for item, vm and the initial bind, as the flag mapping lists. secondContainer gets a
 * listener built around this binding, and onItemClick, its callback, forwards the item's type to
 * the view model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.ui.BR;
import app.ui.ColorRes;
import ui.click.ClickListener;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

public class ItemShareBinding extends app.ui.databinding.ItemCardBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout firstContainer;
    @NonNull
    public final android.widget.LinearLayout secondContainer;
    @NonNull
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = -1L;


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
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them: only the initial-bind bit 0x4
        // remains, and both masks in executeBindings (0x5 and 0x4) include it, so every view is
        // set again.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The field is written before the bit is set, so the rebind this triggers reads the new item.
     */
    public void setItem(@Nullable Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings matches bit 0x2; a new view model matters only to onItemClick,
     * which reads mVm on each click.
     */
    public void setVm(@Nullable BottomShareCardDialogVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes by BR id; an unknown id returns false and leaves both fields untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((Item) variable);
        } else {
            if (BR.vm != variableId) {
                return false;
            }
            setVm((BottomShareCardDialogVM) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapped into the bindings array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes the inherited iconView and index 3 the labelView, following
        // ItemCardBinding's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.firstContainer = (android.widget.LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // This runs after clickListener is built, because the first bind attaches that listener to
        // secondContainer.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIconGet = null;
        java.lang.String itemTitleGet = null;
        int colorE6E6E6 = 0;
        int colorFFFFFF = 0;
        Item item = mItem;

        // 0x5 is item plus initial bind: either a setItem call (0x1) or the first bind (0x4)
        // rereads title and icon, and a null item leaves both null for the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitleGet = item.getTitle();
                    // read item.icon
                    itemIconGet = item.getIcon();
                }
        }
        // The colors feed only the shape background, so they are read just on the initial bind.
        if ((dirtyFlags & 0x4L) != 0) {
                colorE6E6E6 = ColorRes.color_E6E6E6;
                colorFFFFFF = ColorRes.color_FFFFFF;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setImageResource(this.iconView, itemIconGet);
            TextViewBindingAdapter.setText(this.labelView, itemTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Shape, layout and click wiring use fixed values and run only on the initial bind;
            // later item changes touch only the icon and text.
            ShapeUtils.applyShapeBackground(this.iconView, 12, 0, 0, 0, 0, 0, colorFFFFFF, 0, colorE6E6E6, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.iconView, 112, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.firstContainer, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.secondContainer, this.clickListener);
            AutoLayout.applyLayout(this.labelView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int rowId, android.view.View view) {
        // localize variables for thread safety
        // item
        Item item = mItem;
        // vm
        BottomShareCardDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both fields were read once into locals; a click with no view model or no item does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // The view model gets the item's type as an int, not the item itself, plus the
                // clicked view.
                vm.onItemClick(item.getType().intValue(), view);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
