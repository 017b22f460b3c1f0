/*
 * Abstract binding with no variables that stores two final TextViews, firstText and secondText,
 * given by a subclass after it forwards root and local field count.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public TwoTextBindingBase(Object bindingComponent,
            View root, int localFieldCount
            , android.widget.TextView firstText
            , android.widget.TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
}
