package com.hs.stsh.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;
import app.download.DownloadTask;
import app.ui.dialog.CommonDialogFragment;
import com.hs.stsh.android.R;
import com.hs.stsh.android.dev.MediaStoreProvider;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.dialog.DownloadDialogVM;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

/**
 * The batch download dialog saves every file and reports its progress ("已下载n/N个", percent, 下载完成).
 * Nothing in the app opens this dialog: it is shown through the app's dialog builder.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchDownloadDialogTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        MediaStoreProvider.install();
    }

    @Test
    public void savesAllAndReportsProgress() {
        Activity host = Screens.route("/mine/about");
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        for (String name : new String[] {"img/pkg-2001.png", "img/pkg-2002.png", "video/pkg-2001.mp4"}) {
            DownloadTask t = new DownloadTask();
            t.setUrl(ApiServer.baseUrl() + name);
            t.setFileType(name.endsWith(".mp4") ? 2 : 1);
            tasks.add(t);
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("download_url_list", tasks);
        new CommonDialogFragment.Builder(host).setCustomLayout(R.layout.download_dialog_layout)
                .setViewModelClass(DownloadDialogVM.class).setArguments(args).show();
        assertTrue("dialog shown", Screens.waitFor(() -> !Screens.dialogs(host).isEmpty(), 5000));
        Dialog dialog = Screens.dialogs(host).get(0);

        assertTrue("done", Screens.waitFor(() -> Screens.texts(host).stream().anyMatch(t -> t.endsWith("下载完成")), 15000));
        assertTrue(Screens.texts(host).stream().anyMatch(t -> t.endsWith("已下载3/3个")));
        assertEquals(3, MediaStoreProvider.rows.size());
        ProgressBar bar = findBar(dialog.getWindow().getDecorView());
        assertEquals(100, bar.getProgress());
    }

    private static ProgressBar findBar(android.view.View v) {
        if (v instanceof ProgressBar) return (ProgressBar) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ProgressBar b = findBar(((android.view.ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
