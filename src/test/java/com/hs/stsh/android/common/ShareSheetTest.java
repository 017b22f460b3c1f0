package com.hs.stsh.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.util2.MkvUtil;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The page's shareActionSheet opens the share sheet; copy text, save images and save video do their work, WeChat items say WeChat is missing. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        MediaStoreProvider.install();
    }

    /** Opens the web container and calls the bridge as the page's script does: _dsbridge.call("h5toApp", ...). */
    static Activity callFromPage(String commandJson) throws Exception {
        MkvUtil.INSTANCE.putBoolean("is_agree_pri", true);   // privacy agreed: the app's own web container opens
        Bundle extras = new Bundle();
        extras.putString("url", ApiServer.baseUrl() + "h5/share");
        Activity web = Screens.route("/common/webview", extras);
        assertEquals("{\"code\":0}", Screens.pageCalls((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView(), commandJson, null));
        return web;
    }

    /** Taps the share item row titled text (scrolled into view), at its clickable row. */
    static void tap(Dialog sheet, String text) {
        View root = sheet.getWindow().getDecorView();
        View title = Screens.withText(root, text);
        RecyclerView list = Screens.firstOf(root, RecyclerView.class);
        for (int i = 0; title == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.waitFor(() -> false, 50);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            title = Screens.withText(root, text);
        }
        Screens.tap(title);
    }

    @Test
    public void shareSheetItemsFromThePage() throws Exception {
        String base = ApiServer.baseUrl();
        Activity web = callFromPage("{\"type\":\"shareActionSheet\",\"static\":{\"data\":{"
                + "\"shareItems\":[{\"title\":\"微信好友\",\"type\":1},{\"title\":\"保存图片\",\"type\":3},"
                + "{\"title\":\"复制文案\",\"type\":4},{\"title\":\"保存视频\",\"type\":8}],"
                + "\"card\":{\"title\":\"双人牛油火锅套餐\",\"url\":\"https://h5.mall.example/package/2001\"},"
                + "\"shareImages\":[\"" + base + "img/pkg-2001.png\",\"" + base + "img/pkg-2002.png\"],"
                + "\"shareContent\":\"双人牛油火锅套餐 团购价¥128.00\",\"videoLink\":\"" + base + "video/pkg-2001.mp4\"}}}");
        assertTrue("sheet shown", Screens.waitFor(() -> !Screens.dialogs(web).isEmpty(), 10000));
        Dialog sheet = Screens.dialogs(web).get(0);

        tap(sheet, "复制文案");
        ClipboardManager cm = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("双人牛油火锅套餐 团购价¥128.00", cm.getPrimaryClip().getItemAt(0).getText().toString());

        tap(sheet, "微信好友");
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());

        tap(sheet, "保存图片");
        assertTrue("images saved", Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(2, MediaStoreProvider.rows.size());

        ShadowToast.reset();
        tap(sheet, "保存视频");
        assertTrue("video saved", Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(MediaStoreProvider.rows.get(2).getAsString("_display_name").startsWith("pkg-2001"));
        assertEquals("video/mp4", MediaStoreProvider.rows.get(2).getAsString("mime_type"));
    }
}
