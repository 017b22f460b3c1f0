/*
 * Binds one BuyInfo to a row of three TextViews inside a ConstraintLayout. The constructor maps
 * the inflated views, clears their binding tags and calls invalidateAll, so the first pass applies
 * both layout sizes and texts. setBuyInfo raises the data bit and schedules a rebind.
 * executeBindings then snapshots and clears mDirtyFlags under the object lock. It reads the bean
 * only when a data or full-rebind bit is set, and it applies layout parameters only on a full
 * rebind.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.util.AutoLayout;

import com.hs.stsh.android.detail.bean.BuyInfo;

public class BuyInfoItemBinding2 extends BuyInfoBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no included layouts and no views found by id alone, so
        // mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ConstraintLayout rootLayout;
    public final TextView countView;
    // 0x1: buy info, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public BuyInfoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns four slots by binding position: 0 is the root
        // layout, 1 the unit view, 2 the count view and 3 the price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BuyInfoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        this.priceView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit 0x2. If setBuyInfo runs before the
        // first frame the flags become 0x3, and one pass sets both layout and text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setBuyInfo((com.hs.stsh.android.detail.bean.BuyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuyInfo(com.hs.stsh.android.detail.bean.BuyInfo BuyInfo) {
        this.buyInfo = BuyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.hs.stsh.android.detail.bean.BuyInfo buyInfo = this.buyInfo;
        java.lang.String countUnitText = null;
        java.lang.String buyInfoReturnPrice = null;
        java.lang.String buyInfoName = null;
        // A null BuyInfo leaves all three strings null, and those nulls are still passed to the
        // views below.
        if ((dirtyFlags & 0x3L) != 0 && buyInfo != null) {
            buyInfoReturnPrice = buyInfo.returnPrice();
            countUnitText = buyInfo.returnUnitNum();
            buyInfoName = buyInfo.getName();
        }
        // Layout parameters depend on no data, so they are set only when invalidateAll raised 0x2,
        // not on each setBuyInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.countView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.unitView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The count view shows returnUnitNum, the price view shows returnPrice and the unit
            // view shows the bean's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, buyInfoReturnPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, buyInfoName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including one set by a setBuyInfo after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
