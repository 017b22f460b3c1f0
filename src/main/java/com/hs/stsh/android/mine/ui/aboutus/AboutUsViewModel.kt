package com.hs.stsh.android.mine.ui.aboutus

import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import app.account.AccountUtils
import app.core.LayoutRes
import app.gototop.LoginEventHandler
import app.gototop.RefreshRepository
import app.ui.dialog.CommonDialogFragment
import app.util2.JumpUtil
import app.util2.ViewUtils
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.viewmodel.DialogChangeUrlVM

/**
 * Backs the about page: the signed-in user's nickname on the account-cancelling row, the
 * agreement and policy pages from the stored service config, and the environment switch behind
 * the app icon.
 */
class AboutUsViewModel : CommonViewModel<LoginEventHandler, RefreshRepository>() {
    val nickname = ObservableField<String>()

    override fun createModel() = RefreshRepository()

    override fun createEvent() = LoginEventHandler()

    override fun initModel() {
        super.initModel()
        nickname.set(AccountUtils.getInitInfo()?.userInfo?.name)
    }

    /**
     * 应用图标：环境切换
     */
    fun onAvatarClick(view: View) {
        CommonDialogFragment.Builder(ViewUtils.getActivity(view)).apply {
            setWindowGravity(Gravity.CENTER)
            setCustomLayout(LayoutRes.dialog_change_url)
            setViewModelClass(DialogChangeUrlVM::class.java)
            show()
        }
    }

    /**
     * 注销账号
     */
    fun onLogoutClick() {
        JumpUtil.navigate("/sign/logout")
    }

    fun onPolicyClick(view: View) {
        openUrl(AccountUtils.getInitInfo()?.serviceConfig?.sdkInfo ?: "")
    }

    fun onPrivacyClick(view: View) {
        openUrl(AccountUtils.getInitInfo()?.serviceConfig?.privacyPolicy ?: "")
    }

    fun onUserAgreementClick(view: View) {
        openUrl(AccountUtils.getInitInfo()?.serviceConfig?.userAgreement ?: "")
    }
}
