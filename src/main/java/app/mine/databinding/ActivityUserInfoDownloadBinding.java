package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.mine.BR;
import app.mine.listener.ClickListener;
import app.ui.widget2.ClickUtils;

import com.hs.stsh.android.mine.ui.downloaduserinfo.UserInfoDownLoadVM;

/**
 * Binds activity_user_info_download to a UserInfoDownLoadVM: the name, the phone (in userIdText,
 * the account's identifier here) and the copy button.
 */
public class ActivityUserInfoDownloadBinding extends UserInfoBindingBase implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots; the included action bar sits in slot 5 under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"},
            new int[] {5},
            new int[] {LayoutRes.layout_action_bar});
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutActionBar
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/

    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView copyButton;
    public final View.OnClickListener mCallback1;

    public ActivityUserInfoDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the action bar, 1 userName, 2 phone.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (ActionBarBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.userNameText.setTag(null);
        this.userIdText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.copyButton = (TextView) bindings[4];
        this.copyButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoDownLoadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserInfoDownLoadVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChange(fieldId, 0x1L);
            case 1 :
                return onChange(fieldId, 0x2L);
            case 2 :
                return onChange(fieldId, 0x4L);
        }
        return false;
    }
    public final boolean onChange(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoDownLoadVM viewModel = this.viewModel;
        String viewModelUserNameGet = null;
        String viewModelPhoneGet = null;

        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelUserName = null;
            if (viewModel != null) {
                viewModelUserName = viewModel.getUserName();
            }
            updateRegistration(1, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            updateRegistration(2, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ClickUtils.setDebouncedClickListener(this.copyButton, mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, viewModelPhoneGet);
        }
        executeBindingsOn(layoutActionBar);
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        UserInfoDownLoadVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCopyClick(callbackArg_0);
        }
    }
}
