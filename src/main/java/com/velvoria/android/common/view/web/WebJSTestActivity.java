/*
 * Activity routed at /common/js/test that only sets the activity_web_test_js layout and has no
 * logic of its own.
 */
package com.velvoria.android.common.view.web;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.base.common.LayoutRes;
import app.ui.BaseActivity;

/**
 * js 调用 测试
 */
@Route(path = "/common/js/test")
public final class WebJSTestActivity extends BaseActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_web_test_js);

    }
}
