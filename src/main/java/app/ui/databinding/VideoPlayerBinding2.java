/*
 * Binding for a video player screen. Its only bound behaviour is the button held as
 * fullscreenButton, which, when tapped, asks the current view model to finish its activity. The
 * layout is mapped into four slots, the button's debounced listener is attached on a full
 * invalidate, and the view model set through setVm is read only at tap time.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.widget2.ClickUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.IdRes;
import ui.click.ClickListener;

import com.velvoria.android.ibase.mvvm.BaseViewModel;

public class VideoPlayerBinding2 extends VideoPlayerBinding implements ClickListener.ItemClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 2 and 3 of the bindings array. The constructor casts those slots
     * to the player view and an image view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.jz_video, 2);
        sViewsWithIds.put(IdRes.ll_download, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public final View.OnClickListener callback;

    /**
     * Bit 0x2 marks a full invalidate and is the only bit executeBindings tests. setVm sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
            , (android.widget.ImageView) bindings [1]
            , (com.velvoria.android.common.view.videoplayer.CustomJzdStd) bindings [2]
            , (android.widget.ImageView) bindings [3]
            );
        this.fullscreenButton.setTag (null);
        this.rootLayout = (LinearLayout) bindings [0];
        this.rootLayout.setTag (null);
        setRootTag (root);
        // Assigned before invalidateAll requests the first pass, which attaches it to the button.
        callback = new ClickListener (this, 1);
        invalidateAll ();
    }

    @Override
    public void executeBindings() {
    long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only a full invalidate attaches the listener. Because callback is final, setVm never
            // requires re-attaching it.
            if ((dirtyFlags & 0x2L) != 0) {
                    ClickUtils.setDebouncedClickListener(this.fullscreenButton, callback)
;
            }
    }

    /**
     * Runs on a button tap and ignores both the position and the view. A null view model makes the
     * tap do nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // copy the field so the null check and the call see the same view model
        BaseViewModel viewModel1 = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel1.finishActivity();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the view model in the inherited field and sets bit 0x1. executeBindings does not test
     * that bit, so the rebind changes no view, and the new model is used from the next tap on.
     */
    public void setVm (com.velvoria.android.common.view.videoplayer.VideoPlayerVM variable) {
        this.viewModel = variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.k);
        super.requestRebind();
    }
    /**
     * Accepts only the id BindingVariables.k. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.k == variableId) {
            setVm ((com.velvoria.android.common.view.videoplayer.VideoPlayerVM) variable);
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
                // Replaces the flags with 0x2, the bit that makes executeBindings attach the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
