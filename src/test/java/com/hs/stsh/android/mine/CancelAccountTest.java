package com.hs.stsh.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.account.AccountUtils;
import app.login.api.LoginApi;
import app.net.NetworkClient;
import app.mine.databinding.MineFragmentBinding;
import app.mine.databinding.SignOutBinding;
import app.mine.ui.MineFragment;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.ui.set.SignOutActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/**
 * /sign/logout shows the eligibility of user/cancelUserInfo; with money or an unused package code left
 * the button does nothing, a clean account confirms, is cancelled on the server, signed out, and sent back to
 * the running tab page's first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    static SignOutActivity openCancelPage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SignOutActivity page = (SignOutActivity) Screens.route("/sign/logout");
        Screens.waitFor(() -> Screens.texts(page).toString().contains("通过"), 5000);
        return page;
    }

    /** The account name the server answers to a phone login. */
    static String nameAtLogin(String phone) throws Exception {
        LoginApi api = NetworkClient.getInstance().createService(LoginApi.class);
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        api.sendCode(body).execute();
        body.put("code", ApiServer.lastCode(phone));
        return api.loginByPhone(body).execute().body().getData().getName();
    }

    @Test
    public void refusedWithMoneyLeftCancelledWhenClean() throws Exception {
        MainActivity main = (MainActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.getBinding().tabLayout.getTabAt(2).select();   // the mine tab, where settings are
        Screens.signIn("13800000001");   // has money and an unused package code
        SignOutActivity refused = openCancelPage();
        List<String> texts = Screens.texts(refused);
        assertTrue(texts.toString(), texts.toString().contains("未通过"));
        ((SignOutBinding) refused.getBinding()).signOutButton.performClick();
        Screens.waitFor(() -> false, 500);
        assertTrue(Screens.dialogs(refused).isEmpty());

        Screens.signIn("13800000002");   // nothing left
        MineFragment mine = MineTabTest.mineTab(main);
        assertTrue("the mine tab's account request is answered before the account goes", Screens.waitFor(() ->
                MineTabTest.rows((MineFragmentBinding) mine.getBinding()).contains("0.00 可提现(元)"), 5000));
        SignOutActivity page = openCancelPage();
        assertTrue(!Screens.texts(page).toString().contains("未通过"));
        ((SignOutBinding) page.getBinding()).signOutButton.performClick();
        assertTrue(Screens.waitFor(() -> !Screens.dialogs(page).isEmpty(), 3000));
        Screens.dialogs(page).get(0).findViewById(R.id.ok).performClick();

        assertTrue(Screens.waitFor(page::isFinishing, 5000));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", AccountUtils.INSTANCE.getToken());
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        Intent tabs = Screens.startedActivity();
        assertEquals(MainActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("0", tabs.getStringExtra("idx"));
        assertSame("back on the running tab page", main, Screens.launch(tabs));
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
        assertEquals("the account is gone: the phone gets a new one", "用户0002", nameAtLogin("13800000002"));
    }
}
