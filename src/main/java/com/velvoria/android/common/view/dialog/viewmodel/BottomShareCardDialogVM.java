/*
 * Backs a bottom share dialog that lists three share targets and, when one is tapped, runs the
 * matching handler and then closes the dialog. initModel fills items with a label, an icon and a
 * type code. itemBinding gives each row its layout and a reference to this view model, through
 * which the row calls onItemClick with that code.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.os.Bundle;
import android.view.View;

import app.databinding.main.BindingVariables;
import app.shared.android.common.R;
import app.gototop.RefreshRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;
import com.velvoria.android.wx.WeiXinShareBean;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class BottomShareCardDialogVM extends IBaseDialogViewModel<RefreshRepository> {

    public ObservableArrayList<Item> items = new ObservableArrayList<>();
    /**
     * The same binding object serves every row, so old extras are cleared before this view model
     * is bound again as an extra.
     */
    public OnItemBind<Item> itemBinding = (itemBinding1, i, item) -> {
        itemBinding1.clearExtras();
        itemBinding1.set(BindingVariables.item, R.layout.item_bottom_share_card);
        itemBinding1.bindExtra(BindingVariables.viewModel, this);
    };

    public final OnItemBind<Item> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<Item> getItems() {
        return items;
    }

    /**
     * Does nothing when dialogRef is unset or yields no dialog, so it is harmless after the dialog
     * is already gone.
     */
    public final void dismissDialog2(){
        if (null != this.dialogRef) {
            DialogFragment baseDialog=this.dialogRef.get();
            if (null != baseDialog)
            {
                baseDialog.dismiss();
            }
        }
    }

    @Override
    public void initModel() {
        super.initModel();
        items.add(new Item("微信好友",R.drawable.share_to_weixin,0));
        items.add(new Item("朋友圈",R.drawable.share_to_friend_circle,1));
        items.add(new Item("更多",R.drawable.share_to_more,4));
        Bundle bundle=this.getArgs();
        if(null !=bundle){
           // Read from the arguments but not kept by this dialog
           WeiXinShareBean bean = bundle.getParcelable("wei_xin_share_bean");
        }
    }

    public void onItemClick(int i, View view) {
        // i is the type code given to each item in initModel
        if (i == 0) {
            onItemBind(view);
        } else if (i == 1) {
           onItemLongClick(view);
        } else if (i == 4) {
            onItemChange(view);
        }
        // Runs after every branch, including an unmatched code, so any tap closes the dialog.
        dismissDialog2();
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    @Override
    public void onItemLongClick(View view) {
        super.onItemLongClick(view);

    }

    @Override
    public void onItemChange(View view) {
        super.onItemChange(view);

    }

    @Override
    public void onItemBind(View view) {
        super.onItemBind(view);
    }

}
