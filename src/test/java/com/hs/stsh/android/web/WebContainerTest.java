package com.hs.stsh.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import app.account.AccountUtils;
import app.util2.JumpUtil;
import app.util2.MkvUtil;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.dev.Screens;
import com.normetra.login.home.LoginHomeActivity;
import com.velvoria.android.common.view.web.WebViewActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A web page opens in the container with the app's parameters; the page's h5toApp calls run their commands
 * (copy, clipboard search, share sheet, login, back, close) and answers come back to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
    private String base;

    @Before
    public void setUp() {
        base = Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);   // consent given on an earlier start
        CustomApplication.getInstance().initAll();
    }

    /** Opens url as the app's links do (JumpUtil) and brings up the web container it starts. */
    static WebViewActivity openPage(String url) {
        JumpUtil.jump(url);
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        WebViewActivity page = (WebViewActivity) Screens.launch(Screens.startedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return page;
    }

    static WebView systemView(WebViewActivity page) {
        return (WebView) page.getWebView().getView();
    }

    /** The value the app last sent to the page's callback (as a JS literal), or null. */
    static String answerTo(WebView view, String callback) {
        String js = shadowOf(view).getLastEvaluatedJavascript();
        if (js == null || !js.contains("window['" + callback + "']")) return null;
        return js.substring(js.indexOf("{f(") + 3, js.indexOf(");}delete"));
    }

    @Test
    public void pageLoadsWithAppParametersAndItsCommandsRunAndAnswer() throws Exception {
        String url = base + "h5/page.html?a=1";
        WebViewActivity page = openPage(url);
        WebView view = systemView(page);
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "&topMargin=") && loaded.contains("&_app=stsh&") && loaded.endsWith("source=app&"));

        assertEquals("{\"code\":0}", Screens.pageCalls(view, "{\"type\":\"type_copy_text\",\"static\":{\"text\":\"券码 8812\",\"tip\":\"已复制\"}}", null));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("券码 8812", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        clipboard.setPrimaryClip(ClipData.newPlainText("note", "火锅"));   // copied in another app
        Screens.pageCalls(view, "{\"type\":\"zhimaInvitationAlert\"}", null);   // searches the clipboard text
        assertTrue(Screens.waitFor(() -> Screens.texts(page).toString().contains("双人牛油火锅套餐"), 5000));
        Screens.pageCalls(view, "{\"type\":\"shareActionSheet\",\"static\":{\"data\":{\"shareContent\":\"好店\",\"shareItems\":[{\"title\":\"复制链接\",\"type\":4}]}}}", null);
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).toString().contains("复制链接"));

        Screens.pageCalls(view, "{\"type\":\"login\",\"static\":{\"mClose\":1}}", "cbLogin");
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        assertEquals(LoginHomeActivity.class.getName(), Screens.startedActivity().getComponent().getClassName());
        Screens.signIn("13800000001");
        assertTrue(Screens.waitFor(() -> answerTo(view, "cbLogin") != null, 5000));
        assertEquals(JSONObject.quote(AccountUtils.instance.getToken()), answerTo(view, "cbLogin"));

        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory(base + "h5/next.html");
        Screens.pageCalls(view, "{\"type\":\"web_go_back\"}", null);
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertTrue(!page.isFinishing());
        Screens.pageCalls(view, "{\"type\":\"close_page\"}", null);
        assertTrue(page.isFinishing());
    }
}
