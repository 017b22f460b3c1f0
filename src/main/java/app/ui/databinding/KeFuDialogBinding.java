/*
 * Binds a dialog whose logoImage shows the QR code string from a KeFuDialogVM and whose
 * messageText forwards clicks to that model's onSaveClick. setVm stores the model and sets bit
 * 0x2, a change to the observed QR code field sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings snapshots and clears the bits, then on any of them re-reads and
 * re-registers the QR code field and reloads the image. Fixed layout values, the shape background,
 * the click listener and contentText visibility are applied on the 0x4 pass only.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.account.AccountUtils;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import com.velvoria.android.common.dialog.KeFuDialogVM;

public class KeFuDialogBinding extends KeFuDialogBaseBinding implements ClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // 0x1: qr code image changed, 0x2: vm changed, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout containerLayout;
    public final TextView messageText;
    public final android.view.View.OnClickListener closeListener;

    public KeFuDialogBinding(DataBindingComponent bindable, View root) {
        // Nine slots are mapped; the second constructor passes seven of them to the base class in
        // its parameter order and keeps slots 0 and 7 here as containerLayout and messageText.
        this(bindable, root, KeFuDialogBinding.mapBindings(bindable, root, 9, includes, viewsWithIds));
    }

    public KeFuDialogBinding(DataBindingComponent bindable, View root,
            Object[] bindings) {
        super(bindable, root, 1
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
        );
        this.dividerView.setTag(null);
        this.closeButton.setTag(null);
        this.logoImage.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[7];
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.confirmText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // The listener passes flag 1 to onItemClick, which ignores the flag; it is attached to
        // messageText during the first binding pass.
        closeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        // Reading vm once into a local means the null check and the call use the same reference;
        // with no view model set, a click does nothing.
        KeFuDialogVM vm = this.vm;
        boolean javaLangObjectVmJavaLangObjectNull = (vm) != (null);
        if (javaLangObjectVmJavaLangObjectNull) {
            vm.onSaveClick(viewArg);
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
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * Only records the model and marks 0x2; the new model's QR code field is registered in the
     * next executeBindings, replacing whatever was registered for the old one.
     */
    public void setVm(KeFuDialogVM vm) {

        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setVm((KeFuDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onMessageChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Marks 0x1 and returns true only for a whole-object notice; any other field id is ignored and
     * returns false.
     */
    public final boolean onMessageChanged(ObservableField<String> Message, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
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
        KeFuDialogVM vm = this.vm;
        int contentTextVisibility = 0;
        long initialDirty = dirtyFlags & 0x4L;
        int colorColor6728b8;
        int colorColor752ed1;
        if (initialDirty != 0) {
            colorColor6728b8 = ColorRes.color_6728b8;
            colorColor752ed1 = ColorRes.color_752ED1;
            if (initialDirty != 0) {
                // Adds 0x10 or 0x8 to the local snapshot depending on isDouke, with a null result
                // unboxing to false; this.dirtyFlags is not touched.
                dirtyFlags |= ViewDataBinding.safeUnbox(AccountUtils.isDouke()) ? 0x10L : 0x8L;
            }
        } else {
            colorColor752ed1 = 0;
            colorColor6728b8 = 0;
        }
        String vmMessageGet = null;
        // Mask 0x7 means a model swap, a field change or the first pass each re-read the field;
        // for example, flags 0x2 alone give 0x2, so the image reloads after setVm.
        long messageDirty = 0x7L & dirtyFlags;
        if (messageDirty != 0) {
            ObservableField<String> vmMessage;
            if (vm != null) {
                vmMessage = vm.getQrCodeImg();
            } else {
                vmMessage = null;
            }
            // Registering slot 0 on every such pass moves the observer to the current model's
            // field, or drops it when vm or the field is null.
            updateRegistration(0, vmMessage);
            if (vmMessage != null) {
                vmMessageGet = vmMessage.get();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyLayout(this.dividerView, 660, 732, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.closeButton, 72, 72, 0, 0, 0, 0, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.logoImage, 320, 320, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.containerLayout, 660, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.messageText, this.closeListener);
            AutoLayout.applyLayout(this.messageText, 564, 80, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            // The two colours were read from ColorRes under the same 0x4 condition, so the zeros
            // from the other branch never reach this call.
            ShapeUtils.applyShapeBackground(this.messageText, 2, 0, 0, 0, 0, 0, colorColor752ed1, 0, colorColor6728b8, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            // Visibility 4 is View.INVISIBLE, so when isDouke is true the content text keeps its
            // space but is hidden; otherwise it is 0, VISIBLE.
            this.contentText.setVisibility(ViewDataBinding.safeUnbox(AccountUtils.isDouke()) ? 4 : contentTextVisibility);
            AutoLayout.applyLayout(this.contentText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.confirmText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.iconImage, 44, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if (messageDirty != 0) {
            ImageUtils.loadImage(this.logoImage, vmMessageGet);
        }
    }
}
