/*
 * Binds one share entry's item to its icon and title, and forwards taps on its row to the view
 * model. setItem and setVm store the variables and set dirty bits. executeBindings reads the
 * item's title and icon when bit 0x1 or the full-invalidate bit 0x4 is set, and it applies fixed
 * styling plus a debounced click listener only on 0x4. A tap reaches onItemClick, which passes the
 * view and the item's type to whatever view model is set at that moment.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;

public class ShareItemBindingImpl extends ShareItemBinding implements ClickListener.ItemClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    /**
     * Slot 1: the area that receives the debounced click listener.
     */
    public final LinearLayout shareLayout;
    /**
     * Bit 0x1 marks a new item, 0x2 a new view model and 0x4 a full invalidate. Construction ends
     * with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once, with this binding as its ItemClickCallback and the id 1, and attached to
     * shareLayout.
     */
    public final View.OnClickListener callback;

    public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
            , (android.widget.ImageView) bindings [2]
            , (android.widget.TextView) bindings [3]
            );
        this.icon.setTag (null);
        this.rootLayout = (LinearLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.shareLayout = (LinearLayout) bindings [1];
        this.shareLayout.setTag (null);
        this.titleText.setTag (null);
        setRootTag (root);
        // Assigned before invalidateAll requests the first pass, which is the pass that attaches
        // it.
        callback = new ClickListener (this, 1);
        invalidateAll ();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueShareItemTitle = null;
        // shareItem != null
        boolean shareItemJavaLangObjectNull = false;
        // The field is copied once, so the null check and the reads below see the same item.
        com.velvoria.android.common.bean.Item shareItem = this.shareItem;
        java.lang.Integer shareItemIcon = null;
        int colorValue0 = 0x0;
        int colorValue1 = 0x0;

        // 0x5 covers a new item (0x1) and a full invalidate (0x4). Example: after only setItem the
        // flags are 0x1, so 0x1 & 0x5 is nonzero and the text and icon refresh, while 0x1 & 0x4 is
        // zero and the styling is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            shareItemJavaLangObjectNull = (shareItem) != (null);
            // With a null item, the title and icon stay null and are still passed on to the views
            // below.
            if (shareItemJavaLangObjectNull) {
                stringValueShareItemTitle = shareItem.getTitle();
                shareItemIcon = shareItem.getIcon();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    colorValue0 = ColorRes.color_E6E6E6;
                    colorValue1 = ColorRes.color_FFFFFF;

        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // The icon id stays boxed, so a missing item passes null rather than 0.
                    ViewUtils.setImageResourceOrHide(this.icon, shareItemIcon);
                    TextViewBindingAdapter.setText(this.titleText, stringValueShareItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    ShapeUtils.applyShapeBackground (this.icon, 0x0c, 0, 0, 0, 0, 0, colorValue1, 0x0, colorValue0, 0, 0, 0, true, 0, 0.0f);
                    AutoLayout.applyLayout (this.icon, 0x70, 0x70, 0x0, 0x0, 0, 0, 0, 0x0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                    AutoLayout.applyLayout (this.rootLayout, 0x0, 0, 0x0, 0x0, 0, 0, 0, 0x0, 0, 0x20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                    // Attached only on a full invalidate. The callback is final, so setItem or
                    // setVm never requires re-attaching it.
                    ClickUtils.setDebouncedClickListener(this.shareLayout, this.callback);
                    AutoLayout.applyLayout (this.titleText, 0x0, 0, 0x0, 0x0, 0, 0, 0, 0x8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x16, 0, 0);
        }
    }

    /**
     * Runs on a tap and ignores the position. Both fields are read at tap time, so a later setVm
     * or setItem takes effect without a rebind. If either field is null, the tap does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // shareItem != null
        boolean shareItemJavaLangObjectNull = false;
        com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM shareViewModel = this.shareViewModel;
        // shareViewModel != null
        boolean shareViewModelJavaLangObjectNull = false;
        com.velvoria.android.common.bean.Item shareItem = this.shareItem;

        shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
        if (shareViewModelJavaLangObjectNull) {

            shareItemJavaLangObjectNull = (shareItem) != (null);
            if (shareItemJavaLangObjectNull) {

                // The item's type, not its position, tells the view model which entry was tapped.
                shareViewModel.onItemClick(v, shareItem.getType());
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem (com.velvoria.android.common.bean.Item item) {
        this.shareItem = item;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.h);
        super.requestRebind();
    }
    /**
     * executeBindings never tests bit 0x2, so this rebind changes no view. The new view model is
     * read only when a tap arrives.
     */
    public void setVm (com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM vm) {
        this.shareViewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.k);
        super.requestRebind();
    }
    /**
     * Dispatches by id to the typed setters. An unknown id returns false and stores nothing, and a
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.h == variableId) {
            setItem ((com.velvoria.android.common.bean.Item) variable);
        }
        else if (BindingVariables.k == variableId) {
            setVm ((com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the item block also runs, because 0x4 is part of the 0x5
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
