/*
 * Abstract binding holder for a shape-backed linear container with three text views. It only
 * stores the view references, and a subclass applies the styling.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeTextsBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final com.velvoria.android.common.view.shape.ShapeLinearLayout container;
    public final android.widget.TextView textThird;

    /**
     * The subclass passes each view in after mapping the layout. There are no variables, so only
     * the views are kept.
     */
    public ShapeTextsBinding (Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , com.velvoria.android.common.view.shape.ShapeLinearLayout container
        , android.widget.TextView textThird
    ) {
        super (_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.container = container;
        this.textThird = textThird;
    }

}
