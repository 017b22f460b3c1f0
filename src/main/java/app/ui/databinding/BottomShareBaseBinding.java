/*
 * Abstract base for the share sheet binding: it keeps the icon, list and title views as final
 * fields, set once by the constructor from references the subclass supplies, plus a mutable
 * viewModel field that the subclass assigns before it requests a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM;

public abstract class BottomShareBaseBinding extends ViewDataBinding {

    public BottomShareDialogVM viewModel;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
     public BottomShareBaseBinding(Object BindingComponent, View root, int localFieldCount
        , ImageView iconView
      , RecyclerView recyclerView
      , TextView titleView
    ) {
        super(BindingComponent, root, localFieldCount);
                this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
