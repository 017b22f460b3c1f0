/*
 * Handles type_zhi_ma_auth by storing the callback on a hosting WebViewActivity, marking it as
 * pending, and jumping to the auth info through JumpUtil. The same auth info, URL-encoded as
 * UTF-8, is appended to a fixed Alipay render URL that JumpUtil receives as the second URL.
 */
package app.web.command;

import android.app.Activity;
import android.content.Context;

import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.view.web.WebViewActivity;

import app.util2.JumpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 芝麻授权：跳转支付宝页面
 *
 */

public final class TypeZhiMaAuthCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        if (context instanceof WebViewActivity) {
            WebViewActivity webActivity = (WebViewActivity) context;
            webActivity.setResultCallback(callback);
            // The pending flag is set only together with the callback, so from other contexts
            // neither is recorded.
            webActivity.setPendingCallback(true);
        }
        JumpUtil.Companion companion = app.util2.JumpUtil.Companion;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        JsBean.Static data;
        String authInfo = bean != null && (data = bean.getStatic()) != null ? data.getMZhiMaAuthInfo() : null;
        if (authInfo == null) {
            authInfo = "";
        }

        // This reads the same field as authInfo, so the jump target and the encoded query carry
        // the same text.
        String schemeInfo = bean != null && (data = bean.getStatic()) != null ? data.getMZhiMaAuthInfo() : null;
        if (schemeInfo == null) {
            schemeInfo = "";
        }

        String encoded;
        try {
            // UTF-8 is a charset every Java runtime must support, so the catch is not expected to
            // run. For example, "a b&c" encodes to "a+b%26c".
            encoded = URLEncoder.encode(schemeInfo, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        JumpUtil.Companion.jump(companion, activity, authInfo, "https://render.alipay.com/p/s/i?scheme=" + encoded, null, 8, null);
    }

    @Override
    public String name() {
        return "type_zhi_ma_auth";
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception leave through a method that declares only
        // RuntimeException. The RuntimeException return type lets the caller write throw, so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
