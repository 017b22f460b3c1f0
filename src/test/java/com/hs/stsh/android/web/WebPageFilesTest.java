package com.hs.stsh.android.web;

import static com.hs.stsh.android.web.WebContainerTest.openPage;
import static com.hs.stsh.android.web.WebContainerTest.systemView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.util2.MkvUtil;
import com.hs.stsh.android.app.CustomApplication;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.view.web.WebViewActivity;
import java.io.InputStream;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** Web page files: the page's file input gets the file the user picks; a long press on an image saves it to the phone. */
@RunWith(RobolectricTestRunner.class)
public class WebPageFilesTest {
    private String base;

    @Before
    public void setUp() throws Exception {
        base = Screens.startServer();
        MediaStoreProvider.install();
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        CustomApplication.getInstance().initAll();
    }

    @Test
    public void fileInputGetsThePickedFileAndLongPressSavesTheImage() throws Exception {
        WebViewActivity page = openPage(base + "h5/upload.html");
        WebView view = systemView(page);
        Uri[][] picked = {null};
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris, null));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[] {photo}, picked[0]);

        String image = base + "img/poster.png";
        shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        shadowOf(view).getOnLongClickListener().onLongClick(view);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        assertTrue(Screens.waitFor(() -> !MediaStoreProvider.rows.isEmpty(), 10000));
        String name = MediaStoreProvider.rows.get(0).getAsString("_display_name");
        assertTrue(name, name.startsWith("poster") && name.endsWith(".png"));
        byte[] served;
        try (InputStream in = new URL(image).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(Screens.waitFor(() -> {
            try {
                byte[] saved = MediaStoreProvider.contentOf(name);
                return saved != null && saved.length == served.length;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        assertArrayEquals(served, MediaStoreProvider.contentOf(name));
    }
}
