/*
 * Handles launchApp by opening a scheme URL taken from the bean's static data. URLs that start
 * with this app's own scheme go through the jump-check utility, which receives the login,
 * bind-code and platform-auth flags plus the H5 fallback URL. Any other URL is sent to the system
 * as a VIEW intent. If either path throws, the command tries a WeChat mini program and then the
 * app H5 URL. The callback is only registered on a hosting WebViewActivity and is not called here.
 */
package app.web.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.JsBean;
import com.velvoria.android.common.bean.NothingSelf;
import com.velvoria.android.common.view.web.WebViewActivity;
import com.velvoria.android.wx.WeiXinUtils;

import app.core.App;
import app.jump.JumpCheckUtils;
import app.util2.JumpUtil;

/**
 * 打开第三方App
 *
 */

public final class LaunchAppCommand implements WebViewCommand {
    @Override
    public void execute(JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        // Only a WebViewActivity receives the callback; from any other context it is discarded.
        if (context instanceof WebViewActivity) {
            WebViewActivity webActivity = (WebViewActivity) context;
            webActivity.setResultCallback(callback);
        }

        JsBean.Static data;
        try {
            String schemeUrl;
            // 本应用自己的 scheme 走跳转检查，其余交给系统打开
            boolean isOwnScheme = bean != null && (data = bean.getStatic()) != null
                    && (schemeUrl = data.getSchemeUrl()) != null
                    && kotlin.text.StringsKt.startsWith(schemeUrl, String.valueOf(App.Companion.getInstance().getAppScheme()), false);
            if (isOwnScheme) {
                JumpCheckUtils.Companion companion = JumpCheckUtils.Companion;
                NothingSelf[] selfs = new NothingSelf[0];
                // activity is null when the context is not an Activity, and it is passed on as is.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                String checkSchemeUrl = bean != null && (data = bean.getStatic()) != null ? data.getSchemeUrl() : null;
                if (checkSchemeUrl == null) {
                    checkSchemeUrl = "";
                }

                // Each flag defaults to 0 when the bean or its static data is missing, and the
                // scheme URL and H5 URL default to empty strings rather than null.
                int login = bean != null && (data = bean.getStatic()) != null ? data.isLogin() : 0;
                int bindCode = bean != null && (data = bean.getStatic()) != null ? data.isBindCode() : 0;
                int taoBaoAuth = bean != null && (data = bean.getStatic()) != null ? data.isTaoBaoAuth() : 0;
                int pddAuth = bean != null && (data = bean.getStatic()) != null ? data.isPddAuth() : 0;
                String appH5Url = bean != null && (data = bean.getStatic()) != null ? data.getAppH5Url() : null;
                if (appH5Url == null) {
                    appH5Url = "";
                }

                CheckBean checkBean = new CheckBean(new NothingSelf[0], 0, login, bindCode, 0, taoBaoAuth, pddAuth, checkSchemeUrl, appH5Url, 0, null, 1552, null);
                JumpCheckUtils.Companion.jumpCheckDefault(companion, selfs, activity, checkBean, null, 8, null);
            } else {
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
                // application object, not from an activity.
                Intent intent = new Intent("android.intent.action.VIEW");
                // A null scheme URL reaches Uri.parse here. Whatever Uri.parse or startActivity
                // throws is caught below, including ActivityNotFoundException when nothing can
                // handle the URL.
                intent.setData(Uri.parse(bean != null && (data = bean.getStatic()) != null ? data.getSchemeUrl() : null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.Companion.getInstance().startActivity(intent);
            }
        } catch (Throwable e) {
            // 打开失败时先尝试小程序，再退回 H5 链接
            String miniProgramPath;
            String miniProgramAppId;
            // The mini program is tried only when both path and app ID are non-blank and WeChat is
            // available. The app-ID test is skipped entirely when the path test fails.
            boolean hasMiniProgramPath = bean != null && (data = bean.getStatic()) != null
                    && (miniProgramPath = data.getMiniProgramPath()) != null
                    && !kotlin.text.StringsKt.isBlank((CharSequence) miniProgramPath);
            boolean hasMiniProgramAppId = hasMiniProgramPath && bean != null && (data = bean.getStatic()) != null
                    && (miniProgramAppId = data.getMiniProgramAPPID()) != null
                    && !kotlin.text.StringsKt.isBlank((CharSequence) miniProgramAppId);
            // For example, path "pages/index" with a blank app ID skips WeChat and falls through
            // to the H5 URL.
            if (hasMiniProgramAppId && WeiXinUtils.Companion.isWeiXinAvilible()) {
                WeiXinUtils.Companion weiXin = WeiXinUtils.Companion;
                String path = bean != null && (data = bean.getStatic()) != null ? data.getMiniProgramPath() : null;
                if (path == null) {
                    path = "";
                }

                String appId = bean != null && (data = bean.getStatic()) != null ? data.getMiniProgramAPPID() : null;
                if (appId == null) {
                    appId = "";
                }

                weiXin.goToMiniProgram(path, appId);
            } else {
                String appH5Url = bean != null && (data = bean.getStatic()) != null ? data.getAppH5Url() : null;
                // With no usable mini program and a null or blank H5 URL, the failure is swallowed
                // and nothing opens.
                if (appH5Url != null && !kotlin.text.StringsKt.isBlank((CharSequence) appH5Url)) {
                    JumpUtil.Companion companion = JumpUtil.Companion;
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    String jumpUrl = bean != null && (data = bean.getStatic()) != null ? data.getAppH5Url() : null;
                    if (jumpUrl == null) {
                        jumpUrl = "";
                    }

                    String h5Url = bean != null && (data = bean.getStatic()) != null ? data.getAppH5Url() : null;
                    if (h5Url == null) {
                        h5Url = "";
                    }

                    // The same H5 URL is passed as both the jump URL and the fallback URL.
                    JumpUtil.Companion.jump(companion, activity, jumpUrl, h5Url, null, 8, null);
                }
            }
        }
    }

    @Override
    public String name() {
        return "launchApp";
    }
}
