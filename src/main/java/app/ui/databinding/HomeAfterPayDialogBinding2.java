/*
 * Binds an after-payment dialog, made of a close text and a resource image, to a
 * HomeAfterPayDialogVM. The constructor maps three views, creates two click listeners and
 * invalidates. executeBindings applies styling and listeners when static bit 0x2 is set, and
 * reloads the resource image when either bit is set. No observable fields are registered, so only
 * setVm and invalidateAll cause rebinds.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;

import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.dialog.HomeAfterPayDialogVM;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

public class HomeAfterPayDialogBinding2 extends HomeAfterPayDialogBinding implements ClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: view model, 0x2: static bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCloseClickListener;
    public final View.OnClickListener mActionClickListener;

    static {
        sIncludes = null;
        // Null because all three views are located by their binding tags.
        sViewsWithIds = null;
    }

    public HomeAfterPayDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeAfterPayDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching an onFieldChange that handles
        // nothing.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        this.closeText.setTag(null);
        this.resourceImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 closes the dialog and id 2 opens the resource, matching the cases in onItemClick.
        this.mCloseClickListener = new ClickListener(this, 1);
        this.mActionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No fields are registered, so there is never a change to report.
        return false;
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
            // Replaces any pending bits with the static bit. The image block's 0x3 mask also
            // includes that bit, so everything is rebuilt.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackView) {
        // With no view model set, either click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // closeVm != null
                boolean closeVmJavaLangObjectNull = false;
                // closeVm
                IBaseDialogViewModel closeVm = mCloseVm;

                closeVmJavaLangObjectNull = (closeVm) != (null);
                if (closeVmJavaLangObjectNull) {

                    closeVm.closeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // closeVm != null
                boolean closeVmJavaLangObjectNull = false;
                // closeVm
                HomeAfterPayDialogVM closeVm = mCloseVm;

                closeVmJavaLangObjectNull = (closeVm) != (null);
                if (closeVmJavaLangObjectNull) {

                    closeVm.onOpenClick(callbackView);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // closeVm
        HomeAfterPayDialogVM closeVm = mCloseVm;
        long dirtyFlagsAndStatic = dirtyFlags & 0x2L;
        // The color is resolved only on a full pass, which is the only pass that uses it.
        int colorColor_20black = dirtyFlagsAndStatic != 0 ? ColorRes.color_20black : 0;
        // closeVm.getResource().getImage()
        String closeVmResourceImage = null;
        // 0x3 means the view model or static bit. For example, setVm alone gives 0x1 & 0x3 = 1 and
        // reloads the image without restyling.
        long dirtyFlagsAndBindingVmJavaLangObjectNull = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBindingVmJavaLangObjectNull != 0) {
            // closeVm.getResource()
            ResourceBean closeVmResource;
            if (closeVm != null) {
                // read closeVm.getResource()
                closeVmResource = closeVm.getResource();
            } else {
                closeVmResource = null;
            }

            // A null view model or resource leaves the image URL null, and that null is still
            // passed to loadImage.
            if (closeVmResource != null) {
                // read closeVm.getResource().getImage()
                closeVmResourceImage = closeVmResource.getImage();
            }
        }
        if (dirtyFlagsAndStatic != 0) {
            ClickUtils.setOnClick(this.closeText, mCloseClickListener);
            AutoLayout.applyDimens(this.closeText, 80, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0);
            ShapeUtils.setShape(this.closeText, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorColor_20black, 0, false, 0, 0.0F);
            ClickUtils.setOnClick(this.resourceImage, mActionClickListener);
            AutoLayout.applyDimens(this.rootLayout, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if (dirtyFlagsAndBindingVmJavaLangObjectNull != 0) {
            ImageUtils.loadImage(this.resourceImage, closeVmResourceImage);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.vm == variableId) {
                setVm((HomeAfterPayDialogVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x1, which is enough to reload the image on the next pass without redoing the
     * static styling.
     */
    public void setVm(HomeAfterPayDialogVM Vm) {
        this.mCloseVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
}
