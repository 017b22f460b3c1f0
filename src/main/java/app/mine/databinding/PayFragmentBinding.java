/*
 * Binds a payment screen's views to a PayViewModel: the constructor casts the 23 mapped slots,
 * keeps base-class views under local aliases and schedules a full pass. Observable fields of the
 * view model are watched through numbered registrations, and their change callbacks set bits in
 * mDirtyFlags. executeBindings snapshots those bits, reads only the affected fields and pushes the
 * values to views. Amount edits flow back two ways: textSyncListener writes the text into the
 * amount field, and AmountTextWatcher hands it to the view model. The included action-bar binding
 * follows each invalidation, lifecycle owner and pass.
 */
package app.mine.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.databinding2.BindingIds;
import app.databinding2.ColorRes;
import app.mine.listener.ClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import com.hs.stsh.android.mine.ui.pay.PayViewModel;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;

public class PayFragmentBinding extends PayBinding implements ClickListener.ClickCallback {

    /**
     * Include table for the 23 binding slots: the root, slot 0, includes one layout_action_bar
     * whose binding lands in slot 22. No views are looked up by id, so sViewsWithIds stays null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_action_bar"},
                new int[]{22},
                new int[]{LayoutRes.layout_action_bar});
        sViewsWithIds = null;
    }

    /**
     * Views read only by this subclass, each cast from a fixed slot of the mapped bindings array
     * in the constructor.
     */
    public final ConstraintLayout rootLayout;
    public final TextView amountLabel;
    public final TextView unitLabel;
    public final TextView depositText;
    public final ImageView payIcon;
    public final View payDivider;
    public final TextView balanceText;
    public final ImageView arrowIcon;
    public final TextView confirmButton;
    public final TextView hintText;
    public final TextView submitButton;
    public final View feeDivider;

    // The base's views under the names this class uses, in the base constructor's order.
    public final ImageView backIcon = avatarImage;
    /**
     * Field initializers run right after the base constructor returns, so these aliases hold the
     * views it stored. submitButton and tipText are hidden by same-named fields declared here,
     * hence the super prefix.
     */
    public final ShapeTextView tipButton = super.submitButton;
    public final ActionBarBinding includedTitleBar = actionBar;
    public final TextView noteText = incomeText;
    public final RoundCornerImageView coverImage = shopImage;
    public final TextView titleText = super.tipText;
    public final ShapeTextView ruleButton = fullPayButton;
    public final ShapeTextView tipShape = halfPayButton;
    public final ImageView closeIcon = clearIcon;
    public final TextView tipText = subtitleText;

    /**
     * The single ClickListener, with source id 1; it calls back into handleClick, and
     * executeBindings attaches it to confirmButton.
     */
    public final android.view.View.OnClickListener clickHandler;

    /**
     * Created lazily in executeBindings and reused across passes, re-pointed at the current view
     * model each time.
     */
    public AmountTextWatcher amountWatcher;

