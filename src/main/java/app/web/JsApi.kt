/*
 * Receives calls from web pages through dsbridge. Both h5toApp overloads parse the payload as JSON
 * into a JsBean and pass its type and bean to WebViewCommandsManager on the main thread. The
 * second overload also passes the callback so a command can answer the page.
 */
package app.web

import android.content.Context
import android.webkit.JavascriptInterface
import app.util2.LogUtil.logInfoWithTag
import app.util2.Logger
import app.web.command.WebViewCommandsManager
import com.velvoria.android.common.bean.JsBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import wendu.dsbridge.CompletionHandler

/**
 * js的api对象，用来收取h5传过来的数据
 */
class JsApi(var context: Context) {

    /**
     * 无回调的
     */
    @JavascriptInterface
    fun h5toApp(data: Any) {
        Logger.INSTANCE.debug("jsData--$data")

        var jsData: JsBean? = null
        try {
            // On a parse error the message is logged and jsData stays null. Dispatch still runs,
            // with an empty type.
            jsData = Gson().fromJson(data.toString(), JsBean::class.java)
        } catch (e: Throwable) {
            logInfoWithTag("JsApi", e.message)
        }
        // JavascriptInterface methods run on a WebView background thread, so dispatch is moved to
        // Main. GlobalScope is not tied to the page's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            val type = jsData?.type.orEmpty()
            WebViewCommandsManager.dispatch(type, jsData, context)
        }
    }

    /**
     * 有入参有回调的
     */
    @JavascriptInterface
    fun h5toApp(data: Any, callback: wendu.dsbridge.CompletionHandler<String>) {
        Logger.INSTANCE.debug("jsData--$data")

        var jsData: JsBean? = null
        try {
            jsData = Gson().fromJson(data.toString(), JsBean::class.java)
        } catch (e: Throwable) {
            logInfoWithTag("JsApi", e.message)
        }
        GlobalScope.launch(Dispatchers.Main) {
            val type = jsData?.type.orEmpty()
            WebViewCommandsManager.dispatch(type, jsData, context, callback)
        }
    }

}
