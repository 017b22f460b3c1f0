/*
 * Binds a phone and code login layout to a view model, pushing its observable fields into views
 * and writing edited text back into them. Each observable change, or a new view model, sets a bit
 * in mDirtyFlags. A later executeBindings snapshots and clears those bits under the lock, then
 * reads and re-registers only the fields whose bits are set and updates only the views those bits
 * cover. Three ClickListenerImpl instances route clicks to handleClick by id, while the listener
 * holder classes and inverse binding listeners forward text and checkbox events. sendCodeView is
 * kept in step for lifecycle, invalidation, pending checks and execution.
 */
package app.login.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.normetra.login.phone.CommonPhoneViewModel;
import com.normetra.login.phone.LoginPhoneVM;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.login.BindingIds;
import app.login.ColorResources;
import app.login.generated.callback.ClickListenerImpl;

public class PhoneLoginBinding extends BaseLoginPhoneBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener sendCodeClickListener;
    public final View.OnClickListener loginClickListener;
    /**
     * Both holders are created lazily in executeBindings and then reused, each pointing at the
     * current view model.
     */
    public CheckedChangeListenerImpl checkedChangeListener;
    public TextChangeListenerImpl textChangeListener;
    // views
    public final ConstraintLayout root;
    public final EditText codeInput;
    public final TextView titleText2;
    public final View divider2;

    // writes the phone input text back into the view model
    public androidx.databinding.InverseBindingListener phoneInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text edit of phoneInput; with no view model or no phone field the edit
            // is dropped. Setting the field notifies its slot 4 registration, which marks bit 16
            // so the next rebind reapplies the text.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PhoneLoginBinding.this.phoneInput);
            CommonPhoneViewModel viewModelVal = PhoneLoginBinding.this.viewModel;
            if (viewModelVal != null) {
                androidx.databinding.ObservableField<String> phone = viewModelVal.getPhone();
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };

    // writes the code input text back into the view model
    public androidx.databinding.InverseBindingListener codeInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for codeInput into the code field. Setting it notifies slot 1 and
            // marks bit 2, so the 0x602 block pushes the value back into codeInput.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PhoneLoginBinding.this.codeInput);
            CommonPhoneViewModel viewModelVal = PhoneLoginBinding.this.viewModel;
            if (viewModelVal != null) {
                androidx.databinding.ObservableField<String> code = viewModelVal.getCode();
                if (code != null) {
                    code.set(text);
                }
            }
        }
    };

    /**
     * Bits with values 1 to 256 match onFieldChange slots 0 to 8, 512 marks a new view model and
     * 1024 a full invalidation. The initial -1 is replaced by 1024 through invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seventeen binding slots in all. Slot 0, the root, includes layout_action_bar, whose
        // binding lands in slot 16, which the constructor casts to ActionBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] layouts = new String[]{"layout_action_bar"};
        int[] indexes = new int[]{16};
        int[] layoutIds = new int[]{LayoutRes.layout_action_bar};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        // With no view-ID table, mapBindings finds views only through their binding tags.
        sViewsWithIds = null;
    }

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots (0 to 8) are reserved, matching the cases in onFieldChange. The
        // views are handed to the base class by slot index, so each index here must match the view
        // the layout tags with it.
        super(bindingComponent, root, 9, (TextView) bindings[15], (EditText) bindings[7], (TextView) bindings[11], (ImageView) bindings[8], (ActionBarBinding) bindings[16], (View) bindings[9], (LinearLayout) bindings[4], (CheckBox) bindings[13], (LinearLayout) bindings[12], (View) bindings[1], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to locate each view, now that the view is held in a
        // field.
        this.phoneText.setTag(null);
        this.phoneInput.setTag(null);
        this.codeText.setTag(null);
        this.clearImage.setTag(null);
        this.dividerLine.setTag(null);
        this.loginLine.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.codeInput = (EditText) bindings[10];
        this.codeInput.setTag(null);
        this.titleText2 = (TextView) bindings[5];
        this.titleText2.setTag(null);
        this.divider2 = (View) bindings[6];
        this.divider2.setTag(null);
        this.thirdPartyLayout.setTag(null);
        this.divider.setTag(null);
        this.loginButton.setTag(null);
        this.codeButton.setTag(null);
        this.tipText.setTag(null);
        this.setRootTag(root);
        // These ids are the referenceId values handleClick switches on. In executeBindings, id 2
        // is attached to codeText, id 1 to clearImage and id 3 to phoneText.
        this.nextClickListener = new ClickListenerImpl(this, 2);
        this.sendCodeClickListener = new ClickListenerImpl(this, 1);
        this.loginClickListener = new ClickListenerImpl(this, 3);
        // Sets the dirty flags to 1024 so the first executeBindings applies every block, including
        // the one-time layout and click setup.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(int referenceId, View view) {
        LoginPhoneVM viewModelVal;
        // The view model is read at click time, so clicks follow whichever view model is current.
        // With none set, the click is ignored. Case 3 has no break because it is the last case.
        switch(referenceId) {
            case 1:
                viewModelVal = this.viewModel;
                if (viewModelVal != null) {
                    viewModelVal.onSendCodeClick();
                }
                break;
            case 2:
                viewModelVal = this.viewModel;
                if (viewModelVal != null) {
                    viewModelVal.onNextClick(view);
                }
                break;
            case 3:
                viewModelVal = this.viewModel;
                if (viewModelVal != null) {
                    viewModelVal.onLoginClick(view);
                }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the nested binding observes with the same lifecycle as this one.
        this.sendCodeView.setLifecycleOwner(owner);
    }

    public void setViewModel(LoginPhoneVM viewModel) {
        // Only stores the view model and marks bit 512; the fields are read and registered later
        // in executeBindings. Every block whose mask includes 0x200 reruns then, but the
        // 0x400-only layout and click block does not.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BindingIds.viewModelId == variableId) {
            this.setViewModel((LoginPhoneVM) variable);
        } else {
            // False tells the caller that this binding has no variable with that ID.
            result = false;
        }
        return result;
    }

    public final boolean onChangeCode(androidx.databinding.ObservableField<String> observable, int fieldId) {
        // Only a whole-object change (allId) counts; other property IDs are reported as unhandled.
        // Bit 2 makes the next rebind reload the code field into codeInput.
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeToolbar(ActionBarBinding viewBinding, int fieldId) {
        // Bit 4 is outside every mask tested in executeBindings, so it only makes
        // hasPendingBindings true until the next rebind clears the flags. sendCodeView is executed
        // on every rebind regardless.
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change arriving during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginPhoneVM viewModelVal = this.viewModel;
        // 0x700 covers bits 256, 512 and 1024: the enabled field changed, a new view model
        // arrived, or everything was invalidated.
        long loginEnabledFlags = dirtyFlags & 0x700L;
        int colorHsMainPress;
        int colorHsMain;
        int colorBFEAFF;
        // The colors are loaded only when the phoneText shape block below will run under the same
        // mask, so the zero defaults are never applied.
        if (loginEnabledFlags != 0L) {
            colorHsMainPress = ColorResources.color_hs_main_press;
            colorHsMain = ColorResources.color_hs_main;
            colorBFEAFF = ColorResources.color_BFEAFF;
        } else {
            colorHsMain = 0;
            colorHsMainPress = 0;
            colorBFEAFF = 0;
        }
        // The color is resolved only under full invalidation, the only case in which the two
        // divider shapes that use it are drawn.
        int lineColor = (dirtyFlags & 0x400L) != 0L ? ColorResources.color_F4F4F4 : 0;
        Boolean phoneInputState;
        int codeTextColor;
        String phone;
        Boolean codeInputState;
        Integer clearImageVisibility;
        String codeTextValue;
        boolean loginEnabled;
        CheckedChangeListenerImpl checkedChangeListenerVal;
        int loginTextColor;
        String code;
        TextChangeListenerImpl textChangeListenerVal;
        // 0x7fb covers every bit except 4. For example, a change to the code field alone gives
        // dirtyFlags 0x2: this block runs, only the 0x602 branch reads a field, and below only the
        // codeInput text is updated.
        if ((dirtyFlags & 0x7fbL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.databinding.ObservableField<Boolean> phoneInputStateField;
                if (viewModelVal != null) {
                    phoneInputStateField = viewModelVal.getPhoneInputState();
                } else {
                    phoneInputStateField = null;
                }
                // updateRegistration points slot 0 at the current field, or clears the slot when
                // the field is null, so a later change calls onFieldChange with slot 0. Each
                // following branch does the same with its own slot number.
                this.updateRegistration(0, phoneInputStateField);
                if (phoneInputStateField != null) {
                    phoneInputState = phoneInputStateField.get();
                } else {
                    phoneInputState = null;
                }
            } else {
                phoneInputState = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.databinding.ObservableField<String> codeField;
                if (viewModelVal != null) {
                    codeField = viewModelVal.getCode();
                } else {
                    codeField = null;
                }
                this.updateRegistration(1, codeField);
                if (codeField != null) {
                    code = codeField.get();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // The listener holders are rebound only for a new view model or full invalidation.
            // With no view model both stay null, so the adapters below detach their listeners.
            if ((dirtyFlags & 0x600L) != 0L && viewModelVal != null) {
                TextChangeListenerImpl textListener = this.textChangeListener;
                if (textListener == null) {
                    textListener = new TextChangeListenerImpl();
                    this.textChangeListener = textListener;
                }
                // setValue returns the same reused holder for a non-null view model, so the
                // attached listener object does not change across rebinds; only its target does.
                textChangeListenerVal = textListener.setValue(viewModelVal);
                CheckedChangeListenerImpl checkedListener = this.checkedChangeListener;
                if (checkedListener == null) {
                    checkedListener = new CheckedChangeListenerImpl();
                    this.checkedChangeListener = checkedListener;
                }
                checkedChangeListenerVal = checkedListener.setValue(viewModelVal);
            } else {
                checkedChangeListenerVal = null;
                textChangeListenerVal = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.databinding.ObservableField<Integer> codeTextColorField;
                if (viewModelVal != null) {
                    codeTextColorField = viewModelVal.getCodeTextColor();
                } else {
                    codeTextColorField = null;
                }
                this.updateRegistration(3, codeTextColorField);
                // safeUnbox turns a missing field or a null value into 0.
                codeTextColor = ViewDataBinding.safeUnbox(codeTextColorField != null ? codeTextColorField.get() : null);
            } else {
                codeTextColor = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                androidx.databinding.ObservableField<String> phoneField;
                if (viewModelVal != null) {
                    phoneField = viewModelVal.getPhone();
                } else {
                    phoneField = null;
                }
                this.updateRegistration(4, phoneField);
                if (phoneField != null) {
                    phone = phoneField.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                androidx.databinding.ObservableField<Boolean> codeInputStateField;
                if (viewModelVal != null) {
                    codeInputStateField = viewModelVal.getCodeInputState();
                } else {
                    codeInputStateField = null;
                }
                this.updateRegistration(5, codeInputStateField);
                if (codeInputStateField != null) {
                    codeInputState = codeInputStateField.get();
                } else {
                    codeInputState = null;
                }
            } else {
                codeInputState = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.databinding.ObservableField<Integer> clearImageVisibilityField;
                if (viewModelVal != null) {
                    clearImageVisibilityField = viewModelVal.getClearImageVisibility();
                } else {
                    clearImageVisibilityField = null;
                }
                this.updateRegistration(6, clearImageVisibilityField);
                if (clearImageVisibilityField != null) {
                    clearImageVisibility = clearImageVisibilityField.get();
                } else {
                    clearImageVisibility = null;
                }
            } else {
                clearImageVisibility = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.databinding.ObservableField<String> codeTextField;
                if (viewModelVal != null) {
                    codeTextField = viewModelVal.getCodeText();
                } else {
                    codeTextField = null;
                }
                this.updateRegistration(7, codeTextField);
                if (codeTextField != null) {
                    codeTextValue = codeTextField.get();
                } else {
                    codeTextValue = null;
                }
            } else {
                codeTextValue = null;
            }
            // Same 0x700 mask as loginEnabledFlags.
            if (loginEnabledFlags != 0L) {
                androidx.databinding.ObservableField<Boolean> loginEnabledField;
                if (viewModelVal != null) {
                    loginEnabledField = viewModelVal.getLoginEnabled();
                } else {
                    loginEnabledField = null;
                }
                this.updateRegistration(8, loginEnabledField);
                // A missing field or a null value unboxes to false, which disables phoneText.
                loginEnabled = ViewDataBinding.safeUnbox(loginEnabledField != null ? loginEnabledField.get() : null);
                if (loginEnabledFlags != 0L) {
                    dirtyFlags |= loginEnabled ? 4096L : 2048L;
                }
                // White is resolved through phoneText's resources each time this branch runs; it
                // does not depend on the enabled value.
                loginTextColor = ViewDataBinding.getColorFromResource(this.phoneText, ColorResources.color_FFFFFF);
            } else {
                loginTextColor = 0;
                loginEnabled = false;
            }
        } else {
            checkedChangeListenerVal = null;
            clearImageVisibility = null;
            codeTextValue = null;
            phone = null;
            codeInputState = null;
            codeTextColor = 0;
            phoneInputState = null;
            loginTextColor = 0;
            code = null;
            loginEnabled = false;
            textChangeListenerVal = null;
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // phoneText's enabled state, text color and shape colors are all driven by the enabled
            // field. The enabled flag is also passed to the shape call.
            this.phoneText.setEnabled(loginEnabled);
            this.phoneText.setTextColor(loginTextColor);
            ShapeUtils.applyShape(this.phoneText, 2, 0, 0, 0, 0, 0, colorHsMain, 0, colorHsMainPress, 0, colorBFEAFF, 0, loginEnabled, 0,
                    0.0F);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Runs only under full invalidation: click listeners, layout parameters and the
            // divider shapes. A new view model does not need these again because handleClick reads
            // the view model when clicked.
            ClickUtils.setOnClick(this.phoneText, this.loginClickListener);
            AutoLayout.applyLayout(this.phoneText, 0, 88, 0, 0, 0, 0, 0, 58, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.phoneInput, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            ClickUtils.setOnClick(this.codeText, this.nextClickListener);
            AutoLayout.applyLayout(this.codeText, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ClickUtils.setOnClick(this.clearImage, this.sendCodeClickListener);
            AutoLayout.applyLayout(this.clearImage, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.dividerLine, 0, 96, 0, 0, 0, 0, 0, 24, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShape(this.dividerLine, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, lineColor, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(this.loginLine, 0, 96, 0, 0, 0, 0, 0, 264, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShape(this.loginLine, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, lineColor, 0, false, 0, 0.0F);
            AutoLayout.applyLayout(this.codeInput, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.titleText2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.divider2, 1, 56, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.thirdPartyLayout, 0, 0, 0, 0, 0, 0, 0, 24, 0, 52, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ViewUtils.bindState(this.divider, true);
            AutoLayout.applyLayout(this.divider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.loginButton, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.codeButton, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.tipText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0);
        }
        // Each view update below runs when its field's bit is set, or when bit 512 or 1024 is set.
        if ((dirtyFlags & 0x610L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            ViewUtils.bindState(this.phoneInput, phoneInputState);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Both EditTexts share textChangeListenerVal, so edits in either reach
            // onPhoneTextChanged. Each has its own inverse listener that writes its own field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, textChangeListenerVal, this.phoneInputTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, checkedChangeListenerVal, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, textChangeListenerVal, this.codeInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, codeTextValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.codeText.setTextColor(codeTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // A null visibility is passed when the field or its value is missing.
            ViewUtils.bindVisibility((View) this.clearImage, clearImageVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            ViewUtils.bindState(this.codeInput, codeInputState);
        }
        // Runs after this binding's own views are set, on every rebind, whatever bits were dirty.
        ViewDataBinding.executeBindingsOn(this.sendCodeView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Slot k's handler sets the bit with value 2 to the power k. For example, slot 6 sets 64,
        // which mask 0x640 picks up to update clearImage visibility.
        switch(localFieldId) {
            case 0:
                result = this.onChangeVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
                break;
            case 1:
                result = this.onChangeCode((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 2:
                result = this.onChangeToolbar((ActionBarBinding) object, fieldId);
                break;
            case 3:
                result = this.onChangeCountdown((androidx.databinding.ObservableField<Integer>) object, fieldId);
                break;
            case 4:
                result = this.onChangeError((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 5:
                result = this.onChangeLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
                break;
            case 6:
                result = this.onChangeSubmitColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
                break;
            case 7:
                result = this.onChangeHint((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 8:
                result = this.onChangeEnabled((androidx.databinding.ObservableField<Boolean>) object, fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 32 triggers the 0x620 blocks that reread the slot 5 field and bind codeInput's
            // state.
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeSubmitColor(androidx.databinding.ObservableField<Integer> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 64 triggers the 0x640 blocks for clearImage visibility.
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangeCountdown(androidx.databinding.ObservableField<Integer> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 8 triggers the 0x608 blocks that set codeText's text color.
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeHint(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 128 triggers the 0x680 blocks that set codeText's text.
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onChangeEnabled(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 256 falls inside 0x700, so phoneText's enabled state, color and shape are
            // recomputed.
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, otherwise if sendCodeView has work of its
            // own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.sendCodeView.hasPendingBindings();
    }

    public final boolean onChangeError(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 16 triggers the 0x610 blocks that set phoneInput's text.
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, since 1024 alone reaches every block. The nested binding
            // is invalidated before the rebind is requested.
            this.mDirtyFlags = 1024L;
        }
        this.sendCodeView.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeVisible(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized(this) {
            // Bit 1 triggers the 0x601 blocks that bind phoneInput's state.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Forwards checkbox changes on agreeCheckBox to the current view model.
     */
    public static class CheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {

        public LoginPhoneVM value;

        public CheckedChangeListenerImpl setValue(LoginPhoneVM viewModel) {
            this.value = viewModel;
            // Returning null for a null view model gives the adapter no listener at all, rather
            // than a holder with no target.
            return viewModel == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onAgreeCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * Forwards the Editable from either text field to onPhoneTextChanged on the current view
     * model.
     */
    public static class TextChangeListenerImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

        public LoginPhoneVM value;

        public TextChangeListenerImpl setValue(LoginPhoneVM viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.value.onPhoneTextChanged(s);
        }
    }
}
