/*
 * ARouter interceptor that gates navigation on login state and on agreement to the privacy terms.
 * process checks a postcard against three cases in order and takes the first that matches. Routes
 * whose extra flag is 10000 need a saved token, and the web view and number-login routes need the
 * is_agree_pri flag in MkvUtil. Any other route continues unchanged. A blocked route is ended with
 * onInterrupt and may be redirected through JumpUtil.
 */
package app.interceptor

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import app.account.AccountUtils
import app.util2.JumpUtil
import app.util2.Logger.INSTANCE as Logger
import app.util2.MkvUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Registered with ARouter at priority 1, which orders it among the other interceptors.
 */
@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    private val tag = "LoginInterceptor"

    override fun init(context: Context) {
        Logger.info(tag, "LoginInterceptor init ==>>")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        try {
            // Cases are tried top to bottom, so a postcard flagged 10000 that also targets
            // /common/webview gets only the token check.
            when {
                //validate token
                postcard != null && postcard.extra == 10000 -> {
                    Logger.info(
                        tag,
                        "ARouter interceptor process  path = " + postcard.uri + " action = " + postcard.action
                    )
                    if (!AccountUtils.instance.hasToken()) {
                        // send the user to the phone number login, remembering the requested path
                        GlobalScope.launch(Dispatchers.Main) {
                            val path = postcard.path
                            Logger.info("LoginNavigationCallbackImpl ARouter path = $path")
                            var bundle = postcard.extras
                            // Stores the requested path in the extras under ARouter_path, creating
                            // a bundle when there is none, and opens /login/number with it. With a
                            // null path nothing is opened, but the route is still interrupted.
                            if (path != null) {
                                if (bundle == null) {
                                    bundle = Bundle()
                                }
                                bundle?.putString("ARouter_path", path)
                                JumpUtil.navigate("/login/number", bundle)
                            }
                        }
                        callback?.onInterrupt(RuntimeException("router interceptor break"))
                    } else {
                        Logger.info(
                            tag,
                            "ARouter interceptor process onContinue  path = " + postcard.uri + " action = " + postcard.action
                        )
                        callback?.onContinue(postcard)
                    }
                }
                //privacy agreement required before opening the web view
                postcard != null && postcard.path == "/common/webview" -> {
                    // Until the flag is set (it reads false when absent), the web view is replaced
                    // by /common/system/webview with the same extras.
                    if(!MkvUtil.instance.getBoolean("is_agree_pri", false)) {
                        callback?.onInterrupt(null)
                        JumpUtil.navigate("/common/system/webview", postcard.extras)
                    } else callback?.onContinue(postcard)
                }
                postcard != null && postcard.path == "/login/number" ->{
                    // Without agreement this route is only interrupted, with no redirect.
                    if(!MkvUtil.instance.getBoolean("is_agree_pri", false)) {
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                        callback?.onInterrupt(null)
                    } else callback?.onContinue(postcard)
                }
                else -> {
                    Logger.info(
                        tag,
                        "ARouter interceptor process onContinue  path = " + postcard?.uri + " action = " + postcard?.action
                    )
                    // A null postcard also lands here and is passed to onContinue as is.
                    callback?.onContinue(postcard)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
