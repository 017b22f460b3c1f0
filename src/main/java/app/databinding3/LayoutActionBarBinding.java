package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_action_bar: the page's action bar; its views are reached by id, nothing is bound.
 */
public class LayoutActionBarBinding extends ActionBarBinding {
    public LayoutActionBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
