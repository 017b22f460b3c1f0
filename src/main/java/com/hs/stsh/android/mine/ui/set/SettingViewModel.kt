/*
 * Backs the settings screen. On init it copies the user's name, phone and avatar from the cached
 * init info in AccountUtils into observable fields. Click handlers jump to fixed routes, open URLs
 * from that init info's service config, or open the system app details page. Logout starts at
 * showLogoutDialog's OK button, which calls httpQuitLogin to hit the logout endpoint, clear the
 * local session and finish the activity.
 */
package com.hs.stsh.android.mine.ui.set

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.App
import app.account.AccountUtils
import app.ui.dialog.CommonDialogFragment
import app.util2.JumpUtil
import app.util2.ViewUtils
import app.gototop.LoginEventHandler
import app.mine.repository.account.LogoutRepository
import androidx.databinding.ObservableField
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.launch

class SettingViewModel : CommonViewModel<LoginEventHandler, LogoutRepository>() {
    var userName = ObservableField("")
    var phone = ObservableField("")
    var avatar = ObservableField("")

    /**
     * Each field gets its own getInitInfo() lookup. If the init info or its userInfo is missing,
     * the field is set to null, replacing its empty-string default.
     */
    override fun initModel() {
        super.initModel()
        userName.set(AccountUtils.instance.getInitInfo()?.userInfo?.name)
        phone.set(AccountUtils.instance.getInitInfo()?.userInfo?.returnPhone())
        avatar.set(AccountUtils.instance.getInitInfo()?.userInfo?.avatar)
    }

    override fun createModel(): LogoutRepository {
        return LogoutRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    /**
     * No success block is passed to executeNoResult here, unlike the cancel flow in
     * SignOutViewModel. So the local logout and finishActivity are not gated by one.
     */
    fun httpQuitLogin() = viewModelScope.launch {
        executeNoResult(getModel().logout())
        //执行登出事件
        AccountUtils.instance.logout {
           // The view model's own init info refresh, run once the session is cleared.
           httpGetInitInfo()
        }
        finishActivity()
    }

    fun openAbout(view: View) {
        JumpUtil.jump("/mine/about")
    }
    fun openLogout(view:View){
        JumpUtil.jump("/sign/logout")
    }

    fun openDownloadUserInfo(view:View){
        JumpUtil.jump("/mine/downloaduserinfo")
    }

    /**
     * Only the OK button has an action, which starts httpQuitLogin; the cancel button has none
     * attached.
     */
    fun showLogoutDialog(view: View) {
        CommonDialogFragment.Builder(ViewUtils.getActivity(view)).apply {
            setWindowGravity(Gravity.CENTER)
            setCanceledOnTouchOutside3(true)
            setLayoutType(2)
            setMessage("确认要退出登录？")
            setOkButton( "立即退出"){
                httpQuitLogin()
            }
            setCancelButton("取消")
            show()
        }

    }

    /**
     * Each URL handler reads its serviceConfig field at click time. It falls back to an empty
     * string when the init info or config is absent, so openUrl never receives null.
     */
    fun openPermissionsPage(view: View) {
        val info = AccountUtils.instance.getInitInfo()
        var url = info?.serviceConfig?.permissionsScenario ?: ""
        openUrl(url)
    }

    fun openSdkInfo(view: View) {
        val info = AccountUtils.instance.getInitInfo()
        var url = info?.serviceConfig?.sdkInfo ?: ""
        openUrl(url)
    }

    fun onEmptyClick(view: View) {

    }

    fun openPersonalInfo(view: View) {
        val info = AccountUtils.instance.getInitInfo()
        var url = info?.serviceConfig?.personalInfo ?: ""
        openUrl(url)
    }

    fun openUserAgreement(view: View) {
        val info = AccountUtils.instance.getInitInfo()
        var url = info?.serviceConfig?.userAgreement ?: ""
        openUrl(url)
    }

    fun openPrivacyPolicy(view: View) {
        val info = AccountUtils.instance.getInitInfo()
        var url = info?.serviceConfig?.privacyPolicy ?: ""
        openUrl(url)
    }

    fun openYoungProtection(view: View) {
        val info = AccountUtils.instance.getInitInfo()
        var url = info?.serviceConfig?.youngProtectedUrl ?: ""
        openUrl(url)
    }

    /**
     * Started from the application context, not an activity, so FLAG_ACTIVITY_NEW_TASK is needed.
     * The package: URI built from this app's package name points the settings screen at this app.
     */
    fun openAppSettings(view: View) {
        val intent = Intent()
        val app = App.requireInstance()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", app.packageName, null)
        app.startActivity(intent)
    }
}
