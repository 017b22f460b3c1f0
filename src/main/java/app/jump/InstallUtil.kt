package app.jump

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands a downloaded APK to the system package installer.
 */
object InstallUtil {

    private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

    /** Opens the installer for the APK at [uri]; the installer may read the content uri. */
    fun startInstall(uri: Uri, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, APK_MIME_TYPE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
