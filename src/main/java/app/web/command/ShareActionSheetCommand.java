/*
 * Handles shareActionSheet by showing the share dialog over the calling activity, using the share
 * data from the bean's static part.
 */
package app.web.command;

import android.app.Activity;
import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.bean.ShareDataBean;

import app.share.ShareDialog;

/**
 * 分享对话框
 *
 */

public final class ShareActionSheetCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        ShareDataBean shareData = null;
        ShareDialog dialog = ShareDialog.INSTANCE;
        // The cast requires the context to be an Activity. A null bean or static data still shows
        // the dialog, with null share data.
        Activity activity = (Activity) context;
        if (bean != null) {
            JsBean.Static data = bean.getStatic();
            if (data != null) {
                shareData = data.getData();
            }
        }

        dialog.show(activity, shareData);
    }

    @Override
    public String name() {
        return "shareActionSheet";
    }
}
