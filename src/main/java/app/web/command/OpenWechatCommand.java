/*
 * Handles open_wechat by starting WeChat's launch intent when the WeChat helper reports it
 * available. Otherwise it shows a toast saying WeChat is not installed.
 */
package app.web.command;

import android.content.Context;
import android.content.Intent;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.wx.WeiXinUtils;

import app.core.App;
import app.util2.ToastUtils;

/**
 * 调取微信
 *
 */

public final class OpenWechatCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (WeiXinUtils.Companion.isWeiXinAvilible()) {
            // The launch intent is looked up and started through the application context rather
            // than the caller's context.
            Intent intent = App.Companion.getInstance().getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            App.Companion.getInstance().getApplicationContext().startActivity(intent);
        } else {
            ToastUtils.makeToast("没有安装微信", 0, 2, (Object) null);
        }

    }

    @Override
    public String name() {
        return "open_wechat";
    }
}
