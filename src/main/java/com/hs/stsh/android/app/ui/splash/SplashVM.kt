/*
 * Loads startup configuration and then decides between the main screen and the privacy dialog. The
 * fetch runs on the IO dispatcher as soon as the model initializes. On success the response is
 * stored. On failure the cached info is reused, or a blank one is built, with any missing service
 * config or user info filled with defaults, so AccountUtils ends up holding an object either way.
 * Only after that does the stored consent flag choose the path: navigate straight to the tab bar,
 * or post the event that asks the view to show the dialog.
 */
package com.hs.stsh.android.app.ui.splash

import androidx.lifecycle.viewModelScope
import app.account.AccountUtils
import app.privacy.DefaultPrivacyDialog
import app.privacy.PrivacyDialogHandler
import app.util2.JumpUtil
import app.util2.MkvUtil
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.InitInfoBean
import com.velvoria.android.ibase.bean.ServiceConfig
import com.velvoria.android.ibase.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashVM(): CommonViewModel<PrivacyDialogHandler, DefaultPrivacyDialog>() {


    /**
     * 获取initInfo信息
     */
    fun requestInitInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val call = getModel().getInitInfo()
            val bean = execute(call)
            if (bean != null) {
                AccountUtils.setInitInfo(bean)
            } else {
                //未获取到数据
                val defaultServiceConfig = ServiceConfig()
                // Example: with no network and no cache, a new InitInfoBean with an empty
                // ServiceConfig and UserInfo is stored; with a cache whose userInfo is null, only
                // userInfo is replaced.
                var login = AccountUtils.getInitInfo()
                if(login == null){
                    login = InitInfoBean()
                    login.serviceConfig = defaultServiceConfig
                    login.userInfo = UserInfo()
                }else{
                    login.serviceConfig = AccountUtils.getInitInfo()?.serviceConfig ?: defaultServiceConfig
                    login.userInfo = AccountUtils.getInitInfo()?.userInfo ?: UserInfo()
                }
                AccountUtils.setInitInfo(login)
            }

            // The flag is read after init info is stored, so either path begins with AccountUtils
            // already populated.
            val isAgreePri: Boolean = MkvUtil.getBooleanSync("is_agree_pri", false);
            if (isAgreePri) {
                JumpUtil.navigate("/index/tabbar")
            } else {
                //跳转到弹窗方法
                postViewModelEvent("load_privacy_agreement_dialog")
            }
        }
    }

    override fun initModel() {
        super.initModel()
        // Fetching starts with model setup; the returned Job is not kept here.
        requestInitInfo()
    }

    override fun createModel(): DefaultPrivacyDialog {
        return DefaultPrivacyDialog()
    }

    override fun createEvent(): PrivacyDialogHandler {
        return PrivacyDialogHandler()
    }


}
