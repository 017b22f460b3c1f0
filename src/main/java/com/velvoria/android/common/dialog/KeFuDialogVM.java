/*
 * Shows a QR code image whose address comes from the "WECHAT_QRCODE_IMG" argument. onSaveClick
 * downloads that address through DownloadUtil.download, using SaveImageCallback to show a toast on
 * success.
 */
package com.velvoria.android.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.download.DownloadUtil;
import app.gototop.RefreshRepository;
import app.util2.ViewUtils;

public final class KeFuDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    public ObservableField<String> qrCodeImg = new ObservableField<String>("");

    public final ObservableField<String> getQrCodeImg() {
        return qrCodeImg;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bd = getArguments();
        // Missing arguments replace the initial "" with null, which onSaveClick turns back into
        // "".
        qrCodeImg.set(bd == null ? null : bd.getString("WECHAT_QRCODE_IMG"));
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }

    /**
     * 保存二维码
     * **/
    public final void onSaveClick(View view) {
        DownloadUtil.Companion companion = DownloadUtil.Companion;
        Activity activity = ViewUtils.getActivity(view);
        ObservableField<String> observableValue = qrCodeImg;
        // The condition reduces to: the current QR address, or "" when it is null.
        companion.download(activity, observableValue == null || (null == null && observableValue.get() == null) ? "" : (String) observableValue.get(), 1, new SaveImageCallback(), null);
    }
}
