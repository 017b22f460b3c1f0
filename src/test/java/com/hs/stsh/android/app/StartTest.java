package com.hs.stsh.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import app.account.AccountUtils;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.dev.Screens;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The first start loads the init info and asks for the privacy agreement; agreeing opens the tab page, later starts skip it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    static Dialog topDialog(SplashActivity a) {
        assertTrue("a dialog shows", Screens.waitFor(() -> !Screens.dialogs(a).isEmpty(), 10000));
        List<Dialog> dialogs = Screens.dialogs(a);
        return dialogs.get(dialogs.size() - 1);
    }

    static String title(Dialog d) {
        return ((TextView) d.findViewById(R.id.title)).getText().toString();
    }

    static String startedActivity() {
        assertTrue("an activity starts", Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        return Screens.startedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeingStoresConsentOpensTabsAndLaterStartsSkipTheDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = topDialog(splash);
        assertEquals("用户协议与隐私保护", title(agreement));
        assertEquals("the init info reached the account store", "https://h5.mall.example/agreement/privacy",
                AccountUtils.instance.getInitInfo().getServiceConfig().privacyPolicy);

        agreement.findViewById(R.id.ok).performClick();
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertTrue(Screens.waitFor(() -> MkvUtil.INSTANCE.getBoolean("is_agree_pri", false), 5000));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertTrue(Screens.dialogs(again).isEmpty());
    }
}
