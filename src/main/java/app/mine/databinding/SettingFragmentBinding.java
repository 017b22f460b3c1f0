package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import app.util.ImageUtils;
import app.util2.AppVersionUtils;

import com.hs.stsh.android.mine.ui.set.SettingViewModel;

/**
 * Binds activity_setting to a SettingViewModel: the account header (name, phone, avatar) and one
 * row per page. The rows keep the base's field names; handleClick says what each opens.
 */
public class SettingFragmentBinding extends SettingBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots; the included action bar sits in slot 20 under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"},
            new int[] {20},
            new int[] {LayoutRes.layout_action_bar});
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
    flag mapping end*/

    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView phoneText;
    public final View downloadInfoRow;
    public final View userAgreementRow;
    public final View cancelAccountRow;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;

    public SettingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the action bar, 1 userName, 2 phone, 3 avatar.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[14]
            , (View) bindings[12]
            , (View) bindings[9]
            , (View) bindings[13]
            , (ActionBarBinding) bindings[20]
            , (TextView) bindings[17]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[19]
            );
        this.accountText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.aboutRow.setTag(null);
        this.feedbackRow.setTag(null);
        this.cacheRow.setTag(null);
        this.updateRow.setTag(null);
        this.privacyRow.setTag(null);
        this.contactRow.setTag(null);
        this.languageRow.setTag(null);
        this.versionText.setTag(null);
        this.arrowIcon.setTag(null);
        this.rowBackground.setTag(null);
        this.footerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.downloadInfoRow = (View) bindings[10];
        this.downloadInfoRow.setTag(null);
        this.userAgreementRow = (View) bindings[11];
        this.userAgreementRow.setTag(null);
        this.cancelAccountRow = (View) bindings[18];
        this.cancelAccountRow.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback11 = new ClickListener(this, 11);
        mCallback12 = new ClickListener(this, 12);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarBinding) object, fieldId, 0x1L);
            case 1 :
                return onChangeField((ObservableField<String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeField((ObservableField<String>) object, fieldId, 0x4L);
            case 3 :
                return onChangeField((ObservableField<String>) object, fieldId, 0x8L);
        }
        return false;
    }
    public final boolean onChangeActionBar(ActionBarBinding actionBar, int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField(ObservableField<String> field, int fieldId, long flag) {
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
        SettingViewModel viewModel = this.viewModel;
        String viewModelUserNameGet = null;
        String viewModelPhoneGet = null;
        String viewModelAvatarGet = null;

        // Each field is re-read and re-registered when it changes, the view model changes (0x10)
        // or on a full invalidate (0x20).
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelUserName = null;
            if (viewModel != null) {
                viewModelUserName = viewModel.getUserName();
            }
            updateRegistration(1, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            updateRegistration(2, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> viewModelAvatar = null;
            if (viewModel != null) {
                viewModelAvatar = viewModel.getAvatar();
            }
            updateRegistration(3, viewModelAvatar);
            if (viewModelAvatar != null) {
                viewModelAvatarGet = viewModelAvatar.get();
            }
        }
        // Click listeners and the version label are constant: first pass or invalidateAll only.
        if ((dirtyFlags & 0x20L) != 0) {
            ClickUtils.setDebouncedClickListener(this.rowBackground, mCallback1);
            ClickUtils.setDebouncedClickListener(this.feedbackRow, mCallback2);
            ClickUtils.setDebouncedClickListener(this.cacheRow, mCallback3);
            ClickUtils.setDebouncedClickListener(this.contactRow, mCallback4);
            ClickUtils.setDebouncedClickListener(this.downloadInfoRow, mCallback5);
            ClickUtils.setDebouncedClickListener(this.userAgreementRow, mCallback6);
            ClickUtils.setDebouncedClickListener(this.privacyRow, mCallback7);
            ClickUtils.setDebouncedClickListener(this.languageRow, mCallback8);
            ClickUtils.setDebouncedClickListener(this.updateRow, mCallback9);
            ClickUtils.setDebouncedClickListener(this.aboutRow, mCallback10);
            ClickUtils.setDebouncedClickListener(this.cancelAccountRow, mCallback11);
            ClickUtils.setDebouncedClickListener(this.footerView, mCallback12);
            TextViewBindingAdapter.setText(this.versionText, AppVersionUtils.INSTANCE.getVersionName());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageUtils.loadImage(this.avatarImage, viewModelAvatarGet);
        }
        executeBindingsOn(actionBar);
    }

    /**
     * Reads the view model at click time; with none set a click does nothing. 1 header:
     * onEmptyClick (a tap there opens nothing); 2 permissions, 3 SDK info, 4 personal info,
     * 5 personal-info copy, 6 user agreement, 7 privacy policy, 8 young protection, 9 system app
     * settings, 10 about, 11 cancel account, 12 log out.
     */
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        SettingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onEmptyClick(callbackArg_0);
                break;
            case 2:
                viewModel.openPermissionsPage(callbackArg_0);
                break;
            case 3:
                viewModel.openSdkInfo(callbackArg_0);
                break;
            case 4:
                viewModel.openPersonalInfo(callbackArg_0);
                break;
            case 5:
                viewModel.openDownloadUserInfo(callbackArg_0);
                break;
            case 6:
                viewModel.openUserAgreement(callbackArg_0);
                break;
            case 7:
                viewModel.openPrivacyPolicy(callbackArg_0);
                break;
            case 8:
                viewModel.openYoungProtection(callbackArg_0);
                break;
            case 9:
                viewModel.openAppSettings(callbackArg_0);
                break;
            case 10:
                viewModel.openAbout(callbackArg_0);
                break;
            case 11:
                viewModel.openLogout(callbackArg_0);
                break;
            case 12:
                viewModel.showLogoutDialog(callbackArg_0);
                break;
        }
    }
}
