/*
 * Concrete binding for the login home layout. It takes thirteen views from the inflated root,
 * fills the base fields plus the root and two image views, and routes three click callbacks
 * through ClickListenerImpl back to onClick. Pending work is tracked in the mDirtyFlags bit set:
 * 0x1 for the activity, 0x2 for the view model and 0x4 for a full pass, which the constructor
 * requests. executeBindings takes and clears the flags under the object lock. On a full pass it
 * applies fixed sizes, backgrounds and click listeners. On a full pass or a view model change it
 * sets the bottom row's visibility and the agreement checkbox listener from the view model.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.BindingIds;
import app.login.ColorResources;
import app.login.generated.callback.ClickListenerImpl;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ViewUtils;

import com.normetra.login.home.LoginHomeActivity;
import com.normetra.login.home.LoginHomeVM;

public class LoginHomeBinding extends BaseLoginHomeBinding implements ClickListenerImpl.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * The root (slot 0) and two image views (slots 1 and 2) are bound here but not declared in the
     * base class.
     */
    public final ConstraintLayout mboundView0;

    public final ImageView mboundView1;

    public final ImageView mboundView2;

    /**
     * Created once in the constructor; each one carries its callback id back to onClick.
     */
    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback3;

    public final View.OnClickListener mCallback2;

    /**
     * Created lazily in executeBindings and reused on every later pass.
     */
    public AgreementCheckListener mViewModelAgreementCheckedListener;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Both tables are null, so mapBindings is given no include or id tables.
        includes = null;
        viewsWithIds = null;
    }


    public LoginHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array with the views; the constructor below reads slots 0 to
        // 12, each exactly once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public LoginHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 agrees with onFieldChange, which always returns false because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (CheckBox) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[3]
        );
        // The views' tags are cleared once the views are mapped, and setRootTag then records this
        // binding on the root view.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.thirdPartyLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback3 = new ClickListenerImpl(this, 3);
        mCallback2 = new ClickListenerImpl(this, 2);
        // invalidate all
        invalidateAll();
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
            // This assigns instead of OR-ing, so any pending 0x1 or 0x2 bits are dropped; the full
            // pass still covers the view model section, because that section tests 0x6, which
            // includes 0x4.
            mDirtyFlags = 4;
        }
        // Schedules a rebind; executeBindings later consumes the flags.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id, such as allId 0, sets nothing and makes the method return false.
        if (BindingIds.activityId == variableId) {
            setActivity((LoginHomeActivity) variable);
        }
        else if (BindingIds.viewModelId == variableId) {
            setViewModel((LoginHomeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(LoginHomeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 has no section of its own in executeBindings, because onClick reads the
            // activity only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.activityId);
        // Notifies listeners of the changed property first, then schedules the rebind that
        // consumes bit 0x1.
        super.requestRebind();
    }

    public void setViewModel(LoginHomeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        // Bit 0x2 makes the next pass rebuild the bottom row visibility and the checkbox listener.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter called during
            // this pass sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dirtyInt_color_e6e6e6 = 0;
        int dirtyInt_color_white = 0;
        LoginHomeVM viewModel = this.viewModel;
        int viewModelIsAgreementEnabledViewGONEViewVISIBLE = 0;
        AgreementCheckListener viewModelAgreementCheckedListener = null;
        boolean viewModelIsAgreementEnabled = false;

        // Colors are read only on a full pass, the same condition as the block that applies them.
        if ((dirtyFlags & 0x4L) != 0) {
            dirtyInt_color_e6e6e6 = ColorResources.color_e6e6e6;
            dirtyInt_color_white = ColorResources.color_white;
        }

        // True for a view model change or a full pass: after setViewModel alone the flags are 0x2,
        // and 0x2 & 0x6 is nonzero, so this section runs while the full-pass block below is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the listener stays null and the flag stays false, so the
            // bottom row is shown and the checkbox gets a null checked listener.
            if (viewModel != null) {
                // reuse the cached checked listener and bind it to the view model
                AgreementCheckListener viewModelAgreementCheckedListener1 = mViewModelAgreementCheckedListener;
                AgreementCheckListener viewModelAgreementCheckedListenerGet = viewModelAgreementCheckedListener1;
                // A single listener instance is created on first use; later passes only swap the
                // view model it forwards to.
                if (viewModelAgreementCheckedListenerGet == null) {
                    viewModelAgreementCheckedListenerGet = new AgreementCheckListener();
                    mViewModelAgreementCheckedListener = viewModelAgreementCheckedListenerGet;
                }
                // withViewModel returns null only for a null view model, which this branch
                // excludes, so the result is the cached instance.
                viewModelAgreementCheckedListenerGet = viewModelAgreementCheckedListenerGet.withViewModel(viewModel);
                viewModelAgreementCheckedListener = viewModelAgreementCheckedListenerGet;

                // read LoginHomeVM.isAgreementEnabled
                boolean viewModelIsAgreementEnabled1 = viewModel.isAgreementEnabled();
                viewModelIsAgreementEnabled = viewModelIsAgreementEnabled1;
            }

            dirtyFlags |= (viewModelIsAgreementEnabled) ? 0x10L : 0x8L;
            // An enabled agreement hides the bottom row with GONE; a disabled agreement, or a null
            // view model, leaves it VISIBLE.
            viewModelIsAgreementEnabledViewGONEViewVISIBLE = (viewModelIsAgreementEnabled) ? View.GONE : View.VISIBLE;
        }

        // The sizes, shapes and click listeners are constant, so they are set only on a full pass
        // and not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickUtils.setDebouncedClickListener(topLayout, mCallback2);
            AutoLayout.applyLayout(topLayout, 638, 112, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            ShapeUtils.applyShapeBackground(topLayout, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, dirtyInt_color_e6e6e6, 1.0F);

            ClickUtils.setDebouncedClickListener(bottomLayout, mCallback3);
            AutoLayout.applyLayout(bottomLayout, 638, 112, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            ShapeUtils.applyShapeBackground(bottomLayout, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, dirtyInt_color_e6e6e6, 1.0F);

            AutoLayout.applyLayout(this.leftIcon, 40, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.rightIcon, 40, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.mboundView0, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.mboundView1, 0, 600, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            // The image in slot 2 sends its clicks, through callback id 1, to the activity's
            // closePage.
            ClickUtils.setDebouncedClickListener(mboundView2, mCallback1);
            ViewUtils.setStatusBarTopMargin((View) mboundView2, true);
            AutoLayout.applyLayout(this.mboundView2, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(thirdPartyLayout, 0, 0, 0, 0, 0, 0, 0, 40, 0, 52, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);

            AutoLayout.applyLayout(subtitleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0);

            AutoLayout.applyLayout(actionText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0);

            ShapeUtils.applyShapeBackground(divider, 0, 20, 20, 0, 0, 0, 0, 0, 0, 0, dirtyInt_color_white, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(divider, 0, 0, 0, 0, 0, 0, 0, 496, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Applied under the same 0x6 condition as the values were computed, so a full pass
            // with a null view model still writes the defaults.
            bottomLayout.setVisibility(viewModelIsAgreementEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, viewModelAgreementCheckedListener, null);
        }
    }

    @Override
    public final void onClick(int _callbackId, View callbackArg_0) {
        int callbackId = _callbackId;
        {
                // Each branch reads its field when the click arrives, so a null activity or view
                // model turns the click into a no-op, and an unknown id falls through to the final
                // return.
                if (callbackId == 0x1) {
                    LoginHomeActivity activity = this.activity;
                    if ((activity != null)) {
                        activity.closePage();

                    }
                    return;
                }
                if (callbackId == 0x2) {
                    LoginHomeActivity activity = this.activity;
                    if ((activity != null)) {
                        // The clicked view is forwarded to the activity unchanged.
                        activity.onWxClickLogin(callbackArg_0);

                    }
                    return;
                }
                if (callbackId == 0x3) {
                    LoginHomeVM viewModel = this.viewModel;
                    if ((viewModel != null)) {
                        viewModel.navigateToNumberLogin();

                    }
                    return;
                }

        }

        return;
    }

    /**
     * Forwards checked changes of the agreement box to the bound view model.
     */
    public static class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Must be non-null when a check change arrives; executeBindings attaches this listener
         * only after giving it a non-null view model.
         */
        public LoginHomeVM value;

        public AgreementCheckListener withViewModel(LoginHomeVM value) {
            this.value = value;
            // A null view model is still stored, but the call returns null, and passing that null
            // to the checkbox clears its listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to the view model unchanged.
            this.value.onCheckedChanged(arg0, arg1);


        }
    }
}
