/*
 * Abstract base holding three TextViews passed up by a subclass constructor, with no variables or
 * binding logic of its own.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView thirdView;
    @NonNull
    public final android.widget.TextView firstView;
    @NonNull
    public final android.widget.TextView secondView;

    /**
     * Views arrive in first, second, third order, whatever order the fields are then assigned in.
     */
    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstView
        , android.widget.TextView secondView
        , android.widget.TextView thirdView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

}
