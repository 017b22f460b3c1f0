/*
 * Handles the "type_zfb_auth" web command. Inside a WebViewActivity it stores the page callback on
 * the activity and runs ZfbUtils.zfbAuth with the bean's auth info. A non-blank code opens the
 * auth callback route; otherwise a failure toast is shown.
 */
package app.web.command

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.util2.JumpUtil
import app.util2.ToastUtils
import app.zfb.ZfbUtils
import com.velvoria.android.common.bean.JsBean
import com.velvoria.android.common.view.web.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wendu.dsbridge.CompletionHandler

class ZfbAuthCommand : WebViewCommand {
    override fun name() = "type_zfb_auth"

    override fun execute(bean: JsBean?, context: Context, callback: CompletionHandler<String>?) {
        // For any other context nothing happens, and the callback is not called here.
        if (context is WebViewActivity) {
            context.resultCallback = callback
            // The activity's lifecycleScope cancels the work if the activity is destroyed.
            context.lifecycleScope.launch(Dispatchers.Main) {
                val code =
                    ZfbUtils.zfbAuth(context as Activity, bean?.static?.mPayAuthInfo ?: "")
                if (!code.isNullOrBlank()) {
                    JumpUtil.jump(
                        context as Activity,
                        "/login/authcallback?code=$code&isLogin=0&type=2"
                    )
                } else {
                    ToastUtils.makeToast("授权失败")
                }
            }
        }
    }

}
