package com.hs.stsh.android.web;

import static com.hs.stsh.android.web.WebContainerTest.answerTo;
import static com.hs.stsh.android.web.WebContainerTest.openPage;
import static com.hs.stsh.android.web.WebContainerTest.systemView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import app.util2.JumpUtil;
import app.util2.MkvUtil;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.view.web.WebViewActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Commands of outside services: without WeChat or the Alipay SDK they end in their failure toasts; a WeChat bind
 * answered (as WXEntryActivity hands it on) answers "true" to the page; the Zhima auth opens its Alipay link and
 * answers "true" when the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideServicesCommandTest {
    private String base;

    @Before
    public void setUp() {
        base = Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        CustomApplication.getInstance().initAll();
    }

    @Test
    public void wechatAndAlipayFailHereAndZhimaAnswersOnReturn() throws Exception {
        WebViewActivity page = openPage(base + "h5/auth.html");
        WebView view = systemView(page);
        String[][] failures = {
            {"{\"type\":\"open_wechat\"}", "没有安装微信"},
            {"{\"type\":\"open_mini_program\",\"static\":{\"miniProgramPath\":\"pages%2Findex\",\"miniProgramAPPID\":\"gh_1\"}}", "您没有安装微信"},
            {"{\"type\":\"type_zfb_auth\",\"static\":{\"mPayAuthInfo\":\"apiname=auth\"}}", "授权失败"},
        };
        for (String[] f : failures) {
            ShadowToast.reset();
            Screens.pageCalls(view, f[0], "cb");
            assertTrue(f[0], Screens.waitFor(() -> f[1].equals(ShadowToast.getTextOfLatestToast()), 3000));
        }

        Screens.signIn("13800000003");
        Screens.pageCalls(view, "{\"type\":\"type_wx_auth\"}", "cbBind");
        assertTrue(Screens.waitFor(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()), 3000));
        JumpUtil.jump(page, "/login/authcallback?code=wx-open-3&isLogin=0&type=1");   // WeChat's answer, as WXEntryActivity hands it on
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        Screens.launch(Screens.startedActivity());
        assertTrue(Screens.waitFor(() -> answerTo(view, "cbBind") != null, 5000));
        assertEquals("\"true\"", answerTo(view, "cbBind"));

        String zhima = "alipays://platformapi/startapp?appId=60000157";
        Screens.pageCalls(view, "{\"type\":\"type_zhi_ma_auth\",\"static\":{\"mZhiMaAuthInfo\":\"" + zhima + "\"}}", "cbZhima");
        Intent alipay = Screens.startedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals(zhima, alipay.getDataString());
        assertNull(answerTo(view, "cbZhima"));
        page.onPause();   // the user is in Alipay, then comes back
        page.onResume();
        assertEquals("\"true\"", answerTo(view, "cbZhima"));
    }
}
