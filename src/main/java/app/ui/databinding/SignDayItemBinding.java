/*
 * Binds a five-view day item layout that has no variables and no observed fields. Its one job is a
 * layout pass, triggered by the 0x1 bit that invalidateAll sets, which sizes and positions the two
 * icons and two text views. The root layout and day text are taken from the mapped views here,
 * while the other three views go up through ImageTextBaseBinding's constructor.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;

public class SignDayItemBinding extends ImageTextBaseBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final TextView dayText;

    public long dirtyFlags;
    public SignDayItemBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 5, sIncludes, sViewsWithIds));
    }
    public SignDayItemBinding(androidx.databinding.DataBindingComponent bindings, View view, Object[] bindingComponents) {
        // Indexes 1, 3 and 2 go to the base constructor, and 0 and 4 are kept here as rootLayout
        // and dayText. Zero observable slots are needed because nothing is registered.
        super(bindings, view, 0, (ImageView) bindingComponents[1], (ImageView) bindingComponents[3], (TextView) bindingComponents[2]
            );
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);

        this.dayText = (TextView) bindingComponents[4];
        this.dayText.setTag(null);

        this.titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Here 0x1 means the full pass. With nothing else to bind, a pass without this bit changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.applyLayout(this.leftIcon, 96, 96, 0, 0, 0, 0, 0, 0, 138, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.rightIcon, 96, 96, 0, 0, 0, 0, 0, 0, 138, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.dayText, 0, 0, 0, 0, 0, 0, 0, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);

            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);

        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Since only this bit is ever set, every rebind reapplies all four layouts.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
