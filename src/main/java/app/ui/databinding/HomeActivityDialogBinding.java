/*
 * Binds a dialog layout of one container and two image views to a HomeActivityDialogVM. Bit 0x1 of
 * the dirty flags marks a new view model, and bit 0x2 marks a full invalidation. On either bit,
 * executeBindings reloads the right image from the model's resource. Only on 0x2 does it wire the
 * debounced click listeners and apply the fixed layout values. Clicks come back through
 * onItemClick, which forwards id 1 to onOpenClick and id 2 to dismissDialog.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import app.databinding.main.BindingVariables;
import ui.click.ClickListener;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.dialog.HomeActivityDialogVM;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

public class HomeActivityDialogBinding extends HomeDialogBindingBase implements ClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener confirmListener;
    public final View.OnClickListener closeListener;

    public final ConstraintLayout container;

    /**
     * Holds -1, with every bit set, only until the constructor's invalidateAll replaces it with
     * 0x2; it is read and written under the lock on this.
     */
    public long mDirtyFlags = -1;

    public HomeActivityDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three bound views, filling indices 0 to 2, which the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeActivityDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        // The ids 1 and 2 must match the cases that onItemClick switches on.
        this.confirmListener = new ClickListener(this, 1);
        this.closeListener = new ClickListener(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Reads viewModel once into a local so it cannot become null between the check and the call.
     * With no model, either click does nothing, and any other id falls through the switch.
     */
    @Override
    public final void onItemClick(int i, android.view.View view) {
        switch (i) {
            case 1: {
                // localize variables for thread safety
                HomeActivityDialogVM vm = viewModel;
                // viewModel != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onOpenClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IBaseDialogViewModel baseVm = viewModel;
                // baseVm != null
                boolean baseVmJavaLangObjectNull = false;


                baseVmJavaLangObjectNull = (baseVm) != (null);
                if (baseVmJavaLangObjectNull) {


                    baseVm.dismissDialog();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.velvoria.android.common.dialog.HomeActivityDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.velvoria.android.common.dialog.HomeActivityDialogVM VM) {
        // The field is written before the dirty bit is set, so the scheduled rebind sees the new
        // model. Setting only 0x1 reloads the image without rewiring the listeners or the layout.
        this.viewModel = VM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-bind sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeActivityDialogVM vm = viewModel;
        // vm.resource
        ResourceBean vmResource = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.resource.image
        String vmResourceImage = null;


        // Mask 0x3 accepts either bit, so the first pass after construction, with flags 0x2,
        // already loads the image. With no model, or a null resource, the path stays null and
        // loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmResource = vm.getResource();
            }


            if (vmResource != null) {
                // read vm.resource.image
                vmResourceImage = vmResource.getImage();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ClickUtils.setDebouncedClickListener(leftImage
                    , closeListener);
            AutoLayout.applyLayout(leftImage
                    , 0
                    , 0
                    , 0, 0, 0, 0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            ClickUtils.setDebouncedClickListener(rightImage
                    , confirmListener);
            AutoLayout.applyLayout(rightImage
                    , 0
                    , 0
                    , 0, 0, 0, 1080, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
            AutoLayout.applyLayout(container
                    , 750
                    , 0
                    , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            );
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.loadImage(rightImage, vmResourceImage);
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
            // Assigning instead of OR-ing drops a pending 0x1. Nothing is lost, because 0x2 also
            // passes the 0x3 check that reloads the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
