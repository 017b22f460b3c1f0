package com.hs.stsh.android.app.ui.splash

import android.text.Html
import android.text.Spanned
import app.account.AccountUtils
import app.base.BaseModel
import app.core.App
import com.velvoria.android.ibase.bean.ServiceConfig
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel
import java.net.URLEncoder

/**
 * The privacy agreement dialog of the first start: its texts link the agreements of the service
 * config (or their built-in addresses), opened in the system web view.
 */
class PrivacyAgreementDialogVM : IBaseDialogViewModel<BaseModel>() {

    private val config: ServiceConfig
        get() = AccountUtils.getInitInfo()?.serviceConfig ?: ServiceConfig()

    private fun link(url: String, title: String): String {
        val target = App.getInstance().appScheme + "://common/system/webview?url=" + URLEncoder.encode(url)
        return "<a href=\"$target\">$title</a>"
    }

    fun buildSdkInfoText(): Spanned {
        return Html.fromHtml(
            "请阅读并同意" + link(config.userAgreement, "《用户协议》") + "和" +
                link(config.privacyPolicy, "《隐私政策》") + "，了解我们如何收集和使用你的信息。"
        )
    }

    fun buildPrivacyDialogText(): Spanned {
        return Html.fromHtml("我们使用的第三方SDK见" + link(config.sdkInfo, "《第三方SDK目录》") + "。")
    }

    override fun createModel(): BaseModel {
        return BaseModel()
    }
}
