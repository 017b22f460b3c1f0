/*
 * Defines the contract each command meets: execute handles one H5 call, and name gives the key it
 * is looked up by.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

/**
 * H5 按命令名调用的原生处理
 */
public interface WebViewCommand {
    void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback);
    String name();
}
