package app.download;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import app.util2.FileNameUtil;
import app.util2.MediaSaver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用来适配android 10 和android 10 以下的下载工具类
 */
public final class DownloadUtil {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String generateFileName(String url, int fileType) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (fileType == 1) {
                return FileNameUtil.getBaseName(url) + '_' + System.currentTimeMillis() + ".png";
            } else if (fileType == 2) {
                return FileNameUtil.getBaseName(url) + '_' + System.currentTimeMillis() + ".mp4";
            } else if (fileType != 3) {
                return "-1";
            } else {
                return Intrinsics.stringPlus(FileNameUtil.getBaseName(url), ".apk");
            }
        }

        public static /* synthetic */ void download$default(Companion companion, Activity activity, String url, int fileType, DownloadListener downloadListener, String displayName, int mask, Object marker) {
            if ((mask & 4) != 0) {
                fileType = 1;
            }
            if ((mask & 16) != 0) {
                displayName = companion.generateFileName(url, fileType);
            }
            companion.download(activity, url, fileType, downloadListener, displayName);
        }

        public final void download(Activity activity, String url, int fileType, DownloadListener downloadListener, String displayName) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            if (Build.VERSION.SDK_INT >= 29) {
                // an already saved file with this name is reported as done
                if (MediaSaver.Companion.queryUri(displayName) != null) {
                    Uri uri = MediaSaver.Companion.queryUri(displayName);
                    if (uri != null && downloadListener != null) {
                        downloadListener.onDownloadSuccess(uri);
                    }
                    return;
                }
                DownLoadUtils.instance.downloadFile(url, displayName, downloadListener);
                return;
            }
            DownloadUtils.companion.download(activity, url, fileType, downloadListener);
        }

        public final void downloadAll(Activity activity, List<String> urls, int fileType, DownloadProgressListener downloadProgressListener) {
            Intrinsics.checkNotNullParameter(urls, "url");
            Intrinsics.checkNotNullParameter(downloadProgressListener, "callback");
            ArrayList<DownloadTask> tasks = new ArrayList<>();
            for (String url : urls) {
                DownloadTask task = new DownloadTask();
                task.setFileType(fileType);
                task.setUrl(url);
                tasks.add(task);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                DownLoadUtils.instance.multipleDownloadFile(tasks, downloadProgressListener);
            } else {
                DownloadUtils.companion.downloadTasks(activity, tasks, downloadProgressListener);
            }
        }


        public final void downloadTasks(Activity activity, List<DownloadTask> list, DownloadProgressListener downloadProgressListener) {
            Intrinsics.checkNotNullParameter(list, "url");
            Intrinsics.checkNotNullParameter(downloadProgressListener, "callback");
            if (Build.VERSION.SDK_INT >= 29) {
                DownLoadUtils.instance.multipleDownloadFile(list, downloadProgressListener);
            } else {
                DownloadUtils.companion.downloadTasks(activity, list, downloadProgressListener);
            }
        }
    }
}
