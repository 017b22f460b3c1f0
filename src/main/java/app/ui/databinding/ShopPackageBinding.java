/*
 * Shows one ShopPackage in a container of five text views: the title, the fee prefixed with 返, the
 * original price prefixed with ¥ and struck through, the zheText, and the tagText. setShopPackage
 * sets dirty bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings rewrites every
 * text and visibility. It applies the fixed layout values, the strike-through and the shaped
 * backgrounds only on 0x2. When the package is null, or its fee or original price is empty, the
 * fee view gets a false visibility flag and the price view is set GONE.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ShapeUtils;
import app.databinding.main.BindingVariables;
import app.module.core.main.ColorRes;
import com.velvoria.android.common.bean.ShopPackage;

public class ShopPackageBinding extends ShopPackageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout container;
    public final TextView feeView;
    public final TextView titleView;

    /**
     * Starts at -1 and is replaced with 0x2 by the constructor's invalidateAll; all access to it
     * happens under the lock on this.
     */
    public long mDirtyFlags = -1;

    public ShopPackageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six bound views; the other constructor keeps indices 0, 2 and 5 and
        // hands 4, 3 and 1 to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShopPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.feeView = (TextView) bindings[2];
        this.feeView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the shopPackage id is accepted; any other id returns false and changes nothing.
        if (BindingVariables.shopPackage == variableId) {
            setShopPackage((ShopPackage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopPackage(ShopPackage shopPackage) {
        // Storing the field before marking it dirty lets the scheduled pass read the new package.
        // Only 0x1 is set, so that pass rewrites the texts without reapplying layout or
        // backgrounds.
        this.shopPackage = shopPackage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.shopPackage);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock keeps any change made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShopPackage shopPackage = this.shopPackage;
        // shopPackage.title
        String shopPackageTitle = null;
        // shopPackage.fee
        String shopPackageFee = null;
        // TextUtils.isEmpty(shopPackage.fee)
        boolean shopPackageFeeIsEmpty = false;
        // shopPackage.tagText
        String shopPackageTagText = null;
        // shopPackage.zheText
        String shopPackageZheText = null;
        // shopPackage.originPrice
        String shopPackageOriginPrice = null;
        // shopPackage != null
        boolean shopPackageJavaLangObjectNull = false;
        // TextUtils.isEmpty(shopPackage.originPrice)
        boolean shopPackageOriginPriceIsEmpty = false;
        // "返"+shopPackage.fee
        String shopPackageFeeJavaLangObjectreturnShopPackageFee = null;
        // "¥"+shopPackage.originPrice
        String shopPackageOriginPriceJavaLangObject2 = null;
        // shopPackageOriginPriceIsEmpty? View.GONE : View.VISIBLE
        int shopPackageOriginPriceIsEmptyViewGoneViewVISIBLE = 0;

        final int colorsColorColorSBoolean;
        final int colorsColorColorSBoolean_1;

        if ((dirtyFlags & 0x3L) != 0) {
            shopPackageJavaLangObjectNull = (shopPackage) != (null);


            // With a null package every read is skipped and all five strings stay null, which the
            // derived values below still handle.
            if (shopPackageJavaLangObjectNull) {
                // read shopPackage.title
                shopPackageTitle = shopPackage.getTitle();
                // read shopPackage.fee
                shopPackageFee = shopPackage.getFee();
                // read shopPackage.tagText
                shopPackageTagText = shopPackage.getTagText();
                // read shopPackage.originPrice
                shopPackageOriginPrice = shopPackage.getOriginPrice();
                // read shopPackage.zheText
                shopPackageZheText = shopPackage.getZheText();
            }
            // Java string concatenation turns null into the text "null". A fee of "5" gives "返5"
            // with isEmpty false. A null fee gives "返null" with isEmpty true, so the visibility
            // flag passed for feeView is false. The ¥ string and the originPrice check work the
            // same way.
            shopPackageFeeJavaLangObjectreturnShopPackageFee = "返" + shopPackageFee;
            shopPackageFeeIsEmpty = TextUtils.isEmpty(shopPackageFee);
            shopPackageOriginPriceIsEmpty = TextUtils.isEmpty(shopPackageOriginPrice);
            shopPackageOriginPriceJavaLangObject2 = "¥" + shopPackageOriginPrice;
            // Records which branch of the original-price condition was taken, as bit 0x8 when the
            // price is empty or 0x4 otherwise. This touches the local copy only, so mDirtyFlags is
            // unaffected.
            if ((dirtyFlags & 0x3L) != 0) {
                if (shopPackageOriginPriceIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // An empty or null original price sets nameText to GONE, so it takes no space in the
            // layout rather than sitting blank.
            shopPackageOriginPriceIsEmptyViewGoneViewVISIBLE = shopPackageOriginPriceIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The two colors are picked only on full invalidation. The zero branch only gives the
        // final locals a value, and those zeros are never used because both are read inside the
        // same 0x2 block.
        if ((dirtyFlags & 0x2L) != 0) {
            colorsColorColorSBoolean = ColorRes.color_FF9191;
            colorsColorColorSBoolean_1 = ColorRes.color_FFF1F1;
        } else {
            colorsColorColorSBoolean = 0;
            colorsColorColorSBoolean_1 = 0;
        }

        // Layout values, the strike-through on nameText and both shaped backgrounds are set once
        // per invalidateAll, not on every package change.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.applyLayout(container
                    , 0
                    , 36
                    , 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            AutoLayout.applyLayout(feeView
                    , 0
                    , 32
                    , 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 20, 0, 0
            );
            ShapeUtils.applyShapeBackground(feeView
                    , 4
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , false
                    , colorsColorColorSBoolean
                    , 0.5f
            );
            AutoLayout.applyLayout(titleView
                    , 0
                    , 0
                    , 0, 0, 0, 0, 0, 0, 0, 16, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0
            );
            ViewUtils.setStrikeThrough(nameText, true);
            AutoLayout.applyLayout(nameText
                    , 0
                    , 0
                    , 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0
            );
            AutoLayout.applyLayout(priceText
                    , 0
                    , 0
                    , 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0
            );
            AutoLayout.applyLayout(countText
                    , 32
                    , 32
                    , 0, 0, 0, 0, 0, 0, 0, 184, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0
            );
            ShapeUtils.applyShapeBackground(countText
                    , 4
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , colorsColorColorSBoolean_1
                    , 0
                    , false
                    , 0
                    , 0
            );
        }
        // Runs on 0x1 or 0x2, so the first pass after construction writes texts even before any
        // package is set, using the null-derived values traced above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.feeView, shopPackageFeeJavaLangObjectreturnShopPackageFee);
            ViewUtils.setViewVisible(
                    this.feeView, !shopPackageFeeIsEmpty);
            TextViewBindingAdapter.setText(this.titleView, shopPackageTitle);
            TextViewBindingAdapter.setText(this.nameText, shopPackageOriginPriceJavaLangObject2);
            this.nameText.setVisibility(shopPackageOriginPriceIsEmptyViewGoneViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceText, shopPackageZheText);
            TextViewBindingAdapter.setText(this.countText, shopPackageTagText);
        }
    }

    /**
     * No observable fields are registered, so no local field id is handled and every change
     * notification returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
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
        synchronized (this) {
            // Assigning drops a pending 0x1. This does no harm, since 0x2 also passes the 0x3
            // checks that rewrite the texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
