/*
 * Runs phone-number login with an SMS code. The next button asks for a code for an 11-character
 * number. The login button first requires agreement, given by the checkbox or the dialog, then
 * sends the phone and code, stores the returned user and its sign as the session, and closes the
 * screen. Inputs, countdownJob and requests come from the base class.
 */
package com.normetra.login.phone

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.bean.SimpleSuccessBean
import com.velvoria.android.ibase.bean.UserInfo
import androidx.databinding.ObservableField
import app.account.AccountUtils
import app.base.R
import app.core.App as IBaseApp
import app.login.api.LoginApi
import app.login.repository.LoginRepository
import app.ui.dialog.CommonDialogFragment
import app.util2.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * 手机验证码登陆
 */
class LoginPhoneVM : CommonPhoneViewModel<LoginRepository, LoginApi>() {

    /**
     * Starts false, so the agreement dialog appears until the checkbox sets it.
     */
    val agreeChecked: ObservableField<Boolean> = ObservableField(false)

    override fun onNextClick(view: View) {
        val phone: String = phoneField.get() ?: ""
        // Only exactly 11 characters go on; a 10-digit entry does nothing.
        if (phone.length == 11) {
            //check countdown
            if (countdownJob != null) return
            // Reached only while no countdown runs, so repeated taps send no second request.
            httpGetCode()
        }
    }

    override fun httpGetCode() {
        super.httpGetCode()
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["phone"] = phoneField.get() ?: ""
            map["bizCode"] = "appLifeLoginByCaptcha"
            val call = model.sendCode(map)
            // A null result, or IsSuccess other than true, skips onCodeSent.
            val bean: SimpleSuccessBean = execute(call) ?: return@launch
            //发送成功后
            if (bean.IsSuccess == true) {
                onCodeSent()
            }
        }
    }

    /**
     * Returns the Job, though onLoginClick ignores it.
     */
    fun httpPhoneLogin(): Job {
        return viewModelScope.launch {
            val map = HashMap<String, String>()
            map["phone"] = phoneField.get() ?: ""
            map["code"] = codeField.get() ?: ""
            val call = model.loginByPhone(map)
            val bean: UserInfo = execute(call) ?: return@launch
            saveUser(bean)
            // A null sign is stored as an empty string.
            AccountUtils.instance.saveSession("", bean.sign ?: "")
            finishActivity()
        }
    }

    fun onLoginClick(view: View) {
        checkAgreement(view) {
            httpPhoneLogin()
        }
    }

    /**校验登陆协议*/
    fun checkAgreement(view: View, callback: () -> Unit) {
        if (agreeChecked.get() == false) {
            val serviceConfig = AccountUtils.instance.getInitInfo()?.serviceConfig
            CommonDialogFragment.Builder(ViewUtils.getActivity(view)).apply {
                setLayoutType(4)
                setTitle("用户协议与隐私保护")
                // Both links become appScheme webview links with URL-encoded targets, using fixed
                // URLs when init info lacks them.
                setMessage(String.format(IBaseApp.getInstance().getString(R.string.permission_pricacy_login1),
                        IBaseApp.getInstance().appScheme + "://common/system/webview?url=" + URLEncoder.encode(serviceConfig?.userAgreement ?: "https://help.example/agreement"),
                        IBaseApp.getInstance().appScheme + "://common/system/webview?url=" + URLEncoder.encode(serviceConfig?.privacyPolicy ?: "https://help.example/privacy")))
                setHtml(true)
                setCancelable(true)
                setCancelButton("不同意")
                // Only OK posts check_checkbox and continues the login; cancelling runs nothing.
                setOkButton("同意并登录") {
                    postViewModelEvent("check_checkbox")
                    callback()
                }
            }.show()
        } else {
            callback()
        }
    }

    /**隐私协议*/
    fun onAgreeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Keeps agreeChecked in step with the checkbox.
        agreeChecked.set(isChecked)
    }

    override fun createApi(): LoginApi {
        return app.net.NetworkClient.getInstance().create(LoginApi::class.java)
    }

    override fun createRepository(): LoginRepository {
        return LoginRepository()
    }
}
