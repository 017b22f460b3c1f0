package com.hs.stsh.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import java.io.InputStream;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

/** A newer version on the server shows the dialog; its download writes the APK and asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        MediaStoreProvider.install();
    }

    @Test
    public void newerVersionDownloadsTheApkAndOpensTheInstaller() throws Exception {
        ApiServer.setUpgradeVersion(200, "2.0.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> !Screens.dialogs(main).isEmpty(), 10000));
        Dialog dialog = Screens.dialogs(main).get(0);
        assertEquals("发现新版本 V2.0.0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        int width = dialog.getWindow().getDecorView().getWidth();
        assertTrue("a dialog's width, not its close icon's: " + width, width * 2 > main.getWindow().getDecorView().getWidth());

        dialog.findViewById(R.id.ok).performClick();
        assertTrue("the installer is asked for", Screens.waitFor(() -> Screens.startedActivity() != null
                && Intent.ACTION_VIEW.equals(Screens.startedActivity().getAction()), 10000));
        Intent install = Screens.startedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served;
        try (InputStream in = new URL(ApiServer.baseUrl() + "files/stsh-2.0.0.apk").openStream()) {
            served = in.readAllBytes();
        }
        String name = MediaStoreProvider.rows.get(0).getAsString("_display_name");
        assertTrue(name.endsWith(".apk"));
        assertArrayEquals(served, MediaStoreProvider.contentOf(name));
    }

    @Test
    public void olderOrSameVersionShowsNothing() {
        ApiServer.setUpgradeVersion(100, "1.0.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 1500);
        assertTrue(Screens.dialogs(main).isEmpty());
    }
}
