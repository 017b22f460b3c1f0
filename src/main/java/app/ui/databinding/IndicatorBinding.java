/*
 * Holds the root FrameLayout of an indicator layout for a binding with no variables; the subclass
 * passes it in through the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBinding extends ViewDataBinding {
    public final FrameLayout indicatorLayout;

    public IndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
         , View indicator, FrameLayout indicatorLayout
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
    }
}
