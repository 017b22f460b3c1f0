package com.hs.stsh.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.account.AccountUtils;
import app.mine.databinding.ActivityUserInfoDownloadBinding;
import app.mine.databinding.MineFragmentBinding;
import app.mine.databinding.SettingFragmentBinding;
import app.mine.ui.MineFragment;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.ui.aboutus.AboutUsActivity;
import com.hs.stsh.android.mine.ui.downloaduserinfo.UserInfoDownLoadActivity;
import com.hs.stsh.android.mine.ui.set.SettingActivity;
import com.velvoria.android.common.view.web.WebViewActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import app.util2.MkvUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * From a signed-in start, Mine -> settings opens the agreement page, the system app settings, the
 * personal-info copy (copied to the clipboard) and about; log out ends the server session, clears the token
 * and the "quit" event puts the Mine tab back to "-".
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static Intent started() {
        Screens.waitFor(() -> Screens.startedActivity() != null, 5000);
        Intent i = Screens.startedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return i;
    }

    static Activity open(Intent intent) {
        Activity a = Screens.launch(intent);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return a;
    }

    /** The answer code of user/accountInfo for a session token, asked straight from the server. */
    static String accountInfoAnswer(String baseUrl, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "app/life/v1/user/accountInfo").openConnection();
        c.setRequestProperty("sign", token);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void settingsPagesAndLogOut() throws Exception {
        String baseUrl = Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);   // an earlier start was agreed to
        Screens.signIn("13800000001");
        String token = AccountUtils.INSTANCE.getToken();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = (MainActivity) open(started());
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(2).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Screens.waitFor(() -> false, 300);
        MineFragment mine = MineTabTest.mineTab(main);
        MineFragmentBinding mineView = (MineFragmentBinding) mine.getBinding();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        mineView.accountCard.performClick();
        SettingActivity settings = (SettingActivity) open(started());
        SettingFragmentBinding rows = (SettingFragmentBinding) settings.getBinding();
        assertTrue(Screens.texts(settings).toString().contains("林小满"));

        rows.userAgreementRow.performClick();
        Intent agreement = started();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AccountUtils.INSTANCE.getInitInfo().getServiceConfig().getUserAgreement(), agreement.getStringExtra("url"));
        rows.updateRow.performClick();
        Intent appSettings = started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", appSettings.getAction());
        assertEquals("package:com.hs.stsh.android", appSettings.getDataString());

        rows.downloadInfoRow.performClick();
        UserInfoDownLoadActivity copy = (UserInfoDownLoadActivity) open(started());
        ((ActivityUserInfoDownloadBinding) copy.getBinding()).copyButton.performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("昵称：林小满\n手机号：13800000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        rows.aboutRow.performClick();
        AboutUsActivity about = (AboutUsActivity) open(started());
        assertTrue(Screens.texts(about).toString().contains("林小满"));

        rows.footerView.performClick();
        assertTrue(Screens.waitFor(() -> !Screens.dialogs(settings).isEmpty(), 3000));
        Screens.dialogs(settings).get(0).findViewById(R.id.ok).performClick();
        assertTrue(Screens.waitFor(settings::isFinishing, 5000));
        assertEquals("", AccountUtils.INSTANCE.getToken());
        assertTrue(accountInfoAnswer(baseUrl, token).contains("\"code\":10002"));
        assertTrue(Screens.waitFor(() -> "-".equals(mine.getViewModel().getInfoList().get(0).getText()), 3000));
    }
}
