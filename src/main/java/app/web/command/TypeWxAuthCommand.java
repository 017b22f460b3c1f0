/*
 * Handles type_wx_auth by registering the callback on a hosting WebViewActivity and starting a
 * WeChat login with the fixed state wx_state_BIND. The login starts whatever the context is.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;
import com.velvoria.android.wx.WeiXinUtils;

/**
 * 微信登录
 *
 */

public final class TypeWxAuthCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            WebViewActivity webActivity = (WebViewActivity) context;
            webActivity.setResultCallback(callback);
        }

        WeiXinUtils.Companion.weChatLogin("wx_state_BIND");
    }

    @Override
    public String name() {
        return "type_wx_auth";
    }
}
