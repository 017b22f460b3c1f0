/*
 * Abstract base holding a subtitle and a title TextView, which a subclass constructor passes up
 * from its mapped view array.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Parameters come subtitle first, then title.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