    // Writes the edited amount back to the view model.
    public InverseBindingListener textSyncListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on edits of amountInput and pushes its current text into the view
                    // model's amount field. The edit is dropped when either the view model or that
                    // field is null.
                    String value = TextViewBindingAdapter.getTextString(amountInput);
                    PayViewModel viewModelRef = viewModel;
                    boolean viewModelNotNull = viewModelRef != null;
                    if (viewModelNotNull) {
                        ObservableField<String> field = viewModelRef.getAmount();
                        boolean fieldNotNull = field != null;
                        if (fieldNotNull) {
                            field.set(value);
                        }
                    }
                }
            };
    /**
     * Pending-work bits: 0x1 image URL, 0x2 amount label, 0x4 title, 0x8 amount, 0x10 title bar,
     * 0x20 confirm-enabled, 0x40 confirm text, 0x80 view model, 0x100 full invalidation. The
     * starting -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into 23 slots using the include table, then delegates.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public PayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observables are tracked, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7,
                (ImageView) bindings[18],
                (ShapeTextView) bindings[17],
                (AppCompatEditText) bindings[7],
                (ActionBarBinding) bindings[22],
                (TextView) bindings[5],
                (RoundCornerImageView) bindings[1],
                (TextView) bindings[2],
                (ShapeTextView) bindings[3],
                (ShapeTextView) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[9]);

        // Binding tags are cleared once mapping is done; the aliases are already set here because
        // field initializers ran right after super.
        this.backIcon.setTag(null);
        this.tipButton.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.amountLabel = (TextView) bindings[10];
        this.amountLabel.setTag(null);
        this.unitLabel = (TextView) bindings[11];
        this.unitLabel.setTag(null);
        this.depositText = (TextView) bindings[14];

        this.depositText.setTag(null);
        this.payIcon = (ImageView) bindings[15];
        this.payIcon.setTag(null);
        this.payDivider = (View) bindings[16];
        this.payDivider.setTag(null);

        this.balanceText = (TextView) bindings[19];
        this.balanceText.setTag(null);
        this.arrowIcon = (ImageView) bindings[20];
        this.arrowIcon.setTag(null);

        this.confirmButton = (TextView) bindings[21];
        this.confirmButton.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.submitButton = (TextView) bindings[6];
        this.submitButton.setTag(null);

        this.feeDivider = (View) bindings[8];
        this.feeDivider.setTag(null);

        this.noteText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.ruleButton.setTag(null);
        this.tipShape.setTag(null);
        this.closeIcon.setTag(null);
        this.tipText.setTag(null);

        // Tags the root so this binding can later be found from it.
        setRootTag(root);
        // listeners
        clickHandler = new ClickListener(this, 1);
        // This is the last step and sets only bit 0x100, so the first executeBindings runs every
        // block, including the one-time layout and click wiring.
        invalidateAll();
    }

    @Override
    public final void handleClick(int i, View v) {
        PayViewModel viewModelRef = this.viewModel;
        boolean viewModelNotNull = viewModelRef != null;
        if (viewModelNotNull) {
            viewModelRef.onConfirmPayClick(v);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        boolean viewModelVar = (variableId == BindingIds.viewModel);
        if (viewModelVar) {
            setViewModel((PayViewModel) variable);
            handled = true;
        }
        return handled;
    }

    public void setViewModel(PayViewModel viewModelArg) {
        // A null view model is allowed: the next pass reads every field as null, and
        // updateRegistration drops the old observers.
        this.viewModel = viewModelArg;
        synchronized (this) {
            // Bit 0x80 is in every data mask, so swapping the model refreshes every bound value
            // and reinstalls the text watcher. It skips the one-time 0x100 layout block.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAmountLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIncludedTitleBar((ActionBarBinding) object, fieldId);
            case 5 :
                return onChangeConfirmEnabled((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeConfirmText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludedTitleBar(ActionBarBinding observable, int fieldId) {
        // Every onChange method below has this shape: only a whole-object notification
        // (BindingIds.all) sets that field's bit. Returning true makes the base class schedule a
        // rebind, and notifications for other property ids return false.
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmount(ObservableField<String> observable, int fieldId) {
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConfirmEnabled(ObservableField<Boolean> observable, int fieldId) {
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConfirmText(ObservableField<String> observable, int fieldId) {
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageUrl(ObservableField<String> observable, int fieldId) {
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmountLabel(ObservableField<String> observable, int fieldId) {
        boolean allMatch = (fieldId == BindingIds.all);
        if (allMatch) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes that arrive during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayViewModel viewModelRef = this.viewModel;
        // 0x1A0 covers full invalidation, a new view model or a confirm-enabled change; only then
        // are the two fixed colors loaded for the confirmButton background.
        long textColorMask = dirtyFlags & 0x1A0L;
        int groupTextColor = 0;
        int confirmTextColor = 0;
        if (textColorMask != 0L) {
            groupTextColor = ColorRes.color_FFCDCD;
            confirmTextColor = ColorRes.color_FF3333;
        }
        String imageUrl = null;
        String confirmText = null;
        String amountLabelText = null;
        String titleValue = null;
        String amountDisplay = null;
        ObservableField<String> imageUrlField = null;
        ObservableField<String> amountLabelField = null;
        ObservableField<String> titleField = null;
        ObservableField<String> amountField = null;
        ObservableField<String> confirmTextField = null;
        ObservableField<Boolean> confirmEnabledField = null;
        Boolean confirmEnabledValue = null;
        int marginVertical = 0;

        // Each field block re-fetches the observable from the view model, re-registers it under
        // its local id (null unregisters) and reads its value; for example, 0x181 runs for bit
        // 0x1, 0x80 or 0x100.
        boolean imageCondition = (dirtyFlags & 0x181L) != 0L;
        if (imageCondition) {
            if (viewModelRef != null) {
                imageUrlField = viewModelRef.getImageUrl();
            }
            updateRegistration(0, imageUrlField);
            if (imageUrlField != null) {
                imageUrl = imageUrlField.get();
            }
        }

        boolean amountLabelCondition = (dirtyFlags & 0x182L) != 0L;
        if (amountLabelCondition) {
            if (viewModelRef != null) {
                amountLabelField = viewModelRef.getAmountLabel();
            }
            updateRegistration(1, amountLabelField);
            if (amountLabelField != null) {
                amountLabelText = amountLabelField.get();
            }
        }

        boolean titleCondition = (dirtyFlags & 0x184L) != 0L;
        if (titleCondition) {
            if (viewModelRef != null) {
                titleField = viewModelRef.getTitle();
            }
            updateRegistration(2, titleField);
            if (titleField != null) {
                titleValue = titleField.get();
            }
        }

        boolean amountCondition = (dirtyFlags & 0x188L) != 0L;
        String amountValue = null;
        if (amountCondition) {
            if (viewModelRef != null) {
                amountField = viewModelRef.getAmount();
            }
            updateRegistration(3, amountField);
            if (amountField != null) {
                amountValue = amountField.get();
            }
            // Prefixes the amount with the yen sign, so an amount of 12.50 appears on submitButton
            // as ¥12.50.
            amountDisplay = "\u00A5" + amountValue;
        }

        AmountTextWatcher textWatcher = null;
        // The watcher depends only on the view model, so it is refreshed under 0x180; with no view
        // model, textWatcher stays null.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (viewModelRef != null) {
                if (amountWatcher == null) {
                    amountWatcher = new AmountTextWatcher();
                }
                textWatcher = amountWatcher.withModel(viewModelRef);
            }
        }

        boolean buttonEnabled = false;
        if (textColorMask != 0L) {
            if (viewModelRef != null) {
                confirmEnabledField = viewModelRef.getConfirmEnabled();
            }
            updateRegistration(5, confirmEnabledField);
            if (confirmEnabledField != null) {
                confirmEnabledValue = confirmEnabledField.get();
            }
            // A null Boolean unboxes to false, so a missing value counts as disabled and selects
            // 40 rather than 64 below.
            buttonEnabled = ViewDataBinding.safeUnbox(confirmEnabledValue);
            if (textColorMask != 0) {
                if (buttonEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (buttonEnabled) {
                marginVertical = 64;
            } else {
                marginVertical = 40;
            }
        }

        // Runs for full invalidation, a new view model or a confirm-text change.
        boolean buttonCondition = (dirtyFlags & 0x1C0L) != 0L;
        if (buttonCondition) {
            if (viewModelRef != null) {
                confirmTextField = viewModelRef.getConfirmText();
            }
            updateRegistration(6, confirmTextField);
            if (confirmTextField != null) {
                confirmText = confirmTextField.get();
            }
        }
        // Runs only on full invalidation, since these fixed sizes and the click wiring depend on
        // no data; a view-model swap alone leaves them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            AutoLayout.applyLayout(this.backIcon, 40, 40, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.tipButton, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.amountLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.unitLabel, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.depositText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.payIcon, 28, 28, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.payDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.balanceText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.arrowIcon, 28, 28, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.confirmButton, this.clickHandler);
            AutoLayout.applyLayout(this.confirmButton, 0, 88, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.hintText, 0, 0, 0, 0, 0, 0, 0, 40, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
            AutoLayout.applyLayout(this.submitButton, 0, 96, 0, 0, 0, 0, 0, 40, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 64, 0, 0);
            AutoLayout.applyLayout(this.feeDivider, 0, 1, 0, 0, 0, 0, 0, 0, 88, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.noteText, 0, 0, 0, 0, 0, 0, 0, 94, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.coverImage, 48, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0);
            AutoLayout.applyLayout(this.ruleButton, 0, 248, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.tipShape, 0, 104, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.closeIcon, 40, 36, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.tipText, 0, 0, 0, 0, 0, 0, 0, 0, 32, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // Rewriting text that the inverse listener just stored is harmless:
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which
            // avoids an edit loop.
            TextViewBindingAdapter.setText(this.amountInput, amountValue);
            TextViewBindingAdapter.setText(this.submitButton, amountDisplay);
        }

        if ((dirtyFlags & 0x1A0L) != 0) {
            // The confirm-enabled state reaches three views through five calls: bold text and the
            // layout value chosen above for amountInput, the background of confirmButton built
            // from the two colors and the enabled flag, and the visibility and bold text of
            // submitButton.
            ViewUtils.setBoldText(this.amountInput, confirmEnabledValue);
            AutoLayout.applyLayout(this.amountInput, 0, 96, 0, 0, 0, 0, 0, 40, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, marginVertical, 0, 0);
            ShapeUtils.applyShapeBackground(this.confirmButton, 2, 0, 0, 0, 0, 0, confirmTextColor, 0, 0, 0, groupTextColor, 0, buttonEnabled, 0, 0.0f);
            ViewUtils.setViewVisible((View) this.submitButton, confirmEnabledValue);
            ViewUtils.setBoldText(this.submitButton, confirmEnabledValue);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // Reinstalls the after-change watcher together with textSyncListener, so each edit
            // reaches the view model both as a raw Editable and as a value written into its amount
            // field.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, textWatcher, textSyncListener);
        }

        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.amountLabel, amountLabelText);
        }

        if ((dirtyFlags & 0x1C0L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            ImageUtils.loadImage(this.coverImage, imageUrl);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The included bar is executed on every pass, whatever the local bits say.
        ViewDataBinding.executeBindingsOn(this.includedTitleBar);
    }

    /**
     * Forwards edits of amountInput to the view model; one instance is reused and re-targeted by
     * withModel.
     */
    public static class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public PayViewModel viewModel;

        public AmountTextWatcher withModel(PayViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so no watcher is installed for it.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The model is non-null here because the binding installs this instance only when
            // withModel returned it for a non-null model.
            viewModel.onAmountChanged(s);
        }
    }
}
