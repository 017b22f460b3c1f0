/*
 * Splash screen reached through the "/app/launch" route. It publishes its live instance in a
 * companion field and runs the privacy consent dialogs. The agreement dialog's refuse button opens
 * a prompt, and the prompt's "view protocol" button reopens the agreement dialog, so the user
 * cycles between the two until choosing a way out. "Still disagree" goes to the tab bar without
 * saving consent. Agreeing saves the consent flag, runs the application's deferred initialization
 * and goes to the tab bar. Either exit finishes this screen only once navigation has arrived.
 */
package com.hs.stsh.android.app.ui.splash

import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.gyf.immersionbar.ImmersionBar
import com.hs.stsh.android.R
import com.hs.stsh.android.app.CustomApplication
import app.gototop.BaseGoToTopActivity
import app.ui.binding.AbstractBinding
import app.ui.dialog.CommonDialogFragment
import app.util2.JumpUtil
import app.util2.MkvUtil
import app.util2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/app/launch")//启动页
class SplashActivity : BaseGoToTopActivity<AbstractBinding, SplashVM>() {


    override fun initPage() {
        super.initPage()
        // The live screen is published here so code outside the activity can reach it; the
        // companion setter is private, so only this class writes it.
        instance = this@SplashActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops a late onDestroy from an older splash instance from clearing
        // the reference to a newer one.
        if (instance === this) {
            instance = null
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewModelClass2(): Class<SplashVM> = SplashVM::class.java


    override fun isPrivacyCheckEnabled(): Boolean {
        return false
    }

    override fun initStatusBar() {
        // Content is drawn under a non-fitting status bar with dark icons, and the navigation bar
        // gets a light fill with dark icons.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .navigationBarColor(R.color.color_F4F4F4)
            .navigationBarDarkIcon(true)
            .init()
    }

    //隐私协议弹窗逻辑在V层处理

    fun showPrivacyPolicyPrompt() {
        val builder = CommonDialogFragment.Builder(this@SplashActivity)
        builder.setTitle("你需要同意本隐私权政策\n才能继续使用示例商城完整功能")
        builder.setMessage("若您不同意本隐私权政策，很遗憾我们将无法为您提供完整的服务。")
        builder.setLayoutType(3)
        // Declining here leaves the consent flag unset, so the dialogs appear again on the next
        // launch.
        builder.setCancelButton("仍不同意") { v ->
            onDisagreeClick(
                this@SplashActivity, v
            )
        }
        // This button does not accept anything; it only reopens the full agreement dialog.
        builder.setOkButton("查看协议") { v ->
            onViewProtocolClick(
                this@SplashActivity, v
            )
        }
        builder.show()
    }

    fun showPrivacyAgreementDialog() {
        val builder = CommonDialogFragment.Builder(this@SplashActivity)
        builder.setWidthRatio(0.93)
        builder.setCustomLayout(R.layout.dialog_privacy)
        builder.setViewModelClass(PrivacyAgreementDialogVM::class.java)
        // Outside taps and back presses are both disabled, so the dialog closes only through its
        // two buttons.
        builder.setCanceledOnTouchOutside3(false)
        builder.setCancelable(false)
        // Refusing does not exit; it leads to the warning prompt.
        builder.setCancelListener { v ->
            onRefuseClick(
                this@SplashActivity, v
            )
        }
        builder.setOkListener { v ->
            onAgreeClick(
                this@SplashActivity, v
            )
        }
        builder.show()
    }

    companion object {
        var instance: SplashActivity? = null
            private set

        /**
         * 用户点击隐私权政策提示框【仍不同意】按钮
         */
        fun onDisagreeClick(activity: SplashActivity, view: View?) {
            JumpUtil.navigate("/index/tabbar")
            JumpUtil.navigate(ViewUtils.getContext(view), "/index/tabbar",object :
                NavigationCallback {
                override fun onFound(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }

                // The splash finishes only once the tab bar has actually opened; if the route is
                // lost or interrupted, the user stays on the splash screen.
                override fun onArrival(postcard: Postcard?) {
                    activity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {

                }
            })
        }



        /**
         * “查看协议”弹框点击事件
         */
        fun onViewProtocolClick(activity: SplashActivity, view: View?) {
            activity.showPrivacyAgreementDialog()
        }

        /**
         * 用户点击隐私协议弹框的拒绝按钮，弹出【无法提供完整服务】提示框
         */
        fun onRefuseClick(activity: SplashActivity, view: View?) {
            activity.showPrivacyPolicyPrompt()
        }

        /**
         * 用户点击隐私协议弹框的同意按钮
         */
        fun onAgreeClick(activity: SplashActivity, view: View?) {
            // This key is the one SplashVM reads to skip the dialogs on later launches.
            MkvUtil.putBooleanAsync("is_agree_pri", true)
            /**
             * 初始化Application中的数据
             */
            GlobalScope.launch(Dispatchers.Main) {
                CustomApplication.getInstance().initAll()
            }
            JumpUtil.navigate(ViewUtils.getContext(view), "/index/tabbar",object :
                NavigationCallback {
                override fun onFound(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }

                override fun onArrival(postcard: Postcard?) {
                    activity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {

                }
            })
        }
    }
}
