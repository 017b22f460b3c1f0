/*
 * Callback for a batch download: every resulting Uri on completion, plus current-of-total counts.
 */
package app.download;

import android.net.Uri;

import java.util.List;

public interface DownloadProgressListener extends DownloadCallback {
    void onComplete(List<? extends Uri> uris);

    void onProgress(int current, int total);
}
