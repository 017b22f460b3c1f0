package com.hs.stsh.android.app;

import static com.hs.stsh.android.app.StartTest.title;
import static com.hs.stsh.android.app.StartTest.topDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.app.ui.splash.SplashActivity;
import com.hs.stsh.android.dev.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Refusing the privacy agreement: a second prompt either shows the agreement again or goes on to one tab page without consent. */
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
        List<Intent> tabPages = new ArrayList<>();   // it navigates twice
        assertTrue(Screens.waitFor(() -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) tabPages.add(next);
            return tabPages.size() == 2;
        }, 10000));
        for (Intent tabPage : tabPages) assertEquals(MainActivity.class.getName(), tabPage.getComponent().getClassName());
        Activity tabs = Screens.launch(tabPages.get(0));
        assertSame("one tab page", tabs, Screens.launch(tabPages.get(1)));
        assertFalse(MkvUtil.INSTANCE.getBoolean("is_agree_pri", false));
    }
}
