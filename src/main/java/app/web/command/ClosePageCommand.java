/*
 * Handles the close_page command by finishing the hosting WebViewActivity. From any other context
 * it does nothing, and it ignores both the bean and the callback.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

/**
 * 关闭页面
 *
 */

public final class ClosePageCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
    }

    @Override
    public String name() {
        return "close_page";
    }
}
