package com.hs.stsh.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import cn.jzvd.Jzvd;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.view.videoplayer.CustomJzdStd;
import com.velvoria.android.common.view.videoplayer.VideoPlayerActivity;
import java.io.InputStream;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The video route plays the video it is given; the save button stores it (MediaStore), or says it failed. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        MediaStoreProvider.install();
        // on Wi-Fi, so the player starts without its mobile-data prompt
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void playsAndSavesTheVideo() throws Exception {
        String url = ApiServer.baseUrl() + "video/guide.mp4";
        Bundle bundle = new Bundle();
        bundle.putString("bundle_video_url", url);
        VideoPlayerActivity player = (VideoPlayerActivity) Screens.route("/common/video", bundle);
        CustomJzdStd video = player.findViewById(R.id.jz_video);
        assertEquals(url, video.jzDataSource.getCurrentUrl().toString());
        assertTrue("playback started", video.state == Jzvd.STATE_PREPARING || video.state == Jzvd.STATE_PLAYING
                || video.state == Jzvd.STATE_PREPARED);

        player.findViewById(R.id.ll_download).performClick();
        assertTrue("saved", Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        String name = MediaStoreProvider.rows.get(0).getAsString("_display_name");
        assertTrue(name, name.startsWith("guide") && name.endsWith(".mp4"));
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, MediaStoreProvider.contentOf(name));

        bundle.putString("bundle_video_url", ApiServer.baseUrl() + "video/removed.mov");   // no longer on the server
        VideoPlayerActivity gone = (VideoPlayerActivity) Screens.route("/common/video", bundle);
        gone.findViewById(R.id.ll_download).performClick();
        assertTrue("failure told", Screens.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
