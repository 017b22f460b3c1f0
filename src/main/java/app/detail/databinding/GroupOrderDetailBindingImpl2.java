/*
 * Binds a group order detail layout to a GroupOrderDetailVM with Android data binding: mapBindings
 * fills 11 slots, five ItemClickListener ids route clicks into onItemClick, and executeBindings
 * copies three fields of the view model's groupGoods bean into text views. mDirtyFlags, locked on
 * this, collects 0x1 from groupGoods changes, 0x4 from setViewModel and 8 from invalidateAll;
 * executeBindings takes and clears them. Only a full rebind applies the AutoLayout numbers and
 * attaches the click listeners, while any pass with 0x1, 0x4 or 0x8 re-reads the bean.
 */
package app.detail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

/**
 * As the ItemClickListener.Callback, this class receives every click from its five listeners in
 * onItemClick, keyed by id.
 */
public class GroupOrderDetailBindingImpl2 extends GroupOrderDetailBinding2 implements shop.detail.click.ItemClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView businessTimeText;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener shareClickListener;
    @NonNull
    public final android.view.View.OnClickListener contactClickListener;
    @NonNull
    public final android.view.View.OnClickListener detailClickListener;
    @NonNull
    public final android.view.View.OnClickListener orderClickListener;
    @NonNull
    public final android.view.View.OnClickListener couponClickListener;

    // bit 0x1: groupGoods changed, 0x4: viewModel changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns an 11-slot array, indexes 0 to 10, which the three-argument constructor
     * casts into fields.
     */
    public GroupOrderDetailBindingImpl2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 matches the single observable, groupGoods, in slot 0; slots 5, 7, 1, 9
     * and 3 become the base's cover, share, title, close and arrow views in that parameter order.
     */
    public GroupOrderDetailBindingImpl2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        // Base views are already stored by super(...), so their tags can be cleared first; each
        // setTag(null) drops the layout tag after mapBindings has placed the view.
        this.coverImageView.setTag(null);
        this.shareImageView.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText is slot 10, a different view from the base's titleTextView in slot 1.
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[6];
        this.distanceText.setTag(null);
        this.businessTimeText = (android.widget.TextView) bindings[8];
        this.businessTimeText.setTag(null);
        this.titleTextView.setTag(null);
        this.closeImageView.setTag(null);
        this.arrowImageView.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        this.shareClickListener = new shop.detail.click.ItemClickListener(this, 4);
        // Ids differ from GroupDetailBindingImpl's: share 4 and detail 5 open the phone dialog,
        // contact 2 and order 3 open map navigation, coupon 1 opens shop goods detail.
        this.contactClickListener = new shop.detail.click.ItemClickListener(this, 2);
        this.detailClickListener = new shop.detail.click.ItemClickListener(this, 5);
        this.orderClickListener = new shop.detail.click.ItemClickListener(this, 3);
        this.couponClickListener = new shop.detail.click.ItemClickListener(this, 1);
        // Sets the flags to 8 and requests a rebind, so the first pass applies layout, listeners
        // and values.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, android.view.View v) {
        // mViewModel, a GroupOrderDetailVM, is used through its CommonDetailVM type; each case
        // reads it at click time and does nothing while it is null, and an id outside 1 to 5
        // matches no case.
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
            // Ids 2 and 3 both pass the clicked view and the current bean to showMapNavigation; a
            // null bean is passed on, while a null ObservableField skips the call.
            case 2: {
                com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
                // viewModel.showMapNavigation(view,viewModel.groupGoods.value)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Read at click time, so the bean passed is the latest value, not the one last
                    // bound.
                    androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelJavaLangObjectNull) {


                        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelGroupGoodsValue = viewModelGroupGoods.get();

                        viewModel.showMapNavigation(v, viewModelGroupGoodsValue);
                    }
                }
                break;
            }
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
            // under the same null checks.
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
                // Assigning 8 replaces pending bits without losing work, since 0x8 & 0xd = 0x8
                // makes executeBindings re-read values too.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers; true until executeBindings clears the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * True for the name and viewModel ids, false otherwise; a wrong-typed value throws
     * ClassCastException, and a name value is accepted though setName keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.name == variableId) {
                setName((java.lang.String) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
    }
    /**
     * Stores the view model before setting 0x4 so the scheduled executeBindings reads it; null is
     * allowed and yields null texts on the next pass.
     */
    public void setViewModel(@Nullable com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the groupGoods field, is registered; other slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1. Returning true lets the base class schedule a rebind.
     */
    public final boolean onChangeViewModelData(androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> ViewModelData, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the bean sets 0x1.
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
        // Snapshot and clear under the lock, so changes made during binding set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextJavaLangStringShopName = null;
        java.lang.String businessTimeTextJavaLangStringBusinessTime = null;
        // Read once, outside the lock, through its CommonDetailVM type; getGroupGoods is the only
        // member used here.
        com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = this.mViewModel;
        java.lang.String distanceTextJavaLangStringDistance = null;
        androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelData = null;
        com.hs.stsh.android.detail.bean.GroupGoodsBean viewModelDataJavaLangObjectNull = null;

        // groupGoods, viewModel or full rebind
        if ((dirtyFlags & 0xdL) != 0) {


                // For example dirtyFlags 0x1 after the groupGoods value changes gives 0x1 & 0xd =
                // 0x1: the bean is re-read, but layout and listeners are left alone.
                if (viewModel != null) {
                    // read viewModel.groupGoods
                    viewModelData = viewModel.getGroupGoods();
                }
                // Moves the slot 0 observer to the current view model's field, dropping any old
                // one; with a null view model nothing stays observed.
                updateRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.groupGoods.get()
                    viewModelDataJavaLangObjectNull = viewModelData.get();
                }


                // With a null bean the three locals stay null and the views below get null text.
                if (viewModelDataJavaLangObjectNull != null) {
                    // read viewModel.groupGoods.get().shopName
                    titleTextJavaLangStringShopName = viewModelDataJavaLangObjectNull.getShopName();
                    // read viewModel.groupGoods.get().returnBusinessTime()
                    businessTimeTextJavaLangStringBusinessTime = viewModelDataJavaLangObjectNull.returnBusinessTime();
                    // read viewModel.groupGoods.get().returnDistance()
                    distanceTextJavaLangStringDistance = viewModelDataJavaLangObjectNull.returnDistance();
                }
        }
        // Runs only when bit 0x8 is set, by construction or invalidateAll, because these calls
        // don't depend on the bean.
        if ((dirtyFlags & 0x8L) != 0) {


                app.util.AutoLayout.applyLayout(this.coverImageView, 22, 22, 0, 0, 0, 0
                    , 0, 64, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                // shareImageView gets the contact listener, id 2, which calls showMapNavigation.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.shareImageView, this.contactClickListener);
                app.util.AutoLayout.applyLayout(this.shareImageView, 48, 48, 0, 0, 0, 0
                    , 0, 48, 0, 0, 120, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                // rootLayout gets couponClickListener, id 1, which calls openShopGoodsDetail.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.rootLayout, this.couponClickListener);
                app.util.AutoLayout.applyLayout(this.rootLayout, 0, 184, 0, 0, 0, 0
                    , 0, 16, 0, 0, 0, 24
                    , 0, 0, 0, 0, 0, 0
                    , 24, 0, 0, 0, 0, 0);
                // titleText gets detailClickListener, id 5, which calls showShopPhoneDialog.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.titleText, this.detailClickListener);
                app.util.AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0
                    , 0, 8, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 22, 0, 0);
                app.util.AutoLayout.applyLayout(this.coverImage, 14, 24, 0, 0, 0, 0
                    , 0, 0, 0, 8, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.priceText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 6, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                app.util.AutoLayout.applyLayout(this.distanceText, 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 6, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 24, 0, 0);
                // businessTimeText gets orderClickListener, id 3, which calls showMapNavigation.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.businessTimeText, this.orderClickListener);
                app.util.AutoLayout.applyLayout(this.businessTimeText, 0, 0, 0, 0, 0, 0
                    , 0, 8, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 22, 0, 0);
                app.util.AutoLayout.applyLayout(this.titleTextView, 0, 0, 0, 0, 0, 0
                    , 0, 24, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 28, 0, 0);
                // closeImageView gets shareClickListener, id 4, which calls showShopPhoneDialog.
                app.ui.widget2.ClickUtils.setDebouncedClickListener(this.closeImageView, this.shareClickListener);
                app.util.AutoLayout.applyLayout(this.closeImageView, 48, 48, 0, 0, 0, 0
                    , 0, 48, 0, 0, 24, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
                app.util.AutoLayout.applyLayout(this.arrowImageView, 22, 22, 0, 0, 0, 0
                    , 0, 22, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0
                    , 0, 0, 0, 0, 0, 0);
        }
        // Same 0xd test as the read block, so values are written on every pass where they were
        // read.
        if ((dirtyFlags & 0xdL) != 0) {


                // priceText receives the bean's returnBusinessTime() value; businessTimeText and
                // titleText get no text from this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, businessTimeTextJavaLangStringBusinessTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceTextJavaLangStringDistance);
                // titleTextView, slot 1, shows the shop name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextJavaLangStringShopName);
        }
    }
}
