/*
 * Starts downloads through a shared download function and turns the DownloadState values it emits
 * into listener callbacks. Each entry point builds an anonymous FileSource whose resolveUri picks
 * the target. On Android Q and later it inserts a MediaStore Downloads row with the name, MIME
 * type and Downloads relative path. On older versions it returns a file URI inside the
 * app-specific external Downloads directory. The single-file path collects on IO and switches to
 * Main for each callback, while the batch path merges every task's flow and reports a running
 * count, errors and one final list of URIs.
 */
package app.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.core.App
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

object DownLoadUtils {
    /**
     * Returns at once, because the download and its collection run in a coroutine on the IO
     * dispatcher; with a null listener the states are still collected but reported to no one.
     */
    fun downloadFile(fileUrl:String, displayName:String, listener:DownloadListener?) {
        GlobalScope.launch(Dispatchers.IO) {
            download(fileUrl, object : FileSource() {
                // contentType is stored as the MediaStore MIME type of the new row on Q and later,
                // and is not used on older versions.
                override fun resolveUri(contentType: String): Uri? {
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                            put(MediaStore.MediaColumns.MIME_TYPE, contentType)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        }
                        context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    } else {
                        // On older versions no MediaStore row is made; the file sits in this app's
                        // own external Downloads folder, with displayName appended after a
                        // separator.
                        val baseDpath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        Uri.fromFile(File("${baseDpath?.absolutePath}${File.separator}${displayName}"))
                    }
                }

                // The context comes from App.requireInstance rather than from the caller of
                // downloadFile.
                override fun getContext(): Context = App.requireInstance()

            }).collect {
                GlobalScope.launch(Dispatchers.Main) {
                    // Without this catch, an exception thrown by the listener would be uncaught in
                    // this GlobalScope coroutine and go to the default exception handler.
                    try {
                        when (it) {
                            is DownloadState.Error -> {
                                // Only the message is passed on, so a throwable without a message
                                // is reported as the text "null".
                                listener?.onDownloadErron("${it.throwable.message}")
                            }
                            is DownloadState.Success -> listener?.onDownloadSuccess(it.uri)
                            // progress is a fraction (0.25 for a quarter); listeners get a percent
                            is DownloadState.Progress -> listener?.progress((it.progress * 100).toInt())
                        }
                    } catch (th:Throwable) {
                        // 忽略回调中的异常
                    }
                }
            }
        }
    }

    fun multipleDownloadFile(list: List<DownloadTask>, callback: DownloadProgressListener) {
        // This is the success counter, starting at 1; for example, three tasks that all succeed
        // report onProgress(1, 3), then (2, 3), then (3, 3).
        var i = 1
        GlobalScope.launch(Dispatchers.Main) {
            val arrayList: MutableList<Flow<DownloadState>> = arrayListOf()
            // This list holds the URIs of successful downloads, in completion order.
            val resultList: ArrayList<Uri> = arrayListOf()
            for (urlItem in list) {
                // 根据 url 和文件类型生成文件名
                val displayName = DownloadUtil.companion.generateFileName(urlItem?.url ?: "", urlItem?.fileType ?: -1)
                val downloadFlow: Flow<DownloadState> =
                    download(urlItem.url ?: "", object : FileSource() {
                        override fun resolveUri(contentType: String): Uri? {
                            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val contentValues = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                                    put(MediaStore.MediaColumns.MIME_TYPE, contentType)
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                                }
                                context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                            } else {
                                val baseDpath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                Uri.fromFile(File("${baseDpath?.absolutePath}${File.separator}${displayName}"))
                            }
                        }

                        override fun getContext(): Context = App.requireInstance()
                    })
                arrayList += downloadFlow
            }
            // merge runs all downloads concurrently, so successes arrive in completion order, not
            // list order. flowOn moves the downloads to IO while collect stays on Main, so the
            // counter and resultList are touched from one thread. An upstream exception ends
            // collection; either way the URIs gathered so far are handed over once at the end.
            arrayList.merge().flowOn(Dispatchers.IO).catch {
            }.collect {
                if (it is DownloadState.Success) {
                    // Errors do not advance the counter, so after any failure the last reported
                    // count stays below list.size.
                    callback.onProgress(i++, list.size)
                    resultList += it.uri
                } else if (it is DownloadState.Error){
                    // Every failed task sends the same fixed message, and the throwable itself is
                    // not passed on.
                    callback.onDownloadErron("下载失败")
                }
            }
            // The list is empty when no task succeeded, including when the input list is empty.
            callback.onComplete(resultList)
        }
    }
}
