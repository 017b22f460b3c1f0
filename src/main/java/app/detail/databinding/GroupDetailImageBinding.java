/*
 * Binds one image view to a detail image URL and forwards taps on it to a GroupDetailViewModel.
 * setText stores the URL and marks it dirty, and executeBindings loads the image whenever that bit
 * or a full invalidation is pending. A debounced ItemClickListener with flag 1 calls back into
 * onItemClick, which reads the current text, position and view model at tap time. Position and
 * view model therefore need no view updates of their own.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import shop.detail.click.ItemClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;

public class GroupDetailImageBinding extends AbstractGroupDetailBinding2 implements ItemClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 is text, 0x2 is position, 0x4 is the view model, and 0x8 is full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public GroupDetailImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GroupDetailImageBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) b[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ItemClickListener(this, 1);
        // The click listener is built just before this call, so the first full pass has a non-null
        // listener to attach.
        invalidateAll();
    }
    public final View.OnClickListener clickCallback;
    @Override
    public final void onItemClick(int flag, View view) {
        // text
        String text = mText;
        // position
        Integer position = mPosition;
        // presenter
        GroupDetailViewModel presenter = mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // A tap before a view model is set does nothing. Once a view model is set, mPosition must
        // be non-null, because it is unboxed with intValue().
        if (presenterJavaLangObjectNull) {

            // presenter.onDetailImageClick()
            presenter.onDetailImageClick(view, position.intValue(), text);
        }
    }

    public void setViewModel(GroupDetailViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
                mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
                mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String text = mText;

        // The click listener and the fixed layout are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickUtils.setDebouncedClickListener(this.imageView, this.clickCallback);
            AutoLayout.applyLayout(this.imageView, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // Mask 0x9 means text (0x1) or full invalidation (0x8). For example, setPosition alone
        // leaves 0x2, and 0x2 & 0x9 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageUtils.loadImage(this.imageView, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        synchronized (this) {
            // This replaces pending bits with 0x8, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
