/*
 * Binds a product-search dialog layout to a CommonSearchDialogVM. It maps 28 views from the
 * inflated root, styles them once, fills text and images from the view model's two observable
 * fields, and sends seven clickable views back to view-model methods. Shared state is the
 * mDirtyFlags bitmask: setVm, the field-change callbacks and invalidateAll set bits under the
 * object lock, and executeBindings takes and clears them in one locked step, then redoes only the
 * sections whose bits were set. Each ClickListener carries a source id that onItemClick switches
 * on, so the ids given in the constructor must match the cases there.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import app.databinding.main.IdRes;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;

import com.velvoria.android.common.bean.GoodItem;
import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.bean.NoticeBar;
import com.velvoria.android.common.dialog.CommonSearchDialogVM;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

/**
 * Registration slot 0 watches the view model's good-item field and slot 1 its goods field, which
 * is the order onFieldChange dispatches on.
 */
public class CommonSearchDialogBinding2 extends CommonSearchDialogBinding implements ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to binding indexes 26 and 27 so that mapBindings can place views that
     * carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // 0x1: good item, 0x2: goods bean, 0x4: view model, 0x8: static bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView feeText;
    public final TextView salesText;
    public final TextView couponText;
    public final ImageView badgeImage;
    public final View dividerView;
    public final TextView copyButton;
    public final TextView tagText;
    public final TextView actionButton;
    public final ImageView closeImage;
    public final TextView titleText;
    public final TextView couponPriceText;
    public final TextView subtitleText;
    /**
     * Each listener wraps this binding with a source id, and onItemClick uses that id to pick the
     * view-model method.
     */
    public final View.OnClickListener mFeeClickListener;
    public final View.OnClickListener mImageClickListener;
    public final View.OnClickListener mActionClickListener;
    public final View.OnClickListener mNoticeClickListener;
    public final View.OnClickListener mCopyClickListener;
    public final View.OnClickListener mDividerClickListener;
    public final View.OnClickListener mBuyClickListener;

    static {
        sIncludes = null;
        // Indexes 26 and 27 are the last two of the 28 slots requested in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.top_bg, 26);
        sViewsWithIds.put(IdRes.divider, 27);
    }

    public CommonSearchDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the views into an array of 28 slots, indexes 0 to 27, which the next
        // constructor reads by fixed position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public CommonSearchDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding registers, which are slots 0
        // and 1 used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2, (View) bindings[1], (LinearLayout) bindings[8], (View) bindings[24], (View) bindings[27], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[6], (ImageView) bindings[26], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[20]);
        // Each captured view has its layout binding tag cleared once it has been stored in a
        // field.
        this.bgView.setTag(null);
        this.borderLayout.setTag(null);
        this.labelLayout.setTag(null);
        this.coverImage.setTag(null);
        this.tagImage.setTag(null);
        this.infoLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeText = (TextView) bindings[10];
        this.feeText.setTag(null);
        this.salesText = (TextView) bindings[11];
        this.salesText.setTag(null);
        this.couponText = (TextView) bindings[13];
        this.couponText.setTag(null);
        this.badgeImage = (ImageView) bindings[14];
        this.badgeImage.setTag(null);
        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);
        this.copyButton = (TextView) bindings[19];
        this.copyButton.setTag(null);
        this.tagText = (TextView) bindings[2];
        this.tagText.setTag(null);
        this.actionButton = (TextView) bindings[21];
        this.actionButton.setTag(null);
        this.closeImage = (ImageView) bindings[25];
        this.closeImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.couponPriceText = (TextView) bindings[7];
        this.couponPriceText.setTag(null);
        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.feeTipText.setTag(null);
        this.noticeText.setTag(null);
        this.priceText.setTag(null);
        this.originPriceText.setTag(null);
        this.symbolText.setTag(null);
        this.buyButton.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Source ids: 1 divider, 2 copy button, 3 buy button, 4 action button, 5 notice text, 6
        // fee tip text, 7 close image. Each must match the case of the same number in onItemClick.
        this.mFeeClickListener = new ClickListener(this, 6);
        this.mImageClickListener = new ClickListener(this, 7);
        this.mActionClickListener = new ClickListener(this, 4);
        this.mNoticeClickListener = new ClickListener(this, 5);
        this.mCopyClickListener = new ClickListener(this, 2);
        this.mDividerClickListener = new ClickListener(this, 1);
        this.mBuyClickListener = new ClickListener(this, 3);
        // Schedules the first bind, which applies the static styling and listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // The index is the registration slot: 0 for the good-item field and 1 for the goods field.
        // Any other index reports no change.
        switch (index) {
            case 0 :
                return onChangeVmItem((ObservableField<GoodItem>) localFieldObj, fieldId);
            case 1 :
                return onChangeVmBean((ObservableField<GoodsBean>) localFieldObj, fieldId);
        }
        return false;
    }

    /**
     * Only a change to the whole field (_all) marks bit 0x1. Any other field id returns false, and
     * no rebind is asked for.
     */
    public final boolean onChangeVmItem(ObservableField<GoodItem> VmItem, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeVmItem, but it marks bit 0x2 for the goods field.
     */
    public final boolean onChangeVmBean(ObservableField<GoodsBean> VmBean, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits already pending are replaced. That is harmless
            // because 0x8 falls under every mask executeBindings tests, so the whole view is
            // rebuilt.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackView) {
        // Each case reads mSearchVm into a local once and checks it for null; with no view model
        // set, the click does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;
                // searchVm
                CommonSearchDialogVM searchVm = mSearchVm;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.onSearchClick(callbackView);
                }
                break;
            }
            // The close image goes through the base dialog view-model type and closes the dialog
            // without passing the view.
            case 7: {
                // localize variables for thread safety
                // searchVm
                IBaseDialogViewModel searchVm = mSearchVm;
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.closeDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;
                // searchVm
                CommonSearchDialogVM searchVm = mSearchVm;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.onShareClick(callbackView);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // searchVm
                CommonSearchDialogVM searchVm = mSearchVm;
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.onBottomRedirectClick(callbackView);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;
                // searchVm
                CommonSearchDialogVM searchVm = mSearchVm;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.onItemClick2(callbackView);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // searchVm
                CommonSearchDialogVM searchVm = mSearchVm;
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.onDetailClick(callbackView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // searchVm
                CommonSearchDialogVM searchVm = mSearchVm;
                // searchVm != null
                boolean searchVmJavaLangObjectNull = false;

                searchVmJavaLangObjectNull = (searchVm) != (null);
                if (searchVmJavaLangObjectNull) {

                    searchVm.onGoodsClick(callbackView);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchVm
        CommonSearchDialogVM searchVm = mSearchVm;
        boolean isQwbt = false;
        int colorHsMainPress;
        int colorHsMain;
        int color969696;
        int colorE6E6E6;
        int colorWhite;
        // Color resources are resolved only on a full pass. Otherwise they stay 0, but they are
        // used only inside the static block further down, which runs under the same bit.
        if ((dirtyFlags & 0x8L) != 0) {
            colorE6E6E6 = ColorRes.color_E6E6E6;
            colorWhite = ColorRes.color_white;
            colorHsMainPress = ColorRes.color_hs_main_press;
            colorHsMain = ColorRes.color_hs_main;
            color969696 = ColorRes.color_969696;
        } else {
            colorHsMainPress = 0;
            colorHsMain = 0;
            color969696 = 0;
            colorWhite = 0;
            colorE6E6E6 = 0;
        }
        String salesValue = null;
        String rebateValue;
        String noticeValue;
        boolean showCoupon;
        String originPriceValue;
        int noticeTextColor;
        String firstTag;
        String price;
        String coverImg;
        String title;
        String couponPriceTip;
        int noticeVisibility;
        String feeValue;
        String goodItemCopyBtnText;
        // 0xf means any of the four bits, so the item and goods sections are worked out only when
        // something is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers item, view model and static. For example, a change to the goods field
            // alone (0x2) gives 0x2 & 0xd = 0 and skips this section.
            long dirtyFlagsAndGoodItem = dirtyFlags & 0xdL;
            if (dirtyFlagsAndGoodItem != 0) {
                ObservableField<GoodItem> searchVmGoodItem;
                if (searchVm != null) {
                    // read searchVm.getGoodItem()
                    searchVmGoodItem = searchVm.getGoodItem();
                } else {
                    searchVmGoodItem = null;
                }
                // Moves the slot-0 listener to whatever field the current view model returns, so
                // replacing the view model stops updates from the old field. Null unregisters the
                // slot.
                updateRegistration(0, searchVmGoodItem);
                GoodItem goodItem;
                if (searchVmGoodItem != null) {
                    goodItem = searchVmGoodItem.get();
                } else {
                    goodItem = null;
                }
                GoodsBean goodItemItem;
                String notice;
                if (goodItem != null) {
                    goodItemItem = goodItem.getItem();
                    notice = goodItem.getNotice();
                    goodItemCopyBtnText = goodItem.getCopyBtnText();
                } else {
                    goodItemCopyBtnText = null;
                    goodItemItem = null;
                    notice = null;
                }
                NoticeBar noticeBar;
                if (goodItemItem != null) {
                    noticeBar = goodItemItem.getNoticeBar();
                } else {
                    noticeBar = null;
                }
                // Visibility depends on the notice string of the good item. The text and color
                // shown come from the notice bar of its nested goods bean.
                boolean noticeEmpty = TextUtils.isEmpty(notice);
                if (dirtyFlagsAndGoodItem != 0) {
                    dirtyFlags |= noticeEmpty ? 0x20L : 0x10L;
                }
                if (noticeBar != null) {
                    noticeTextColor = noticeBar.noticeTextColor();
                    noticeValue = noticeBar.getNoticeText();
                } else {
                    noticeValue = null;
                    // With no notice bar the color is 0, and setTextColor(0) later makes the
                    // notice text fully transparent.
                    noticeTextColor = 0;
                }
                // the notice bar is hidden when the item has no notice
                noticeVisibility = noticeEmpty ? View.GONE : View.VISIBLE;
            } else {
                // None of these values reach the views, because the block at the end that writes
                // them runs only under the same 0xd mask.
                goodItemCopyBtnText = null;
                noticeValue = null;
                noticeTextColor = 0;
                noticeVisibility = 0;
            }
            // 0xe covers goods, view model and static. A change to the good-item field alone (0x1)
            // skips this section.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<GoodsBean> searchVmGoodsBean;
                if (searchVm != null) {
                    // read searchVm.getGoodsBean()
                    searchVmGoodsBean = searchVm.getGoods();
                } else {
                    searchVmGoodsBean = null;
                }
                // Slot 1 follows the current goods field in the same way slot 0 follows the item
                // field.
                updateRegistration(1, searchVmGoodsBean);
                GoodsBean goodsBean;
                if (searchVmGoodsBean != null) {
                    goodsBean = searchVmGoodsBean.get();
                } else {
                    goodsBean = null;
                }
                String originPrice = null;
                String fee;
                if (goodsBean != null) {
                    showCoupon = goodsBean.isShowCoupon();
                    salesValue = goodsBean.returnSales1();
                    firstTag = goodsBean.getFirstTag();
                    isQwbt = goodsBean.isQWBT();
                    price = goodsBean.getPrice();
                    originPrice = goodsBean.getOriginPrice();
                    coverImg = goodsBean.getCoverImg();
                    title = goodsBean.getTitle();
                    couponPriceTip = goodsBean.getCouponPriceTip();
                    fee = goodsBean.getFee();
                } else {
                    showCoupon = false;
                    fee = null;
                    firstTag = null;
                    price = null;
                    coverImg = null;
                    title = null;
                    couponPriceTip = null;
                }
                // Each price is a fixed prefix followed by the value. When the goods bean is null,
                // originPrice and fee stay null, and string concatenation renders them as the word
                // null after the prefix.
                originPriceValue = "\u00a5" + originPrice;
                feeValue = "\u00a5" + fee;
                // Builds the buy-button label as a fixed prefix plus the fee. For example, a fee
                // of "3.50" gives the prefix followed by "3.50".
                rebateValue = "\u4e0b\u5355\u8fd4 \u00a5" + fee;
            } else {
                // These values are written only under the 0xe mask, which is zero on this path, so
                // they never reach the views.
                coverImg = null;
                firstTag = null;
                feeValue = null;
                title = null;
                couponPriceTip = null;
                price = null;
                originPriceValue = null;
                rebateValue = null;
                showCoupon = false;
            }
        } else {
            coverImg = null;
            firstTag = null;
            feeValue = null;
            title = null;
            couponPriceTip = null;
            price = null;
            originPriceValue = null;
            rebateValue = null;
            goodItemCopyBtnText = null;
            noticeValue = null;
            showCoupon = false;
            noticeTextColor = 0;
            noticeVisibility = 0;
        }
        // Sizes, shapes, strike-through and click listeners are attached only on a full pass
        // because none of them depend on the view model. The listeners read the view model at
        // click time, so a new view model needs no rewiring here.
        if ((dirtyFlags & 0x8L) != 0) {
            ShapeUtils.setShape(this.bgView, 0, 0, 0, 8, 8, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0F);
            ShapeUtils.setShape(this.borderLayout, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, colorHsMain, 0.5F);
            AutoLayout.applyDimens(this.borderLayout, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.labelLayout, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.coverImage, 572, 572, 0, 0, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.tagImage, 56, 28, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.infoLayout, 0, 40, 0, 0, 0, 0, 0, 74, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.setShape(this.infoLayout, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0.0F);
            AutoLayout.applyDimens(this.contentLayout, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.rootLayout, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.feeText, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 8, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyDimens(this.salesText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyDimens(this.couponText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyDimens(this.badgeImage, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.dividerView, mDividerClickListener);
            AutoLayout.applyDimens(this.dividerView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setOnClick(this.copyButton, mCopyClickListener);
            ShapeUtils.setShape(this.copyButton, 2, 0, 0, 0, 0, 0, colorWhite, 0, colorE6E6E6, 0, 0, 0, true, color969696, 0.5F);
            AutoLayout.applyDimens(this.copyButton, 278, 80, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyDimens(this.tagText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ClickUtils.setOnClick(this.actionButton, mActionClickListener);
            AutoLayout.applyDimens(this.actionButton, 0, 80, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ShapeUtils.setShape(this.actionButton, 2, 0, 0, 0, 0, 0, colorHsMain, 0, colorHsMainPress, 0, 0, 0, true, 0, 0.0F);
            ClickUtils.setOnClick(this.closeImage, mImageClickListener);
            AutoLayout.applyDimens(this.closeImage, 88, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyDimens(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyDimens(this.couponPriceText, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 12, 12, 0, 0, 0, 0, 0, 24, 0, 0);
            ShapeUtils.setShape(this.couponPriceText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, colorHsMain, 0.5F);
            AutoLayout.applyDimens(this.subtitleText, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
            ShapeUtils.setShape(this.subtitleText, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorHsMain, 0, false, 0, 0.0F);
            ClickUtils.setOnClick(this.feeTipText, mFeeClickListener);
            AutoLayout.applyDimens(this.feeTipText, 0, 0, 0, 0, 0, 0, 0, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0);
            ClickUtils.setOnClick(this.noticeText, mNoticeClickListener);
            AutoLayout.applyDimens(this.noticeText, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 24, 0, 0);
            AutoLayout.applyDimens(this.priceText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
            // The original price is always shown struck through.
            ViewUtils.setStrikeThrough(this.originPriceText, Boolean.valueOf(true));
            AutoLayout.applyDimens(this.originPriceText, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyDimens(this.symbolText, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            ClickUtils.setOnClick(this.buyButton, mBuyClickListener);
            AutoLayout.applyDimens(this.buyButton, 278, 80, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ShapeUtils.setShape(this.buyButton, 2, 0, 0, 0, 0, 0, colorHsMain, 0, colorHsMainPress, 0, 0, 0, true, 0, 0.0F);
        }
        // Goods-driven content. The action button's visibility comes from isQwbt, which stays
        // false unless a goods bean was read.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageUtils.loadImageWithPlaceholder(this.coverImage, coverImg, 4, 5);
            ImageUtils.loadImage(this.tagImage, firstTag);
            TextViewBindingAdapter.setText(this.feeText, feeValue);
            TextViewBindingAdapter.setText(this.salesText, salesValue);
            ViewUtils.setVisible((View) this.actionButton, Boolean.valueOf(isQwbt));
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.couponPriceText, couponPriceTip);
            ViewUtils.setVisible((View) this.couponPriceText, Boolean.valueOf(showCoupon));
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.originPriceText, originPriceValue);
            // The buy button shows the rebate label built from the fee, not the price.
            TextViewBindingAdapter.setText(this.buyButton, rebateValue);
        }
        // Item-driven content. The copy button and the action button both take the copy-button
        // text of the good item.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.copyButton, goodItemCopyBtnText);
            TextViewBindingAdapter.setText(this.actionButton, goodItemCopyBtnText);
            TextViewBindingAdapter.setText(this.noticeText, noticeValue);
            this.noticeText.setTextColor(noticeTextColor);
            // GONE when the good item's notice is null or empty, VISIBLE otherwise.
            this.noticeText.setVisibility(noticeVisibility);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.vm == variableId) {
                setVm((CommonSearchDialogVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view model before taking the lock, then marks bit 0x4. That bit falls under both
     * the 0xd and 0xe masks, so the next pass re-reads both fields and moves both registrations to
     * the new model.
     */
    public void setVm(CommonSearchDialogVM Vm) {
        this.mSearchVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
}
