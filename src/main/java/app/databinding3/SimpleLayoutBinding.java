/*
 * Abstract binding base that receives five views from a subclass and keeps the root
 * ConstraintLayout as its one field, assigned after ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , View errorView
        , View loadingView
        , View statusBarView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
