/*
 * A test screen routed at /common/web/test that wires its buttons to actions. bt opens the address
 * typed into et through JumpUtil.openUrl. test1 opens a mini program page with a fixed shop id.
 * test3 and test4 navigate to the /login/phone and /home/search routes. test2, test5 and test6 do
 * nothing, and only onSearchClick gets the activity, because it must read the input field.
 */
package com.velvoria.android.common.view.web;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvoria.android.wx.WeiXinUtils;

import app.databinding.main.IdRes;
import app.core.base.common.LayoutRes;
import app.ui.BaseActivity;
import app.util2.JumpUtil;
import app.util2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/common/web/test")
public final class WebTestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_web_test);
        ((TextView) findViewById(IdRes.bt)).setOnClickListener(view -> WebTestActivity.onSearchClick(this, view));
        ((TextView) findViewById(IdRes.test1)).setOnClickListener(WebTestActivity::onMiniProgramClick);
        ((TextView) findViewById(IdRes.test2)).setOnClickListener(WebTestActivity::onTest2Click);
        ((TextView) findViewById(IdRes.test3)).setOnClickListener(WebTestActivity::onLoginClick);
        ((TextView) findViewById(IdRes.test4)).setOnClickListener(WebTestActivity::onHomeSearchClick);
        ((TextView) findViewById(IdRes.test5)).setOnClickListener(WebTestActivity::onTest5Click);
        ((TextView) findViewById(IdRes.test6)).setOnClickListener(WebTestActivity::onTest6Click);

    }

    public static final void onMiniProgramClick(View it) {
        WeiXinUtils.Companion.goToMiniProgram("/pages/shopDetail/shopDetail?id=25467", "YOUR_MINI_PROGRAM_ID");
    }

    public static final void onTest2Click(View it) {
    }

    public static final void onSearchClick(WebTestActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The field text is read once to check for emptiness and read again below for the URL
        // passed on.
        String text = String.valueOf(((AppCompatEditText) this$0.findViewById(IdRes.et)).getText());
        boolean z = false;
        if (text != null && text.length() != 0) {
            z = true;
        }
        if (!z) {
            // An empty field shows a toast asking for an address, and nothing is opened.
            ToastUtils.makeToast("请输入地址", 0, 2, null);
        } else {
            JumpUtil.Companion companion = JumpUtil.Companion;
            String typeStr = String.valueOf(((AppCompatEditText) this$0.findViewById(IdRes.et)).getText());
            // Opens the typed text as a URL with this activity as context.
            JumpUtil.Companion.openUrl(companion, this$0, typeStr, null, null, 12, null);
        }
    }

    public static final void onLoginClick(View it) {
        JumpUtil.Companion.navigate("/login/phone");
    }

    public static final void onHomeSearchClick(View it) {
        JumpUtil.Companion.navigate("/home/search");
    }

    public static final void onTest5Click(View it) {
    }

    public static final void onTest6Click(View it) {
    }

}
