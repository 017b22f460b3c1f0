package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velvoria.android.ibase.viewmodel.DialogSelectButtonVM;

/**
 * Binding of item_dialog_select_button: one row of text; a tap reports the row's position to the view model.
 */
public class ItemDialogSelectButtonBinding extends RowItemBinding<DialogSelectButtonVM> {
    public ItemDialogSelectButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, DialogSelectButtonVM.class);
    }

    @Override
    protected void onRowClick(DialogSelectButtonVM vm, View row, int position) {
        vm.onItemClick(row, position);
    }
}
