/*
 * Binds a group-goods detail layout to a GroupDetailViewModel with Android data binding:
 * mapBindings finds the views, five ItemClickListener objects route clicks back into onItemClick
 * by id, and executeBindings copies fields of the view model's groupGoods bean into text views and
 * a banner. Shared state is mDirtyFlags, guarded by synchronized(this): setViewModel, the
 * groupGoods observer and invalidateAll set bits, and executeBindings snapshots and clears them. A
 * full rebind (bit 0x8), first requested by the constructor, also applies fixed AutoLayout numbers
 * and attaches the click listeners. Later viewModel or groupGoods changes only refresh the bound
 * values.
 */
package app.detail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

/**
 * Acting as the ItemClickListener.Callback lets all five listeners built in the constructor share
 * one dispatch method, onItemClick, keyed by the id each was created with.
 */
public class GroupDetailBindingImpl extends AbstractGroupDetailBinding implements shop.detail.click.ItemClickListener.Callback {

    /**
     * Both are passed as null to mapBindings, so no included layouts and no id-only views are
     * mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Set to strike-through on each full rebind, and shown with a ¥ prefix.
     */
    @NonNull
    public final android.widget.TextView originPriceText;
    @NonNull
    public final android.widget.TextView salesText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView businessTimeText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView orderButton;
    @NonNull
    public final android.widget.TextView shareButton;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * This BannerView field hides the base class's bannerView of the same name; inside this class
     * bannerView means bindings[7], while super.bannerView is the ImageView the base stored.
     */
    @NonNull
    public final com.lany.banner.BannerView bannerView;
    @NonNull
    public final android.widget.TextView shopNameText;
    // The base's views under the names this class uses, in the base constructor's order.
    public final android.widget.TextView nameText = titleView;
    /**
     * Field initializers run right after super(...) returns, so each alias already holds the
     * base's view when the constructor body calls setTag on it; alias and base field point to the
     * same view object.
     */
    public final android.widget.ImageView arrowImage = super.bannerView;
    public final android.widget.TextView shopNameView = descriptionView;
    public final android.widget.ImageView closeImage = headIconView;
    public final android.widget.ImageView phoneImage = shopIconView;
    public final android.widget.TextView discountPriceText = countView;
    public final android.widget.TextView subtitleText = nameView;
    public final android.widget.ImageView locationIcon = moreIconView;
    public final android.widget.TextView detailText = submitHintView;
    public final com.velvoria.android.common.view.shape.ShapeTextView couponView = submitButton;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener orderClickListener;
    @NonNull
    public final android.view.View.OnClickListener shareClickListener;
    @NonNull
    public final android.view.View.OnClickListener contactClickListener;
    @NonNull
    public final android.view.View.OnClickListener detailClickListener;
    @NonNull
    public final android.view.View.OnClickListener couponClickListener;

