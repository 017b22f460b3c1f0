/*
 * Registers the tao_bao_authorization command name. Its execute body is empty, so dispatching it
 * does nothing.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

/**
 * 淘宝授权，当前为空实现
 *
 */

public final class TaoBaoAuthorizationCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
    }

    @Override
    public String name() {
        return "tao_bao_authorization";
    }
}
