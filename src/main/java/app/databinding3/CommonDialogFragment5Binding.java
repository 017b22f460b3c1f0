package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of common_dialog_fragment_5: CommonDialogFragment fills its views by id (title, content, content1, ok, cancel, close, icon); nothing is bound.
 */
public class CommonDialogFragment5Binding extends PlainLayoutBinding {
    public CommonDialogFragment5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
