package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import com.velvoria.android.ibase.viewmodel.DialogChangeUrlVM;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of dialog_change_url: the view model's rows in the list.
 */
public class DialogChangeUrlBinding extends RowListDialogBinding<DialogChangeUrlVM> {
    public DialogChangeUrlBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, DialogChangeUrlVM.class);
    }

    @Override
    protected ObservableArrayList<String> rows(DialogChangeUrlVM vm) {
        return vm.getOptions();
    }

    @Override
    protected OnItemBind<String> onItemBind(DialogChangeUrlVM vm) {
        return vm.getItemBinding();
    }
}
