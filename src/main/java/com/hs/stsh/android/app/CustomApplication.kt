package com.hs.stsh.android.app

import app.core.App
import app.init.AppInitializer
import app.util2.MkvUtil
import app.widget.refresh.LoadMoreFooter
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.velvoria.android.wx.WeiXinUtils

/**
 * The app's Application. The settings store and the router serve the splash page itself, so they
 * start with the process; everything else waits for the privacy agreement (initAll).
 */
class CustomApplication : App() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // The lists' load-more footer: no layout declares one, and without it a list can't load more.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> LoadMoreFooter(context) }
        ARouter.init(this)
        // The agreement given on an earlier start holds: initialise right away.
        if (MkvUtil.getBoolean("is_agree_pri", false)) {
            initAll()
        }
    }

    /**
     * Setup that needs the user's consent: WeChat registration and the bridges JumpUtil uses.
     */
    fun initAll() {
        WeiXinUtils.init()
        AppInitializer.Companion().initialize()
    }

    companion object {
        @JvmStatic
        fun getInstance(): CustomApplication = App.getInstance() as CustomApplication
    }
}
