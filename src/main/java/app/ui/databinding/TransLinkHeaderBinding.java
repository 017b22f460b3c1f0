/*
 * Styles the TransLink header: the root container, an image and the three text views inherited
 * from TripleTextBinding get fixed AutoLayout values, and secondView gets a shaped background in
 * the main color constants. It takes no variables and observes nothing, so the single dirty bit
 * 0x1 is set only by invalidateAll. Each executeBindings pass after that re-applies the same fixed
 * values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.platform.base.core.ColorRes;
import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TransLinkHeaderBinding extends TripleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIds = null;

    @NonNull
    public final ShapeConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TransLinkHeaderBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // Five views are found: 0 is the container, 1 is the image, and 3, 4 and 2 become
        // firstView, secondView and thirdView.
        this(BindingComponent, root, ViewDataBinding.mapBindings(BindingComponent, root, 5, includes, viewsIds));
    }
    public TransLinkHeaderBinding(DataBindingComponent BindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(BindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.firstView.setTag(null);
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reports every id as accepted while storing nothing, so setting any variable neither changes
     * state nor requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {  return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int mboundView1Android = 0;
        int mboundView1A = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both blocks test the same bit, so the colors are read and applied together, only after
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                mboundView1Android = ColorRes.color_hs_main;
                mboundView1A = ColorRes.color_hs_main_press;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.applyLayout(this.firstView, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.mboundView0, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView1, 0, 282, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.secondView, 2, 0, 0, 0, 0, 0, mboundView1Android, 0, mboundView1A, 0, 0, 0, true, 0, 0);
            AutoLayout.applyLayout(this.secondView, 572, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.thirdView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only place a dirty bit is set; without it, executeBindings would do
            // nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
