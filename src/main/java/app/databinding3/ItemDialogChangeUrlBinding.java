package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velvoria.android.ibase.viewmodel.DialogChangeUrlVM;

/**
 * Binding of item_dialog_change_url: one row of text; a tap reports the row's position to the view model.
 */
public class ItemDialogChangeUrlBinding extends RowItemBinding<DialogChangeUrlVM> {
    public ItemDialogChangeUrlBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, DialogChangeUrlVM.class);
    }

    @Override
    protected void onRowClick(DialogChangeUrlVM vm, View row, int position) {
        vm.applyEnvironment(position);
    }
}
