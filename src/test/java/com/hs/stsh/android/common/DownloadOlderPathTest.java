package com.hs.stsh.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.bean.GalleryImp;
import com.velvoria.android.common.view.photo.GalleryActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.liulishuo.okdownload.OkDownloadProvider;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.ApiServer;

/**
 * Below Android 10 a saved image goes through okdownload to external storage (storage permission asked) and is entered in
 * the media store; a download that breaks off is not told as saved, nor is the part it leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadOlderPathTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        MediaStoreProvider.install();
        // okdownload's provider, which a device runs at process start (its AAR manifest): it hands okdownload the context
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.hs.stsh.android.com.liulishuo.okdownload");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);   // free space, as a phone has
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_NETWORK_STATE,   // granted at install, as on a device
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void gallerySaveOnAnOlderPhone() throws Exception {
        String url = ApiServer.baseUrl() + "img/pkg-2001-d1.png";
        assertTrue("saved", save(url, 15000));
        String path = MediaStoreProvider.rows.get(0).getAsString("_data");
        assertTrue(path, path.endsWith(".png"));
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(path).toPath()));

        // a transfer that breaks off is no save: nothing is told as saved and the media store gets no row
        HttpServer cut = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cut.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Length", "4096");
            if ("HEAD".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(200, -1);
            } else {
                ex.sendResponseHeaders(200, 4096);
                ex.getResponseBody().write(new byte[16]);
            }
            ex.close();
        });
        cut.start();
        try {
            ShadowToast.reset();
            String cutUrl = "http://127.0.0.1:" + cut.getAddress().getPort() + "/img/cut.png";
            assertFalse(save(cutUrl, 5000));
            assertFalse("the part left behind is not taken for the image", save(cutUrl, 5000));
            assertEquals(1, MediaStoreProvider.rows.size());
        } finally {
            cut.stop(0);
        }
    }

    /** Opens the gallery on url and taps save as on Android 9; true once 保存成功 shows within millis. */
    private static boolean save(String url, long millis) {
        ArrayList<GalleryImp> list = new ArrayList<>();
        list.add(new GalleryImp(url));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle_gallery_image_url_list", list);
        GalleryActivity gallery = (GalleryActivity) Screens.route("/common/gallery", bundle);

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            gallery.findViewById(R.id.ll_download).performClick();
            return Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), millis);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
