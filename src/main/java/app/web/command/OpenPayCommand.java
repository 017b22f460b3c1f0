/*
 * Handles open_pay by only registering the H5 callback on a hosting WebViewActivity. Nothing is
 * launched here, and from any other context the call has no effect.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

/**
 * 支付：登记页面回调
 *
 */

public final class OpenPayCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            WebViewActivity webActivity = (WebViewActivity) context;
            webActivity.setResultCallback(callback);
        }
    }

    @Override
    public String name() {
        return "open_pay";
    }
}
