/*
 * Handles type_copy_text by handing the bean's text and tip to the clipboard helper.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import app.util2.ClipboardUtils;

/**
 * 复制文案
 *
 */

public final class CopyTextCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        ClipboardUtils.ClipboardHelper helper = ClipboardUtils.Companion;
        JsBean.Static data;
        // Text and tip each fall back to null when the bean or its static data is missing, and
        // they are passed on unchanged.
        String text = bean != null && (data = bean.getStatic()) != null ? data.getText() : null;
        helper.copyText(text, bean != null && (data = bean.getStatic()) != null ? data.getTip() : null);
    }

    @Override
    public String name() {
        return "type_copy_text";
    }
}
