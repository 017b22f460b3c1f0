package com.hs.stsh.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.hs.stsh.android.dev.Screens;
import com.normetra.login.home.LoginHomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The page's zhimaInvitationAlert reads the clipboard, the server resolves it, and the search dialog shows the goods found; copying its link asks a signed-out user to log in. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardSearchTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void clipboardTextOpensTheSearchDialog() throws Exception {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "双人牛油火锅套餐"));
        Activity web = ShareSheetTest.callFromPage("{\"type\":\"zhimaInvitationAlert\"}");
        assertTrue("dialog shown", Screens.waitFor(() -> !Screens.dialogs(web).isEmpty(), 10000));
        Dialog dialog = Screens.dialogs(web).get(0);
        assertTrue(Screens.withText(dialog.getWindow().getDecorView(), "双人牛油火锅套餐") != null);

        // copying the goods link needs a signed-in user: signed out, it opens the login page
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.withText(dialog.getWindow().getDecorView(), "复制").performClick();
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        assertEquals(LoginHomeActivity.class.getName(), Screens.startedActivity().getComponent().getClassName());
    }
}
