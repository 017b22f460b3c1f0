/*
 * Passes the binding component, root view and local field count unchanged to ViewDataBinding for
 * the login bindings.
 */
package app.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
