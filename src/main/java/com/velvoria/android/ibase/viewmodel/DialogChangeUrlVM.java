/*
 * Drives a dialog that lists fixed environment options and applies the tapped one. initModel fills
 * options, and itemBinding binds each row to this view model and its position. applyEnvironment
 * maps that position to base URLs in ApiConfig or to a test page, so the list order and the switch
 * cases must stay aligned.
 */
package com.velvoria.android.ibase.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.core.BindingIds;
import app.core.LayoutRes;
import app.net.ApiConfig;
import app.base.BaseModel;
import app.util2.ToastUtils;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class DialogChangeUrlVM extends IBaseDialogViewModel<BaseModel> {

    public ObservableArrayList<String> options;
    public OnItemBind<String> itemBinding;

    public DialogChangeUrlVM() {
        options = new ObservableArrayList<>();
        itemBinding = (itemBinding, position, item) -> {
            // Extras are cleared first because the same binding object is reused for every row, so
            // values from an earlier row could otherwise linger. Binding this view model and the
            // row index lets each row hand its position back.
            itemBinding.clearExtras();
            itemBinding.set(BindingIds.item, LayoutRes.item_dialog_change_url);
            itemBinding.bindExtra(BindingIds.viewModel, this);
            itemBinding.bindExtra(BindingIds.position, Integer.valueOf(position));
        };
    }

    public final ObservableArrayList<String> getOptions() {
        return options;
    }

    public final OnItemBind<String> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void initModel() {
        super.initModel();
        // Entries are added in position order, so indexes 0 through 6 line up with the cases in
        // applyEnvironment.
        options.add("测试");
        options.add("xman");
        options.add("线上环境");
        options.add("Mock地址");
        options.add("溜达");
        options.add("输入h5地址");
        options.add("JS测试");
    }

    public final void applyEnvironment(int position) {
        switch (position) {
            // Positions 0, 1 and 3 set the same API base with an empty second URL. Like the other
            // URL branches, this one only shows a toast saying the change takes effect after
            // restarting the app.
            case 0:
            case 1:
            case 3:
                ApiConfig.INSTANCE.setBaseUrls("https://api.shop.example/", "");
                ToastUtils.makeToast("重启app后生效", 0, 2, null);
                return;
            case 2:
                ApiConfig.INSTANCE.setBaseUrls("https://api.shop.example/", "https://h5.shop.example/");
                ToastUtils.makeToast("重启app后生效", 0, 2, null);
                return;
            case 4:
                ApiConfig.INSTANCE.setBaseUrls("http://192.168.20.82:8070", "");
                ToastUtils.makeToast("重启app后生效", 0, 2, null);
                return;
            // The last two entries open test pages instead of switching hosts
            case 5:
                openUrl("/common/web/test");
                // Only the two test-page branches close the dialog; the URL branches leave it
                // open.
                dismissDialog();
                return;
            case 6:
                openUrl("/common/webview/test");
                dismissDialog();
                return;
            // Any position outside 0–6 does nothing.
            default:
                return;
        }
    }

    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
