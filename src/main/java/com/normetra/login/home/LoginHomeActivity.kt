/*
 * Login landing screen registered at the /login/phone route. initPage builds a tappable HTML
 * consent line from the service config. Each document address is URL-encoded and wrapped in an
 * app-scheme webview deep link, and the line is shown only when both addresses are non-empty.
 * Login buttons go through requireAgreement, which runs the action directly unless the view
 * model's checked flag is false. In that case it first shows a consent dialog whose confirm button
 * ticks the checkbox and then runs the action. A true value on the login-success event closes the
 * screen.
 */
package com.normetra.login.home

import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import app.account.AccountUtils
import app.core.App
import app.databinding.main.TypeListener
import app.event.keys.LoginEventKeys
import app.gototop.BaseGoToTopActivity
import app.login.ColorResources
import app.login.R
import app.login.databinding.BaseLoginHomeBinding
import app.ui.dialog.CommonDialogFragment
import app.util2.ToastUtils
import app.util2.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.ibase.bean.ServiceConfig
import com.velvoria.android.wx.WeiXinUtils
import java.net.URLEncoder

@Route(path = "/login/phone")
class LoginHomeActivity:BaseGoToTopActivity<BaseLoginHomeBinding, LoginHomeVM>() {
    override fun initPage() {
        super.initPage()
        val serviceConfig = AccountUtils.instance.getInitInfo()?.serviceConfig?:ServiceConfig()
        if(!TextUtils.isEmpty(serviceConfig.userAgreement) && !TextUtils.isEmpty(serviceConfig.privacyPolicy)) {
            val format = getString(R.string.permission_pricacy_login)
            // The privacy policy link fills the first format slot and the user agreement the
            // second, which is the reverse of the order used in requireAgreement.
            val html = String.format(format,
                App.requireInstance().appScheme + "://common/webview?url=" + URLEncoder.encode(serviceConfig.privacyPolicy),
                App.requireInstance().appScheme + "://common/webview?url=" + URLEncoder.encode(serviceConfig.userAgreement))
            binding?.titleText?.setText(Html.fromHtml(html))
            // Without LinkMovementMethod, the links in the spanned text would not react to taps.
            binding?.titleText?.movementMethod = LinkMovementMethod.getInstance()
        }
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_login_home
    }

    override fun getViewModelClass2(): Class<LoginHomeVM> {
        return LoginHomeVM::class.java
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarColor(ColorResources.color_F4F4F4)
                .navigationBarDarkIcon(true)
                .init()
    }

    fun requireAgreement(view: View, callback: ()->Unit) {
        // A null view model or a null flag makes this comparison false, so the action then runs at
        // once with no dialog.
        if (viewModel?.checked?.get() == false) {
            val serviceConfig = AccountUtils.instance.getInitInfo()?.serviceConfig
            val builder = CommonDialogFragment.Builder(ViewUtils.getActivity(view))
            builder.setLayoutType(4)
            builder.setTitle("用户协议与隐私保护")
            // When the config or a field is missing, fixed fallback addresses are used; here the
            // user agreement fills the first slot and the privacy policy the second.
            builder.setMessage(String.format(App.requireInstance().getString(TypeListener.permission_pricacy_login1), App.requireInstance().appScheme + "://common/system/webview?url=" + URLEncoder.encode(serviceConfig?.userAgreement?:"https://help.example/svdhvd"), App.requireInstance().appScheme + "://common/system/webview?url=" + URLEncoder.encode(serviceConfig?.privacyPolicy?:"https://help.example/xsb3hn")))
            builder.setHtml(true)
            builder.setCancelButton("不同意")
            builder.setOkButton("同意并登录"
                ) { binding?.agreeCheckBox?.setChecked(true)
                    callback.invoke()
                }
            builder.show()
        }else {
            callback.invoke()
        }
    }


    override fun observeForeground() {
        super.observeForeground()
        // The observer is bound to this activity's lifecycle, and a false value leaves the screen
        // open.
        LiveEventBus.get(LoginEventKeys.loginSuccessKey, Boolean::class.java).observe(this,
                {
                    if (it) {
                        finish()
                    }
                })
    }
    fun closePage(){
            finish()
    }

    fun onWxClickLogin(view: View){
        requireAgreement(view){
            WeiXinUtils.weChatLogin()
        }
    }

    fun onZfbClickLogin(view: View){
        requireAgreement(view){
            ToastUtils.makeToast("支付宝登录")
        }
    }
}
