package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.mine.BR;
import app.mine.R;
import app.mine.listener.ClickListener;
import app.ui.widget2.ClickUtils;
import app.util.ImageUtils;

import com.hs.stsh.android.mine.ui.mine.ContactUsDialogVM;

/**
 * Binds dialog_contact_us (the custom layout of the contact-us CommonDialogFragment) to a
 * ContactUsDialogVM: the QR code image and its save button. The title and close views are found
 * by id by CommonDialogFragment itself.
 */
public class DialogContactUsBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrCodeUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/

    public final LinearLayout rootLayout;
    public final ImageView qrCodeImage;
    public final TextView saveButton;
    public final ImageView closeIcon;
    public ContactUsDialogVM viewModel;
    public final View.OnClickListener mCallback1;

    public DialogContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 viewModel.qrCodeUrl.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeImage = (ImageView) bindings[1];
        this.qrCodeImage.setTag(null);
        this.saveButton = (TextView) bindings[2];
        this.saveButton.setTag(null);
        this.closeIcon = (ImageView) bindings[3];
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ContactUsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ContactUsDialogVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelQrCodeUrl(ObservableField<String> viewModelQrCodeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsDialogVM viewModel = this.viewModel;
        String viewModelQrCodeUrlGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelQrCodeUrl = null;
            if (viewModel != null) {
                viewModelQrCodeUrl = viewModel.getQrCodeUrl();
            }
            updateRegistration(0, viewModelQrCodeUrl);
            if (viewModelQrCodeUrl != null) {
                viewModelQrCodeUrlGet = viewModelQrCodeUrl.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ClickUtils.setDebouncedClickListener(this.saveButton, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageUtils.loadImage(this.qrCodeImage, viewModelQrCodeUrlGet);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        ContactUsDialogVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.saveImage(callbackArg_0);
        }
    }
}
