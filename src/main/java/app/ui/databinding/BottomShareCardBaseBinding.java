/*
 * Abstract base for the card-style share sheet binding: it holds the list and title views as final
 * fields set once by the constructor, plus the BottomShareCardDialogVM that a subclass stores
 * before rebinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

public abstract class BottomShareCardBaseBinding extends ViewDataBinding {

    public BottomShareCardDialogVM viewModel;

    public final RecyclerView recyclerView;
    public final TextView titleView;
     public BottomShareCardBaseBinding(Object BindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
      , TextView titleView
    ) {
        super(BindingComponent, root, localFieldCount);
                this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
