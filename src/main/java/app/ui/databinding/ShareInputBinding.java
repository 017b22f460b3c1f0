/*
 * Binds a SearchBarView view model to a search input card. Eight ObservableFields on the view
 * model are registered under local field ids 0 to 7; a change on one sets its dirty bit, setVm
 * sets 0x100, and invalidateAll sets the initial-bind bit 0x200. executeBindings snapshots the
 * bits, reads only the fields whose masks match, and pushes text, hint, visibility, icon, layout
 * and stroke values into the views. Data flows back two ways: editTextWatcher writes typed text
 * into editTextObs, and EditTextWatcher passes each edit to vm.updateDeleteIcon, while a tap on
 * deleteIcon reaches vm.onSearchClick.
 */
package app.ui.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.ui.BR;
import app.ui.ColorRes;
import ui.click.ClickListener;
import app.widget.search.SearchBarView;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class ShareInputBinding extends app.ui.databinding.SearchBarBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView buttonText;
    /**
     * Built with this binding as its callback and id 1; the initial bind puts it on deleteIcon,
     * and onItemClick is its callback.
     */
    @NonNull
    public final View.OnClickListener clickListener;
    // variables
    @Nullable
    public EditTextWatcher textWatcher;
    // writes the typed text back into vm.editTextObs
    public InverseBindingListener editTextWatcher =
            new InverseBindingListener() {
                // Reads inputEdit's current text as a String; if vm or its editTextObs is null the
                // text is dropped. Setting editTextObs marks bit 0x8 and rebinds inputEdit with
                // the same text, which TextViewBindingAdapter.setText skips when unchanged.
                @Override
                public void onChange() {
                    String inputString = TextViewBindingAdapter.getTextString(inputEdit);
                    ObservableField<String> editTextObs;

                    SearchBarView inputViewModel = vm;
                    boolean inputViewModelJavaLangObjectNull = (inputViewModel) != (null);
                    if (inputViewModelJavaLangObjectNull) {
                        editTextObs = inputViewModel.getEditTextObs();
                        boolean editTextObsJavaLangObjectNull = (editTextObs) != (null);
                        if (editTextObsJavaLangObjectNull) {
                            editTextObs.set(inputString);
                        }
                    }
                }
            }
    ;
    // dirty flag
    public long mDirtyFlags = -1L;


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
    public void invalidateAll() {
        synchronized(this) {
                // 512L is 0x200, the initial-bind bit; every mask tested in executeBindings
                // (0x301, 0x322, 0x380 and so on) includes it, so this rereads every field and
                // reapplies every view setting.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the vm id is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((SearchBarView) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the inherited vm field, then sets 0x100, which every mask except the
     * initial-bind-only one includes, so a new view model re-registers all eight observables and
     * refreshes every vm-driven view.
     */
    public void setVm(@Nullable SearchBarView vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, from 0 for the
        // visible field to 7 for bgStrokeWidthObs; a true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmButtonPaddingHorizontal((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEditText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHintText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmButtonTextSize((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmDeleteIcon((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBgStrokeWidthObs((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, which ObservableField.set sends) marks the bit;
     * any other field id returns false and causes no rebind. The seven handlers below keep the
     * same rule with bits 0x2 to 0x80.
     */
    public final boolean onChangeVmVisible(ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmButtonPaddingHorizontal(ObservableField<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmButtonText(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmEditText(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmHintText(ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmButtonTextSize(ObservableField<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDeleteIcon(ObservableField<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives cardLayout's stroke width, and the two colors are read under the same mask.
     */
    public final boolean onChangeBgStrokeWidthObs(ObservableField<java.lang.Integer> bgStrokeWidthObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public ShareInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShareInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching registration ids 0 to 7.
        super(bindingComponent, root, 8
            , (ShapeTextView) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (ImageView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.deleteIcon = (ImageView) bindings[3];
        this.deleteIcon.setTag(null);
        this.buttonText = (TextView) bindings[4];
        this.buttonText.setTag(null);
        this.clearIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // This runs after clickListener is built, since the initial bind attaches it to
        // deleteIcon.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by field changes during this pass remain for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        SearchBarView vm = this.vm;
        int colorHsMain = 0;
        int colorFFFFFF = 0;
        java.lang.Boolean vmVisibleObservableFieldGet = null;
        boolean notVmVisible = false;
        java.lang.String vmButtonTextObservableFieldGet = null;
        java.lang.String vmEditTextObservableFieldGet = null;
        EditTextWatcher vmAfterTextChanged = null;
        java.lang.String vmHintTextObservableFieldGet = null;
        java.lang.Integer vmDeleteIconObservableFieldGet = null;
        int bgStrokeWidthObsGet = 0;
        int vmButtonPaddingHorizontalObservableFieldGet = 0;
        int vmButtonTextSizeObservableFieldGet = 0;
        ObservableField<java.lang.Integer> bgStrokeWidthObs = null;
        ObservableField<java.lang.Integer> vmButtonTextSize = null;
        ObservableField<java.lang.String> vmHintText = null;
        ObservableField<java.lang.Boolean> vmVisible = null;
        ObservableField<java.lang.String> vmButtonText = null;
        ObservableField<java.lang.Integer> vmButtonPaddingHorizontal = null;
        ObservableField<java.lang.Integer> vmDeleteIcon = null;
        ObservableField<java.lang.String> vmEditText = null;

        // 0x380 is bgStrokeWidthObs, vm or initial bind, so the colors are read whenever the
        // stroke background must be redrawn.
        if ((dirtyFlags & 0x380L) != 0) {
            colorHsMain = ColorRes.color_hs_main;
            colorFFFFFF = ColorRes.color_FFFFFF;
        }
        // 0x3ff covers every source bit from 0x1 to 0x200, so this test passes for any pending
        // change; the inner masks choose which fields to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the visible field, vm or initial bind. updateRegistration still runs when
            // vm is null; passing null drops the observer on the previous field.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.visible
                        vmVisible = vm.getSearchEnabledObs();
                    }
                    updateRegistration(0, vmVisible);


                    // A null field or value unboxes to false; with vm null, inputEdit receives a
                    // null visibility value and buttonText receives true.
                    if (vmVisible != null) {
                        // read vm.visible.get()
                        vmVisibleObservableFieldGet = vmVisible.get();
                    }

                    // read safeUnbox(vm.visible.get())
                    boolean vmVisibleUnboxed = ViewDataBinding.safeUnbox(vmVisibleObservableFieldGet);
                if ((dirtyFlags & 0x301L) != 0) {
                    if(vmVisibleUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read !safeUnbox(vm.visible.get())
                notVmVisible = !vmVisibleUnboxed;
            }
            // 0x322 is padding, text size, vm or initial bind; the two share a mask because one
            // applyLayout call takes both, and null fields unbox to 0.
            if ((dirtyFlags & 0x322L) != 0) {

                    if (vm != null) {
                        // read vm.buttonPaddingHorizontalObs
                        vmButtonPaddingHorizontal = vm.getButtonPaddingHorizontalObs();
                        // read vm.buttonTextSizeObs
                        vmButtonTextSize = vm.getButtonTextSizeObs();
                    }
                    updateRegistration(1, vmButtonPaddingHorizontal);
                    updateRegistration(5, vmButtonTextSize);


                    vmButtonPaddingHorizontalObservableFieldGet = ViewDataBinding.safeUnbox(vmButtonPaddingHorizontal != null ? vmButtonPaddingHorizontal.get() : null);
                    vmButtonTextSizeObservableFieldGet = ViewDataBinding.safeUnbox(vmButtonTextSize != null ? vmButtonTextSize.get() : null);
            }
            // 0x304 is button text, vm or initial bind; a null field leaves the text null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.buttonTextObs
                        vmButtonText = vm.getButtonTextObs();
                    }
                    updateRegistration(2, vmButtonText);


                    if (vmButtonText != null) {
                        // read vm.buttonTextObs.get()
                        vmButtonTextObservableFieldGet = vmButtonText.get();
                    }
            }
            // 0x308 is editTextObs, vm or initial bind; editTextWatcher writes into this same
            // field.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.editTextObs
                        vmEditText = vm.getEditTextObs();
                    }
                    updateRegistration(3, vmEditText);


                    if (vmEditText != null) {
                        // read vm.editTextObs.get()
                        vmEditTextObservableFieldGet = vmEditText.get();
                    }
            }
            // 0x300 is vm or initial bind, and the block needs a non-null vm. The single
            // EditTextWatcher is created lazily and then retargeted. With vm null the block is
            // skipped, vmAfterTextChanged stays null, and setTextWatcher below installs no
            // after-change callback.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {

                    EditTextWatcher watcher = textWatcher;
                    if (watcher == null) {
                        watcher = new EditTextWatcher();
                        textWatcher = watcher;
                    }
                    vmAfterTextChanged = watcher.setVm(vm);
            }
            // 0x310 is hint, vm or initial bind; one value feeds both inputEdit's hint and
            // buttonText's text.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.hintTextObs
                        vmHintText = vm.getHintTextObs();
                    }
                    updateRegistration(4, vmHintText);


                    if (vmHintText != null) {
                        // read vm.hintTextObs.get()
                        vmHintTextObservableFieldGet = vmHintText.get();
                    }
            }
            // 0x340 is deleteIcon, vm or initial bind; the Integer is passed on as is, null
            // included.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.deleteIcon
                        vmDeleteIcon = vm.getDeleteIcon();
                    }
                    updateRegistration(6, vmDeleteIcon);


                    if (vmDeleteIcon != null) {
                        // read vm.deleteIcon.get()
                        vmDeleteIconObservableFieldGet = vmDeleteIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.bgStrokeWidthObs
                        bgStrokeWidthObs = vm.getBgStrokeWidthObs();
                    }
                    updateRegistration(7, bgStrokeWidthObs);


                    // read vm.bgStrokeWidthObs.get()
                    bgStrokeWidthObsGet = ViewDataBinding.safeUnbox(bgStrokeWidthObs != null ? bgStrokeWidthObs.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, vmButtonTextObservableFieldGet);
        }
        if ((dirtyFlags & 0x322L) != 0) {
            // Only the padding and text size vary here; the other arguments are fixed numbers.
            AutoLayout.applyLayout(this.submitButton, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 8, 0, 0, 0, 0, 0, vmButtonPaddingHorizontalObservableFieldGet, 0, 0, vmButtonTextSizeObservableFieldGet, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.inputEdit.setHint(vmHintTextObservableFieldGet);
            // buttonText takes the hint string as its text, the same value inputEdit shows as its
            // hint.
            TextViewBindingAdapter.setText(this.buttonText, vmHintTextObservableFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, vmEditTextObservableFieldGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // inputEdit gets the raw Boolean, possibly null, and buttonText gets the unboxed
            // negation: for true, inputEdit gets true and buttonText false.
            ViewUtils.setViewVisible((View) this.inputEdit, vmVisibleObservableFieldGet);
            ViewUtils.setViewVisible((View) this.buttonText, Boolean.valueOf(notVmVisible));
        }
        // Fixed layout and the delete-icon click listener are applied only on the initial bind;
        // setVm does not repeat them.
        if ((dirtyFlags & 0x200L) != 0) {
            AutoLayout.applyLayout(this.inputEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.cardLayout, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.deleteIcon, this.clickListener);
            AutoLayout.applyLayout(this.deleteIcon, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.buttonText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.clearIcon, 24, 24, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Sets vmAfterTextChanged as the after-change callback and editTextWatcher for the
            // two-way text; the before-change and on-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, vmAfterTextChanged, editTextWatcher);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The colors and stroke width arrive together under 0x380; the other shape arguments
            // are fixed.
            ShapeUtils.applyShapeBackground(this.cardLayout, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorFFFFFF, 0, false, colorHsMain, bgStrokeWidthObsGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewUtils.setImageResource((View) this.deleteIcon, vmDeleteIconObservableFieldGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int rowId, View view) {
        // localize variables for thread safety
        // vm
        SearchBarView vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm was read once into a local; with no view model the tap does nothing, otherwise
        // onSearchClick gets the clicked view.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onSearchClick(view);
        }
    }

    // forwards text changes of the input to the view model
    public static class EditTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Set through setVm from executeBindings; the one instance is reused when the view model
         * changes.
         */
        public SearchBarView vm;

        /**
         * Returns this only for a non-null vm, so a null view model gives the binding no callback
         * to install.
         */
        public EditTextWatcher setVm(SearchBarView vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit of inputEdit, against whichever vm setVm last stored.
            vm.updateDeleteIcon(editable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.visible
        flag 1 (0x2L): vm.buttonPaddingHorizontalObs
        flag 2 (0x4L): vm.buttonTextObs
        flag 3 (0x8L): vm.editTextObs
        flag 4 (0x10L): vm.hintTextObs
        flag 5 (0x20L): vm.buttonTextSizeObs
        flag 6 (0x40L): vm.deleteIcon
        flag 7 (0x80L): vm.bgStrokeWidthObs
        flag 8 (0x100L): vm
        flag 9 (0x200L): initial bind
        flag 10 (0x400L): !vm.visible.get()
        flag 11 (0x800L): vm.visible.get()
    flag mapping end*/
}
