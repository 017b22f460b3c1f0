/*
 * Binds an about screen to its view model. Views are unpacked once from an inflated layout's slot
 * table. Constant styling, sizes and click listeners are applied on a full pass, and the nickname
 * text follows the view model's observable field. State changes only set bits in mDirtyFlags under
 * a lock and request a rebind; executeBindings later takes and clears those bits and redoes just
 * the guarded blocks. Clicks on five views go through ClickListener instances whose numeric ids
 * select a case in handleClick, which forwards to the current view model. The included action bar
 * gets the same invalidation, lifecycle owner and execution passes as this binding.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util2.AppVersionUtils;
import app.mine.BR;
import app.databinding2.ColorRes;
import app.mine.listener.ClickListener;

import com.hs.stsh.android.mine.ui.aboutus.AboutUsViewModel;
import com.velvoria.android.common.widget.RoundCornerImageView;

public class AboutUsBindingImpl extends AboutUsBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 23 slots: the action bar layout is included under the root view (slot 0)
        // and its binding lands in slot 22. No extra views are looked up by id, so sViewsWithIds
        // is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"},
            new int[] {22},
            new int[] {LayoutRes.layout_action_bar});
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): constant bindings
    flag mapping end*/

    public final ConstraintLayout rootLayout;
    public final View policyDivider;
    public final TextView policyText;
    public final ImageView policyArrow;
    public final View privacyDivider;
    public final TextView privacyText;
    public final ImageView privacyArrow;
    public final TextView userAgreementText;
    public final TextView userAgreementHint;
    public final ImageView userAgreementArrow;
    public final View logoutDivider;
    public final TextView logoutText;
    public final TextView nicknameText;

    /**
     * Built once in the constructor; the number each listener carries picks the handleClick case:
     * 1 avatar, 2 logout row, 3 policy row, 4 privacy row, 5 user-agreement row.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 23-entry array by slot, which
     * the next constructor unpacks.
     */
    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for the action bar and id 1 for the
        // nickname field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[14]
            , (View) bindings[18]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ActionBarBinding) bindings[22]
            , (RoundCornerImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.topSpace.setTag(null);
        this.logoutRow.setTag(null);
        this.policyRow.setTag(null);
        this.privacyRow.setTag(null);
        this.userAgreementRow.setTag(null);
        this.versionText.setTag(null);
        this.logoutArrow.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.policyDivider = (View) bindings[11];
        this.policyDivider.setTag(null);
        this.policyText = (TextView) bindings[12];
        this.policyText.setTag(null);
        this.policyArrow = (ImageView) bindings[13];
        this.policyArrow.setTag(null);
        this.privacyDivider = (View) bindings[15];
        this.privacyDivider.setTag(null);
        this.privacyText = (TextView) bindings[16];
        this.privacyText.setTag(null);
        this.privacyArrow = (ImageView) bindings[17];
        this.privacyArrow.setTag(null);
        this.userAgreementText = (TextView) bindings[19];
        this.userAgreementText.setTag(null);
        this.userAgreementHint = (TextView) bindings[20];
        this.userAgreementHint.setTag(null);
        this.userAgreementArrow = (ImageView) bindings[21];
        this.userAgreementArrow.setTag(null);
        this.logoutDivider = (View) bindings[6];
        this.logoutDivider.setTag(null);
        this.logoutText = (TextView) bindings[7];
        this.logoutText.setTag(null);
        this.nicknameText = (TextView) bindings[8];
        this.nicknameText.setTag(null);
        this.copyrightText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // The ids given here must stay in step with the case numbers in handleClick, or clicks
        // reach the wrong view model method.
        mCallback6 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 4);
        mCallback8 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        // Schedules the first pass. It sets only the constants bit, which still reaches the
        // nickname block because mask 0xe includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x8 alone triggers every
                // guarded block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The nested bar is invalidated as well, so a full refresh covers both layouts.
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
        // Pending work in the included bar counts as pending here, even when this binding's own
        // flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            // An unknown variable id leaves state untouched and reports false; a matching id with
            // a value of another type fails on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested bar tracks the same owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes. Returning true asks for a rebind; false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActionBar(ActionBarBinding actionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No block in executeBindings tests
        // that bit, because executeBindingsOn refreshes the bar on every pass, so the bit only
        // makes the binding report as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(ObservableField<String> viewModelNickname, int fieldId) {
        // A whole-object change sets bit 0x2, which falls inside mask 0xe, so the next pass
        // rereads and resets the nickname text; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts null. The next pass then passes a null nickname to the text view, and every click
     * handler does nothing.
     */
    public void setViewModel(AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own viewModel property before requesting the rebind
        // that applies bit 0x4.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsViewModel viewModel = this.viewModel;
        int ViewModelCLineColor = 0;
        String viewModelNicknameGet = null;
        String versionTextAndroidStringVersionPlusViewModelVersionGet = null;
        int ViewModelCBackground = 0;

        // Constant values are computed only on a full pass. On other passes they stay 0 or null,
        // which is harmless because every block that uses them is guarded by the same bit.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewModelCLineColor = ColorRes.color_E6E6E6;
            ViewModelCBackground = ColorRes.color_FFFFFF;
            // "版本号 " + current version name
            versionTextAndroidStringVersionPlusViewModelVersionGet = ("版本号 " + AppVersionUtils.INSTANCE.getVersionName());
        }
        // Mask 0xe covers the nickname, viewModel and constants bits, so a new view model, a
        // nickname change or a full pass each reread the field.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelNickname = null;

            if (viewModel != null) {
                // read viewModel.nickname
                viewModelNickname = viewModel.getNickname();
            }
            // Observes the current nickname field under local id 1, so its later changes come back
            // through onFieldChange. With a null view model, null is passed and any earlier
            // observation under that id is dropped.
            updateRegistration(1, viewModelNickname);

            if (viewModelNickname != null) {
                viewModelNicknameGet = viewModelNickname.get();
            }
        }
        // Styling, sizes and click wiring run only on a full pass. After that, a view model swap
        // changes only the nickname text, while the listeners keep reading this.viewModel at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyLayout(this.topSpace, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.bindClick(this.logoutRow, mCallback5);
            ShapeUtils.applyShapeBackground(this.logoutRow, 0, 8, 8, 0, 0, 0, ViewModelCBackground, 0, ViewModelCLineColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.logoutRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.bindClick(this.policyRow, mCallback6);
            ShapeUtils.applyShapeBackground(this.policyRow, 0, 0, 0, 0, 0, 0, ViewModelCBackground, 0, ViewModelCLineColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.policyRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.bindClick(this.privacyRow, mCallback7);
            ShapeUtils.applyShapeBackground(this.privacyRow, 0, 0, 0, 8, 8, 0, ViewModelCBackground, 0, ViewModelCLineColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.privacyRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.bindClick(this.userAgreementRow, mCallback8);
            ShapeUtils.applyShapeBackground(this.userAgreementRow, 0, 0, 0, 8, 8, 0, ViewModelCBackground, 0, ViewModelCLineColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.userAgreementRow, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // Shows a fixed prefix followed by the version name as read when the full pass ran.
            TextViewBindingAdapter.setText(this.versionText, versionTextAndroidStringVersionPlusViewModelVersionGet);
            AutoLayout.applyLayout(this.versionText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.logoutArrow, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.bindClick(this.avatarImage, mCallback4);
            AutoLayout.applyLayout(this.avatarImage, 128, 128, 0, 0, 0, 0, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.policyDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.policyText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.policyArrow, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.privacyDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.privacyText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.privacyArrow, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.userAgreementText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.userAgreementHint, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.userAgreementArrow, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.logoutDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.logoutText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.nicknameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.copyrightText, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null field or view model passes null through as the nickname text.
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
        }
        // Runs the included bar's bindings as part of every pass, whatever the dirty bits are.
        executeBindingsOn(actionBar);
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Each case reads viewModel at click time, so a click that comes before setViewModel, or
        // after it was set to null, is dropped.
        switch (sourceId) {
            case 1: {
                AboutUsViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onAvatarClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                AboutUsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Unlike the other four cases, the logout handler is called without the
                    // clicked view.
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 3: {
                AboutUsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPolicyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                AboutUsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrivacyClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                AboutUsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onUserAgreementClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
