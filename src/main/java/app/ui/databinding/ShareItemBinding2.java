/*
 * Binds one share option, made of a clickable ConstraintLayout root, an icon ImageView, a title
 * TextView and a content view, to a ShareItem and a ShareDialogViewModel. Setting the item marks
 * bit 0x1, and the next pass loads its icon and title. The view model is read only when the root
 * is clicked, and it then receives the clicked view and the item. The first pass after
 * invalidateAll also attaches the debounced click listener and applies fixed layout values to the
 * four views. Nothing observable is registered, so changes inside an item show only when the item
 * is set again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import app.databinding.main.BindingVariables;
import ui.click.ClickListener;
import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.common.share.ShareDialogViewModel;

public class ShareItemBinding2 extends ShareDialogBaseBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 new share item, 0x2 new view model, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareItem shareItem = mShareItem;
        String shareItemTitle = null;
        Object shareItemIcon = null;

        // Mask 0x5 is a new item or full invalidation; a null item leaves the title and icon null,
        // and they are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (shareItem != null) {
                    // read shareItem.title
                    shareItemTitle = shareItem.getTitle();
                    // read shareItem.icon
                    shareItemIcon = shareItem.getIcon();
                }
        }

        // The listener and fixed sizes depend on no variable, so only full invalidation applies
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickUtils.setDebouncedClickListener(this.mboundView0, this.mCallback);
            AutoLayout.applyLayout(this.mboundView0, 145, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView1, 96, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView2, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            AutoLayout.applyLayout(this.contentView, 128, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // A view model change alone skips this block, because 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon is passed as a plain Object, so how it is loaded is decided by ImageUtils.
            ImageUtils.loadImage(this.mboundView1, shareItemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, shareItemTitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ShareItem shareItem = mShareItem;
        ShareDialogViewModel shareViewModel = mShareViewModel;
        boolean shareViewModelJavaLangObjectNull = false;

        // A missing view model turns the click into a no-op; the item may still be null and is
        // passed as it is.
        shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
        if (shareViewModelJavaLangObjectNull) {
            shareViewModel.onShareItemClick(view, shareItem);
        }
    }

    public ShareItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the content view at 1, the icon at 2 and the title at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShareItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.contentView.setTag(null);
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
            // Returns false for ids other than item and viewModel, so callers can tell the
            // variable is not part of this layout.
            if (BindingVariables.item == variableId) {
                setShareItem((ShareItem) variable);
            }
            else if (BindingVariables.viewModel == variableId) {
                setShareViewModel((ShareDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setShareItem(@Nullable ShareItem ShareItem) {
        this.mShareItem = ShareItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    public void setShareViewModel(@Nullable ShareDialogViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }
}
