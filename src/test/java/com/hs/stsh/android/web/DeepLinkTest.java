package com.hs.stsh.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.account.AccountUtils;
import app.util2.JumpUtil;
import app.util2.MkvUtil;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.appcommon.JumpScheduleActivity;
import com.velvoria.android.common.view.web.SystemWebViewActivity;
import com.velvoria.android.common.view.web.WebViewActivity;
import java.net.URLEncoder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app-scheme link opens the start page while no start has fetched the init info, later its route with the
 * query as extras or the web container with its url; before the privacy consent a web link opens the system web view.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private String base;

    @Before
    public void setUp() {
        base = Screens.startServer();
    }

    private static Intent started() {
        assertTrue("an activity starts", Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        Intent intent = Screens.startedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return intent;
    }

    private static Intent openLink(String link) {
        Robolectric.buildActivity(JumpScheduleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return started();
    }

    @Test
    public void linksOpenTheStartPageFirstThenTheirRouteOrWebPageAndWebPagesWaitForConsent() throws Exception {
        Intent first = openLink("stsh://shop/goodsDetail?shopId=3");   // no start has fetched the init info yet
        assertEquals(SplashActivity.class.getName(), first.getComponent().getClassName());

        String agreement = base + "h5/agreement.html";
        JumpUtil.jump(agreement);
        Intent system = started();
        assertEquals(SystemWebViewActivity.class.getName(), system.getComponent().getClassName());
        SystemWebViewActivity systemPage = (SystemWebViewActivity) Screens.launch(system);
        assertEquals(agreement, shadowOf(systemPage.getWebView()).getLastLoadedUrl());

        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        CustomApplication.getInstance().initAll();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screens.waitFor(() -> AccountUtils.instance.getInitInfo() != null, 10000));
        started();

        Intent shop = openLink("stsh://shop/goodsDetail?shopId=3&from=link");
        assertEquals(MerchantDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("3", shop.getStringExtra("shopId"));
        assertEquals("link", shop.getStringExtra("from"));

        String page = base + "h5/page.html?a=1&b=2";
        Intent web = openLink("stsh://common/webview?url=" + URLEncoder.encode(page, "UTF-8"));
        assertEquals(page, web.getStringExtra("url"));
        WebViewActivity container = (WebViewActivity) Screens.launch(web);
        String loaded = shadowOf((WebView) container.getWebView().getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "&topMargin="));
    }
}
