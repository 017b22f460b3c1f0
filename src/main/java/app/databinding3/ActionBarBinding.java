package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_action_bar binding that many pages include. The pages reach its views by id
 * (see app.ui.BaseActivity#initActionBar), so it exposes none.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
