/*
 * Applies fixed sizes and spacing to a shape layout holding two images and two text views, and
 * gives the first text view a shaped background built from two color resources; no data variable
 * feeds any view. The only dirty bit, 0x1, is set by invalidateAll, which the constructor calls.
 * The first executeBindings pass after construction therefore does all the work, and later passes
 * do nothing until invalidateAll runs again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.core.common.CommonColorRes;
import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

/**
 * 带shape widget
 */
public class ShapeImageBinding extends TwoTextBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ShapeConstraintLayout bgLayout;

    public long mDirtyFlags = -1;

    public ShapeImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five bound views; the other constructor keeps indices 0, 1 and 3
        // and passes 4 and 2 to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ShapeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.bgLayout = (ShapeConstraintLayout) bindings[0];
        this.bgLayout.setTag(null);
        this.leftImage = (ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[3];
        this.rightImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Reports every id as set while storing nothing, since no field here depends on a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so an invalidateAll that arrives
        // mid-bind leaves 0x1 set for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int backgroundObject;
        final int textObject;
        // The color resources are picked only when 0x1 is set. The zero branch exists only to give
        // the final locals a value on every path. Those zeros never reach a view, because they are
        // read only inside the same 0x1 block below.
        if ((dirtyFlags & 0x1L) != 0) {
            backgroundObject = CommonColorRes.color_hs_main;
            textObject = CommonColorRes.color_hs_main_press;
        } else {
            backgroundObject = 0;
            textObject = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.applyLayout(bgLayout
                    , 620
                    , 404
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            AutoLayout.applyLayout(leftImage
                    , 0
                    , 382
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            AutoLayout.applyLayout(rightImage
                    , 354
                    , 112
                    , 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            AutoLayout.applyLayout(firstText
                    , 572
                    , 80
                    , 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0
            );
            // The two color resources chosen above feed the shaped background of firstText, the
            // only view in this binding that uses them.
            ShapeUtils.applyShapeBackground(firstText
                    , 2
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , backgroundObject
                    , 0
                    , textObject
                    , 0
                    , 0
                    , 0
                    , true
                    , 0
                    , 0
            );
            AutoLayout.applyLayout(secondText
                    , 0
                    , 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0
            );
        }
    }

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
            // Assigning 0x1 is enough because it is the only bit this binding ever tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
