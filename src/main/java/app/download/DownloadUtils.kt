/*
 * Downloads remote files with OkDownload into external storage and turns the saved files into
 * content URIs. The fileType code selects the behaviour: 1 and 2 are looked up in the MediaStore
 * image and video tables and sent to the media scanner, 3 gets an .apk name, and other values fall
 * back to FileProvider or file URIs. downloadWithPermission and downloadAll first request
 * read/write permission. downloadWithPermission then queues one asynchronous, Wi-Fi-only download
 * through downloadAndNotify, which reports to a DownloadListener. downloadAll runs downloadFile
 * synchronously for each entry on an IO coroutine and collects the resulting URIs. Both download
 * paths build the task the same way and skip the network when OkDownload already reports the task
 * as completed.
 */
package app.download

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.config.AppConfig
import app.core.App
import app.util2.DeviceStorage
import app.util2.FileNameUtil
import app.util2.LogUtil
import app.util2.PermissionRequester
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Only a companion object is declared, so every member is called on DownloadUtils itself, with no
 * instance.
 */
class DownloadUtils {
    companion object {

        /**
         * 转换图片路径成uri形式
         */
        fun toContentUri(imageFile: File, fileType: Int): Uri? {
            // For types 1 and 2 the file path is matched against the MediaStore DATA column. A
            // found row yields a content URI from its id. A file that exists but has no row is
            // inserted, and the insert result is returned, which may be null. Otherwise the result
            // is null. Any other type gets a FileProvider URI on Android N and later, and a plain
            // file URI before that.
            val filePath = imageFile.absolutePath
            when (fileType) {
                1 -> {
                    val cr = App.appContext.contentResolver
                    val cursor: Cursor? = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(""), MediaStore.Images.Media.DATA + "=? ",
                        arrayOf(filePath), null
                    )
                    // use closes the cursor whichever branch returns, and it also accepts a null
                    // cursor.
                    return cursor.use { when {
                        cursor != null && cursor.moveToFirst() -> {
                            val id: Int = cursor.getInt(
                                cursor
                                    .getColumnIndex("")
                            )
                            val baseUri: Uri = Uri.parse("content://media/external/images/media")
                            Uri.withAppendedPath(baseUri, """$id""")
                        }
                        // This branch is reached when the file is on disk but not yet indexed, so
                        // a new MediaStore row is created for it.
                        imageFile.exists() -> {
                            val values = ContentValues()
                            values.put(MediaStore.Images.Media.DATA, filePath)
                            App.appContext.contentResolver
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        }
                        else -> {
                            // Callers such as downloadAndNotify treat a null here as "no URI" and
                            // return without calling onDownloadSuccess.
                            null
                        }
                    } }
                }

                2 -> {
                    val cr = App.appContext.contentResolver
                    val cursor: Cursor? = cr.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(""),
                        MediaStore.Video.Media.DATA + "=? ",
                        arrayOf(filePath), null
                    )
                    return cursor.use { when {
                        cursor != null && cursor.moveToFirst() -> {
                            val id: Int = cursor.getInt(
                                cursor.getColumnIndex("")
                            )
                            // The same id-append scheme is used as for images, but under the video
                            // collection path.
                            val baseUri: Uri = Uri.parse("content://media/external/video/media")
                            Uri.withAppendedPath(baseUri, "$id")
                        }
                        imageFile.exists() -> {
                            val values = ContentValues()
                            values.put(MediaStore.Video.Media.DATA, filePath)
                            App.appContext.contentResolver
                                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                        }
                        else -> {
                            null
                        }
                    } }
                }
                else -> {
                    // From API 24, file URIs cannot be handed to other apps, so the configured
                    // FileProvider authority must cover the file's directory.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            App.appContext, AppConfig
                                .fileProviderAuthority, imageFile
                        )
                    } else Uri.fromFile(imageFile)
                }
            }
        }

        /**
         * The name is whatever FileNameUtil derives from the URL, plus a suffix chosen by type:
         * .png for 1, nothing extra for 2, .apk for 3. Any other type returns the sentinel "-1",
         * which both download paths check so they can leave naming to OkDownload.
         */
        fun buildFileName(url: String, fileType: Int): String {
            return when (fileType) {
                1 -> FileNameUtil.getFileNameFromUrl(url) + PICTURE_SUFFIX
                2 -> FileNameUtil.getFileNameFromUrl(url) + ""
                3 -> FileNameUtil.getFileNameFromUrl(url) + APK_SUFFIX
                else -> "-1"
            }
        }



        fun downloadWithPermission(
            activity: Activity,
            url: String,
            fileType: Int,
            listener: DownloadListener?
        ) {
            // Only the granted callback is supplied, so downloadAndNotify runs solely from that
            // path.
            PermissionRequester.requestReadWritePermission(activity, arrayOf<String>(),
                onPermissionGranted = {
                    downloadAndNotify(activity, url, fileType, listener)
                })

        }

        /**
         * 批量下载
         */
        fun downloadAll(
            activity: Activity,
            url: List<app.download.DownloadTask>,
            callback: DownloadProgressListener
        ) {
            // Each downloadFile call blocks until its transfer ends, so the files are fetched one
            // after another on the IO dispatcher. A download that never completes adds no URI, so
            // the final list can be shorter than the input.
            PermissionRequester.requestReadWritePermission(activity, arrayOf<String>(), onPermissionGranted = {
                val list = ArrayList<Uri>()
                GlobalScope.launch(Dispatchers.IO) {
                    for (i in url) {
                        downloadFile(i?.url ?: "",i.fileType) { file ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The MediaStore URI is preferred, and the FileProvider URI is the
                                // fallback when toContentUri returns null.
                                val localUri = toContentUri(file, i.fileType)
                                list.add(
                                    localUri ?: FileProvider.getUriForFile(
                                        App.appContext, AppConfig.fileProviderAuthority,
                                        file
                                    )
                                )
                            } else {
                                list.add(Uri.fromFile(file))
                            }
                            // Progress counts finished files, for example onProgress(2, 5) after
                            // the second of five. list.size is read when this main-thread block
                            // runs. Exceptions from the callback are swallowed so the download
                            // loop keeps going.
                            GlobalScope.launch(Dispatchers.Main) {
                                try {
                                    callback.onProgress(list.size, url.size)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }
                    // This is posted only after the loop has tried every entry, because each
                    // downloadFile call returned only after its task ended.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            callback.onComplete(list)
                        } catch (e: Throwable) {
                        }
                    }
                }
            })
        }

        /**
         * PICTURE_SUFFIX is applied to every type 1 file, whatever the actual image format.
         */
        private const val PICTURE_SUFFIX = ".png"
        private const val APK_SUFFIX = ".apk"

        /**
         * The scan broadcast asks the system media scanner to index the file, so it appears in
         * galleries. It is sent only for types 1 and 2, after a completed download.
         */
        fun scanMediaFile(uri: Uri) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.setData(uri)
            App.appContext.sendBroadcast(mediaScanIntent)
        }

        private fun downloadFile(url: String, fileType: Int, onSuccess: (File) -> Unit) {
            // Media types go to the storage root when DeviceStorage reports it ready and to
            // DCIM/Camera otherwise, while all other types go to the root.
            val saveDir = when (fileType) {
                1, 2 -> if (DeviceStorage.isExternalStorageReady()) File(
                    Environment.getExternalStorageDirectory().path + ""
                ) else File(
                    Environment.getExternalStorageDirectory().path
                            + "/DCIM"
                            + "/Camera/"
                            )
                else -> File(Environment.getExternalStorageDirectory().path + "")
            }

            val task = DownloadTask
                .Builder(url, saveDir)
            // The "-1" sentinel from buildFileName means no filename is set, so OkDownload chooses
            // one.
            if (buildFileName(url, fileType) != "-1")
                task.setFilename(buildFileName(url, fileType))
            task.apply {
                // Progress callbacks are throttled to at most one every 30 ms, and the full file
                // length is reserved on disk before writing.
                setMinIntervalMillisCallbackProcess(30)
                setPreAllocateLength(true)
            }
            val downloadTask = task.build()
            try {
                // If OkDownload already holds a finished file for this URL and directory,
                // onSuccess fires at once and no request is made. A null file returns without any
                // callback. An exception is only logged, and the download then proceeds.
                if (StatusUtil.isCompleted(downloadTask)) {
                    onSuccess(downloadTask.file ?: return)
                    return
                }
            } catch (e: Throwable) {
                LogUtil.logInfoWithTag("DownLoadUtils_download", e.message)
            }
            // 总长度的百分之一，用于计算进度
            var lenn: Int = 0

            // 同步下载
            downloadTask.execute(object : DownloadListener4WithSpeed() {
                // execute runs the transfer on the calling thread, so every callback below has
                // fired before downloadFile returns.
                override fun taskStart(task: DownloadTask) {}
                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                    try {
                        // The task is checked again once connecting starts, in case completion is
                        // reported at that point.
                        if (StatusUtil.isCompleted(task)) {
                            onSuccess(task.file ?: return)
                        }
                    } catch (e: Throwable) {
                        LogUtil.logInfoWithTag(
                            "DownLoadUtils_connectStart",
                            e.message
                        )
                    }
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    taskSpeed: SpeedCalculator
                ) {
                    try {
                        // Only EndCause.COMPLETED reaches onSuccess. Errors and cancellations end
                        // here silently, apart from logging when something throws.
                        if (cause == EndCause.COMPLETED) {
                            onSuccess(task.file ?: return)
                            // The scan runs after onSuccess, and only for image and video types.
                            if (fileType == 1 || fileType == 2) {
                                val fromFile = Uri.fromFile(task.file)
                                scanMediaFile(fromFile)
                            }
                        }
                    } catch (e: Throwable) {
                        LogUtil.logInfoWithTag("DownLoadUtils_taskEnd", e.message)
                    }
                }

                override fun infoReady(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    fromBreakpoint: Boolean,
                    model: Listener4SpeedAssistExtend.Listener4SpeedModel
                ) {
                    // Integer division keeps one percent of the total, so a 250000-byte file gives
                    // lenn 2500, and anything under 100 bytes gives 0.
                    lenn = (info.totalLength / 100).toInt()
                    LogUtil.logInfoWithTag(
                        "DownLoadUtils_infoReady",
                        info.totalLength.toString()
                    )
                }

                override fun progressBlock(
                    task: DownloadTask,
                    blockIndex: Int,
                    currentBlockOffset: Long,
                    blockSpeed: SpeedCalculator
                ) {
                    // Only the thread name is logged, and per-block offsets are not used.
                    LogUtil.logInfoWithTag(
                        "DownLoadUtils_progressBlock",
                        Thread.currentThread().name
                    )
                }

                override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                    // The logged value is an approximate percentage: an offset of 125000 with lenn
                    // 2500 logs 50.
                    LogUtil.logInfoWithTag(
                        "DownLoadUtils_progress",
                        "${if (lenn > 0) currentOffset / lenn else 0}"
                    )
                }

                override fun blockEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    info: BlockInfo?,
                    blockSpeed: SpeedCalculator
                ) {
                }
            })
        }

        /**
         * This differs from downloadFile in three ways: it queues the task asynchronously, it
         * restricts it to Wi-Fi, and it reports content URIs through the listener instead of raw
         * files.
         */
        private fun downloadAndNotify(
            activity: Activity,
            url: String,
            fileType: Int,
            listener: DownloadListener?
        ) {
            val saveDir = when (fileType) {
                1, 2 -> if (DeviceStorage.isExternalStorageReady()) File(
                    Environment.getExternalStorageDirectory().path + ""
                ) else File(
                    Environment.getExternalStorageDirectory().path
                            + "/DCIM"
                            + "/Camera/"
                )
                else -> File(Environment.getExternalStorageDirectory().path + "")
            }


            val task = DownloadTask
                .Builder(url, saveDir)
            if (buildFileName(url, fileType) != "-1")
                task.setFilename(buildFileName(url, fileType))
            task.apply {
                setMinIntervalMillisCallbackProcess(30)
                // The task is permitted over Wi-Fi only. downloadFile sets no such restriction.
                setWifiRequired(true)
                setPreAllocateLength(true)
            }
            val downloadTask = task.build()
            try {
                // An already completed task is reported as a content URI and never re-queued. A
                // missing file or URI returns without any callback. Because of the return below,
                // it also returns when no listener is given.
                if (StatusUtil.isCompleted(downloadTask)) {
                    if (listener != null) {
                        val localUri =
                            toContentUri(downloadTask.file ?: return, fileType)
                        listener.onDownloadSuccess(localUri ?: return)
                    }
                    return
                }
            } catch (e: Throwable) {
                LogUtil.logInfoWithTag("DownLoadUtils_download", e.message)
            }
            // 总长度的百分之一，用于计算进度
            var lenn: Int = 0

            // enqueue returns immediately, so downloadAndNotify finishes before any callback below
            // runs.
            downloadTask.enqueue(object : DownloadListener4WithSpeed() {
                override fun taskStart(task: DownloadTask) {}

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                    try {
                        // If the task reports completion at connect time, success is sent as a
                        // content URI. A null file or URI exits silently.
                        if (StatusUtil.isCompleted(task)) {
                            if (listener != null) {
                                val localUri: Uri = toContentUri(
                                    task.file ?: return, fileType
                                )
                                    ?: return
                                listener.onDownloadSuccess(localUri)
                            }
                        }
                    } catch (e: Throwable) {
                        LogUtil.logInfoWithTag(
                            "DownLoadUtils_connectStart",
                            e.message
                        )
                    }
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {

                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    taskSpeed: SpeedCalculator
                ) {
                    try {
                        // Any non-completed end becomes onDownloadErron with the exception
                        // message, or else the cause name, such as "CANCELED".
                        if (cause != EndCause.COMPLETED) {
                            listener?.onDownloadErron(realCause?.message ?: cause.name)
                            return
                        }
                        if (listener != null) {
                            // A null file or URI exits taskEnd here, which also skips the media
                            // scan below. Without a listener, the scan still runs.
                            val localUri: Uri =
                                toContentUri(task.file ?: return, fileType) ?: return
                            listener.onDownloadSuccess(localUri)
                        }
                        // The scan is sent only after a completed download of type 1 or 2, as in
                        // downloadFile.
                        if (fileType == 1 || fileType == 2) {
                            val fromFile = Uri.fromFile(task.file)
                            scanMediaFile(fromFile)
                        }
                    } catch (e: Throwable) {
                        LogUtil.logInfoWithTag("DownLoadUtils_taskEnd", e.message)
                    }
                }

                override fun infoReady(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    fromBreakpoint: Boolean,
                    model: Listener4SpeedAssistExtend.Listener4SpeedModel
                ) {
                    // One percent of the total length is stored for progress, with the same
                    // truncation as in downloadFile.
                    lenn = (info.totalLength / 100).toInt()
                    LogUtil.logInfoWithTag(
                        "DownLoadUtils_infoReady",
                        info.totalLength.toString()
                    )
                }

                override fun progressBlock(
                    task: DownloadTask,
                    blockIndex: Int,
                    currentBlockOffset: Long,
                    blockSpeed: SpeedCalculator
                ) {
                    LogUtil.logInfoWithTag(
                        "DownLoadUtils_progressBlock",
                        Thread.currentThread().name
                    )
                }

                override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                    try {
                        // lenn is 0 while the length is unknown or under 100 bytes
                        val percent = if (lenn > 0) currentOffset / lenn else 0
                        // The Long quotient is narrowed to Int. With a known length, the value is
                        // roughly 0 to 100.
                        listener?.progress(percent.toInt())
                        LogUtil.logInfoWithTag(
                            "DownLoadUtils_progress",
                            "$percent"
                        )
                    } catch (e: Throwable) {
                    }
                }

                // Per-block completion is ignored, and only the whole-task end in taskEnd is acted
                // on.
                override fun blockEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    info: BlockInfo?,
                    blockSpeed: SpeedCalculator
                ) {
                }
            })
        }


    }
}
