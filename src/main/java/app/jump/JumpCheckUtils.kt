/*
 * Gates a navigation request behind a chain of account and authorization checks, then performs the
 * jump or link generation that the CheckBean describes. jumpCheck runs inside the activity's
 * lifecycleScope on the main thread and reads the CheckBean flags in a fixed order: login, invite
 * code, WeiXin binding, TaoBao authorization, then Pdd authorization. The first failed check shows
 * its prompt or the login page and ends the run, so later checks and the jump never happen. The
 * two authorization checks are suspend requests that return an AuthStatusBean, and each hands the
 * request a callback whose onData shows that service's authorization dialog.
 */
package app.jump

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.R
import app.account.AccountUtils
import app.api.GoodsApi
import app.gototop.BaseGoToTopActivity
import app.net.DataCallback
import app.net.NetworkClient
import app.ui.dialog.CommonDialogFragment
import app.util2.ClipboardUtils
import app.util2.JumpUtil
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.GoodTransBean
import com.velvoria.android.common.bean.NothingSelf
import com.velvoria.android.ibase.bean.AuthStatusBean
import com.velvoria.android.wx.WeiXinUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JumpCheckUtils {
    companion object {
        /**
         * True only for a payType of exactly 6. Any other value is false, including the -1 that
         * jumpCheck uses when there is no goods bean.
         */
        fun isTaoBaoGoods(payType: Int): Boolean {
            return payType == 6
        }

        fun isPddGoods(payType: Int): Boolean {
            return payType == 8
        }


        /**
         * jumpCheck with its defaults, in the form its Java callers write it: mask bit 4 leaves
         * checkBean out, bit 8 the callback.
         */
        fun jumpCheckDefault(companion: Companion, nothing: Array<NothingSelf>, context: Activity?, checkBean: CheckBean?,
                             callback: ((GoodTransBean?) -> Unit)?, mask: Int, marker: Any?) {
            // Each mask bit replaces one argument with jumpCheck's default. Bit 4, or a null
            // checkBean, swaps in an empty CheckBean, and bit 8 drops the callback. For example,
            // mask 12 sends an empty CheckBean and no callback, while mask 4 keeps the callback.
            jumpCheck(nothing, context, if (mask and 4 != 0 || checkBean == null) CheckBean(arrayOf()) else checkBean,
                if (mask and 8 != 0) null else callback)
        }

        //页面跳转检测
        fun jumpCheck(
            nothing: Array<NothingSelf>,
            context: Activity?,
            checkBean: CheckBean = CheckBean(arrayOf()),
            callback: ((GoodTransBean?) -> Unit)? = null
        ) {
            // Only a BaseGoToTopActivity gets the checks and the jump. For any other activity or a
            // null context the call returns without doing anything, and the callback is not
            // called.
            if (context is BaseGoToTopActivity<*, *>) {
                // lifecycleScope ties the checks to the activity, so the coroutine is cancelled
                // when the activity is destroyed. Dispatchers.Main lets the dialogs and navigation
                // below touch the UI. Each failed check ends with return@launch, which stops only
                // this coroutine.
                context.lifecycleScope.launch(Dispatchers.Main) {
                    //检测是否未登录
                    if ((checkBean.isLogin) == 1) {
                        // A flag value of 1 makes the check required, and any other value skips
                        // it. Without a token the login page opens and nothing else in this run
                        // happens.
                        if (!AccountUtils.hasToken()) {
                            showAuthPage(context)
                            return@launch
                        }
                    }
                    //检测是否绑定邀请码
                    if ((checkBean.isBindCode) == 1) {
                        if (!AccountUtils.isBindCode()) {
                            // The dialog's OK button opens the bind-code page. The run has already
                            // ended by the time the user answers, so the original jump is not
                            // retried afterwards.
                            CommonDialogFragment.Builder(context)
                                .setLayoutType(3)
                                .setTitle("无邀请关系")
                                .setMessage("你还没有邀请人，请先填写邀请码")
                                .setCancelButton("下次填写")
                                .setOkButton("去填写"
                                ) {
                                    JumpUtil.navigate("/login/bindCode")
                                }
                                .setWindowGravity(Gravity.CENTER)
                                .show()
                            return@launch
                        }
                    }
                    //检测是否绑定微信
                    if ((checkBean.isBindWeiXin) == 1) {
                        if (!AccountUtils.isBindWechat()) {
                            // Starts a WeiXin login with the bind state instead of showing a
                            // prompt. The run stops here and this code does not resume it.
                            WeiXinUtils.weChatLogin("wx_state_BIND")
                            return@launch
                        }
                    }
                    //检测是否需要进行淘宝授权

                    val itemType = checkBean.goodsBean?.itemType ?: -1
                    // A TaoBao goods bean triggers the authorization check even when isTaoBaoAuth
                    // is not 1. With no goods bean, itemType is -1, so only the flag decides. The
                    // Pdd check below follows the same rule with isPddGoods.
                    if (isTaoBaoGoods(itemType) || checkBean.isTaoBaoAuth == 1) {
                        if (!isTaoBaoAuth(context)) return@launch
                    }
                    //检测是否进行拼多多授权
                    if (isPddGoods(checkBean.goodsBean?.itemType ?: -1) || checkBean.isPddAuth == 1) {
                        if (!isPddAuth(context)) return@launch
                    }
                    // Type 0 jumps directly, type 1 asks CommonJumpUtil to build a goods link, and
                    // type 2 builds a link from jumpUrl. Any other type passes all the checks and
                    // then does nothing, and the callback is never called.
                    when (checkBean.type) {
                        //不进行link生成操作
                        0 -> {
                            // When a callback is given, the caller takes over navigation, so the
                            // jump is skipped. The callback receives null because no link was
                            // generated.
                            if (callback == null) {
                                //跳转原生app或者h5界面
                                JumpUtil.jump(context, checkBean.jumpUrl, checkBean.h5Url, "")
                            }
                            callback?.invoke(null)
                        }
                        //需要进行商品link生成操作
                        1 -> CommonJumpUtil.getGoodsLinkWithJump(context, context.lifecycleScope, checkBean, callback)
                        //直接通过jumpUrl生成链接,
                        2 -> {
                            CommonJumpUtil.getLinkFromJumpUrl(context, context.lifecycleScope, checkBean, callback)
                        }
                    }
                }
            }
        }

        private suspend fun isPddAuth(activity: Activity?): Boolean {
            val service = NetworkClient.getInstance().createService(GoodsApi::class.java)
            // PddAuthCallback is passed along with the request, and its onData shows the
            // authorization dialog. The result counts as authorized only when a bean comes back
            // with isNeedAuth 0. A null bean, isNeedAuth 1 or any other value returns false, which
            // makes jumpCheck stop.
            val authStatusBean = CommonJumpUtil.executeRequest(
                activity,
                service.pddAuth(),
                callback = PddAuthCallback(activity)
            )
            // 如果拼多多的需要授权类返回为空，默认是需要执行授权操作的
            return if (authStatusBean == null) false else authStatusBean.isNeedAuth == 0
        }

        private class PddAuthCallback(private val activity: Activity?) :
            DataCallback<AuthStatusBean> {

            override fun onData(authStatusBean: AuthStatusBean?) {
                // A finishing or absent activity cannot host the dialog, so the response is
                // dropped.
                if (activity == null || activity.isFinishing) return
                val isNeedAuth = authStatusBean?.isNeedAuth
                //需要授权
                if (isNeedAuth == 1) {
                    //不管当前剪贴板中是否有内容，都进行覆盖操作
                    ClipboardUtils.copyText("")
                    // The OK listener passes the bean's oauthUrl and h5Url to JumpUtil.jump
                    // through authGotoPDD.
                    CommonDialogFragment.Builder(activity)
                        .setCanceledOnTouchOutside3(true)
                        .setWindowGravity(Gravity.CENTER)
                        .setCustomLayout(R.layout.dialog_pdd_auth_1)
                        .setOkListener { authGotoPDD(activity, authStatusBean, it) }
                        .show()
                }
            }

            override fun onStatus(msg: String, code: Int) {
            }

            companion object {
                fun authGotoPDD(
                    activity: Activity?, authStatusBean: AuthStatusBean?, dialog: View
                ) {
                    // Null fields become empty strings, so JumpUtil.jump always receives non-null
                    // arguments.
                    JumpUtil.jump(
                        activity, authStatusBean?.oauthUrl ?: "", authStatusBean?.h5Url ?: ""
                    )
                }
            }
        }

        private suspend fun isTaoBaoAuth(activity: Activity?): Boolean {
            val service = NetworkClient.getInstance().createService(GoodsApi::class.java)
            val authStatusBean = CommonJumpUtil.executeRequest(
                activity,
                service.taoBaoAuth(),
                callback = TaoBaoAuthCallback(activity)
            )
            // Same rule as isPddAuth: only a non-null bean with isNeedAuth 0 lets the check pass.
            return if (authStatusBean == null) false else authStatusBean.isNeedAuth == 0
        }

        private class TaoBaoAuthCallback(private val activity: Activity?) :
            DataCallback<AuthStatusBean> {
            override fun onData(authStatusBean: AuthStatusBean?) {
                if (activity == null || activity.isFinishing) return
                val isNeedAuth = authStatusBean?.isNeedAuth
                //需要授权
                if (isNeedAuth == 1) {
                    //不管当前剪贴板中是否有内容，都进行覆盖操作
                    ClipboardUtils.copyText("")
                    // The response's appKey is passed to AccountUtils.onKeyChanged before the
                    // dialog appears. An empty string is passed when the bean or the key is null.
                    AccountUtils.onKeyChanged(authStatusBean?.appKey ?: "")
                    CommonDialogFragment.Builder(activity)
                        .setCanceledOnTouchOutside3(true)
                        .setWindowGravity(Gravity.CENTER)
                        .setCustomLayout(R.layout.dialog_tao_bao_auth)
                        .setOkListener {
                            // OK on this dialog routes through onTaoBaoAuthCancel to onAuthCancel.
                            onTaoBaoAuthCancel(activity, it)
                        }
                        .show()
                }
            }

            override fun onStatus(msg: String, code: Int) {
            }

            companion object {
                fun onTaoBaoAuthCancel(activity: Activity?, dialog: View) {
                    onAuthCancel(activity)
                }
            }
        }

        fun onAuthCancel(activity: Activity?) {

        }

        /**
         * jumpCheck calls this when checkBean.isLogin is 1 and AccountUtils has no token.
         */
        fun showAuthPage(activity: Activity?) {
            LoginNavigator.launch(activity)
        }
    }
}
