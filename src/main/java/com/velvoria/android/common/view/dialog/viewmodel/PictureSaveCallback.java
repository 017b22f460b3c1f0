/*
 * Listener for a batch image download: progress and errors are ignored, and completion shows one
 * toast for the whole batch, whatever the number of URIs in the list.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.net.Uri;

import app.util2.ToastUtils;
import app.download.DownloadProgressListener;

import java.util.List;

public final class PictureSaveCallback implements DownloadProgressListener {

    @Override
    public void onProgress(int i, int i1) {

    }

    @Override
    public void onDownloadErron(String msg) {
    }

    @Override
    public void onComplete(List<? extends Uri> list) {
        ToastUtils.makeToast("保存成功", 0, 2, null);
    }
}
