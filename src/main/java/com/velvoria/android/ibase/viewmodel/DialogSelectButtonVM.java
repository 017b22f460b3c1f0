/*
 * Backs a dialog that shows button labels passed in through its arguments and reports which one
 * was tapped. initModel copies the itemList strings into items, and itemBinding gives each row
 * this view model and its index. onItemClick forwards the index to the caller's listener and then
 * closes the dialog.
 */
package com.velvoria.android.ibase.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.core.BindingIds;
import app.core.LayoutRes;
import app.listener.ItemClickListener;
import app.base.BaseModel;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class DialogSelectButtonVM extends IBaseDialogViewModel<BaseModel> {

    public ObservableArrayList<String> items;
    public OnItemBind<String> itemBinding;

    public DialogSelectButtonVM() {
        items = new ObservableArrayList<>();
        itemBinding = (itemBinding, position, item) -> {
            // Cleared before binding so extras set for an earlier row don't carry over; the int
            // position is autoboxed into the extra.
            itemBinding.clearExtras();
            itemBinding.set(BindingIds.item, LayoutRes.item_dialog_select_button);
            itemBinding.bindExtra(BindingIds.viewModel, this);
            itemBinding.bindExtra(BindingIds.position, position);
        };
    }

    public final ObservableArrayList<String> getItems() {
        return items;
    }

    public final OnItemBind<String> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void initModel() {
        super.initModel();
        ObservableArrayList<String> observableList = items;
        Bundle args = getArgs();
        ArrayList<String> stringArrayList;
        // With no arguments or no itemList entry, the list stays empty and the dialog shows no
        // rows.
        if (args == null) {
            stringArrayList = null;
        } else {
            stringArrayList = args.getStringArrayList("itemList");
        }
        if (stringArrayList == null) {
            return;
        }
        observableList.addAll(stringArrayList);
    }

    public final void onItemClick(View view, int position) {
        // The listener is optional, and the dialog is dismissed whether or not one is set.
        ItemClickListener callback = getCallback();
        if (callback != null) {
            callback.onItemClick(view, position);
        }
        dismissDialog();
    }

    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
