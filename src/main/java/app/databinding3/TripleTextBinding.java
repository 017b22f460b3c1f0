/*
 * Abstract binding base holding title, subtitle and value text views as final fields, each
 * assigned from the constructor argument of matching name after ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View extraView
        , TextView title
        , TextView subTitle
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subTitle;
        this.valueText = value;
    }
}
