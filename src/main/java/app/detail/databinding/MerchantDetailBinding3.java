/*
 * Binds the merchant detail screen to the groupGoods bean of its view model and routes six
 * tappable views to view model actions. The constructor maps 16 views, hands eight of them to
 * MerchantDetailBinding2, stores the rest, and creates one ItemClickListener per click flag.
 * executeBindings reads groupGoods, observes it in slot 0, and copies the title, cover image,
 * distance, HTML-parsed discount, business time and address into views. A full invalidation also
 * attaches the debounced listeners and applies fixed layouts. Each tap reaches onItemClick with
 * its flag and reads the view model afresh, so clicks act on the latest state without a rebind.
 */
package app.detail.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding.ViewIds;
import shop.detail.click.ItemClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.ui.CommonDetailVM;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailViewModel;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;

public class MerchantDetailBinding3 extends MerchantDetailBinding2 implements ItemClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view is found by id rather than by binding tag. ViewIds.view goes to slot 15, the
        // last of the 16 slots, and arrives as the ShapeTextView b[15] passed to the superclass
        // without a tag reset.
        sViewsWithIds.put(ViewIds.view, 15);
    }
    public final ShapeTextView actionButton;
    /**
     * Each callback's number is the flag onItemClick switches on, as wired in executeBindings: 1
     * is the cover image (openGallery), 2 the avatar view (map navigation), 3 the extra view (map
     * navigation), 4 the share icon (phone dialog), 5 the subtitle view (phone dialog) and 6 the
     * action button (openBuyPage).
     */
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback5;
    public final View.OnClickListener clickCallback6;
    public final TextView discountView;
    public final TextView extraView;
    public final TextView priceView2;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * Dirty bits: 0x1 means the groupGoods contents changed, 0x4 means the view model was
     * replaced, and 0x8 means full invalidation. The initial all-ones value is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MerchantDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public MerchantDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 1 matches the one observable slot 0 used for groupGoods. The
        // eight views passed up are not stored in this class's own fields.
        super(bindingComponent, root, 1
                , (ImageView) b[7]
                , (RoundCornerImageView) b[3]
                , (TextView) b[6]
                , (View) b[4]
                , (ImageView) b[9]
                , (TextView) b[5]
                , (ShapeTextView) b[15]
                , (View) b[11]
        );
        // Clearing the tags of mapped views removes the layout's binding tags once each view has
        // been found.
        this.avatarView.setTag(null);
        this.coverImageView.setTag(null);
        this.nameView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) b[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) b[10];
        this.subtitleView.setTag(null);
        this.priceView2 = (TextView) b[12];
        this.priceView2.setTag(null);
        this.discountView = (TextView) b[13];
        this.discountView.setTag(null);
        this.actionButton = (ShapeTextView) b[14];
        this.actionButton.setTag(null);
        this.timeView = (TextView) b[2];
        this.timeView.setTag(null);
        this.extraView = (TextView) b[8];
        this.extraView.setTag(null);
        this.shareIconView.setTag(null);
        this.priceView.setTag(null);
        this.bottomBarView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback3 = new ItemClickListener(this, 3);
        clickCallback1 = new ItemClickListener(this, 1);
        clickCallback5 = new ItemClickListener(this, 5);
        clickCallback4 = new ItemClickListener(this, 4);
        clickCallback6 = new ItemClickListener(this, 6);
        clickCallback2 = new ItemClickListener(this, 2);
        // The six listeners are built before invalidateAll, so the first full pass attaches
        // non-null callbacks. Their creation order does not matter, because each one carries its
        // own flag.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int flag, View view) {
        // Every case first checks the view model for null, so taps before setViewModel are
        // ignored. The groupGoods cases also skip when the field is null, but they pass its
        // current value, which can itself be null.
        switch (flag) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CommonDetailVM viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.groupGoods
                    ObservableField<GroupGoodsBean> viewModelGroupGoods = null;
                    // viewModel.groupGoods != null
                    boolean viewModelGroupGoodsJavaLangObjectNull = false;

                    viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelGroupGoodsJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelGroupGoodsJavaLangObjectNull) {

                        viewModel.showMapNavigation(view, viewModelGroupGoods.get());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MerchantDetailViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Flag 1 comes from the cover image and needs only the view model, not groupGoods.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openGallery()
                    viewModel.openGallery(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CommonDetailVM viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.groupGoods
                    ObservableField<GroupGoodsBean> viewModelGroupGoods = null;
                    // viewModel.groupGoods != null
                    boolean viewModelGroupGoodsJavaLangObjectNull = false;

                    viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelGroupGoodsJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelGroupGoodsJavaLangObjectNull) {

                        // Flag 5 comes from the subtitle view. Flag 4 below, from the share icon,
                        // makes the same call.
                        viewModel.showShopPhoneDialog(view, viewModelGroupGoods.get());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CommonDetailVM viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.groupGoods
                    ObservableField<GroupGoodsBean> viewModelGroupGoods = null;
                    // viewModel.groupGoods != null
                    boolean viewModelGroupGoodsJavaLangObjectNull = false;

                    viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelGroupGoodsJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelGroupGoodsJavaLangObjectNull) {

                        viewModel.showShopPhoneDialog(view, viewModelGroupGoods.get());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MerchantDetailViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Flag 6 comes from the action button and, like flag 1, uses only the view model.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openBuyPage()
                    viewModel.openBuyPage(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CommonDetailVM viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.groupGoods
                    ObservableField<GroupGoodsBean> viewModelGroupGoods = null;
                    // viewModel.groupGoods != null
                    boolean viewModelGroupGoodsJavaLangObjectNull = false;

                    viewModelGroupGoods = viewModel.getGroupGoods();

                    viewModelGroupGoodsJavaLangObjectNull = (viewModelGroupGoods) != (null);
                    if (viewModelGroupGoodsJavaLangObjectNull) {

                        // Flag 2 comes from the avatar view and does the same as flag 3.
                        viewModel.showMapNavigation(view, viewModelGroupGoods.get());
                    }
                }
                break;
            }
        }
    }

    public void setViewModel(MerchantDetailViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setText(String Text) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A text value is accepted and reported as set, but setText stores nothing and sets no
        // bit, so it never triggers a rebind.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MerchantDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeGoodsData(ObservableField<GroupGoodsBean> GoodsData, int fieldId) {
        // Only a whole-value change (BR._all, sent by ObservableField.set) marks the goods dirty.
        // Other ids return false and request nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.groupGoods
        ObservableField<GroupGoodsBean> vmGroupGoods = null;
        // goods
        GroupGoodsBean goods = null;
        // goods.title
        String goodsTitle = null;
        // goods.coverImg
        String goodsCoverImg = null;
        // goods.address
        String goodsAddress = null;
        // goods.returnDistance()
        String goodsDistance = null;
        // goods.returnBusinessTime1()
        String goodsBusinessTime = null;
        // goods.returnDiscount()
        String goodsDiscount = null;
        // Html.fromHtml(goods.returnDiscount())
        Spanned goodsDiscountHtml = null;
        // viewModel
        CommonDetailVM viewModel = mViewModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8. A goods change alone (0x1) reads the bean again without
        // redoing layouts, since 0x1 & 0x8 = 0.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                vmGroupGoods = viewModel.getGroupGoods();
            }
            // This registers slot 0 on the current view model's field, so the observer moves when
            // the view model is replaced. A null field drops it.
            updateRegistration(0, vmGroupGoods);

            if (vmGroupGoods != null) {
                goods = vmGroupGoods.get();
            }
            // With no view model or an empty field, every value stays null, and the views below
            // get null text and a null image URL.
            if (goods != null) {
                goodsAddress = goods.getAddress();
                goodsCoverImg = goods.getCoverImg();
                goodsBusinessTime = goods.returnBusinessTime1();
                goodsTitle = goods.getTitle();
                goodsDiscount = goods.returnDiscount();
                goodsDistance = goods.returnDistance();
                // The discount string is parsed as HTML, so markup in it shows as styled text in
                // priceView2.
                goodsDiscountHtml = Html.fromHtml(goodsDiscount);
            }
        }
        // Only a full invalidation attaches the six debounced click listeners and applies the
        // fixed layout sizes; data changes leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickUtils.setDebouncedClickListener(this.avatarView, this.clickCallback2);
            AutoLayout.applyLayout(this.avatarView, 48, 48, 0, 0, 0, 0, 0, 16, 0, 0, 136, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.coverImageView, this.clickCallback1);
            AutoLayout.applyLayout(this.coverImageView, 176, 176, 0, 0, 0, 0, 0, 16, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.nameView, 0, 0, 0, 0, 0, 0, 0, 10, 0, 40, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 24, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0);
            ClickUtils.setDebouncedClickListener(this.subtitleView, this.clickCallback5);
            AutoLayout.applyLayout(this.subtitleView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            AutoLayout.applyLayout(this.priceView2, 0, 0, 0, 0, 0, 0, 0, 32, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.discountView, 0, 0, 0, 0, 0, 0, 0, 88, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ClickUtils.setDebouncedClickListener(this.actionButton, this.clickCallback6);
            AutoLayout.applyLayout(this.actionButton, 176, 72, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.timeView, 0, 0, 0, 0, 0, 0, 0, 88, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            ClickUtils.setDebouncedClickListener(this.extraView, this.clickCallback3);
            AutoLayout.applyLayout(this.extraView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            ClickUtils.setDebouncedClickListener(this.shareIconView, this.clickCallback4);
            AutoLayout.applyLayout(this.shareIconView, 48, 48, 0, 0, 0, 0, 0, 16, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 40, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.applyLayout(this.bottomBarView, 0, 160, 0, 0, 0, 0, 0, 24, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // nameView shows the distance and priceView shows the address. The subtitle, discount,
        // extra and action views get no text from this method.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageUtils.loadImage(this.coverImageView, goodsCoverImg);
            TextViewBindingAdapter.setText(this.nameView, goodsDistance);
            TextViewBindingAdapter.setText(this.titleView, goodsTitle);
            TextViewBindingAdapter.setText(this.priceView2, goodsDiscountHtml);
            TextViewBindingAdapter.setText(this.timeView, goodsBusinessTime);
            TextViewBindingAdapter.setText(this.priceView, goodsAddress);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the groupGoods field registered in executeBindings.
            return onChangeGoodsData((ObservableField<GroupGoodsBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the 0x8 set at construction, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than merges pending bits. Because 0x8 lies inside both the 0x8
            // and 0xd masks, every section still runs on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
