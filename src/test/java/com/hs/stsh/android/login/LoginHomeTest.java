package com.hs.stsh.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import app.account.AccountUtils;
import app.login.databinding.BaseLoginHomeBinding;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.dev.Screens;
import com.normetra.login.home.LoginHomeActivity;
import com.normetra.login.phone.LoginPhoneActivity;
import com.velvoria.android.ibase.bean.ServiceConfig;
import java.net.URLEncoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The login home (/login/phone) links the policy and agreement of the init info; WeChat login asks for
 * the agreement first, agreeing ticks the box, and the WeChat SDK then finds no WeChat; phone login opens
 * /login/number.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {
    @Test
    public void agreementLinksWeChatNeedsAgreementPhoneLoginOpensNumberPage() throws Exception {
        Screens.startServer();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);   // an earlier start was agreed to
        Robolectric.buildActivity(SplashActivity.class).setup();   // the start stores the init info
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        LoginHomeActivity home = (LoginHomeActivity) Screens.route("/login/phone");
        BaseLoginHomeBinding page = home.getBinding();
        ServiceConfig config = AccountUtils.INSTANCE.getInitInfo().getServiceConfig();
        URLSpan[] links = ((Spanned) page.titleText.getText()).getSpans(0, page.titleText.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals("stsh://common/webview?url=" + URLEncoder.encode(config.getPrivacyPolicy(), "UTF-8"), links[0].getURL());
        assertEquals("stsh://common/webview?url=" + URLEncoder.encode(config.getUserAgreement(), "UTF-8"), links[1].getURL());

        page.topLayout.performClick();   // WeChat login, box not ticked
        assertTrue(Screens.waitFor(() -> !Screens.dialogs(home).isEmpty(), 3000));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Screens.dialogs(home).get(0).findViewById(R.id.ok).performClick();
        assertTrue(page.agreeCheckBox.isChecked());
        assertTrue(Screens.waitFor(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()), 3000));

        page.bottomLayout.performClick();   // phone login
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        Intent number = Screens.startedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), number.getComponent().getClassName());
    }
}
