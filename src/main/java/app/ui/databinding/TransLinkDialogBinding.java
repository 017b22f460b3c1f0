/*
 * Binds the TransLink dialog: three texts and the container get fixed shape backgrounds and
 * AutoLayout values, and secondImage is loaded from the string held in the view model's
 * getImageUrl() field. That ObservableField is registered as local field 0, so a change to it
 * comes back through onFieldChange and onViewModelTextChanged. mDirtyFlags uses 0x1 for the
 * observed string, 0x2 for a new view model and 0x4 for full invalidation. executeBindings takes
 * and clears them, then runs only the blocks whose mask matches.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.main.BindingVariables;
import app.platform.base.core.ColorRes;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.dialog.TransLinkDialogVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class TransLinkDialogBinding extends TransLinkDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIds = null;

    @NonNull
    public final ShapeConstraintLayout container;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    /**
     * All bits are set at first, then replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TransLinkDialogBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // Six views are found: 0 is the container, 1 and 3 are the images, and 4, 5 and 2 become
        // firstText, secondText and thirdText.
        this(BindingComponent, root, ViewDataBinding.mapBindings(BindingComponent, root, 6, includes, viewsIds));
    }
    public TransLinkDialogBinding(DataBindingComponent BindingComponent, View root, Object[] bindings) {
        super(BindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.container = (ShapeConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[3];
        this.secondImage.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable TransLinkDialogVM variable) {
        this.viewModel = variable;
                synchronized (this) {
                    // 0x2 is inside the 0x7 mask, so a new view model re-registers its field and
                    // reloads the image, while styling is skipped (0x2 & 0x4 = 0).
                    mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TransLinkDialogVM) variable);
        }
        else {
            _variableSet = false;
        }
        return _variableSet;
    }

    public final boolean onViewModelTextChanged(ObservableField<String> viewModelText, int fieldId) {
        // Only a whole-object change id counts; other ids return false and leave the flags alone.
        if (fieldId == BindingVariables.all) {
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
        int viewModelImageUrl = 0;
        ObservableField<String> viewModelText = null;
        TransLinkDialogVM viewModel = this.viewModel;
        String stringValue = null;
        int mboundView2A = 0;
        int mboundView2TextviewAndroidColorColor = 0;
        int mboundView3TextviewAndroidBgColorColor = 0;
        int mboundView2Textview1AndroidBgColorColor = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set by other threads for
            // the next pass.
            mDirtyFlags = 0;
        }
        // 0x7 matches any of the three bits; for example, a string change gives 0x1 & 0x7 = 0x1,
        // so the string is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.getImageUrl();
            }
            // Registers the field in slot 0 so its changes reach onFieldChange; with no view model
            // the string stays null.
            this.updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                stringValue = viewModelText.get();
            }
        }
        // These ints are ColorRes constants; the local named viewModelImageUrl also holds a color,
        // which is used for secondText's background.
        if ((dirtyFlags & 0x4L) != 0) {

                mboundView2A = ColorRes.color_FFFFFF;
                mboundView2TextviewAndroidColorColor = ColorRes.color_E6E6E6;
                viewModelImageUrl = ColorRes.color_hs_main;
                mboundView3TextviewAndroidBgColorColor = ColorRes.color_hs_main_press;
                mboundView2Textview1AndroidBgColorColor = ColorRes.color_969696;
        }
        // Runs on full invalidation only, so the shape and layout values are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            ShapeUtils.applyShapeBackground(this.firstText, 2, 0, 0, 0, 0, 0, mboundView2A, 0, mboundView2TextviewAndroidColorColor, 0, 0, 0, true, mboundView2Textview1AndroidBgColorColor, 0.5F);
            AutoLayout.applyLayout(this.firstText, 278, 80, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.container, 620, 404, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.firstImage, 0, 382, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.secondImage, 354, 112, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.secondText, 278, 80, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ShapeUtils.applyShapeBackground(this.secondText, 2, 0, 0, 0, 0, 0, viewModelImageUrl, 0, mboundView3TextviewAndroidBgColorColor, 0, 0, 0, true, 0, 0);
            AutoLayout.applyLayout(this.thirdText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or when its field holds null.
            ImageUtils.loadImage(this.secondImage, stringValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops any pending bits, but 0x4 is within 0x7, so the image is still
            // reloaded.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the string field registered in executeBindings.
            return onViewModelTextChanged((ObservableField) object, fieldId);
        }
        return false;
    }

}
