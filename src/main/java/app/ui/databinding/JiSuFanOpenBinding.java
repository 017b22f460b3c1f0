/*
 * Binds a three-view dialog layout so that its image view loads the img value of the bean held in
 * the view model's observable openData. setVm and changes to that field raise bits in dirtyFlags
 * and request a rebind. executeBindings reloads the image for any bit. Only on the 0x4 pass from
 * invalidateAll does it also apply the layout of the background and root views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.base.ui.BR;
import app.util.AutoLayout;
import app.util.ImageUtils;
import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.dialog.JiSuFanOpenDialogVM;

public class JiSuFanOpenBinding extends JiSuFanOpenBaseBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    // 0x1: open data changed, 0x2: vm set, 0x4: full rebind
    public long dirtyFlags;
    public JiSuFanOpenBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 3, sIncludes, sViewsWithIds));
    }
    public JiSuFanOpenBinding(androidx.databinding.DataBindingComponent bindings, View view, Object[] bindingComponents) {
        // Indexes 2 and 1 are passed in the order the base constructor stores them, as background
        // and then image. The one observable slot is reserved for openData.
        super(bindings, view,1, (ImageView) bindingComponents[2]
            , (ImageView) bindingComponents[1]
            );
        this.dirtyFlags = -1L;
        this.background.setTag(null);

        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Raising 0x2 makes the next pass reread openData and re-register it, so a new vm replaces the
     * field being observed.
     */
    public void setVm(JiSuFanOpenDialogVM VM) {
        this.vm = VM;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int localFieldId, Object object) {
        if (BR.vm == localFieldId) {

            setVm(((JiSuFanOpenDialogVM) object));
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JiSuFanOpenDialogVM vm = this.vm;
        androidx.databinding.ObservableField<JiSuFanOpenBean> vmOpenData = null;
        String vmOpenDataGetImg = null;
        boolean dirtyFlags0x7L = false;
        JiSuFanOpenBean vmOpenDataGet = null;

        // Every bit leads to an image reload: a data change (0x1), a new vm (0x2) or a full pass
        // (0x4).
        dirtyFlags0x7L = (dirtyFlags & 0x7L) != 0;

        if (dirtyFlags0x7L) {


            // read vm.openData
            vmOpenData = vm != null ? vm.getOpenData() : null;
            // Slot 0 watches openData. When vm is null, registering null drops the previous
            // registration.
            updateRegistration(0, vmOpenData);


            if (vmOpenData != null) {
                // read vm.openData.get()
                vmOpenDataGet = vmOpenData.get();
            }


            // With a null vm, field or bean, img stays null and loadImage is called with null.
            if (vmOpenDataGet != null) {
                // read vm.openData.get().img
                vmOpenDataGetImg = vmOpenDataGet.getImg();
            }
        }
        // Only the full pass sets layout sizes, so a data change does not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyLayout(this.background, 0, 0, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.rootLayout, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        }
        if (dirtyFlags0x7L) {
            ImageUtils.loadImage(this.image, vmOpenDataGetImg);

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
                // The value is assigned rather than ORed. 0x4 still passes the 0x7 test, so the
                // image reload is not skipped.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((androidx.databinding.ObservableField<JiSuFanOpenBean>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeBean(androidx.databinding.ObservableField<JiSuFanOpenBean> Bean
            , int fieldId) {
        // Only BR._all, the id raised when the field's value is replaced, marks 0x1. Returning
        // true tells the framework that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
