package com.velvoria.android.common.jsbdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.databinding.main.IdRes;
import app.databinding.main.ResLayout;
import app.util2.ToastUtils;

import wendu.dsbridge.DWebView;

// native调用javascript，demo：页面加载完成后调用页面里的 addValue 并显示结果
public class CallJavascriptActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_js_call_native);

        final DWebView webView = findViewById(IdRes.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript("addValue(3, 4)", value -> ToastUtils.makeToast("addValue(3, 4) = " + value));
            }
        });
        webView.loadUrl("file:///android_asset/js_call_native_1.html");
    }
}
