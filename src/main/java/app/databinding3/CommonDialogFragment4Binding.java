package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of common_dialog_fragment_4: CommonDialogFragment fills its views by id (title, content, content1, ok, cancel, close, icon); nothing is bound.
 */
public class CommonDialogFragment4Binding extends PlainLayoutBinding {
    public CommonDialogFragment4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
