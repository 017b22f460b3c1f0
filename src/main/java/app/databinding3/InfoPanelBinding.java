/*
 * Abstract binding base that keeps four text views as final fields, each filled once from the
 * arguments a subclass supplies after mapping its layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView actionText;

    public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , View temp
        , TextView subTitle
        , TextView title
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = actionText;
        this.subtitleText = subTitle;
        this.valueText = title;
        this.actionText = value;
    }
}
