package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the layout_action_bar binding that many pages include. The pages reach its views by id
 * (see app.ui.BaseActivity#initActionBar), so it exposes none.
 */
public abstract class ActionBarBinding extends PlainLayoutBinding {
    public ActionBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
