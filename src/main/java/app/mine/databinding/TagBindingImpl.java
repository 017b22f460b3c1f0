/*
 * Binds a single tag label: the text shows the Tag's name over a fixed background color, height
 * and text styling. mDirtyFlags uses bit 0x1 for the tag and 0x2 for constants. setTag and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them. No
 * observable field is registered, so the name is read again only when a tag is set or everything
 * is invalidated.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;
import app.mine.BR;
import app.databinding2.ColorRes;

import com.hs.stsh.android.mine.bean.Tag;

public class TagBindingImpl extends TagBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): constant bindings
    flag mapping end*/

    public final ConstraintLayout rootLayout;
    public final TextView tagName;

    public TagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagName = (TextView) bindings[1];
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.tag == variableId) {
            setTag((Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the binding variable, not a view tag. Null is accepted, and the next pass then passes
     * null as the text.
     */
    public void setTag(Tag Tag) {
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagNameGet = null;
        int tagBackgroundColor = 0;
        Tag tag = this.tag;

        // With mask 0x3, either a new tag or a full pass rereads the name. It comes from a plain
        // getter, so later edits to the same Tag object do not show on their own.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tag != null) {
                // read tag.name
                tagNameGet = tag.getName();
            }
        }
        // Color, size and shape are applied only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            tagBackgroundColor = ColorRes.color_E2F4FE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.applyLayout(this.rootLayout, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.tagName, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 24, 0, 0);
            ShapeUtils.applyShapeBackground(this.tagName, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, tagBackgroundColor, 0, false, 0, 0.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagName, tagNameGet);
        }
    }
}
