package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_pdd_auth_callback: the Pinduoduo authorisation result, filled by id by CommonDialogFragment; nothing is bound.
 */
public class DialogPddAuthCallbackBinding extends PlainLayoutBinding {
    public DialogPddAuthCallbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
