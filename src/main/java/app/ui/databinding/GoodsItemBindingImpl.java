/*
 * Binds a goods record, two display flags, a level, a badge flag and a view model onto a card of
 * twelve mapped views. Each setter, and each change in the view model's observed loading-state
 * field, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x80 marks a full
 * invalidation, which also applies the fixed sizes, shapes, colors and the click listener. Clicks
 * on the bottom layout return through onItemClick and go to the view model along with the current
 * goods.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.mall.client.common.BR;
import app.databinding.main.ColorRes;
import app.grayscale.GrayscaleHelper;
import app.span.TextAddImageKt;
import ui.click.ClickListener;
import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.mvvm.CommonViewModel;
import com.velvoria.android.common.viewmodel.goods.CommonGoodsVM;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;

public class GoodsItemBindingImpl extends GoodsItemBinding implements ClickListener.ItemClickCallback  {

    /**
     * Both tables are null, so there are no included layouts and no views located by id; every
     * slot in the bindings array comes from tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView originPriceText;
    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Maps the inflated tree into a 12-slot array and passes it to the main constructor.
     */
    public GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices decide which view each field gets, e.g. slot 6 becomes rootView, slot 2
     * coverImage and slot 11 originPriceText. The 1 passed up is the number of observed local
     * fields, which is the view model's loading state.
     */
    public GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.rootView.setTag(null);
        this.couponText.setTag(null);
        this.fanText.setTag(null);
        this.salesText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.originPriceText = (TextView) bindings[11];
        this.originPriceText.setTag(null);
        this.priceText.setTag(null);
        this.feeText.setTag(null);
        this.totalSalesText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // narrows it to the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment of 0x80 is enough, because every group mask tested in executeBindings
        // (0x82, 0x8c, 0x80, 0xf1) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set that executeBindings has not yet taken.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // For an unknown id, variableSet stays false so the caller can tell this layout has no
        // such variable. A value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.goods == variableId) {
            setGoods((GoodsBean) variable);
        }
        else if (BR.showCoupon == variableId) {
            setShowCoupon((Boolean) variable);
        }
        else if (BR.showFan == variableId) {
            setShowFan((Boolean) variable);
        }
        else if (BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else if (BR.showBadge == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading-state field registered in executeBindings. It is the only
        // local field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCouponStateChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all is handled. It sets bit 0x1, and returning true lets the base class
     * schedule a rebind of the loading-state views; other field ids mark nothing.
     */
    public final boolean onCouponStateChanged(androidx.databinding.ObservableField<Boolean> viewModelCouponState, int fieldId) {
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
        // Copies and clears the flags in one locked step. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so one pass works from a single consistent set of
        // values.
        GoodsBean goods = this.goods;
        Boolean boxShowCoupon = this.showCoupon;
        Boolean boxShowFan = this.showFan;
        Integer boxLevel = this.level;
        Boolean boxShowBadge = this.showBadge;
        CommonViewModel viewModel = this.viewModel;
        String goodsTotalSalesTipTotalSalesTip = null;
        boolean goodsIsShowCoupon = false;
        boolean goodsIsShowFan = false;
        String goodsPrice = null;
        String goodsFeeText = null;
        String goodsOriginPriceText = null;
        String goodsCoverImg = null;
        String goodsTitle = null;
        ArrayList<String> goodsTabs = null;
        String coupon = null;
        // Goods values are recomputed when the goods changed (0x2) or on full invalidation. With
        // null goods every text stays null and both show flags stay false.
        if ((dirtyFlags & 0x82L) != 0) {
            String goodsFeeGetFee = null;
            String goodsOriginPrice = null;
            if (goods != null) {
                goodsFeeGetFee = goods.getFee();
                goodsTotalSalesTipTotalSalesTip = goods.getTotalSalesTip();
                goodsCoverImg = goods.getCoverImg();
                goodsTitle = goods.getTitle();
                goodsIsShowCoupon = goods.isShowCoupon();
                goodsIsShowFan = goods.isShowFan();
                goodsTabs = goods.getTabs();
                coupon = goods.getCouponPriceTip();
                goodsOriginPrice = goods.getOriginPrice();
                goodsPrice = goods.getPrice();
            }
            // String concatenation with the ¥ sign turns a fee of "9.9" into "¥9.9", and a null
            // fee into "¥null".
            goodsFeeText = ("\u00a5") + (goodsFeeGetFee);
            goodsOriginPriceText = ("\u00a5") + (goodsOriginPrice);
        }
        int showCouponMargin = 0;
        int showFanMargin = 0;
        // Runs when either flag changed or on full invalidation; safeUnbox turns a null Boolean
        // into false. Bits 0x1000 to 0x8000 record which branch each flag took.
        if ((dirtyFlags & 0x8cL) != 0) {
            boolean showCouponValue = ViewDataBinding.safeUnbox(boxShowCoupon);
            boolean showFanValue = ViewDataBinding.safeUnbox(boxShowFan);
            if ((dirtyFlags & 0x8cL) != 0) {
                if (showCouponValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (showFanValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A true flag passes 16 to topLayout and a false one passes -12345. For example,
            // showCoupon true and showFan null give 16 and -12345.
            showCouponMargin = showCouponValue ? 16 : -12345;
            showFanMargin = showFanValue ? 16 : -12345;
        }
        int colorE6E6E6 = 0;
        int colorWhite = 0;
        int colorHsMain = 0;
        // The color resources are constants, so they are read only on full invalidation, together
        // with the static styling below.
        if ((dirtyFlags & 0x80L) != 0) {
            colorE6E6E6 = ColorRes.color_E6E6E6;
            colorHsMain = ColorRes.color_hs_main;
            colorWhite = ColorRes.color_FFFFFF;
        }
        boolean viewModelLoadingStateValue = false;
        // 0xf1 covers the loading-state field, level, showBadge, the view model and full
        // invalidation, which are all the inputs to the grayscale decision.
        if ((dirtyFlags & 0xf1L) != 0) {
            androidx.databinding.ObservableField viewModelLoadingState = null;
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Registers local field 0 again on every pass, so the field of a replaced view model
            // is the one observed. Passing null when there is no view model drops the old
            // listener.
            updateRegistration(0, viewModelLoadingState);
            // A missing field or a null value unboxes to false.
            viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.get() : null);
            if ((dirtyFlags & 0xf1L) != 0) {
                if (viewModelLoadingStateValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The level is compared only when the loading state was true (bit 0x800). A null level
        // unboxes to 0 and so counts as below six.
        boolean levelBelowSix = (dirtyFlags & 0x800L) != 0 && ViewDataBinding.safeUnbox(boxLevel) < 6;
        boolean badgeAllowed = false;
        if ((dirtyFlags & 0xf1L) != 0) {
            badgeAllowed = viewModelLoadingStateValue ? levelBelowSix : false;
            if ((dirtyFlags & 0xf1L) != 0) {
                if (badgeAllowed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        boolean showBadgeValue = (dirtyFlags & 0x200L) != 0 && ViewDataBinding.safeUnbox(boxShowBadge);
        // The expression parses as ((flags) && badgeAllowed) ? showBadgeValue : false, so gray
        // needs three things: a true loading state, a level below 6 and showBadge true. For
        // example, true, 3, true gives gray, while true, 6, true or false, 3, true gives no gray.
        boolean applyGray = (dirtyFlags & 0xf1L) != 0 && badgeAllowed ? showBadgeValue : false;

        // The visibility of rootView, fanText and salesText all follows isShowFan, and couponText
        // follows isShowCoupon. salesText gets the ¥-prefixed fee text.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewUtils.setViewVisible(this.rootView, Boolean.valueOf(goodsIsShowFan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, coupon);
            ViewUtils.setViewVisible(this.couponText, Boolean.valueOf(goodsIsShowCoupon));
            ViewUtils.setViewVisible(this.fanText, Boolean.valueOf(goodsIsShowFan));
            ViewUtils.setViewVisible(this.salesText, Boolean.valueOf(goodsIsShowFan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, goodsFeeText);
            ImageUtils.loadImageWithPlaceholder(this.coverImage, goodsCoverImg, 4, 5);
            TextAddImageKt.addImage(this.titleText, goodsTitle, goodsTabs, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceText, goodsOriginPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSalesText, goodsTotalSalesTipTotalSalesTip);
        }
        // Sizes, shapes, strike-through and the bottomLayout click listener depend on no variable,
        // so they are applied only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            AutoLayout.applyLayout(this.rootView, 0, 40, 0, 0, 0, 0, 0, 12, 16, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.rootView, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, colorHsMain, 0.5F);
            AutoLayout.applyLayout(this.couponText, 0, 40, 0, 0, 0, 0, 0, 12, 16, 0, 0, 0, 0, 0, 12, 12, 0, 0, 0, 0, 0, 24, 0, 0);
            ShapeUtils.applyShapeBackground(this.couponText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, colorHsMain, 0.5F);
            AutoLayout.applyLayout(this.fanText, 40, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
            ShapeUtils.applyShapeBackground(this.fanText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorHsMain, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(this.salesText, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 8, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.coverImage, 0, 344, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleText, 0, 36, 0, 0, 0, 0, 0, 8, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            ClickUtils.setDebouncedClickListener(this.bottomLayout, this.clickListener);
            ShapeUtils.applyShapeBackground(this.bottomLayout, 4, 0, 0, 0, 0, 0, colorWhite, 0, colorE6E6E6, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.bottomLayout, 344, 556, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.setStrikeThrough(this.originPriceText, Boolean.valueOf(true));
            AutoLayout.applyLayout(this.originPriceText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
            AutoLayout.applyLayout(this.priceText, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.feeText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            AutoLayout.applyLayout(this.totalSalesText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
        }
        // Grayscale is reapplied whenever any of its inputs changed, including a change to false,
        // so the top layout goes back to normal when a condition no longer holds.
        if ((dirtyFlags & 0xf1L) != 0) {
            GrayscaleHelper.applyGrayscale(this.topLayout, applyGray);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // Only the two margin arguments vary here; they come from showFan and showCoupon as
            // computed above.
            AutoLayout.applyLayout(this.topLayout, 358, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, showFanMargin, showCouponMargin, 0, 0, 0, 0, 0, 0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        GoodsBean goods = this.goods;
        CommonGoodsVM viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(view, goods);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each setter stores the value, sets its own bit (goods 0x2, showCoupon 0x4, showFan 0x8,
     * level 0x10, showBadge 0x20, viewModel 0x40), notifies property observers and schedules a
     * rebind. The views change later, in executeBindings.
     */
    public void setGoods(GoodsBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    public void setShowCoupon(Boolean ShowCoupon) {
        this.showCoupon = ShowCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showCoupon);
        super.requestRebind();
    }
    public void setShowFan(Boolean ShowFan) {
        this.showFan = ShowFan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFan);
        super.requestRebind();
    }
    public void setLevel(Integer Level) {
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    public void setShowBadge(Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }
    public void setViewModel(CommonGoodsVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
