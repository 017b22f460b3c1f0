package com.hs.stsh.android.web;

import static com.hs.stsh.android.web.WebContainerTest.openPage;
import static com.hs.stsh.android.web.WebContainerTest.systemView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.util2.MkvUtil;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.normetra.login.home.LoginHomeActivity;
import com.velvoria.android.common.view.web.WebViewActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launchApp command: a link of the app's own scheme passes the page's login check first (login page while signed out,
 * then the route with its query); another app's link that no app on the phone takes opens the page's appH5Url.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppCommandTest {
    private String base;

    @Before
    public void setUp() {
        base = Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        CustomApplication.getInstance().initAll();
    }

    private static Intent started() {
        assertTrue("an activity starts", Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        Intent intent = Screens.startedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return intent;
    }

    @Test
    public void ownLinksPassTheLoginCheckAndOtherAppsFallBackToTheWebPage() throws Exception {
        WebView view = systemView(openPage(base + "h5/shop.html"));
        String ownLink = "{\"type\":\"launchApp\",\"static\":{\"schemeUrl\":\"stsh://shop/goodsDetail?shopId=2\",\"isLogin\":1}}";
        Screens.pageCalls(view, ownLink, "cb1");
        assertEquals(LoginHomeActivity.class.getName(), started().getComponent().getClassName());

        Screens.signIn("13800000002");
        Screens.pageCalls(view, ownLink, "cb2");
        Intent shop = started();
        assertEquals(MerchantDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("shopId"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // no app takes taobao:// here
        String h5 = base + "h5/item.html?id=9";
        Screens.pageCalls(view, "{\"type\":\"launchApp\",\"static\":{\"schemeUrl\":\"taobao://item?id=9\",\"appH5Url\":\"" + h5 + "\"}}", "cb3");
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(h5, web.getStringExtra("url"));
    }
}
