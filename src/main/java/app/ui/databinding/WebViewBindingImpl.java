/*
 * Binds a web page screen. The back button's visibility follows an observable flag on the view
 * model, and the included action-bar binding is refreshed, invalidated and given the lifecycle
 * owner along with this one. The flag is registered as observed field 0, so a change to it sets
 * dirty bit 0x1 and requests a rebind. setVm sets 0x4 and a full invalidate sets 0x8.
 * executeBindings re-reads the flag on any of those bits, applies fixed sizing only on 0x8, and
 * always ends by running the action bar's pending bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.LayoutRes;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.IdRes;

public class WebViewBindingImpl extends WebViewBinding3  {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout at slot 0 includes the action-bar layout, whose binding lands in slot 2.
        // The web view's id is mapped to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts (4);
        sIncludes.setIncludes (0, new String[]{"layout_action_bar"}, new int[]{2}, new int[]{LayoutRes.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (IdRes.web_view, 3);
    }

    /**
     * Bit 0x1 marks a flag change, 0x2 an action-bar change, 0x4 a new view model and 0x8 a full
     * invalidate.
     */
    public long mDirtyFlags = -1;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. onFieldChange handles local id 0 as the flag and
        // id 1 as the action bar.
        super(bindingComponent, root, 2
                , (app.databinding3.ActionBarBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (wendu.dsbridge.DWebView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is copied once, so the null check and the read use the same object.
        com.velvoria.android.common.view.web.WebViewViewModel vm = viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLocalUrlFlag = null;
        java.lang.Boolean vmLocalUrlFlagInt0 = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: after setVm the flags are 0x4, so 0x4 & 0xd is nonzero
        // and the flag is re-read and re-registered, while 0x4 & 0x8 is zero and the sizing is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        vmLocalUrlFlag = vm.getLocalUrlFlag();
                    }
                    // Called even with null, so the flag of a replaced view model stops being
                    // observed. Once a flag is registered, later changes to it reach
                    // onChangeLiveData.
                    updateRegistration(0, vmLocalUrlFlag);
                    // With no view model or no flag, null is passed on to setVisible.
                    if (vmLocalUrlFlag != null) {
                        vmLocalUrlFlagInt0 = vmLocalUrlFlag.get();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // Guarded by the same bits as the read above, so the button's visibility
                    // always tracks the value just read.
                    ViewUtils.setVisible(this.backButton, vmLocalUrlFlagInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // The sizing never changes, so it is reapplied only on a full invalidate.
                    AutoLayout.applyLayout (this.backButton, 0x0, 0x0, 0x0, 0x0, 0, 0, 0, 0x0, 0x78, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }


        // Runs on every pass, so the included action bar applies its own pending bindings in the
        // same pass.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty and requests a rebind. Returning false ignores
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActionBar((app.databinding3.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the id BindingVariables.a sets bit 0x1. Any other property id returns false.
     */
    public final boolean onChangeLiveData(androidx.databinding.ObservableField<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings does not test. The pass still runs, though, and its final
     * step runs the action bar's own bindings.
     */
    public final boolean onChangeActionBar(app.databinding3.ActionBarBinding actionBar, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same owner is also passed to the included action bar, so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x4, so the next pass reads the new view model's flag and moves the observation onto
     * it.
     */
    public void setVm(com.velvoria.android.common.view.web.WebViewViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.k);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.k == variableId) {
            setVm((com.velvoria.android.common.view.web.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also reports work pending in the included action bar, because this binding runs that work
     * during executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, which covers both the flag read (0xd) and the
                // sizing. The included binding is invalidated as well, so it re-applies all of its
                // bindings.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }
}
