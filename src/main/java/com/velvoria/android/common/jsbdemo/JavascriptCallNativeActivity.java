/*
 * Shows a DWebView that loads a bundled asset page and exposes a JsApi object to that page's
 * scripts, so JavaScript on the page can call into native code.
 */
package com.velvoria.android.common.jsbdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.main.IdRes;
import app.databinding.main.ResLayout;
import app.web.JsApi;

import wendu.dsbridge.DWebView;

// javascript调用android native，demo
public class JavascriptCallNativeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_js_call_native);

        final DWebView webView = findViewById(IdRes.webview);
        DWebView.setWebContentsDebuggingEnabled(true);
        // The object is registered before loadUrl, so it is already in place when the page's
        // scripts start running.
        webView.addJavascriptObject(new JsApi(this), null);
        webView.loadUrl("file:///android_asset/js_call_native_1.html");
    }
}
