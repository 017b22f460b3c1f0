/*
 * Binds one ImageView to a URL string kept in the inherited text field and loads that image at
 * full size. setUrl, also reached through setVariable, stores the URL, sets bit 0x1 and requests a
 * rebind, while the constructor's invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits, applies fixed AutoLayout values only on the 0x2 pass, and reloads the image whenever
 * either bit is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.util.ImageUtils;
import app.databinding.main.BindingVariables;

public class ImageBinding extends TextBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // 0x1: url changed, 0x2: initial binding
    public long dirtyFlags = -1L;
    // views
    public final ImageView imageView;

    public ImageBinding(DataBindingComponent bindable, View root) {
        this(bindable, root, ImageBinding.mapBindings(bindable, root, 1, includes, viewsWithIds));
    }

    public ImageBinding(DataBindingComponent bindable, View root,
            Object[] bindings) {
        super(bindable, root, 0
        );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * The URL is stored in text, so the variable id text and this setter share one field;
     * notifyPropertyChanged then announces that id to listeners.
     */
    public void setUrl(java.lang.String url) {
        this.text = url;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.text == variableId) {
            setUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String url = this.text;
        // Mask 0x3 makes both a URL change and the initial pass reload the image: flags 0x2 give
        // 0x2 and flags 0x1 give 0x1. A URL set before the first pass leaves 0x3, so it loads once
        // rather than twice.
        long urlDirty = 0x3L & dirtyFlags;

        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.applyLayout(this.imageView, 62, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if (urlDirty != 0) {
            ImageUtils.loadImageFullSize(this.imageView, url, true);
        }
    }
}
