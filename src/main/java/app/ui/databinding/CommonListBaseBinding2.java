/*
 * Holds the icon and container views that a subclass binding finds in its layout and passes up
 * through the constructor, together with the arguments ViewDataBinding itself needs.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CommonListBaseBinding2 extends ViewDataBinding {


    public CommonListBaseBinding2(Object bindings, View view, int localFieldCount, ImageView icon, RelativeLayout container) {
        super(bindings, view, localFieldCount
            );
        this.icon = icon;

        this.container = container;
    }

    public final ImageView icon;
    public final RelativeLayout container;

}
