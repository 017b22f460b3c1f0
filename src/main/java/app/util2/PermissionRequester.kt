package app.util2

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions. When every permission asked for is already held the callback runs at
 * once; otherwise the permissions are requested from the activity and the callback runs with the
 * user's answer.
 */
object PermissionRequester {

    private const val DEFAULT_REQUEST_CODE = 1
    private const val FRAGMENT_TAG = "app.util2.PermissionRequester"

    /** True when every one of [permissions] is held (an empty array is always held). */
    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Requests [permissions]; [onResult] gets true when all of them are granted. Activities that
     * are no FragmentActivity get the system request only, without a result.
     */
    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        requestType: Int = DEFAULT_REQUEST_CODE,
        onResult: (granted: Boolean) -> Unit
    ) {
        if (isGranted(activity, permissions)) {
            onResult(true)
            return
        }
        if (activity !is FragmentActivity) {
            ActivityCompat.requestPermissions(activity, permissions, requestType)
            return
        }
        val fragment = PermissionFragment()
        fragment.onResult = onResult
        // Posted: a request made while the activity's fragments change state (e.g. from a
        // fragment's onStart) could not run its transaction at once.
        Handler(Looper.getMainLooper()).post {
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNowAllowingStateLoss()
            fragment.ask(permissions, requestType)
        }
    }

    /**
     * Requests storage read and write access together with [permissions]; [onPermissionGranted]
     * runs once all are granted.
     */
    fun requestReadWritePermission(
        activity: Activity,
        permissions: Array<String>,
        onPermissionGranted: () -> Unit
    ) {
        val all = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) + permissions
        requestPermissions(activity, all) { granted ->
            if (granted) {
                onPermissionGranted()
            }
        }
    }

    /**
     * Requests [permissions]; [onGranted] runs when all are granted, else [onDenied], and when
     * [showSettings] is true a dialog with [title] and [message] offers the app's settings page.
     */
    fun requestPermissionsWithDialog(
        activity: Activity,
        permissions: Array<String>,
        message: String? = null,
        title: String? = null,
        requestCode: Int? = null,
        showSettings: Boolean? = null,
        onDenied: (() -> Unit)? = null,
        onGranted: (() -> Unit)? = null
    ) {
        requestPermissions(activity, permissions, requestCode ?: DEFAULT_REQUEST_CODE) { granted ->
            if (granted) {
                onGranted?.invoke()
            } else {
                onDenied?.invoke()
                if (showSettings == true) {
                    showSettingsDialog(activity, title, message)
                }
            }
        }
    }

    /** [requestPermissionsWithDialog] under the name some callers use. */
    fun requestPermissionOn(
        activity: Activity,
        permissions: Array<String>,
        message: String? = null,
        title: String? = null,
        requestCode: Int? = null,
        showSettings: Boolean? = null,
        onDenied: (() -> Unit)? = null,
        onGranted: (() -> Unit)? = null
    ) = requestPermissionsWithDialog(activity, permissions, message, title, requestCode, showSettings, onDenied, onGranted)

    private fun showSettingsDialog(activity: Activity, title: String?, message: String?) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
            .show()
    }

    /** Headless fragment that receives the answer to one request and then removes itself. */
    class PermissionFragment : Fragment() {
        internal var onResult: ((Boolean) -> Unit)? = null

        @Suppress("DEPRECATION")
        internal fun ask(permissions: Array<String>, requestCode: Int) {
            requestPermissions(permissions, requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(granted)
            onResult = null
        }
    }
}
