package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of common_dialog_fragment: CommonDialogFragment fills its views by id (title, content, content1, ok, cancel, close, icon); nothing is bound.
 */
public class CommonDialogFragmentBinding extends PlainLayoutBinding {
    public CommonDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
