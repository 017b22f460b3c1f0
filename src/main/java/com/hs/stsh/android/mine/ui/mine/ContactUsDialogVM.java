/*
 * View model for a dialog that shows a QR code image from a fixed URL and lets the user save it.
 * saveImage is given a view and passes the URL and that view's context to DownloadUtil. When the
 * download succeeds it shows a toast and closes the dialog; the progress and error callbacks take
 * no action. The address is held in an ObservableField, so a layout bound to it sees any later
 * change.
 */
package com.hs.stsh.android.mine.ui.mine;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import androidx.databinding.ObservableField;

import app.download.DownloadListener;
import app.download.DownloadUtil;
import app.gototop.RefreshRepository;
import app.util2.ToastUtils;
import app.util2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    /**
     * saveImage reads this field when it is called, so changing it changes which image gets saved.
     */
    public ObservableField<String> qrCodeUrl;

    public ContactUsDialogVM() {
        qrCodeUrl = new ObservableField<>("https://static.example/image/kefu.png");
    }

    public final ObservableField<String> getQrCodeUrl() {
        return qrCodeUrl;
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    public final void saveImage(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // TextUtils.isEmpty treats both null and an empty value as empty, so no download starts
        // while the URL is unset.
        if (!TextUtils.isEmpty(qrCodeUrl.get())) {
            DownloadUtil.Companion.download$default(DownloadUtil.Companion, ViewUtils.getContext(view), String.valueOf(qrCodeUrl.get()), 1, new DownloadListener() {
                @Override
                public void progress(int progress) {
                }

                @Override
                public void onDownloadSuccess(Uri uri) {
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    ToastUtils.makeToast("保存成功", 0, 2, null);
                    // The dialog closes only after a successful save; when the download fails the
                    // dialog stays open.
                    ContactUsDialogVM.this.dismissDialog();
                }

                @Override
                public void onDownloadErron(String msg) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                }
            }, null, 16, null);
        }
    }
}
