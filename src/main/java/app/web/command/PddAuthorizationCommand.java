/*
 * Registers the pdd_authorization command name. Its execute body is empty, so dispatching it does
 * nothing.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

/**
 * 拼多多授权，当前为空实现
 *
 */

public final class PddAuthorizationCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
    }

    @Override
    public String name() {
        return "pdd_authorization";
    }
}
