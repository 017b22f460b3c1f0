/*
 * Data binding for two panels holding two text views and a close view. The short constructor
 * locates the views, and the long one stores them, clears their tags and schedules a first pass.
 * executeBindings then applies fixed layout values and a pressed-state background. The layout
 * stores no variables and watches no observable fields, so a new pass only follows invalidateAll
 * setting bit 0x1.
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

public class ActionSheetBinding extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Close is found by id and lands in slot 4, while mapBindings fills slots 0 to 3 from the
        // tagged views, hence the array size of 5.
        sViewsWithIds.put(IdRes.close, 4);
    }
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public ActionSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (close) goes to the base as a plain View, slot 1 becomes firstText and slot 3
        // secondText; slots 0 and 2 are the panels stored below.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view once the reference is held.
        this.firstText.setTag(null);
        this.leftPanel = (LinearLayout) bindings[0];
        this.leftPanel.setTag(null);
        this.rightPanel = (LinearLayout) bindings[2];
        this.rightPanel.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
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
        // Reading and zeroing the flags in one locked step means an invalidateAll arriving during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorMChoosetextColorGetterColorMChooseTextColor = 0;
        int colorMPrimaryGetterColorMPrimary = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            colorMChoosetextColorGetterColorMChooseTextColor = ColorRes.color_hs_main;
            colorMPrimaryGetterColorMPrimary = ColorRes.color_hs_main_press;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.applyLayout(this.firstText, 0, 0, 0, 0, 0, 0, 0, 32, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.leftPanel, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.rightPanel, 0, 80, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // Resolves to ShapeUtils case 0 with state true: radius 2 on every corner, stroke
            // colour 0 and size 0, color_hs_main when idle and color_hs_main_press while pressed.
            ShapeUtils.applyShapeBackground(this.secondText, 2, 0, 0, 0, 0, 0, colorMChoosetextColorGetterColorMChooseTextColor, 0, colorMPrimaryGetterColorMPrimary, 0, 0, 0, true, 0, 0.0f);
            AutoLayout.applyLayout(this.secondText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
