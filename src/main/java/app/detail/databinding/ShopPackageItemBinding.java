/*
 * Binds one shop-package row to its views. Setters for the item, index and view model store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the view groups whose bits are set. Item fields
 * fill the text, cover image and price views, and the view model's observable group-goods list
 * decides whether the bottom divider shows. A click on the root view goes through
 * ItemClickListener back to onItemClick, which hands the item to the view model.
 */
package app.detail.databinding;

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
import app.databinding.BR;
import app.shop.feature.groupbuy.detail.ColorRes;
import shop.detail.click.ItemClickListener;

import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.bean.ShopPackageListItem;
import com.hs.stsh.android.detail.ui.CommonDetailVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

import java.util.List;

/**
 * Implements ItemClickListener.Callback so the single listener created in the constructor can
 * route root clicks back to this binding.
 */
public class ShopPackageItemBinding extends AbstractShopPackageItemBinding implements ItemClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView7;
    public final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the observed group-goods field, 0x2 the item, 0x4 the index, 0x8 the view model
     * and 0x10 a full refresh. It starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x10. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ShopPackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the root's 10 views into an array by position; the indexes cast in the other
        // constructor must match that layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShopPackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // slot 0 used for group goods.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RoundCornerImageView) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.coverImageView.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.originalPriceView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies layout, click handling and
        // any values already set.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The source id is ignored. The current item, possibly null, is read at click time, and
        // nothing happens until a view model has been set.
        ShopPackageListItem item = this.shopPackageItem;
        CommonDetailVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onShopPackageClick(view, item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ShopPackageListItem) variable);
        }
        else if (BR.index == variableId) {
            // A null index is stored as is and later read as 0 by safeUnbox.
            setIndex((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonDetailVM) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ShopPackageListItem item) {
        this.shopPackageItem = item;
        synchronized(this) {
            // Only 0x2 is set, so just the item text and image block reruns; 0x2 is outside 0x1d,
            // so the divider is not rechecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIndex(Integer index) {
        this.position = index;
        synchronized(this) {
            // Example: 0x4 & 0x12 is 0, so the texts stay, while 0x4 & 0x1d is non-zero, so
            // divider visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setViewModel(CommonDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls inside the 0x1d mask, so a new view model makes the next pass fetch and
            // re-register its group-goods field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 alone is included in every mask checked in
            // executeBindings, so all blocks run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the updateRegistration(0, ...) slot used in executeBindings.
                return onChangeGroupGoods((androidx.databinding.ObservableField<GroupGoodsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) marks 0x1. Other field ids return false and cause no
     * rebind.
     */
    public final boolean onChangeGroupGoods(androidx.databinding.ObservableField<GroupGoodsBean> groupGoods, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopPackageListItem item = this.shopPackageItem;
        Integer index = this.position;
        CommonDetailVM viewModel = this.viewModel;
        String itemFee = null;
        String itemCoverImg = null;
        String itemTitle = null;
        String itemDiscountPrice = null;
        String itemOriginPrice = null;
        String feeText = null;
        String originPriceText = null;
        int colorFF2B2B = 0;
        int colorFF3333 = 0;
        androidx.databinding.ObservableField<GroupGoodsBean> groupGoods = null;
        GroupGoodsBean groupGoodsBean = null;
        List<ShopPackageListItem> shopPackageList = null;
        boolean notLastItem = false;

        // 0x12 covers an item change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            if(item != null) {
                itemFee = item.getFee();
                itemCoverImg = item.getCoverImg();
                itemTitle = item.getTitle();
                itemDiscountPrice = item.getDiscountPrice();
                itemOriginPrice = item.getOriginPrice();
            }
            // The fee and the origin price get fixed text prefixes; the discount price is shown
            // unchanged.
            feeText = ("返" + itemFee);
            originPriceText = ("¥" + itemOriginPrice);
        }
        // The colors are constants, so they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            colorFF2B2B = ColorRes.color_FF2B2B;
            colorFF3333 = ColorRes.color_FF3333;
        }
        // Example: a list of 3 gives a last index of 2, so index 2 hides the divider and 0 or 1
        // show it. With no list the size counts as 0 and the target is -1, so every index shows
        // it.
        if ((dirtyFlags & 0x1dL) != 0) {
            int indexValue = ViewDataBinding.safeUnbox(index);
            if(viewModel != null) {
                groupGoods = viewModel.getGroupGoods();
            }
            // Registering even a null field drops any earlier observation in slot 0, so a replaced
            // view model's field stops triggering rebinds.
            updateRegistration(0, groupGoods);
            if(groupGoods != null) {
                groupGoodsBean = groupGoods.get();
            }
            if(groupGoodsBean != null) {
                shopPackageList = groupGoodsBean.getShopPackageList();
            }
            // the divider is shown on every item except the last one
            if (indexValue != (shopPackageList != null ? shopPackageList.size() : 0) - 1) {
                notLastItem = true;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Sizes, background shape and the root click listener depend on no variable, so they
            // are applied only on a full refresh.
            AutoLayout.applyLayout(this.titleView, 112, 48, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            ShapeUtils.applyShapeBackground(this.titleView, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorFF2B2B, colorFF3333, false, 0, 0.0F);
            AutoLayout.applyLayout(this.subtitleView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.coverImageView, 128, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // The whole root view is the clickable area; clicks reach onItemClick through
            // mCallback1.
            ClickUtils.setOnClick(this.mboundView0, mCallback1);
            AutoLayout.applyLayout(this.mboundView0, 0, 176, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView3, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.setVisible(this.mboundView4, true);
            AutoLayout.applyLayout(this.mboundView4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.mboundView7, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            AutoLayout.applyLayout(this.originalPriceView, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
            ImageUtils.loadImage(this.coverImageView, itemCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, originPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, feeText);
            // originalPriceView is given the discount price value, while mboundView4 shows the
            // prefixed origin price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, itemDiscountPrice);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs when the index, the view model or its group-goods field changes, or on a full
            // refresh.
            ViewUtils.setVisible(this.dividerView, notLastItem);
        }
    }

}
