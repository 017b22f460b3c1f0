/*
 * Downloads a URL through the network client's service and writes the response body to a
 * destination chosen from a FileSource, reporting the work as a Flow of DownloadState. The flow
 * emits a Progress after each chunk is written, then one Success carrying either the destination's
 * content Uri or a file Uri. A missing body, a missing output stream or any thrown error ends in
 * an Error state instead. resolveTarget delegates to createTarget, which chooses the destination.
 */
package app.download

import android.net.Uri
import android.webkit.MimeTypeMap
import app.net.NetworkClient
import java.io.BufferedInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun download(url: String, build: FileSource): Flow<DownloadState> = flow {
    // any failure during the download is reported as an error state (the catch below)
    val DownloadService = NetworkClient.getInstance().createService(DownloadApi::class.java)
    var response = DownloadService.downloadFile(url).execute()

    val body = response.body()
    if (body == null) {
        emit(DownloadState.Error(RuntimeException("下载出错")))
        return@flow
    }

    val totalSize = body.contentLength()
    val contentType = body.contentType().toString()
    val inputStream = body.byteStream()
    // Resolving the target can throw, for example when the file cannot be opened, so the input
    // stream is closed before the error is emitted.
    val target = try {
        resolveTarget(build, contentType)
    } catch (e: Exception) {
        inputStream.close()
        emit(DownloadState.Error(e))
        return@flow
    }
    // openOutputStream can return null for a Uri, and that case is reported as an error after the
    // input stream is released.
    val outputStream = target.stream ?: run {
        inputStream.close()
        emit(DownloadState.Error(RuntimeException("下载出错")))
        return@flow
    }
    val buffer = ByteArray(8192)
    var bytesRead: Int
    var downloadedSize = 0
    val bis = BufferedInputStream(inputStream, 8192)

    try {
        while (bis.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
            downloadedSize += bytesRead
            // For example, 4096 of 16384 bytes gives 0.25.
            // An unknown length (-1) or an empty body reports 0.
            val progress = if (totalSize > 0) downloadedSize.toFloat() / totalSize.toFloat() else 0f
            emit(DownloadState.Progress(downloadedSize.toLong(), totalSize.toLong(), progress))
        }
    } finally {
        bis.close()
        outputStream.close()
        inputStream.close()
    }
    // Uri targets report their own Uri; file targets carry a null uri, so a file Uri is built from
    // target.file.
    target.uri?.let {
        emit(DownloadState.Success(it))
    } ?: emit(DownloadState.Success(Uri.fromFile(target.file)))
}.catch { emit(DownloadState.Error(it)) }

fun resolveTarget(source: FileSource, type: String): DownloadTarget {
    return createTarget(source, type)
}

/**
 * An explicit source.file takes precedence even when resolveUri returns a value, and resolveUri is
 * called in every case.
 */
fun createTarget(source: FileSource, type: String): DownloadTarget {
    val context = source.context
    val uri = source.resolveUri(type)
    if (source.file != null) {
        val file = source.file!!
        return DownloadTarget(FileOutputStream(file), file, null)
    } else if(uri !=null){
        val outputStream = context.contentResolver.openOutputStream(uri)
        return DownloadTarget(outputStream, null, uri)
    }else{
        val name = source.fileName
        // With no usable name, the current time in milliseconds becomes the name, and parameters
        // after ';' are dropped before the extension lookup, so "text/plain; charset=utf-8" gives
        // a .txt name and an unknown type gives no extension.
        val filename = if (name.isNullOrBlank()) {
            val timestamp = System.currentTimeMillis()
            val extension =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(type.substringBefore(';').trim())
            if (extension == null) "$timestamp" else "$timestamp.$extension"
        } else {
            name
        }
        val file = java.io.File("${context.filesDir}", filename)
        val outputStream = java.io.FileOutputStream(file)

        return DownloadTarget(outputStream, file, null)
    }
}
