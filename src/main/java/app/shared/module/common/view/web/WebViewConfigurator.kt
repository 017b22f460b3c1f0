package app.shared.module.common.view.web

import com.tencent.smtt.sdk.WebSettings
import wendu.dsbridge.DWebView

/**
 * WebView 通用设置：H5 容器需要的脚本、存储、文件、缩放与定位选项
 */
object WebViewConfigurator {

    @JvmStatic
    fun configure(webView: DWebView?) {
        val settings = webView?.settings ?: return
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // 本地页面（file:///android_asset）与 <input type=file> 上传
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.setGeolocationEnabled(true)
        settings.mediaPlaybackRequiresUserGesture = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // https 页面中的 http 图片等资源按兼容模式加载
        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
