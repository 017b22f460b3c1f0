package com.hs.stsh.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import app.mine.databinding.AboutUsBinding;
import app.net.ApiConfig;
import app.util2.MkvUtil;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.ui.aboutus.AboutUsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The about page's app icon opens the environment switch; picking one stores its base URLs. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void pickingAnEnvironmentStoresItsBaseUrls() {
        Activity about = Screens.route("/mine/about");
        ((AboutUsBinding) ((AboutUsActivity) about).getBinding()).avatarImage.performClick();
        assertTrue("switch shown", Screens.waitFor(() -> !Screens.dialogs(about).isEmpty(), 5000));
        Dialog dialog = Screens.dialogs(about).get(0);

        Screens.withText(dialog.getWindow().getDecorView(), "线上环境").performClick();
        assertEquals("the next start's client is built on it", "https://api.shop.example/", ApiConfig.INSTANCE.getBaseUrl());
        assertEquals("https://h5.shop.example/", MkvUtil.INSTANCE.getString("baseH5Url", ""));
        assertEquals("重启app后生效", ShadowToast.getTextOfLatestToast());
    }
}
