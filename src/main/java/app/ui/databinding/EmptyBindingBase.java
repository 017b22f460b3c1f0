/*
 * Abstract ViewDataBinding with no views or variables, whose constructor only forwards its
 * arguments.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(Object bindingComponent,
            View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);

    }

}
