/*
 * The app's own wrapper around the Alipay SDK's sign-in (auth) task; the file was missing from the tree. The
 * Alipay SDK is a sign-in service that is not rebuilt here (not served, and no Alipay app or server to talk
 * to), so every auth attempt fails: zfbAuth answers null, which ZfbAuthCommand reports as "授权失败".
 */
package app.zfb

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ZfbUtils {
    private const val TAG = "ZfbUtils"

    /**
     * Runs the Alipay auth for the signed [authInfo] string and answers the auth code, or null when the auth
     * did not succeed. Off the main thread, as the SDK's blocking call has to be. Without the Alipay SDK
     * nothing can grant it: always null.
     */
    suspend fun zfbAuth(activity: Activity, authInfo: String): String? = withContext(Dispatchers.IO) {
        Log.w(TAG, "Alipay auth failed: no Alipay SDK in this build (page ${activity.localClassName}, " +
            "auth info ${if (authInfo.isBlank()) "empty" else "given"})")
        null
    }
}
