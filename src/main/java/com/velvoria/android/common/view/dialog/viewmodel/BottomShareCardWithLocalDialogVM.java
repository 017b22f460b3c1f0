/*
 * Backs a bottom share dialog for a card with five actions: two card shares, copying the link,
 * saving a large image, and a generic entry. initModel builds the items and reads the share bean
 * and image URL from the arguments. Rows call onItemClick(int, View) with an item's type code,
 * which dispatches to one of the single-View handlers and then closes the dialog. Handlers that
 * need data return early when the arguments did not supply it.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.util2.ClipboardUtils;
import app.util2.ViewUtils;
import app.download.DownloadUtil;
import app.databinding.main.BindingVariables;
import app.shared.android.common.R;
import app.shared.android.common.jump.JumpUtils;
import app.gototop.RefreshRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;
import com.velvoria.android.wx.WeiXinShareBean;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class BottomShareCardWithLocalDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    /**
     * Null when there are no arguments or no bean under the key; the share and copy handlers then
     * do nothing.
     */
    public WeiXinShareBean shareBean;
    /**
     * Starts empty rather than null, so onItemFocus can test the length alone; a missing argument
     * leaves it empty.
     */
    public String bigImageUrl = "";
    public ObservableArrayList<Item> items = new ObservableArrayList<>();
    /**
     * Extras are cleared before this view model is bound again, since the same binding is reused
     * for each row.
     */
    public OnItemBind<Item> itemBinding = (itemBinding, i, item) -> {
        itemBinding.clearExtras();
        itemBinding.set(BindingVariables.item, R.layout.item_bottom_share_card_with_local);
        itemBinding.bindExtra(BindingVariables.viewModel, this);
    };


    public final OnItemBind<Item> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<Item> getItems() {
        return items;
    }

    public final void dismissDialog3() {
        if (null != this.dialogRef) {
            DialogFragment baseDialog = this.dialogRef.get();
            if (null != baseDialog) {
                baseDialog.dismiss();
            }
        }
    }

    @Override
    public void initModel() {
        super.initModel();
        items.add(new Item("微信好友", R.drawable.share_to_weixin, 0));
        items.add(new Item("朋友圈", R.drawable.share_to_friend_circle, 1));
        items.add(new Item("复制链接", R.drawable.share_copy_url,5));
        items.add(new Item("保存到手机", R.drawable.save_to_phone, 6));
        items.add(new Item("更多", R.drawable.share_to_more, 4));

        Bundle bundle = this.getArgs();
        if (null != bundle) {
            shareBean = bundle.getParcelable("wei_xin_share_bean");
        }

        Bundle bundle1 = this.getArgs();
        if (null != bundle1) {
            String url = bundle1.getString("share_big_img_url");
            if (null != url)
                bigImageUrl = url;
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
        } else if (i == 5) {
            // This is the one-argument onItemClick overload, not a recursive call to this method;
            // code 5 copies the link.
            onItemClick(view);
        } else if (i == 6) {
            onItemFocus(view);
        }
        // Every tap closes the dialog, even when the handler returned early for missing data.
        dismissDialog3();
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    @Override
    public void onItemLongClick(View view) {
        super.onItemLongClick(view);
        Activity activity = ViewUtils.getActivity(view);
        WeiXinShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            return;
        }
        // Same call as onItemBind but with 1 as the last argument instead of 0; the rest of the
        // path matches.
        JumpUtils.Companion.shareWeiXinCard(activity, shareBean, 1);
    }

    @Override
    public void onItemClick(View view) {
        super.onItemClick(view);
        if (shareBean == null) {
            return;
        }
        // Content and link are joined by a newline; for content A and URL B, the clipboard gets
        // two lines, A then B.
        ClipboardUtils.Companion.copyText(
            shareBean.getContent() + '\n' + shareBean.getWebUrl(),
            "链接已复制");

    }

    @Override
    public void onItemChange(View view) {
        super.onItemChange(view);

    }

    @Override
    public void onItemFocus(View view) {
        super.onItemFocus(view);
        if (bigImageUrl.length() == 0) {
            return;
        }
        // The download reports to ImageSaveCallback, which shows a toast only when the save
        // succeeds.
        DownloadUtil.Companion.download(DownloadUtil.Companion,ViewUtils.getActivity(view),bigImageUrl,1,new ImageSaveCallback(),null,16,null);
    }

    @Override
    public void onItemBind(View view) {
        super.onItemBind(view);
        Activity activity = ViewUtils.getActivity(view);
        WeiXinShareBean shareBean = this.shareBean;
        if (shareBean == null) {
            return;
        }
        JumpUtils.Companion.shareWeiXinCard(activity, shareBean, 0);
    }

}
