/*
 * Handles login by registering the callback on a hosting WebViewActivity and launching the login
 * screen through LoginNavigator. The navigator receives a null activity when the context is not an
 * Activity.
 */
package app.web.command;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import app.jump.LoginNavigator;

/**
 * WebView登录
 *
 */

public final class LoginCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            WebViewActivity webActivity = (WebViewActivity) context;
            webActivity.setResultCallback(callback);
        }
        Bundle bundle = new Bundle();
        boolean canClose = false;
        JsBean.Static data;
        // canClose becomes true for any non-zero close value, such as 1 or -1. It stays false when
        // the bean or its static data is null.
        if (bean != null && (data = bean.getStatic()) != null && data.getMClose() != 0) {
            canClose = true;
        }

        bundle.putBoolean("can_close_login_view_tag", canClose);
        LoginNavigator.companion.launch(context instanceof Activity ? (Activity) context : null);
    }

    @Override
    public String name() {
        return "login";
    }
}
