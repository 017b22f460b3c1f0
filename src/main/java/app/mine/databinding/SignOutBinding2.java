/*
 * Binds a sign-out screen layout to a SignOutViewModel. An observable SignOutInfo feeds four text
 * views, three debounced click listeners forward taps to view model actions, and fixed sizes and
 * shapes are applied once. Change callbacks and setViewModel only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, builds the texts when the
 * info-related bits are set and applies static styling when bit 0x8 is set. The included action
 * bar shares the lifecycle owner, invalidation and binding pass.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import app.mine.BR;
import app.databinding2.ColorRes;
import app.mine.listener.ClickListener;

import com.hs.stsh.android.mine.bean.SignOutInfo;
import com.hs.stsh.android.mine.ui.set.SignOutViewModel;

public class SignOutBinding2 extends SignOutBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView availableMoneyText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView tgStatusText;
    @NonNull
    public final TextView tgPackageText;
    @NonNull
    public final TextView moneyDetailText;
    @NonNull
    public final ConstraintLayout moneyContainer;
    @NonNull
    public final TextView moneyStatusText;
    // listeners
    @NonNull
    public final View.OnClickListener clickListener1;
    @NonNull
    public final View.OnClickListener clickListener3;
    @NonNull
    public final View.OnClickListener clickListener2;
    // 0x1: action bar, 0x2: sign out info, 0x4: view model, 0x8: static bindings
    public long mDirtyFlags = -1L;

    static {
        // Nineteen slots: the root in slot 0 includes the action bar layout into slot 18, the
        // highest index the constructor casts.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{18}, new int[]{LayoutRes.layout_action_bar});
        // No views are looked up by id, so every slot is filled from the layout's binding tags and
        // the include.
        sViewsWithIds = null;
    }

    /**
     * Inflation path: mapBindings fills the nineteen-slot array that the other constructor
     * unpacks.
     */
    public SignOutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SignOutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 for the action bar and 1 for the SignOutInfo field
        // registered in executeBindings. The remaining slots feed views declared in the
        // superclass.
        super(bindingComponent, root, 2
            , (ActionBarBinding) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (View) bindings[14]
            , (ImageView) bindings[2]
        );
        // Each captured view has its mapping tag cleared, because the tag is only needed while
        // mapBindings runs.
        this.signOutButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.availableMoneyText = (TextView) bindings[10];
        this.availableMoneyText.setTag(null);
        this.helpText = (TextView) bindings[11];
        this.helpText.setTag(null);
        this.tgStatusText = (TextView) bindings[13];
        this.tgStatusText.setTag(null);
        this.tgPackageText = (TextView) bindings[15];
        this.tgPackageText.setTag(null);
        this.moneyDetailText = (TextView) bindings[16];
        this.moneyDetailText.setTag(null);
        this.moneyContainer = (ConstraintLayout) bindings[6];
        this.moneyContainer.setTag(null);
        this.moneyStatusText = (TextView) bindings[8];
        this.moneyStatusText.setTag(null);
        this.moneyLabelText.setTag(null);
        this.packageLabelText.setTag(null);
        this.subtitleText.setTag(null);
        this.noticeText.setTag(null);
        this.titleText.setTag(null);
        this.moneyBackground.setTag(null);
        this.packageBackground.setTag(null);
        this.iconImage.setTag(null);
        // root
        setRootTag(root);
        // listeners
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 2);
        // invalidates
        invalidateAll();
    }

    /**
     * The current view model is read at tap time, and a null model makes the tap do nothing. Flag
     * 1 opens withdraw, flag 2 opens orders, and flag 3 shows the cancel confirm dialog for the
     * tapped view; other flags are ignored.
     */
    @Override
    public final void handleClick(int flag, View v) {
        switch (flag) {
            case 1: {
                final SignOutViewModel viewModel = this.viewModel;
                final boolean checked = viewModel != null;
                if (checked) {
                    viewModel.openWithdraw();
                }
                break;
            }
            case 2: {
                final SignOutViewModel viewModel = this.viewModel;
                final boolean checked = viewModel != null;
                if (checked) {
                    viewModel.openOrders();
                }
                break;
            }
            case 3: {
                final SignOutViewModel viewModel = this.viewModel;
                final boolean checked = viewModel != null;
                if (checked) {
                    viewModel.showCancelConfirmDialog(v);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded so the included action bar observes with the same lifecycle owner.
        super.setLifecycleOwner(owner);
        this.actionBar.setLifecycleOwner(owner);
    }

    /**
     * Bit 0x4 lies in mask 0xe, so the next pass fetches the info field from the new model and
     * re-registers it. The click handlers read the field directly, so they follow the new model at
     * once.
     */
    @MainThread
    public void setViewModel(@Nullable SignOutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((SignOutViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Callback for local field 1. A BR.all notification sets 0x2, which reruns the text
     * computation but not the static styling.
     */
    public final boolean onChangeInfo(ObservableField<SignOutInfo> info, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings. It only keeps hasPendingBindings true until the
     * pass, which always ends by running the action bar's bindings.
     */
    public final boolean onChangeLayoutActionBar(ActionBarBinding layoutActionBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        final SignOutViewModel viewModel = this.viewModel;
        // values
        int colorWhite = 0;
        int colorFFCDCD = 0;
        int colorF8F8F8 = 0;
        String tgPackageTextString = null;
        String moneyStatusTextString = null;
        String availableMoneyTextString = null;
        String tgStatusTextString = null;
        // observables
        ObservableField<SignOutInfo> info = null;
        SignOutInfo infoValue0 = null;
        Integer infoRemainPackageCodeInteger = null;
        String infoRemainMoneyToString = null;
        Double infoRemainMoneyDouble = null;

        // get the dirty values
        final boolean staticBindingsExtra = (dirtyFlags & 0x8L) != 0;
        // The colors are read only on static passes and used only in the static branch below, so
        // their zero defaults never reach setShape.
        if (staticBindingsExtra) {
            // colors
            colorFFCDCD = ColorRes.color_FFCDCD;
            colorF8F8F8 = ColorRes.color_F8F8F8;
            colorWhite = ColorRes.color_white;
        }
        // 0xe joins the info, view model and static bits; any of them forces the texts to be
        // rebuilt.
        final boolean signOutInfoExtra = (dirtyFlags & 0xeL) != 0;
        if (signOutInfoExtra) {
            // observables
            if (viewModel != null) {
                info = viewModel.getSignOutInfo();
            }
            // Keeps local field 1 listening on the current field. With a null view model, info
            // stays null and the registration is given null.
            updateRegistration(1, info);
            if (info != null) {
                infoValue0 = info.get();
            }
            final boolean infoValue0Extra = infoValue0 != null;
            // A null info value leaves all four fields null, so the status texts are later set to
            // null.
            if (infoValue0Extra) {
                // value
                moneyStatusTextString = infoValue0.getMoneyStatusText();
                infoRemainPackageCodeInteger = infoValue0.getRemainPackageCode();
                tgStatusTextString = infoValue0.getTGStatusText();
                infoRemainMoneyDouble = infoValue0.getRemainMoney();
            }
            final boolean infoRemainPackageCodeToStringExtra = infoRemainPackageCodeInteger != null;
            String infoRemainPackageCodeToString = null;
            if (infoRemainPackageCodeToStringExtra) {
                // to string
                infoRemainPackageCodeToString = infoRemainPackageCodeInteger.toString();
            }
            // Example: a remainMoney of 12.5 becomes "12.5" and 100.0 becomes "100.0", because
            // Double.toString keeps a decimal part.
            final boolean infoRemainMoneyToStringExtra = infoRemainMoneyDouble != null;
            if (infoRemainMoneyToStringExtra) {
                // to string
                infoRemainMoneyToString = infoRemainMoneyDouble.toString();
            }
            // others
            final String str_0 = "待使用团购餐" + infoRemainPackageCodeToString;
            availableMoneyTextString = "可提现金额 ¥" + infoRemainMoneyToString;
            tgPackageTextString = str_0 + "单";
        }

        // Static pass: attaches the debounced listeners, then sizes and shapes views with fixed
        // values; the colors read above are used here.
        if (staticBindingsExtra) {
            ClickUtils.setDebouncedClickListener(this.signOutButton, this.clickListener3);
            AutoLayout.apply(this.signOutButton, 0, 88, 0, 0, 0, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ShapeUtils.setShape(this.signOutButton, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorFFCDCD, 0, false, 0, 0.0F);
            AutoLayout.apply(this.scrollView, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.apply(this.availableMoneyText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            ClickUtils.setDebouncedClickListener(this.helpText, this.clickListener1);
            AutoLayout.apply(this.helpText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.apply(this.tgStatusText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.apply(this.tgPackageText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            ClickUtils.setDebouncedClickListener(this.moneyDetailText, this.clickListener2);
            AutoLayout.apply(this.moneyDetailText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.apply(this.moneyContainer, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 24, 0, 0, 0, 0, 0, 32, 32, 24, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.moneyContainer, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0F);
            AutoLayout.apply(this.moneyStatusText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.apply(this.moneyLabelText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.apply(this.packageLabelText, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.apply(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.apply(this.noticeText, 0, 0, 0, 0, 0, 0, 0, 112, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.apply(this.titleText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0);
            AutoLayout.apply(this.moneyBackground, 0, 80, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.moneyBackground, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorF8F8F8, 0, false, 0, 0.0F);
            AutoLayout.apply(this.packageBackground, 0, 80, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.packageBackground, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorF8F8F8, 0, false, 0, 0.0F);
            AutoLayout.apply(this.iconImage, 80, 80, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }

        // The texts are pushed only when an info-related bit was set.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
        if (signOutInfoExtra) {
            // texts: text view binding
            TextViewBindingAdapter.setText(this.availableMoneyText, availableMoneyTextString);
            TextViewBindingAdapter.setText(this.tgStatusText, tgStatusTextString);
            TextViewBindingAdapter.setText(this.tgPackageText, tgPackageTextString);
            TextViewBindingAdapter.setText(this.moneyStatusText, moneyStatusTextString);
        }

        // Runs the included action bar's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 goes to the action bar handler and 1 to the info
        // field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeInfo((ObservableField<SignOutInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x8, replacing pending bits. Since 0x8 is inside mask 0xe, the texts
            // are rebuilt along with the static styling.
            mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

}
