/*
 * Abstract binding holding a single String variable, text, which subclasses read and write
 * directly.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public String text;
    public TextBindingBase(Object bindingComponent,
            View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);

    }

}
