/*
 * Data binding for a list row laid out as two panels holding four text views plus a close view.
 * The short constructor maps seven view slots, and the long one hands them to InfoPanelBinding,
 * clears their tags and schedules a first pass. executeBindings applies fixed layout values to
 * every view and state backgrounds to two of them. With no variables or observable fields, that
 * pass only repeats after invalidateAll sets bit 0x1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.ColorRes;
import app.core.IdRes;
import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;

import androidx.databinding.DataBindingComponent;

public class ListItemBinding extends InfoPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Close is looked up by id into slot 6; slots 0 to 5 come from tagged views, hence a size
        // of 7.
        sViewsWithIds.put(IdRes.close, 6);
    }
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the base constructor, titleText holds slot 4, subtitleText slot 2, valueText slot
        // 5, actionText slot 1 and close slot 6; leftPanel and rightPanel take slots 0 and 3
        // below.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftPanel = (LinearLayout) bindings[0];
        this.leftPanel.setTag(null);
        this.rightPanel = (LinearLayout) bindings[3];
        this.rightPanel.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Only marks the binding dirty and requests a rebind, so the views are styled on the next
        // pass rather than inside the constructor.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variable, Object variableValue) {
          return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock so that a concurrent
        // invalidateAll is kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorE6E6E6GetterColorE6E6E6 = 0;
        int colorMChoosetextColorGetterColorMChooseTextColor = 0;
        int colorF4F4F4GetterColorF4F4F4 = 0;
        int colorMPrimaryGetterColorMPrimary = 0;

        // The colour ids are fetched in their own guarded block; when bit 0x1 is clear they stay
        // 0, but the apply block below is skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {
            colorE6E6E6GetterColorE6E6E6 = ColorRes.color_E6E6E6;
            colorMChoosetextColorGetterColorMChooseTextColor = ColorRes.color_hs_main;
            colorF4F4F4GetterColorF4F4F4 = ColorRes.color_F4F4F4;
            colorMPrimaryGetterColorMPrimary = ColorRes.color_hs_main_press;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // ShapeUtils case 0 with state true: radius 2 on all corners, no stroke, color_F4F4F4
            // idle and color_E6E6E6 pressed.
            ShapeUtils.applyShapeBackground(this.titleText, 2, 0, 0, 0, 0, 0, colorF4F4F4GetterColorF4F4F4, 0, colorE6E6E6GetterColorE6E6E6, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 32, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.leftPanel, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.rightPanel, 0, 80, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // Same shape as titleText but filled with color_hs_main idle and color_hs_main_press
            // pressed.
            ShapeUtils.applyShapeBackground(this.valueText, 2, 0, 0, 0, 0, 0, colorMChoosetextColorGetterColorMChooseTextColor, 0, colorMPrimaryGetterColorMPrimary, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyLayout(this.valueText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.actionText, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
