/*
 * Abstract base for one entry in the local share card list: it keeps the icon and title views, set
 * once by the constructor, and mutable item and viewModel fields that a subclass reads when
 * binding and when a click arrives.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

public abstract class BottomShareCardLocalBaseBinding extends ViewDataBinding {

    public Item item;
    public BottomShareCardWithLocalDialogVM viewModel;

    public final ImageView iconView;
    public final TextView titleView;
     public BottomShareCardLocalBaseBinding(Object BindingComponent, View root, int localFieldCount
        , ImageView iconView
      , TextView titleView
    ) {
        super(BindingComponent, root, localFieldCount);
                this.iconView = iconView;
        this.titleView = titleView;
    }
}
