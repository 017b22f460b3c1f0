/*
 * Writes bitmaps into the shared image collection through MediaStore and looks images up again,
 * either by row or by display name. saveBitmapToGallery creates the photo directory and inserts a
 * row. From Android Q on, that row's location is given as a relative path, and before Q as a
 * description. It then compresses the bitmap into the row, and before Q resolves the row to a file
 * path for a media scan. Lookups read the DATA column and turn it into a file Uri, returning null
 * when nothing is found or a query fails.
 */
package app.util2

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.core.App
import app.download.DownloadUtils
import java.io.File

object MediaSaver {

    fun saveBitmapToGallery(
        bitmap: Bitmap, displayName: String, mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ): Uri? {
        createDirectories(StorageDirs.getPhotoDir())
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                StorageDirs.getPhotoDir()
            )
        } else {
            values.put(
                MediaStore.Images.Media.DESCRIPTION, Environment.getExternalStorageDirectory()
                    .path + "/" + StorageDirs.getPhotoDir() + "/" + displayName
            )
        }
        // insert returns null when the row cannot be created; then nothing is written and null is
        // returned.
        val imageUri = App.getInstance().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        if (imageUri != null) {
            // If no stream is opened, the row is left without image data.
            App.getInstance().contentResolver.openOutputStream(imageUri)
                ?.let { outputStream ->
                    bitmap.compress(compressFormat, 100, outputStream)
                    outputStream.close()
                }
        }
        // Before Q the new row is resolved to its on-disk file and passed to
        // DownloadUtils.scanMediaFile.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imageUri?.let { uri -> getFilePathFromUri(uri)?.let { DownloadUtils.scanMediaFile(it) } }
        }
        return imageUri
    }

    fun getFilePathFromUri(uri: Uri): Uri? {
        return try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                App.getInstance().contentResolver
                    .query(uri, filePathColumn, null, null, null)
            var filePath: String? = null
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media.DATA
                )
                filePath = cursor.getString(columnIndex)
            }
            cursor?.close()
            // When no row matched, filePath stays null and the !! throws, which the catch turns
            // into a null result.
            Uri.fromFile(File(filePath!!))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds each prefix after the first segment and calls mkdir on it when absent. For example,
     * /sdcard/Pictures/app splits into an empty first segment, so /sdcard, /sdcard/Pictures and
     * /sdcard/Pictures/app are each checked. For Pictures/app, only Pictures/app is checked.
     */
    fun createDirectories(dirPath: String) {
        val directory = dirPath.split("/").toTypedArray()
        var next = ""
        for (i in 1 until directory.size) {
            next = "$next/${directory[i]}"
            val dirs = File(directory[0] + next)
            if (!dirs.exists()) {
                dirs.mkdir()
            }
        }
    }

    fun findImageByName(name: String): Uri? {
        var uri: Uri? = null
        // Any exception from the query or the path is swallowed, leaving uri null.
        try {
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME
            )
            // Matches are sorted newest-modified first, so among several images with the same name
            // the newest is used.
            val cursor = App
                .getInstance()
                .contentResolver
                .query(
                    imageUri, projection,
                    MediaStore.Images.Media.DISPLAY_NAME + "=?",
                    arrayOf(name), MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc"
                )
            if (cursor != null && cursor.moveToFirst()) {
                val address =
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                uri = Uri.fromFile(File(address))
            }
            cursor?.close()
        } catch (ignore: Exception) {
        }
        return uri
    }

}
