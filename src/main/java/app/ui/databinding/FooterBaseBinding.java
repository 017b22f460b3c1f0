/*
 * Gives footer layout bindings a common ViewDataBinding parent that adds no fields and only
 * forwards its constructor arguments.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBaseBinding extends ViewDataBinding {


    public FooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
