package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_pdd_auth: the Pinduoduo authorisation prompt, filled by id by CommonDialogFragment; nothing is bound.
 */
public class DialogPddAuthBinding extends PlainLayoutBinding {
    public DialogPddAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
