/*
 * Download listener that shows a "保存成功" toast once the image is saved; errors and progress updates
 * are ignored.
 */
package com.velvoria.android.common.dialog;

import android.net.Uri;

import app.download.DownloadListener;
import app.util2.ToastUtils;

public final class SaveImageCallback implements DownloadListener {
    @Override
    public void onDownloadErron(String str) {
    }

    @Override
    public void onDownloadSuccess(Uri uri) {
        ToastUtils.makeToast("保存成功");
    }

    @Override
    public void progress(int i) {

    }
}
