package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_action_option_two_bar: an action bar with two options; nothing is bound.
 */
public class LayoutActionOptionTwoBarBinding extends PlainLayoutBinding {
    public LayoutActionOptionTwoBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
