/*
 * Handles web_go_back by calling onBackPressed on the hosting WebViewActivity, the same path the
 * back key takes. Other contexts, the bean and the callback are ignored.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

/**
 * 返回上一页面
 *
 */

public final class WebGoBackCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).onBackPressed();
        }
    }

    @Override
    public String name() {
        return "web_go_back";
    }
}
