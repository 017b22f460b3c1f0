package com.hs.stsh.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.home.ui.qrcode.ScanActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * On the scan page a QR picture picked from the album is decoded, the server parses its text and the
 * link it returns opens, the scan page closing; a code the server does not know shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void albumQrCodeOpensItsLinkAndAnUnknownCodeShowsTheServersMessage() throws Exception {
        ScanActivity unknown = pickQrPicture("https://elsewhere.example/x");
        assertTrue(Screens.waitFor(() -> "无法识别该二维码".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(unknown.isFinishing());
        assertNull(Screens.startedActivity());

        ScanActivity scan = pickQrPicture("stsh://shop/goodsDetail?shopId=1002");
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 8000));
        Intent opened = Screens.startedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002", opened.getStringExtra("shopId"));
        assertTrue(scan.isFinishing());
    }

    /** Opens the scan page, taps the album button and answers the picker with a picture of a QR code. */
    private static ScanActivity pickQrPicture(String text) throws Exception {
        ScanActivity scan = (ScanActivity) Screens.route("/home/scan");
        HomeViews.elapse(200);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.tap(scan.getBinding().albumButton);
        Intent picker = Shadows.shadowOf(scan).peekNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) picture.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File file = new File(scan.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Shadows.shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return scan;
    }
}
