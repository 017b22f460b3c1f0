/*
 * Abstract binding base holding two text views as final fields, assigned once from the arguments a
 * subclass passes after mapping its layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionSheetView
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
