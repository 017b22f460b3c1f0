package app.util2

import android.util.Log
import com.velvoria.android.ibase.bean.AppInfoBean

/**
 * Client of the app's remote log service (Aliyun SLS). That service and its SDK are not part of
 * this build, so each log goes to Logcat under the tag "AliLog".
 */
class AliLogManager private constructor() {
    private val appInfo = AppInfoBean()

    /** App facts sent along with every log. */
    fun getAppInfo(): AppInfoBean? = appInfo

    fun sendLog(content: String, type: LogClientType) {
        Log.w("AliLog", "$type ${appInfo.firstLaunch} $content")
    }

    companion object {
        val instance: AliLogManager by lazy { AliLogManager() }
    }
}

/** Kinds of log the app sends. */
enum class LogClientType {
    CLIENT_API_ERROR
}
