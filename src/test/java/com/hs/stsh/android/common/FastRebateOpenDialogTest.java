package com.hs.stsh.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.ui.aboutus.AboutUsActivity;
import com.hs.stsh.android.mine.ui.aboutus.AboutUsViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The fast-rebate open dialog (server's jiSuFanOpen) shows for a signed-in user when the init info's switch is on;
 * its picture opens the jump link. Nothing in the app calls its opener: it runs through CommonViewModel's own
 * httpGetJiSuFanOpenDialogInfo on a page's view model.
 */
@RunWith(RobolectricTestRunner.class)
public class FastRebateOpenDialogTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void shownWhenSignedInAndItsPictureOpensTheLink() throws Exception {
        Screens.signIn("13800000001");
        AboutUsActivity page = (AboutUsActivity) Screens.route("/mine/about");
        AboutUsViewModel vm = page.getViewModel();
        boolean[] inited = {false};
        vm.httpGetInitInfo(() -> { inited[0] = true; return kotlin.Unit.INSTANCE; });
        assertTrue(Screens.waitFor(() -> inited[0], 10000));

        vm.httpGetJiSuFanOpenDialogInfo(page, null);
        assertTrue("dialog shown", Screens.waitFor(() -> !Screens.dialogs(page).isEmpty(), 10000));
        Dialog dialog = Screens.dialogs(page).get(0);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        Intent web = Screens.startedActivity();
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("https://h5.mall.example/jisufan"));
    }
}
