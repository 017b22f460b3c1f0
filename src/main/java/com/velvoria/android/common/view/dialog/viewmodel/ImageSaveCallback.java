/*
 * Download listener for a single saved image: progress and error reports are ignored, and a
 * successful save shows a toast.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.net.Uri;

import app.util2.ToastUtils;
import app.download.DownloadListener;

public final class ImageSaveCallback implements DownloadListener {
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
