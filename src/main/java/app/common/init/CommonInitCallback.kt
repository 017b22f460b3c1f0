package app.common.init

import android.app.Activity
import android.content.Context
import app.bridge.ThirdPartyAuth
import app.jump.JumpCheckUtils
import app.jump.LoginNavigator
import app.util2.JumpUtil
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.NothingSelf

/**
 * The app's answers to the links JumpUtil hands over (its method names are the bridge's, the
 * comments say which link each one serves).
 */
class CommonInitCallback : ThirdPartyAuth {
    /** <scheme>://login/phone */
    override fun startLogin(activity: Activity?) {
        LoginNavigator.launch(activity)
    }

    /** <scheme>://tb/bc/auth and NET_TB_AUTH: the Taobao authorisation check. */
    override fun cancelLogin(activity: Activity?) {
        JumpCheckUtils.jumpCheck(arrayOf(), activity, CheckBean(arrayOf<NothingSelf>(), 0, 0, 0, 0, 1, 0, "", "", 0, null))
    }

    /** <scheme>://pdd/bc/auth and NET_PDD_AUTH: the Pinduoduo authorisation check. */
    override fun logout(activity: Activity?) {
        JumpCheckUtils.jumpCheck(arrayOf(), activity, CheckBean(arrayOf<NothingSelf>(), 0, 0, 0, 0, 0, 1, "", "", 0, null))
    }

    /** <scheme>://tb/bc/coupon: Taobao authorisation, then the coupon link. */
    override fun unbindAccount(activity: Activity?, platform: String?) {
        JumpCheckUtils.jumpCheck(arrayOf(), activity, CheckBean(arrayOf<NothingSelf>(), 2, 1, 0, 0, 1, 0, platform ?: "", "", 0, null))
    }

    /** <scheme>://resources/transLink: the server turns the link's query into a link, which opens. */
    override fun startLoginWithType(activity: Activity?, platform: String?) {
        JumpCheckUtils.jumpCheck(arrayOf(), activity, CheckBean(arrayOf<NothingSelf>(), 2, 0, 0, 0, 0, 0, platform ?: "", "", 0, null))
    }

    /** <scheme>://launch/jd/goods: the goods page's url opens. */
    override fun shareContent(context: Context?, content: String?, url: String?) {
        JumpUtil.jump(context as? Activity, content ?: "", url ?: "")
    }
}
