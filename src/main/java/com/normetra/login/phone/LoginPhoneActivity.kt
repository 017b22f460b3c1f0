package com.normetra.login.phone

import app.gototop.BaseGoToTopActivity
import app.login.R
import app.login.databinding.BaseLoginPhoneBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 手机验证码登录
 */
@Route(path = "/login/number")
class LoginPhoneActivity : BaseGoToTopActivity<BaseLoginPhoneBinding, LoginPhoneVM>() {

    override fun initPage() {
        super.initPage()
        // Agreeing in the view model's agreement dialog ticks the box, which sets agreeChecked.
        viewModel?.getViewModelEvent()?.observe(this) {
            if (it == "check_checkbox") {
                binding?.agreeCheckBox?.isChecked = true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_phone
    }

    override fun getViewModelClass2(): Class<LoginPhoneVM> {
        return LoginPhoneVM::class.java
    }
}
