/*
 * Applies fixed layout and shape settings to a share card made of a ShapeConstraintLayout, two
 * ImageViews and the two TextViews held by TextPairBinding. It binds no variables and observes
 * nothing. The constructor's invalidateAll sets the only bit, 0x1 (initial bind), and
 * executeBindings applies every setting each time that bit is set. The subtitle's shape background
 * takes the main and pressed main colors.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ColorRes;
import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

public class ShareCardBinding extends app.ui.databinding.TextPairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ShapeConstraintLayout cardLayout;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    // dirty flag
    public long mDirtyFlags = -1L;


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
                // Only bit 0x1 exists, so invalidating means redoing the whole fixed setup.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store; the result is true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }

    public ShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes TextPairBinding's subtitleView and index 2 its titleView, following that
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardLayout = (ShapeConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the single initial bind; without it none of the layout or shape values below
        // would be applied.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a later invalidateAll sets the bit again
        // and the whole setup is reapplied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorHsMainPress = 0;
        int colorHsMain = 0;

        // Both blocks test the same bit: the colors are read first and then used by the subtitle's
        // shape call.
        if ((dirtyFlags & 0x1L) != 0) {
                colorHsMain = ColorRes.color_hs_main;
                colorHsMainPress = ColorRes.color_hs_main_press;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.applyLayout(this.cardLayout, 620, 404, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.leftIcon, 0, 382, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.rightIcon, 354, 112, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.subtitleView, 572, 80, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ShapeUtils.applyShapeBackground(this.subtitleView, 2, 0, 0, 0, 0, 0, colorHsMain, 0, colorHsMainPress, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): initial bind
    flag mapping end*/
}
