package com.hs.stsh.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.bean.GalleryImp;
import com.velvoria.android.common.view.photo.GalleryActivity;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The gallery route, as a package's detail image opens it, shows the gallery on that image; swiping moves the counter; save stores the shown image. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        MediaStoreProvider.install();
    }

    @Test
    public void detailImageOpensGallerySwipeAndSave() throws Exception {
        // the bundle the package detail builds for a tap on its second detail image (GroupDetailViewModel)
        ArrayList<GalleryImp> list = new ArrayList<>();
        list.add(new GalleryImp(ApiServer.baseUrl() + "img/pkg-2001-d1.png"));
        list.add(new GalleryImp(ApiServer.baseUrl() + "img/pkg-2001-d2.png"));
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_gallery_image_select_position", 1);
        bundle.putParcelableArrayList("bundle_gallery_image_url_list", list);
        GalleryActivity gallery = (GalleryActivity) Screens.route("/common/gallery", bundle);
        TextView counter = gallery.findViewById(R.id.tv_page_num);
        assertEquals("2\t/\t2", counter.getText().toString());

        gallery.getBinding().photoViewPager.setCurrentItem(0);
        assertEquals("1\t/\t2", counter.getText().toString());

        gallery.findViewById(R.id.ll_download).performClick();
        assertTrue("saved", Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        String name = MediaStoreProvider.rows.get(0).getAsString("_display_name");
        assertTrue(name, name.startsWith("pkg-2001-d1") && name.endsWith(".png"));
        byte[] served;
        try (InputStream in = new URL(ApiServer.baseUrl() + "img/pkg-2001-d1.png").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, MediaStoreProvider.contentOf(name));
    }

}
