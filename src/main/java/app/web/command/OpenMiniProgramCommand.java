/*
 * Handles open_mini_program by passing the bean's mini-program path and app ID to the WeChat
 * helper.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.wx.WeiXinUtils;

/**
 * 调用微信小程序
 *
 */

public final class OpenMiniProgramCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        WeiXinUtils.Companion weiXin = WeiXinUtils.Companion;
        JsBean.Static data;
        // Path and app ID each fall back to an empty string when the bean, its static data or the
        // field is null, so the helper never receives null.
        String path = bean != null && (data = bean.getStatic()) != null ? data.getMiniProgramPath() : null;
        if (path == null) {
            path = "";
        }

        String appId = bean != null && (data = bean.getStatic()) != null ? data.getMiniProgramAPPID() : null;
        if (appId == null) {
            appId = "";
        }

        weiXin.goToMiniProgram(path, appId);
    }

    @Override
    public String name() {
        return "open_mini_program";
    }
}
