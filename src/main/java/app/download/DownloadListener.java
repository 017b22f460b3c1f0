/*
 * Callback for a single download: success with the saved Uri, plus integer progress updates.
 */
package app.download;

import android.net.Uri;

public interface DownloadListener extends DownloadCallback {
    void onDownloadSuccess(Uri uri);
    void progress(int progress);
}
