/*
 * Base for item bindings with no views or variables of its own. The constructor only forwards its
 * arguments to ViewDataBinding.
 */
package app.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {


    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);


    }


}
