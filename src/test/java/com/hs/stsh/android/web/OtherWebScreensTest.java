package com.hs.stsh.android.web;

import static com.hs.stsh.android.web.WebContainerTest.systemView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.home.ui.search.SearchAllActivity;
import com.normetra.login.home.LoginHomeActivity;
import com.velvoria.android.common.jsbdemo.CallJavascriptActivity;
import com.velvoria.android.common.jsbdemo.JavascriptCallNativeActivity;
import com.velvoria.android.common.view.web.PddSubsidyWebView;
import com.velvoria.android.common.view.web.SystemWebViewActivity;
import com.velvoria.android.common.view.web.WebJSTestActivity;
import com.velvoria.android.common.view.web.WebViewActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import wendu.dsbridge.DWebView;

/**
 * The system web view and the subsidy page load their url as given; the web test page opens a typed url, login
 * and search; the JS test pages open; the JS demo opens the bridge page in the container, calls the page's addValue
 * and shows its answer; JavascriptCallNativeActivity's page reaches the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherWebScreensTest {
    private String base;

    @Before
    public void setUp() {
        base = Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        CustomApplication.getInstance().initAll();
    }

    private static Intent next(Class<?> expected) {
        assertTrue("an activity starts", Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        Intent intent = Screens.startedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity open(String route, String url) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        return Screens.route(route, extras);
    }

    private static WebView inner(Activity a) {
        return (WebView) ((DWebView) a.findViewById(R.id.webview)).getView();
    }

    @Test
    public void webScreensLoadTheirPagesAndTestPagesReachTheirTargets() throws Exception {
        String agreement = base + "h5/agreement.html";
        SystemWebViewActivity system = (SystemWebViewActivity) open("/common/system/webview", agreement);
        assertEquals(agreement, shadowOf(system.getWebView()).getLastLoadedUrl());
        String subsidy = base + "h5/subsidy.html?goods=1";
        PddSubsidyWebView pdd = (PddSubsidyWebView) open("/common/subsidies/index", subsidy);
        assertEquals(subsidy, shadowOf(systemView(pdd)).getLastLoadedUrl());

        Activity test = Screens.route("/common/web/test");
        ((EditText) test.findViewById(R.id.et)).setText(base + "h5/typed.html");
        test.findViewById(R.id.bt).performClick();
        assertEquals(base + "h5/typed.html", Screens.launch(next(WebViewActivity.class)).getIntent().getStringExtra("url"));
        test.findViewById(R.id.test3).performClick();
        Screens.launch(next(LoginHomeActivity.class));
        test.findViewById(R.id.test4).performClick();
        Screens.launch(next(SearchAllActivity.class));
        assertTrue(Screens.route("/common/js/test") instanceof WebJSTestActivity);

        Activity demo = Screens.route("/common/webview/test");
        demo.findViewById(R.id.callNative).performClick();
        WebViewActivity bridgePage = (WebViewActivity) Screens.launch(next(WebViewActivity.class));
        assertTrue(shadowOf(systemView(bridgePage)).getLastLoadedUrl().startsWith("file:///android_asset/js_call_native_1.html?"));
        demo.findViewById(R.id.callJs).performClick();
        WebView callJs = inner(Screens.launch(next(CallJavascriptActivity.class)));
        shadowOf(callJs).getWebViewClient().onPageFinished(callJs, shadowOf(callJs).getLastLoadedUrl());   // as the WebView does
        assertEquals("addValue(3, 4)", shadowOf(callJs).getLastEvaluatedJavascript());
        shadowOf(callJs).getLastEvaluatedJavascriptCallback().onReceiveValue("7");   // the page's answer
        assertEquals("addValue(3, 4) = 7", ShadowToast.getTextOfLatestToast());

        WebView nativePage = inner(Robolectric.buildActivity(JavascriptCallNativeActivity.class).setup().get());
        assertEquals("file:///android_asset/js_call_native_1.html", shadowOf(nativePage).getLastLoadedUrl());
        Screens.pageCalls(nativePage, "{\"type\":\"type_copy_text\",\"static\":{\"text\":\"js call native\",\"tip\":\"已复制\"}}", null);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }
}