    // bit 0x1: groupGoods changed, 0x4: viewModel changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 25-slot array, indexes 0 to 24, which the three-argument
     * constructor then casts into fields.
     */
    public GroupDetailBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as local field count matches the single observable this binding registers, the
     * groupGoods field in slot 0.
     */
    public GroupDetailBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[11]
            );
        // Base views are already stored by super(...), so their tags are cleared first; each
        // setTag(null) drops the tag the view carried in the layout after mapBindings has placed
        // it.
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.arrowImage.setTag(null);
        this.cardView.setTag(null);
        // Slot 0 is the root view passed in, here a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.originPriceText = (android.widget.TextView) bindings[12];
        this.originPriceText.setTag(null);
        this.salesText = (android.widget.TextView) bindings[13];
        this.salesText.setTag(null);
        this.divider = (android.view.View) bindings[14];
        this.divider.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[16];
        this.coverImage.setTag(null);
        this.businessTimeText = (android.widget.TextView) bindings[18];
        this.businessTimeText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[20];
        this.distanceText.setTag(null);
        this.orderButton = (android.widget.TextView) bindings[22];
        this.orderButton.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[24];
        this.shareButton.setTag(null);
        this.tagText = (android.widget.TextView) bindings[3];
        this.tagText.setTag(null);
        // Assigns this class's own BannerView, not the base's bannerView, which stays reachable as
        // arrowImage.
        this.bannerView = (com.lany.banner.BannerView) bindings[7];
        this.bannerView.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[9];
        this.shopNameText.setTag(null);
        // These aliases name base views, so clearing their tags here finishes the base views begun
        // above.
        this.shopNameView.setTag(null);
        this.closeImage.setTag(null);
        this.phoneImage.setTag(null);
        this.discountPriceText.setTag(null);
        this.subtitleText.setTag(null);
        this.locationIcon.setTag(null);
        this.detailText.setTag(null);
        this.couponView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        this.orderClickListener = new shop.detail.click.ItemClickListener(this, 4);
        // The id picks a case in onItemClick: order 4 and share 5 open the shop phone dialog,
        // contact 2 and coupon 3 open map navigation, detail 1 opens shop goods detail; go by the
        // id, not the field name.
        this.shareClickListener = new shop.detail.click.ItemClickListener(this, 5);
        this.contactClickListener = new shop.detail.click.ItemClickListener(this, 2);
        this.detailClickListener = new shop.detail.click.ItemClickListener(this, 1);
        this.couponClickListener = new shop.detail.click.ItemClickListener(this, 3);
        // Sets mDirtyFlags to 8 and requests a rebind, so the first executeBindings applies
        // layout, listeners and values together.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, android.view.View v) {
        // Dispatch by listener id; each case reads mViewModel at click time, so a click before
        // setViewModel, or after it is set to null, does nothing, and an id outside 1 to 5 matches
        // no case.
        switch (i) {
            case 1: {
                com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
                // viewModel.openShopGoodsDetail()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openShopGoodsDetail();
                }
                break;
            }
            // Ids 2 and 3 do the same thing: pass the clicked view and the current groupGoods
            // value to showMapNavigation.
            case 2: {
                com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
                // viewModel.showMapNavigation(view,viewModel.groupGoods.value)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The ObservableField is read again on each click rather than using the bean
                    // cached by executeBindings, so the latest value is passed.
                    androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The bean itself may be null and is passed on as is; only a null view
                        // model or a null ObservableField skips the call.
                        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelGroupGoodsValue = viewModelGroupGoods.get();

                        viewModel.showMapNavigation(v, viewModelGroupGoodsValue);
                    }
                }
                break;
            }
            // Same steps and same target as case 2.
            case 3: {
                com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
                // viewModel.showMapNavigation(view,viewModel.groupGoods.value)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelJavaLangObjectNull) {


                        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelGroupGoodsValue = viewModelGroupGoods.get();

                        viewModel.showMapNavigation(v, viewModelGroupGoodsValue);
                    }
                }
                break;
            }
            // Ids 4 and 5 both call showShopPhoneDialog with the clicked view and current bean,
            // under the same two null checks as case 2.
            case 4: {
                com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
                // viewModel.showShopPhoneDialog(view, viewModel.groupGoods.value)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelJavaLangObjectNull) {


                        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelGroupGoodsValue = viewModelGroupGoods.get();

                        viewModel.showShopPhoneDialog(v, viewModelGroupGoodsValue);
                    }
                }
                break;
            }
            // Same steps and same target as case 4.
            case 5: {
                com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
                // viewModel.showShopPhoneDialog(view, viewModel.groupGoods.value)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelJavaLangObjectNull) {


                        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelGroupGoodsValue = viewModelGroupGoods.get();

                        viewModel.showShopPhoneDialog(v, viewModelGroupGoodsValue);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 8 replaces any pending 0x1 or 0x4, which loses nothing
                // because 0x8 & 0xd = 0x8, so executeBindings re-reads values as well as applying
                // layout.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers; stays true from construction until
        // executeBindings clears the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for the name and viewModel ids and false for any other id; a value of the wrong
     * type throws ClassCastException from the cast, and a name value is accepted though setName
     * stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.name == variableId) {
                setName((java.lang.String) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.hs.stsh.android.detail.ui.group.GroupDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
    }
    /**
     * The view model is stored before 0x4 is set, so the executeBindings that requestRebind
     * schedules reads the new one; notifyPropertyChanged tells this binding's own observers. A
     * null view model is allowed and leads to null texts on the next pass.
     */
    public void setViewModel(@Nullable com.hs.stsh.android.detail.ui.group.GroupDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, by updateRegistration(0, ...) in
        // executeBindings; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks groupGoods dirty. Returning true lets the base class
     * schedule a rebind.
     */
    public final boolean onChangeViewModelData(androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> ViewModelData, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the groupGoods value sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bound value starts null and keeps that value when the view model, its field or the
        // bean is missing.
        java.lang.String originPriceTextJavaLangStringSale = null;
        java.lang.String businessTimeTextJavaLangStringBusinessTime = null;
        java.lang.String discountPriceTextJavaLangStringVip = null;
        java.lang.String salesTextJavaLangStringSales = null;
        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelDataJavaLangObjectNull = null;
        // Read once, outside the lock; both value blocks and bindBanner use this local.
        com.hs.stsh.android.detail.ui.group.GroupDetailViewModel viewModel = this.mViewModel;
        java.lang.String titleTextJavaLangStringName = null;
        java.util.List<java.lang.String> bindBannerImages = null;
        java.lang.String subtitleTextJavaLangStringBrief = null;
        java.lang.String shopNameTextJavaLangStringShopName = null;
        java.lang.String distanceTextJavaLangStringDistance = null;
        androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelData = null;

        // groupGoods, viewModel or full rebind
        if ((dirtyFlags & 0xdL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 together; for example dirtyFlags 0x4 after setViewModel
                // gives 0x4 & 0xd = 0x4, so values are re-read while the 0x8 layout block is
                // skipped.
                if (viewModel != null) {
                    // read viewModel.groupGoods
                    viewModelData = viewModel.getGroupGoods();
                }
                // Registering on each value pass moves the observer to a new view model's
                // ObservableField and drops the old one; with a null view model nothing stays
                // observed.
                updateRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.groupGoods.get()
                    viewModelDataJavaLangObjectNull = viewModelData.get();
                }


                // With a null bean all nine locals stay null, and the value block below writes
                // those nulls to the views.
                if (viewModelDataJavaLangObjectNull != null) {
                    // read viewModel.groupGoods.get().originPrice
                    originPriceTextJavaLangStringSale = viewModelDataJavaLangObjectNull.getOriginPrice();
                    // read viewModel.groupGoods.get().returnBusinessTime()
                    businessTimeTextJavaLangStringBusinessTime = viewModelDataJavaLangObjectNull.returnBusinessTime();
                    // read viewModel.groupGoods.get().discountPrice
                    discountPriceTextJavaLangStringVip = viewModelDataJavaLangObjectNull.getDiscountPrice();
                    // read viewModel.groupGoods.get().returnSales()
                    salesTextJavaLangStringSales = viewModelDataJavaLangObjectNull.returnSales();
                    // read viewModel.groupGoods.get().title
                    titleTextJavaLangStringName = viewModelDataJavaLangObjectNull.getTitle();
                    // read viewModel.groupGoods.get().images
                    bindBannerImages = viewModelDataJavaLangObjectNull.getImages();
                    // read viewModel.groupGoods.get().subtitle
                    subtitleTextJavaLangStringBrief = viewModelDataJavaLangObjectNull.getSubtitle();
                    // read viewModel.groupGoods.get().shopName
                    shopNameTextJavaLangStringShopName = viewModelDataJavaLangObjectNull.getShopName();
                    // read viewModel.groupGoods.get().returnDistance()
                    distanceTextJavaLangStringDistance = viewModelDataJavaLangObjectNull.returnDistance();
                }
        }
        // Runs only when bit 0x8 is set, by construction or invalidateAll: the AutoLayout numbers,
        // the strike-through and the click listeners don't depend on the bean, so groupGoods or
        // viewModel changes leave them alone.
        if ((dirtyFlags & 0x8L) != 0) {


                app.util.AutoLayout.applyLayout(this.avatarView, 22, 22, 0, 0, 0, 0
                    , 0, 64, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.nameText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                // arrowImage, the base's bannerView, gets the contact listener, id 2, which calls
                // showMapNavigation.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.arrowImage, this.contactClickListener);
                app.util.AutoLayout.applyLayout(this.arrowImage, 48, 48, 0, 0, 0, 0
                    , 0, 58, 0, 0, 120, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.cardView, 654, 368, 0, 0, 0, 0
                    , 0, 140, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.rootLayout, 0, 784, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 24
                    , 0, 0, 0, 0, 0, 0
                    , 24, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0
                    , 0, 24, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 36, 0, 0);
                app.util.ViewUtils.setStrikeThrough(this.originPriceText, true);
                app.util.AutoLayout.applyLayout(this.originPriceText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 16, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                app.util.AutoLayout.applyLayout(this.salesText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 32, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                // divider gets the detail listener, id 1, which calls openShopGoodsDetail.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.divider, this.detailClickListener);
                app.util.AutoLayout.applyLayout(this.divider, 654, 196, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.coverImage, 14, 24, 0, 0, 0, 0
                    , 0, 0, 0, 8, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.businessTimeText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 6, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                app.util.AutoLayout.applyLayout(this.distanceText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 6, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                // orderButton gets couponClickListener, id 3, so it calls showMapNavigation as
                // arrowImage does.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.orderButton, this.couponClickListener);
                app.util.AutoLayout.applyLayout(this.orderButton, 0, 0, 0, 0, 0, 0
                    , 0, 8, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 22, 0, 0);
                // shareButton, id 5, calls showShopPhoneDialog.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.shareButton, this.shareClickListener);
                app.util.AutoLayout.applyLayout(this.shareButton, 0, 0, 0, 0, 0, 0
                    , 0, 8, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 22, 0, 0);
                app.util.AutoLayout.applyLayout(this.tagText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                app.util.AutoLayout.applyLayout(this.bannerView, 654, 368, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.shopNameText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 32, 0, 0);
                app.util.AutoLayout.applyLayout(this.shopNameView, 0, 0, 0, 0, 0, 0
                    , 0, 32, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 28, 0, 0);
                // closeImage gets orderClickListener, id 4, which also calls showShopPhoneDialog.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.closeImage, this.orderClickListener);
                app.util.AutoLayout.applyLayout(this.closeImage, 48, 48, 0, 0, 0, 0
                    , 0, 58, 0, 0, 24, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.phoneImage, 654, 96, 0, 0, 0, 0
                    , 0, 352, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.discountPriceText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 54, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 52, 0, 0);
                app.util.AutoLayout.applyLayout(this.subtitleText, 0, 0, 0, 0, 0, 0
                    , 0, 82, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                app.util.AutoLayout.applyLayout(this.locationIcon, 22, 22, 0, 0, 0, 0
                    , 0, 22, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.detailText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 28, 0, 0);
                app.util.AutoLayout.applyLayout(this.couponView, 66, 30, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 20, 0, 0);
        }
        // Same 0xd test as the read block, so values are written exactly on the passes where they
        // were read, after the layout block.
        if ((dirtyFlags & 0xdL) != 0) {


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringName);
                // The ¥ sign is joined by string concatenation, so originPrice "12.5" shows ¥12.5,
                // and a null price or missing bean shows ¥null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceText, "\u00a5" + originPriceTextJavaLangStringSale);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, salesTextJavaLangStringSales);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTimeText, businessTimeTextJavaLangStringBusinessTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceTextJavaLangStringDistance);
                // Passes the image list, the fixed 6 and the view model to BannerBinder; the list
                // is null when no bean is loaded.
                app.banner.BannerBinder.bindBanner(this.bannerView, bindBannerImages, 6, viewModel);
                // shopName goes to shopNameView, the base's descriptionView; shopNameText and
                // tagText get no text from this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shopNameTextJavaLangStringShopName);
                // discountPrice is shown without the ¥ prefix used for originPrice.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceText, discountPriceTextJavaLangStringVip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangStringBrief);
        }
    }
}
