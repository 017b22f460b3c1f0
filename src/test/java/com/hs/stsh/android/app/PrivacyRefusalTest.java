package com.hs.stsh.android.app;

import static com.hs.stsh.android.app.StartTest.startedActivity;
import static com.hs.stsh.android.app.StartTest.title;
import static com.hs.stsh.android.app.StartTest.topDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.dev.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1, refusing: a second prompt either shows the agreement again or goes on to the tab page without consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRefusalTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void refusingAsksAgainThenViewsTheAgreementOrGoesOnWithout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        topDialog(splash).findViewById(R.id.cancel).performClick();
        Dialog prompt = topDialog(splash);
        assertTrue(title(prompt).startsWith("你需要同意本隐私权政策"));

        prompt.findViewById(R.id.ok).performClick();  // 查看协议
        Dialog agreementAgain = topDialog(splash);
        assertEquals("用户协议与隐私保护", title(agreementAgain));

        agreementAgain.findViewById(R.id.cancel).performClick();
        Dialog promptAgain = topDialog(splash);
        assertEquals("仍不同意", ((TextView) promptAgain.findViewById(R.id.cancel)).getText().toString());
        promptAgain.findViewById(R.id.cancel).performClick();
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertFalse(MkvUtil.INSTANCE.getBoolean("is_agree_pri", false));
    }
}
