package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import com.velvoria.android.ibase.viewmodel.DialogSelectButtonVM;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of dialog_select_button: the view model's rows in the list.
 */
public class DialogSelectButtonBinding extends RowListDialogBinding<DialogSelectButtonVM> {
    public DialogSelectButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, DialogSelectButtonVM.class);
    }

    @Override
    protected ObservableArrayList<String> rows(DialogSelectButtonVM vm) {
        return vm.getItems();
    }

    @Override
    protected OnItemBind<String> onItemBind(DialogSelectButtonVM vm) {
        return vm.getItemBinding();
    }
}
