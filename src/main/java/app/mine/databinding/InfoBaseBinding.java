/*
 * Abstract holder for the title and subtitle text views of an info row and for the Info they show;
 * a subclass supplies the views and fills them from mInfo.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.bean.Info;

public abstract class InfoBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;


    /**
     * Not final and not observed: InfoItemBinding.setInfo assigns it and marks the binding dirty,
     * and executeBindings reads it on the next pass.
     */
    public Info mInfo;

    public InfoBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , android.widget.TextView titleText, android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
