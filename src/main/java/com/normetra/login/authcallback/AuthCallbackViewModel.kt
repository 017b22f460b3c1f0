/*
 * Handles the return from an outside sign-in or payment step. initModel copies string arguments
 * into the fields and, depending on type, either trades an authorization code for user info or
 * asks for the payment result of an order number. Each request runs in viewModelScope through
 * execute with a DataCallback. Both onData and onStatus end in finishActivity, so the screen
 * closes whatever the outcome. Results reach other screens through LiveEventBus posts and JumpUtil
 * routes, and the request methods rely on initModel having filled the fields first.
 */
package com.normetra.login.authcallback

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.account.AccountUtils
import app.event.keys.LoginEventKeys
import app.gototop.LoginEventHandler
import app.login.repository.LoginRepository
import app.net.DataCallback
import app.util2.JumpUtil
import app.util2.LogUtil
import app.util2.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.order.OrderPayResult
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthCallbackViewModel : CommonViewModel<LoginEventHandler, LoginRepository>() {

    /**
     * Each field holds an argument value, or an empty string when the argument is absent, so later
     * comparisons never see null.
     */
    var authCode = ""
    var isLogin = ""
    var type = ""
    var orderType = ""
    var orderNo = ""
    var orderId = ""
    var paymentPage = ""
    fun getOrderPayResult(): Job {
        return viewModelScope.launch {
            execute(model.getOrderPayResult(orderNo), callback = object : DataCallback<OrderPayResult> {
                override fun onData(data: OrderPayResult?) {
                    // A null result counts as success, just like isSuccess being true, and in that
                    // case null is what gets posted on the bus.
                    if (data == null || data.isSuccess) {
                        // Only orderType "2" posts on tg_pay_success, and it navigates only when
                        // paymentPage is "0". Any other orderType posts on md_pay_success and
                        // always goes to the tab bar.
                        if (orderType == "2") {
                            LiveEventBus.get("tg_pay_success", OrderPayResult::class.java).post(data)
                            when (paymentPage) {
                                "0" ->
                                    JumpUtil.navigate("/order/tg")

                                "1" -> {
                                }

                                "2" -> {
                                }

                            }
                        } else {
                            LiveEventBus.get("md_pay_success", OrderPayResult::class.java).post(data)
                            JumpUtil.navigate("/index/tabbar")
                        }
                    } else {
                        ToastUtils.makeToast("支付失败")
                        if (orderType == "2") {
                            // On failure, only orderType "2" with paymentPage "0" navigates; it
                            // passes orderId under the bundle key "orderNo".
                            when (paymentPage) {
                                "0" ->
                                    JumpUtil.navigate("/group/orderDetail", bundleOf(Pair("orderNo", orderId)))
                                "1" -> {
                                }
                                "2" -> {
                                }
                            }
                        }

                    }
                    // Runs after both the success and the failure branch, so the callback screen
                    // never stays open after a result.
                    finishActivity()
                }

                override fun onStatus(message: String, code: Int) {
                    finishActivity()
                }

            })
        }
    }
    fun weChatLogin(): Job {
        return viewModelScope.launch {
            LogUtil.logInfoWithTag("weiXinCallbackViewModel","authCode:"+authCode)
            val params = hashMapOf("authCode" to authCode)
            // isLogin "1" picks loginByWeChat and any other value picks loginByPhone; both receive
            // the same single-entry map.
            val requestData = if ((isLogin)=="1") {
                model.loginByWeChat(params)
            } else {
                model.loginByPhone(params)
            }
            execute(requestData, callback = object : DataCallback<UserInfo?> {
                override fun onData(data: UserInfo?) {
                   // Runs before the isLogin checks, so it happens for every isLogin value.
                   saveUserInfo(data)
                    if ((isLogin)=="1") {
                        // A missing sign becomes an empty string, and httpGetInitInfo only runs
                        // inside the loginBySign completion block.
                        val sign = data?.sign ?: ""
                        AccountUtils.instance.loginBySign("", sign) {
                            httpGetInitInfo()
                        }
                    }
                    // "0" posts true on the bind key. A value other than "0" or "1" only saves and
                    // finishes.
                    if ((isLogin)=="0"){
                        LiveEventBus.get(LoginEventKeys.wechatBindKey,Boolean::class.java).post(true)
                    }
                    finishActivity()
                }

                override fun onStatus(message: String, code: Int) {
                    finishActivity()
                }

            })
        }
    }

    override fun initModel() {
        super.initModel()
        authCode = args?.getString("code")?:""
        isLogin = args?.getString("isLogin")?:""
        type = args?.getString("type")?:""
        // The order fields are read only for "3", so for the other types they stay empty.
        when (type) {
            "1" -> {
                weChatLogin()
            }
            "2" -> {

            }
            "3" -> {
                orderNo = args?.getString("orderNo")?:""
                orderId = args?.getString("orderId")?:""
                orderType = args?.getString("orderType")?:""
                paymentPage = args?.getString("paymentPage")?:""
                getOrderPayResult()
            }
        }

    }

    override fun createModel(): LoginRepository {
        return LoginRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }
}
