/*
 * Adds no views or variables and only passes its three constructor arguments to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {


    public EmptyBaseBinding(Object bindings, View view, int localFieldCount) {
        super(bindings, view, localFieldCount
            );
    }

}
