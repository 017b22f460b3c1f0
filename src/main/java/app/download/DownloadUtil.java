/*
 * Starts single or batch downloads and picks the storage path by API level. On API 29 (Android 10)
 * and up, it first reuses an already saved file with a matching name, otherwise DownLoadUtils does
 * the download. Below that level, DownloadUtils handles it and needs an Activity. Display names
 * come from generateFileName unless a name is given. The static download and the Companion
 * overloads all end in the five-argument download. Batch calls wrap URLs into DownloadTask
 * objects, each with the same file type.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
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
    /**
     * Single shared instance; the static download below and the Companion alias both reach this
     * object.
     */
    public static final Companion companion = new Companion(null);

    /** The companion under the name Java callers use, as Kotlin would emit it. */
    public static final Companion Companion = companion;

    /** Static form for Kotlin callers: {@code DownloadUtil.download(activity, url, 3, listener)}. */
    public static void download(Context context, String url, int fileType, DownloadListener downloadListener) {
        companion.download(context, url, fileType, downloadListener);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a name from the URL's base name, picked by fileType. Type 1 gives
         * base_millis.png, so base "cat" at millis 12345 gives "cat_12345.png". Type 2 does the
         * same with .mp4. Type 3 gives base.apk with no timestamp, so the same URL gives the same
         * name each time. Any other type returns "-1".
         */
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

        /**
         * Mask bit 4 defaults fileType to 1, and bit 16 generates the display name. fileType is
         * defaulted first, so a generated name uses the defaulted type: the png form.
         */
        public static /* synthetic */ void download$default(Companion companion, Context activity, String url, int fileType, DownloadListener downloadListener, String displayName, int mask, Object marker) {
            if ((mask & 4) != 0) {
                fileType = 1;
            }
            if ((mask & 16) != 0) {
                displayName = companion.generateFileName(url, fileType);
            }
            companion.download(activity, url, fileType, downloadListener, displayName);
        }

        /** download$default under the name some callers use. */
        public static void download(Companion companion, Context activity, String url, int fileType, DownloadListener downloadListener, String displayName, int mask, Object marker) {
            download$default(companion, activity, url, fileType, downloadListener, displayName, mask, marker);
        }

        /** With the generated display name. */
        public final void download(Context activity, String url, int fileType, DownloadListener downloadListener) {
            download(activity, url, fileType, downloadListener, generateFileName(url, fileType));
        }

        /** A null displayName gets the generated one. The older path needs an Activity (permission request). */
        public final void download(Context activity, String url, int fileType, DownloadListener downloadListener, String displayName) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (displayName == null) {
                displayName = generateFileName(url, fileType);
            }
            // On API 29 and up, the displayName decides the reuse lookup and the saved name. On
            // older levels displayName is not passed on, and fileType goes to the permission path
            // instead.
            if (Build.VERSION.SDK_INT >= 29) {
                // an already saved file with this name is reported as done
                if (MediaSaver.INSTANCE.findImageByName(displayName) != null) {
                    Uri uri = MediaSaver.INSTANCE.findImageByName(displayName);
                    if (uri != null && downloadListener != null) {
                        downloadListener.onDownloadSuccess(uri);
                    }
                    return;
                }
                DownLoadUtils.INSTANCE.downloadFile(url, displayName, downloadListener);
                return;
            }
            // The cast makes an Activity a precondition on older API levels; any other Context
            // throws ClassCastException here.
            DownloadUtils.Companion.downloadWithPermission((Activity) activity, url, fileType, downloadListener);
        }

        /**
         * Makes one DownloadTask per URL, in list order and all with the same fileType, then hands
         * the list to the API-level-specific batch downloader. An empty list still reaches the
         * downloader.
         */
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
                DownLoadUtils.INSTANCE.multipleDownloadFile(tasks, downloadProgressListener);
            } else {
                DownloadUtils.Companion.downloadAll(activity, tasks, downloadProgressListener);
            }
        }


        /**
         * Same API-level split as downloadAll, for tasks the caller has already built, each
         * possibly with its own file type.
         */
        public final void downloadTasks(Activity activity, List<DownloadTask> list, DownloadProgressListener downloadProgressListener) {
            Intrinsics.checkNotNullParameter(list, "url");
            Intrinsics.checkNotNullParameter(downloadProgressListener, "callback");
            if (Build.VERSION.SDK_INT >= 29) {
                DownLoadUtils.INSTANCE.multipleDownloadFile(list, downloadProgressListener);
            } else {
                DownloadUtils.Companion.downloadAll(activity, list, downloadProgressListener);
            }
        }
    }
}
