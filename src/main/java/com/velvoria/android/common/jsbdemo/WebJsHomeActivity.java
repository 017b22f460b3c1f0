/*
 * Menu screen, reachable by its route path, with two buttons: one starts CallJavascriptActivity
 * directly, and the other opens a routed web view page on the same js_call_native_1.html asset
 * that JavascriptCallNativeActivity loads.
 */
package com.velvoria.android.common.jsbdemo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.App;
import app.util2.JumpUtil;
import app.databinding.main.IdRes;
import app.databinding.main.ResLayout;

// android与javascript互相调用demo
@Route(path = "/common/webview/test")
public final class WebJsHomeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_main_web_test);

        findViewById(IdRes.callJs).setOnClickListener(v -> {
            // 进入native调用javascript的测试页面
            startActivity(new Intent(this, CallJavascriptActivity.class));
        });

        // The target is a link string built from the app scheme plus the common/webview path, with
        // the asset file URL carried in the url query parameter.
        findViewById(IdRes.callNative).setOnClickListener(v -> {
            // 通过路由打开WebView，测试javascript调用native
            JumpUtil.Companion.jump(
                    JumpUtil.companion,
                    this,
                    App.Companion.getInstance().getAppScheme() + "://common/webview?url=file:///android_asset/js_call_native_1.html",
                    null,
                    null,
                    12,
                    null
            );
        });
    }
}
