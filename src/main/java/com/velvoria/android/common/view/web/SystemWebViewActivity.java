/*
 * A page routed at /common/system/webview that shows the "url" extra in a platform WebView with
 * JavaScript enabled. It keeps the toolbar title in step with the page. On page finish the title
 * comes from the view unless it looks like an address. It is read again from back/forward history
 * when a title arrives or after going back. Back steps through web history before closing the
 * page, and onResume, onPause and onDestroy are passed on to the WebView.
 */
package com.velvoria.android.common.view.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding.main.IdRes;
import app.core.base.common.LayoutRes;
import app.ui.databinding.WebViewBinding;
import app.gototop.BaseGoToTopActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Route(path = "/common/system/webview")
public final class SystemWebViewActivity extends BaseGoToTopActivity<WebViewBinding, WebViewViewModel> {

    /**
     * Null until initPage takes it from the binding; every later use checks for null.
     */
    public WebView webView;
    /**
     * Stays null without intent extras; becomes an empty string when extras exist but lack the
     * "url" key.
     */
    public String url;

    public final WebView getWebView() {
        return webView;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Ignores the received title and reads the current history item instead, through refreshTitle.
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            SystemWebViewActivity.refreshTitle(SystemWebViewActivity.this);
        }
    };

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // A non-empty title is shown unless it starts with "http" or contains ".com". For
            // example, "Orders" is shown, while "https-style" titles and titles containing ".com"
            // clear the title text.
            if (!TextUtils.isEmpty(view.getTitle())) {
                String pageTitle = view.getTitle();
                // Case-sensitive because ignoreCase is false, so a title starting with "HTTP" is
                // not treated as an address.
                Boolean startsWithHttp = pageTitle == null ? null : StringsKt.startsWith(pageTitle, "http", false);
                if (!startsWithHttp) {
                    String pageTitle1 = view.getTitle();
                    Boolean containsCom = pageTitle1 == null ? null : StringsKt.contains(pageTitle1, ".com", false);
                    if (!containsCom) {
                        String title = view.getTitle();
                        // A null title at this point returns and leaves the current text
                        // unchanged.
                        if (title == null) {
                            return;
                        }
                        setTitleText(title);
                        return;
                    }
                }
            }
            setTitleText("");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                // Cancelling stops the load of a page with a certificate error; it is never
                // allowed to proceed.
                handler.cancel();
            }
        }
    };

    @Override
    public void initPage() {
        super.initPage();
        Bundle intentExtras = getIntentExtras();
        if (intentExtras != null) {
            Bundle intentExtras2 = getIntentExtras();
            // getString falls back to an empty string when the key is absent.
            url = intentExtras2 == null ? null : intentExtras2.getString("url", "");
        }
        final WebViewBinding binding = getBinding();
        webView = binding == null ? null : binding.webView;
        if (webView != null) {
            // The clients are attached before loadUrl, so events from the first page already go
            // through them.
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(chromeClient);
        }
        WebView webView2 = webView;
        WebSettings webSettings = webView2 == null ? null : webView2.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        if (url != null) {
            WebView webView3 = getWebView();
            if (webView3 != null) {
                String url = getUrl();
                // getUrl is read again; a null result ends initPage without loading.
                if (url == null) {
                    return;
                }
                webView3.loadUrl(url);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.system_webview_activity_layout;
    }

    @Override
    public Class<WebViewViewModel> getViewModelClass2() {
        return WebViewViewModel.class;
    }

    @Override
    public boolean isPrivacyCheckEnabled() {
        return false;
    }

    /**
     * Takes the title of the current back/forward history item. A null list, item or title leaves
     * the text unchanged, and any exception clears it.
     */
    public final void updateTitleFromHistory() {
        try {
            WebView webView2 = webView;
            WebBackForwardList webBackForwardList = webView2 == null ? null : webView2.copyBackForwardList();
            if (webBackForwardList == null) {
                return;
            }
            WebHistoryItem currentItem = webBackForwardList.getCurrentItem();
            if (currentItem != null) {
                String title = currentItem.getTitle();
                if (title != null) {
                    setTitleText(title);
                }
            }
        } catch (Exception e) {
            setTitleText("");
        }
    }

    @Override
    public boolean isCloseVisible() {
        return true;
    }

    public static final void refreshTitle(SystemWebViewActivity activity) {
        activity.updateTitleFromHistory();
    }

    public static final void onBackClick(SystemWebViewActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so it is attached again each time the page starts. It goes through
        // onBackPressed, so the arrow follows web history first.
        findViewById(IdRes.action_bar_arrows).setOnClickListener(view -> SystemWebViewActivity.onBackClick(this, view));

    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView2 = webView;
        if(webView2 !=null) webView2.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView2 = webView;
        if(webView2 !=null) webView2.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView2 = webView;
        // Destroyed after super.onDestroy, once the activity teardown has run.
        if(webView2 !=null) webView2.destroy();
    }

    @Override
    public void onBackPressed() {
        boolean bool = false;
        WebView webView2 = webView;
        // Back goes to the previous web page only when the WebView exists and has history;
        // otherwise the activity handles it.
        if (webView2 != null && webView2.canGoBack()) {
            bool = true;
        }
        if (bool) {
            WebView webView3 = webView;
            if (webView3 != null) {
                webView3.goBack();
            }
            // The title is refreshed from history right after goBack, in addition to
            // onReceivedTitle.
            updateTitleFromHistory();
        } else {
            super.onBackPressed();
        }
    }
}
