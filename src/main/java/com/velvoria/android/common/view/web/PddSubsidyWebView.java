/*
 * A WebViewActivity routed at /common/subsidies/index that logs getUrl() and loads it into its
 * DWebView. Loading is skipped when either the URL or the view is null. setupPage runs after the
 * base initPage and has an empty body.
 */
package com.velvoria.android.common.view.web;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.util2.Logger;

import wendu.dsbridge.DWebView;

@Route(path = "/common/subsidies/index")
public final class PddSubsidyWebView extends WebViewActivity {

    @Override
    public void initPage() {
        super.initPage();
        setupPage();
    }

    @Override
    public void loadPage() {
        if( getUrl() != null) {
            Logger.INSTANCE.info("inUrl", getUrl());

            DWebView webview = getWebView();
            if (webview != null) webview.loadUrl(getUrl());
        }
    }

    public final void setupPage() {

    }
}
