package com.hs.stsh.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountUtils;
import app.event.keys.LoginEventKeys;
import app.login.databinding.PhoneLoginBinding;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.dev.Screens;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.normetra.login.phone.LoginPhoneActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.ApiServer;

/**
 * On /login/number an 11-digit phone gets an SMS code with a countdown; logging in with phone and code
 * (agreeing in the agreement prompt) saves the session and the user, posts "login_success" and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /** The start (agreed before) stores the init info the login adds the user to; then the phone login page. */
    static LoginPhoneActivity openPhoneLogin() {
        Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (LoginPhoneActivity) Screens.route("/login/number");
    }

    @Test
    public void smsCodeCountdownLoginSavesSessionAndCloses() {
        LoginPhoneActivity page = openPhoneLogin();
        PhoneLoginBinding form = (PhoneLoginBinding) page.getBinding();
        List<Boolean> loginEvents = new ArrayList<>();
        LiveEventBus.get(LoginEventKeys.loginSuccessKey, Boolean.class).observeForever(loginEvents::add);

        form.phoneInput.setText("13800000001");
        form.codeText.performClick();   // 获取验证码
        assertTrue(Screens.waitFor(() -> "60s".equals(form.codeText.getText().toString()), 5000));
        String code = ApiServer.lastCode("13800000001");
        assertNotNull(code);

        form.codeInput.setText(code);
        assertTrue(Screens.waitFor(form.phoneText::isEnabled, 2000));
        form.phoneText.performClick();   // 登录, agreement box not ticked
        assertTrue(Screens.waitFor(() -> !Screens.dialogs(page).isEmpty(), 3000));
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).toString().contains("请阅读并同意《用户协议》和《隐私政策》"));
        Screens.dialogs(page).get(0).findViewById(R.id.ok).performClick();

        assertTrue(Screens.waitFor(page::isFinishing, 5000));
        assertTrue(form.agreeCheckBox.isChecked());
        assertEquals(AccountUtils.INSTANCE.getInitInfo().getUserInfo().getSign(), MkvUtil.INSTANCE.getString("login_token", ""));
        assertEquals("林小满", AccountUtils.INSTANCE.getInitInfo().getUserInfo().getName());
        assertEquals(List.of(true), loginEvents);
    }
}
