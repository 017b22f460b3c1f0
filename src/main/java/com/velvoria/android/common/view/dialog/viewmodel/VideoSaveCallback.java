/*
 * Download listener for a saved video: progress and errors are dropped, and a toast appears only
 * when the download succeeds.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.net.Uri;

import app.util2.ToastUtils;
import app.download.DownloadListener;

public final class VideoSaveCallback implements DownloadListener {
    @Override
    public void progress(int i) {

    }

    @Override
    public void onDownloadErron(String msg) {
    }

    @Override
    public void onDownloadSuccess(Uri uri) {
        ToastUtils.makeToast("保存成功", 0, 2, null);
    }
}
