/*
 * Binds an eleven-view dialog layout to a HomeActivitySignDialogVM, whose countdown text and
 * resource actDay fill messageText and nameText. setVm and changes to the observed countdown field
 * raise bits in dirtyFlags and request a rebind. executeBindings snapshots those bits and
 * refreshes only the views they cover, and the 0x4 pass laid down by invalidateAll also applies
 * sizes, shaped backgrounds and the click listener. Clicks on descText come back through
 * onItemClick and are forwarded to the view model's onActionClick.
 */
package app.ui.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.base.ui.BR;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.dialog.HomeActivitySignDialogVM;

public class HomeActivitySignDialogBinding extends SignDialogBaseBinding implements ClickListener.ItemClickCallback {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * rootLayout2 and descText come from indexes 0 and 9 of the mapped views, and the other nine
     * views go to the base constructor.
     */
    public final ConstraintLayout rootLayout2;
    public final TextView descText;
    /**
     * Listener built with this binding and the id 1. The full pass attaches it to descText, and
     * clicks then arrive at onItemClick.
     */
    public final View.OnClickListener clickListener;

    // 0x1: countdown text changed, 0x2: vm set, 0x4: full rebind
    public long dirtyFlags;
    public HomeActivitySignDialogBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the index mapBindings gave that view. The single observable slot is for
     * the countdown field registered in executeBindings.
     */
    public HomeActivitySignDialogBinding(androidx.databinding.DataBindingComponent bindings, View view, Object[] bindingComponents) {
        super(bindings, view,1, (ConstraintLayout) bindingComponents[1]
            , (ImageView) bindingComponents[10], (TextView) bindingComponents[6]
            , (ImageView) bindingComponents[4], (TextView) bindingComponents[5]
            , (TextView) bindingComponents[3], (TextView) bindingComponents[7], (TextView) bindingComponents[8]
            , (ImageView) bindingComponents[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindingComponents[0];
        this.rootLayout2.setTag(null);
        this.descText = (TextView) bindingComponents[9];
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        this.actionIcon.setTag(null);
        setRootTag(view);
        // This is created before invalidateAll, whose rebind attaches it to descText.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override  final public void onItemClick(int fieldId, View callbackArg_0) {
        // viewModel
        HomeActivitySignDialogVM viewModelOnActionClick = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before setVm, or after vm has been set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModelOnActionClick) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnActionClick.onActionClick(callbackArg_0);
        }
    }
    /**
     * Stores the model and raises 0x2, so the next pass rereads both the countdown text and
     * resource.actDay and re-registers the countdown field.
     */
    public void setVm(HomeActivitySignDialogVM VM) {
        this.viewModel = VM;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int localFieldId, Object object) {
        if (BR.vm == localFieldId) {

            setVm(((HomeActivitySignDialogVM) object));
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
        HomeActivitySignDialogVM vm = viewModel;
        String vmResourceActDay = null;
        Spanned vmCountdownTextJavaLangObjectNullTextViewAndroidTextHtmlFromHtmlVmCountdownTextValue = null;
        androidx.databinding.ObservableField<String> vmCountdownText = null;
        boolean dirtyFlags0x7L = false;
        boolean dirtyFlags0x4L = false;
        ResourceBean vmResource = null;
        int color_EBDCFF = 0;
        int color_6728b8 = 0;
        int color_FFFFFF = 0;
        int color_752ED1 = 0;
        String vmCountdownTextValue = null;

        // 0x4 is raised only by invalidateAll, so the colour constants are loaded only for the
        // full pass that uses them.
        dirtyFlags0x4L = (dirtyFlags & 0x4L) != 0;
        if (dirtyFlags0x4L) {
            color_EBDCFF = ColorRes.color_EBDCFF;
            color_6728b8 = ColorRes.color_6728b8;
            color_752ED1 = ColorRes.color_752ED1;
            color_FFFFFF = ColorRes.color_FFFFFF;
        }

        // Any of the three bits needs the countdown text. For example, a countdown change alone
        // gives 0x1, which passes this 0x7 test but fails the 0x6 test below, so only messageText
        // is refreshed.
        dirtyFlags0x7L = (dirtyFlags & 0x7L) != 0;

        if (dirtyFlags0x7L) {

            // read vm.countdownText
            vmCountdownText = vm != null ? vm.getCountdownText() : null;
            // Registering in slot 0 makes later changes to this field arrive at onFieldChange with
            // id 0. Registering null when vm is null drops the listener on any previous field.
            updateRegistration(0, vmCountdownText);

            if (vmCountdownText != null) {
                // read vm.countdownText.get()
                vmCountdownTextValue = vmCountdownText.get();
            }

            // The countdown string is parsed as HTML, so any markup in it styles messageText.
            vmCountdownTextJavaLangObjectNullTextViewAndroidTextHtmlFromHtmlVmCountdownTextValue = Html.fromHtml(vmCountdownTextValue);

            // resource.actDay is read only for a new vm or a full pass, because no observable is
            // registered for it. A changed resource shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                // read vm.resource
                vmResource = vm != null ? vm.getResource() : null;

                if (vmResource != null) {
                    // read vm.resource.actDay
                    vmResourceActDay = vmResource.getActDay();
                }
            }
        }

        // Sizes, backgrounds and the click listener are set once per full pass, and the 0x1 and
        // 0x2 passes leave them alone.
        if (dirtyFlags0x4L) {
            ShapeUtils.applyShapeBackground(this.rootLayout, 8, 0, 0, 0, 0, 1, 0, 0, 0, 0, color_EBDCFF, color_FFFFFF, false, 0, 0.0F);

            AutoLayout.applyLayout(this.rootLayout, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.closeIcon, 88, 88, 0, 0, 0, 0, 0, 64, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 112, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0);

            AutoLayout.applyLayout(this.logoImage, 376, 340, 0, 0, 0, 0, 0, 0, 0, 130, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            AutoLayout.applyLayout(this.rootLayout2, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            ClickUtils.setDebouncedClickListener(this.descText,  this.clickListener);

            AutoLayout.applyLayout(this.descText, 572, 80, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);

            ShapeUtils.applyShapeBackground(this.descText, 2, 0, 0, 0, 0, 0, color_752ED1, 0, color_6728b8, 0, 0, 0, true, 0, 0.0F);

            AutoLayout.applyLayout(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 126, 0, 0);

            AutoLayout.applyLayout(this.timeText, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0);

            AutoLayout.applyLayout(this.dateText, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);

            AutoLayout.applyLayout(this.messageText, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);

            AutoLayout.applyLayout(this.actionIcon, 296, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        }
        // nameText gets actDay, or null when vm or its resource is null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmResourceActDay);

        }
        if (dirtyFlags0x7L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, vmCountdownTextJavaLangObjectNullTextViewAndroidTextHtmlFromHtmlVmCountdownTextValue);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from the moment a setter or field change raises a bit until
            // executeBindings clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed, which folds any pending bits into the
                // full pass. Nothing is lost, because 0x4 passes both the 0x7 and 0x6 tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountdownText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeVmCountdownText(androidx.databinding.ObservableField<String> countdownText
            , int fieldId) {
        // Only a whole-field change (BR._all), which ObservableField raises when its value is set,
        // marks 0x1. Returning true asks the framework for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
