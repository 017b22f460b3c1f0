/*
 * Abstract data-binding base for a layout with a ViewFlipper, passing the component, root and
 * local field count up to ViewDataBinding.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class FlipperBaseBinding extends ViewDataBinding  {

    public FlipperBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
