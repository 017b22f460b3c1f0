/*
 * Binds one buy-info list item: a name label and a point indicator inside a constraint root.
 * Setters and invalidateAll record pending work as bits in dirtyFlags and request a rebind.
 * executeBindings later consumes those bits: it applies fixed sizing and the shape only on a full
 * invalidation, and it refreshes text and visibility when the item changes or a full invalidation
 * is pending. Bit 0x1 means the item changed and bit 0x2 means everything must be rebound.
 */
package app.detail.databinding;

import android.view.View;

import app.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class BuyInfoItemBinding extends BuyInfoBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BuyInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the three views of the layout and returns them in the order the next
        // constructor casts them: root 0, point view 1, name text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BuyInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, then tags the root so that the
        // binding can be found from it.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.pointView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted. Any other id returns false, and a value that is
        // not a buy-info object fails the cast.
        if (BR.item == variableId) {
            setBuyInfo((com.hs.stsh.android.detail.bean.BuyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuyInfo(com.hs.stsh.android.detail.bean.BuyInfo buyInfo) {
        this.buyInfo = buyInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a bit that a setter sets during binding
        // is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean buyInfoShowPoint = false;
        com.hs.stsh.android.detail.bean.BuyInfo buyInfo = this.buyInfo;
        java.lang.String buyInfoName = null;
        int colorDCDCDC1DrawableColorDCDCDC2 = 0;

        // 0x3 covers the item bit and the full-invalidation bit. With a null item the name stays
        // null and showPoint stays false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (buyInfo != null) {
                // read buyInfo.showPoint
                buyInfoShowPoint = buyInfo.isShowPoint();
                // read buyInfo.name
                buyInfoName = buyInfo.getName();
            }
        }
        // Sizing and shape depend only on the full-invalidation bit. A later setBuyInfo call
        // (flags 0x1) skips them and updates only text and visibility.
        if ((dirtyFlags & 0x2L) != 0) {
            colorDCDCDC1DrawableColorDCDCDC2 = app.detail.ColorRes.color_DCDCDC;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            app.util.AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            app.util.AutoLayout.applyLayout(this.pointView, 8, 8, 0, 0, 0, 0, 0, 14, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.ui.widget2.ShapeUtils.applyShape(this.pointView, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorDCDCDC1DrawableColorDCDCDC2, 0, false, 0, 0.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, buyInfoName);
            app.util.ViewUtils.setViewVisible(this.pointView, buyInfoShowPoint);
        }
    }

}
