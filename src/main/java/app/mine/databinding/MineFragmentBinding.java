/*
 * Binds the account page layout to a view model. It reads the view model's login state, info list,
 * role bean and user info, shows or hides header views by login state, fills avatar, name and
 * phone, and feeds the list to a RecyclerView. It also routes eight click callbacks back to
 * view-model methods. The setter, the four change handlers and executeBindings share one bit set,
 * dirtyFlags, guarded by synchronized(this): changes set bits and request a rebind, and
 * executeBindings later takes and clears them, updating only the views those bits cover. The
 * constructor's invalidateAll must come first so the one-time layout and listener block runs.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.shape.ShapeTextView;

import app.mine.BR;

/**
 * Implementing the click callback lets each ClickListener built with this binding and an id call
 * back into handleClick.
 */
public class MineFragmentBinding extends MineFragmentBindingBase implements app.mine.listener.ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 loginState, 0x2 infoList, 0x4 mineBean, 0x8 userInfo, 0x10 view model, 0x20 full
     * invalidation. Each block in executeBindings tests its own mask; for example 0x38 runs for a
     * user-info change, a new view model or a full invalidation. The field starts with every bit
     * set until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ShapeTextView accountButton;
    public final RecyclerView infoList;
    public final View dividerView;
    public final View tgOrderCard;
    public final View myOrderCard;
    public final TextView contactText;
    public final TextView settingsText;
    public final TextView moreText;
    public final ImageView orderIcon;
    public final TextView orderStatusText;
    public final ImageView shopIcon;
    public final ImageView avatarIcon;
    public final ImageView arrowIcon;
    public final ShapeTextView logoutButton;
    /**
     * Eight listeners, each tagged with the id that handleClick switches on. They reach views only
     * through the 0x20 block of executeBindings.
     */
    public final View.OnClickListener clickCallback6;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback7;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback8;
    public final View.OnClickListener clickCallback5;
    public final View.OnClickListener clickCallback1;

    public MineFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated tree and returns 29 slots, indexed by each view's binding
        // tag, which the next constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // 4 is the local field count, matching the four registration slots 0 to 3 used by
        // updateRegistration and onFieldChange. The fourteen views after it must stay in the order
        // the base constructor expects, since several share a type and a swap would still compile.
        super(bindingComponent, view, 4
            , (com.velvoria.android.common.view.CircleImageView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[10]
            , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[15]
            , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[23]
            , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[26]
            );
        // Clears the binding tags mapBindings matched on. The base-class views are cleared here as
        // well, after super has stored them.
        this.avatarImage.setTag(null);
        this.verticalDivider.setTag(null);
        this.loginTipText.setTag(null);
        this.roleIconImage.setTag(null);
        // This class takes slots 0, 5, 8, 9, 12 to 14, 16, 17, 19, 22, 24, 25, 27 and 28. Together
        // with the fourteen passed to super, every slot from 0 to 28 is used exactly once.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[12];
        this.accountButton.setTag(null);
        this.infoList = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.infoList.setTag(null);
        this.dividerView = (android.view.View) bindings[14];
        this.dividerView.setTag(null);
        this.tgOrderCard = (android.view.View) bindings[16];
        this.tgOrderCard.setTag(null);
        this.myOrderCard = (android.view.View) bindings[17];
        this.myOrderCard.setTag(null);
        this.contactText = (android.widget.TextView) bindings[19];
        this.contactText.setTag(null);
        this.settingsText = (android.widget.TextView) bindings[22];
        this.settingsText.setTag(null);
        this.moreText = (android.widget.TextView) bindings[24];
        this.moreText.setTag(null);
        this.orderIcon = (android.widget.ImageView) bindings[25];
        this.orderIcon.setTag(null);
        this.orderStatusText = (android.widget.TextView) bindings[27];
        this.orderStatusText.setTag(null);
        this.shopIcon = (android.widget.ImageView) bindings[28];
        this.shopIcon.setTag(null);
        this.avatarIcon = (android.widget.ImageView) bindings[5];
        this.avatarIcon.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[8];
        this.arrowIcon.setTag(null);
        this.logoutButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[9];
        this.logoutButton.setTag(null);
        this.levelText.setTag(null);
        this.levelIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.accountCard.setTag(null);
        this.incomeButton.setTag(null);
        this.inviteButton.setTag(null);
        this.vipButton.setTag(null);
        this.couponButton.setTag(null);
        // Records this binding on the root view so the binding can be found from the view later.
        setRootTag(view);
        // Listeners are created before invalidateAll, so they already exist when the first pass
        // reaches the 0x20 block and attaches them.
        this.clickCallback6 = new app.mine.listener.ClickListener(this, 6);
        this.clickCallback2 = new app.mine.listener.ClickListener(this, 2);
        this.clickCallback7 = new app.mine.listener.ClickListener(this, 7);
        this.clickCallback3 = new app.mine.listener.ClickListener(this, 3);
        this.clickCallback4 = new app.mine.listener.ClickListener(this, 4);
        this.clickCallback8 = new app.mine.listener.ClickListener(this, 8);
        this.clickCallback5 = new app.mine.listener.ClickListener(this, 5);
        this.clickCallback1 = new app.mine.listener.ClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x20, so the first pass reads every view-model
        // value and also applies the fixed layout and click wiring.
        invalidateAll();
    }

    @Override
    public final void handleClick(int clickId, View clickedView) {
        // Each case copies viewModel into a local once and calls it only when it is non-null.
        // Clicks before setViewModel, or after it is set to null, therefore do nothing, and ids
        // outside 1 to 8 match no case.
        boolean callbackFlag = false;
        switch(clickId) {
            // Ids 1, 2 and 3 come from accountCard, loginTipText and arrowIcon, and all three
            // reach onAccountClick.
            case 1: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnAccountClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnAccountClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnAccountClickAndroidViewViewAndViewModelNotNull.onAccountClick(clickedView);
                }
                break;
            }
            case 2: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnAccountClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnAccountClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnAccountClickAndroidViewViewAndViewModelNotNull.onAccountClick(clickedView);
                }
                break;
            }
            case 3: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnAccountClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnAccountClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnAccountClickAndroidViewViewAndViewModelNotNull.onAccountClick(clickedView);
                }
                break;
            }
            // Id 4 is the listener set on accountButton, and it calls onMoreClick.
            case 4: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnMoreClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnMoreClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnMoreClickAndroidViewViewAndViewModelNotNull.onMoreClick(clickedView);
                }
                break;
            }
            // Ids 5 and 6 come from tgOrderCard and myOrderCard.
            case 5: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnTgOrderClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnTgOrderClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnTgOrderClickAndroidViewViewAndViewModelNotNull.onTgOrderClick(clickedView);
                }
                break;
            }
            case 6: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnMyOrderClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnMyOrderClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnMyOrderClickAndroidViewViewAndViewModelNotNull.onMyOrderClick(clickedView);
                }
                break;
            }
            // Id 7 is the listener set on vipButton and calls onContactUsClick. Id 8, set on
            // couponButton, calls openSettings.
            case 7: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOnContactUsClickAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOnContactUsClickAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOnContactUsClickAndroidViewViewAndViewModelNotNull.onContactUsClick(clickedView);
                }
                break;
            }
            case 8: {
                com.hs.stsh.android.mine.ui.mine.MineViewModel viewModelOpenSettingsAndroidViewViewAndViewModelNotNull = viewModel;
                callbackFlag = (viewModelOpenSettingsAndroidViewViewAndViewModelNotNull) != (null);
                if (callbackFlag) {
                    viewModelOpenSettingsAndroidViewViewAndViewModelNotNull.openSettings(clickedView);
                }
                break;
            }
        }
    }

    /**
     * Marks 0x10, and every data mask includes 0x10. The next pass therefore rereads loginState,
     * infoList, mineBean and userInfo from the new model and moves all four registrations to its
     * observables; a null model leaves every value null.
     */
    public void setViewModel(@Nullable com.hs.stsh.android.mine.ui.mine.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.hs.stsh.android.mine.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 1 handler. Only a BR._all notification marks 0x2 and returns true, which lets the base
     * class schedule a rebind so the adapter is set again with the list. Any other field id
     * returns false and changes nothing.
     */
    public final boolean onChangeInfo(ObservableList<com.hs.stsh.android.mine.bean.Info> Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler for loginState. A whole-value change sets 0x1, so only the visibility block
     * reruns, without reloading the user info or the role icon.
     */
    public final boolean onChangeFlag(ObservableField<Boolean> Flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock before any view is touched. A change that
        // lands during this pass then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.hs.stsh.android.mine.bean.MineBean roleIconBeanForUtil = null;
        java.lang.String nameGetName = null;
        java.lang.String roleIcon = null;
        com.velvoria.android.ibase.bean.UserInfo userInfo = null;
        androidx.databinding.ObservableList<com.hs.stsh.android.mine.bean.Info> tabsList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flagToBooleanViewModelLoginState = null;
        boolean flagGetValueInverseFalseStringUtilIsEmpty = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.hs.stsh.android.mine.bean.Info> ItemBinding = null;
        java.lang.String userInfoReturnAvatar = null;
        com.hs.stsh.android.mine.ui.mine.MineViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.hs.stsh.android.mine.bean.MineBean> roleIconBean = null;
        java.lang.String userInfoReturnPhone = null;
        java.lang.Boolean flagGetValue = null;
        androidx.databinding.ObservableField<com.velvoria.android.ibase.bean.UserInfo> userInfoUserInfo = null;

        // Mask 0x31 fires when loginState changes, the view model changes, or the whole binding
        // was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginState
                    flagToBooleanViewModelLoginState = viewModel.getLoginState();
                }
                // Registers loginState in slot 0 even when it is null. A new view model moves the
                // listener, and a null one drops the watch on the old observable.
                updateRegistration(0, flagToBooleanViewModelLoginState);


                // safeUnbox maps a null Boolean to false, so the inverse is true whenever there is
                // no model, no field or no value. Example: loginState holding null gives
                // flagGetValue null and an inverse of true.
                if (flagToBooleanViewModelLoginState != null) {
                    // read viewModel.loginState.get()
                    flagGetValue = flagToBooleanViewModelLoginState.get();
                }

                // read !safeUnbox(viewModel.loginState.get())
                flagGetValueInverseFalseStringUtilIsEmpty = !ViewDataBinding.safeUnbox(flagGetValue);
        }
        // Mask 0x32 reads the item binding and the list together, and registers the list in slot 1
        // so later list changes return through onChangeInfo.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.infoItemBinding
                    ItemBinding = viewModel.getInfoItemBinding();
                    // read viewModel.infoList
                    tabsList = viewModel.getInfoList();
                }
                updateRegistration(1, tabsList);
        }
        // Mask 0x34 reads mineBean, registers it in slot 2, then reads its role icon. A null at
        // any step of that chain leaves roleIcon null.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mineBean
                    roleIconBean = viewModel.getMineBean();
                }
                updateRegistration(2, roleIconBean);


                if (roleIconBean != null) {
                    // read viewModel.mineBean.get()
                    roleIconBeanForUtil = roleIconBean.get();
                }

                if (roleIconBeanForUtil != null) {
                    // read viewModel.mineBean.get().getRoleIcon()
                    roleIcon = roleIconBeanForUtil.getRoleIcon();
                }
        }
        // Mask 0x38 registers userInfo in slot 3 and takes name, phone and avatar from its current
        // value. All three stay null when the model, the field or its value is null.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    userInfoUserInfo = viewModel.getUserInfo();
                }
                updateRegistration(3, userInfoUserInfo);


                if (userInfoUserInfo != null) {
                    // read viewModel.userInfo.get()
                    userInfo = userInfoUserInfo.get();
                }

                if (userInfo != null) {
                    // read viewModel.userInfo.get().getName()
                    nameGetName = userInfo.getName();
                    // read viewModel.userInfo.get().returnPhone()
                    userInfoReturnPhone = userInfo.returnPhone();
                    // read viewModel.userInfo.get().returnAvatar()
                    userInfoReturnAvatar = userInfo.returnAvatar();
                }
        }
        // Avatar, role icon, avatarIcon, name and phone follow the raw loginState value, which may
        // be null. loginTipText and arrowIcon follow its null-safe inverse, so one group shows
        // when logged in and the other when not.
        if ((dirtyFlags & 0x31L) != 0) {

            app.util.ViewUtils.setVisible(this.avatarImage, flagGetValue);
            app.util.ViewUtils.setVisible((android.view.View) this.loginTipText, flagGetValueInverseFalseStringUtilIsEmpty);
            app.util.ViewUtils.setVisible(this.roleIconImage, flagGetValue);
            app.util.ViewUtils.setVisible(this.avatarIcon, flagGetValue);
            app.util.ViewUtils.setVisible(this.arrowIcon, flagGetValueInverseFalseStringUtilIsEmpty);
            app.util.ViewUtils.setVisible((android.view.View) this.nameText, flagGetValue);
            app.util.ViewUtils.setVisible((android.view.View) this.phoneText, flagGetValue);
        }
        // Uses the same 0x38 mask as the read block, so the values written here are the ones just
        // read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            app.util.ImageUtils.loadImage(this.avatarImage, userInfoReturnAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userInfoReturnPhone);
        }
        // Runs only when 0x20 is set, after invalidateAll. It passes fixed arguments to AutoLayout
        // for each view and attaches the eight click callbacks; a view-model or observable change
        // alone never repeats it.
        if ((dirtyFlags & 0x20L) != 0) {

            app.util.AutoLayout.applyLayout(this.avatarImage, 128, 128, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.ViewUtils.setStatusBarTopMarginWithOffset(this.avatarImage, true, 48);
            app.util.AutoLayout.applyLayout(this.verticalDivider, 1, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // Attached here, in order: id 2 on loginTipText, 4 on accountButton, 5 on tgOrderCard,
            // 6 on myOrderCard, 3 on arrowIcon, 1 on accountCard, 7 on vipButton and 8 on
            // couponButton.
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.loginTipText, this.clickCallback2);
            app.util.AutoLayout.applyLayout(this.loginTipText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 64, 16, 0, 0, 0, 0, 0, 40, 0, 0);
            app.util.ViewUtils.setStatusBarTopMarginWithOffset(this.loginTipText, true, 80);
            app.util.AutoLayout.applyLayout(this.roleIconImage, 64, 32, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.accountButton, this.clickCallback4);
            app.util.AutoLayout.applyLayout(this.accountButton, 160, 56, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            app.util.AutoLayout.applyLayout(this.infoList, 0, 176, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.tgOrderCard, this.clickCallback5);
            app.util.AutoLayout.applyLayout(this.tgOrderCard, 350, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.myOrderCard, this.clickCallback6);
            app.util.AutoLayout.applyLayout(this.myOrderCard, 350, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.contactText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.settingsText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.moreText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.orderIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.orderStatusText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.shopIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.avatarIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.arrowIcon, this.clickCallback3);
            app.util.AutoLayout.applyLayout(this.arrowIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.logoutButton, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.levelText, 0, 104, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.levelIcon, 48, 48, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.shareIcon, 48, 48, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            app.util.AutoLayout.applyLayout(this.phoneText, 0, 0, 0, 0, 0, 0, 0, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.accountCard, this.clickCallback1);
            app.util.AutoLayout.applyLayout(this.accountCard, 0, 328, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.incomeButton, 0, 280, 0, 0, 0, 0, 0, 8, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.inviteButton, 0, 128, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.vipButton, this.clickCallback7);
            app.util.AutoLayout.applyLayout(this.vipButton, 0, 112, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ClickUtils.setDebouncedClickListener(this.couponButton, this.clickCallback8);
            app.util.AutoLayout.applyLayout(this.couponButton, 0, 112, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // Loads the role icon read under the same 0x34 mask, passing a null value to loadImage
        // unchanged.
        if ((dirtyFlags & 0x34L) != 0) {

            app.util.ImageUtils.loadImage(this.roleIconImage, roleIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Wraps the view model's OnItemBind in an ItemBinding and hands it the list as items.
            // Both are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.infoList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(ItemBinding), tabsList, null, null, null, null);
        }
    }
    @Override
    public boolean onFieldChange(final int info1, final Object info2, final int fieldId) {
        // Sends a change from registration slot info1 to its handler: 0 loginState, 1 info list, 2
        // mineBean, 3 userInfo. Each cast relies on the slot holding the type that executeBindings
        // registered there, and any other slot returns false.
        switch (info1) {
            case 0 :
                return onChangeFlag((ObservableField<Boolean>) info2, fieldId);
            case 1 :
                return onChangeInfo((ObservableList<com.hs.stsh.android.mine.bean.Info>) info2, fieldId);
            case 2 :
                return onChangeBean((ObservableField<com.hs.stsh.android.mine.bean.MineBean>) info2, fieldId);
            case 3 :
                return onChangeUser((ObservableField<com.velvoria.android.ibase.bean.UserInfo>) info2, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 handler. Setting 0x4 rereads and reloads only the role icon.
     */
    public final boolean onChangeBean(ObservableField<com.hs.stsh.android.mine.bean.MineBean> Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler. Setting 0x8 refreshes only avatar, name and phone; for example, a new
     * UserInfo with a different phone updates phoneText without touching visibility.
     */
    public final boolean onChangeUser(ObservableField<com.velvoria.android.ibase.bean.UserInfo> User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Right after construction this includes 0x20 from
        // invalidateAll.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so other pending bits are dropped. This is harmless
                // because every data mask also contains 0x20, so the next pass still redoes
                // everything.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
