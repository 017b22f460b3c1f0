/*
 * Hosts an H5 page inside a Tencent X5 DWebView and connects it to native login, payment, file
 * picking, downloads and fullscreen video. initPage reads the intent extras, styles the status bar
 * from flags in the URL, installs the two inner clients and the JsApi bridge, then loads the page
 * through buildUrl. That method appends a topMargin, optional account extras and, unless disabled,
 * a signature. A single shared resultCallback is the way back to JavaScript: login events, the
 * 1010 activity result and the pending flag checked on resume all complete it. File chooser
 * callbacks wait in fields until the request 10000 result arrives, and the fullscreen video
 * container lives on the window's decor view until the page hides it.
 */
package com.velvoria.android.common.view.web

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.core.App
import app.account.AccountUtils
import app.event.keys.LoginEventKeys
import app.event.keys.PageEventKeys
import app.net.sign.ApiSigner
import app.util2.JumpUtil
import app.util2.LogUtil
import app.util2.Logger
import app.util2.PermissionRequester
import app.util2.ScreenUtils
import app.util2.ToastUtils
import app.download.DownloadListener
import app.download.DownloadUtil
import app.shared.module.common.R
import app.gototop.BaseGoToTopActivity
import app.web.JsApi
import app.shared.module.common.view.web.WebViewConfigurator
import wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wendu.dsbridge.DWebView
import app.shared.module.base.R as BaseR

@Route(path = "")
open class WebViewActivity : BaseGoToTopActivity<ViewDataBinding, WebViewViewModel>() {

    /**
     * Completion handle that the login, authorization and bind events, the 1010 payment result and
     * onResume all complete; when it is null those results are dropped.
     */
    var resultCallback: CompletionHandler<String>? = null
    /**
     * When true, the next onResume clears it and completes resultCallback with "true", so at most
     * one completion happens per set.
     */
    var pendingCallback = false

    var url: String? = null
        private set
    /**
     * Read from the "isAddSystemParams" extra, which defaults to "1"; any other value makes
     * buildUrl skip signing.
     */
    private var addSystemParams = true
    var webView: DWebView? = null
        private set

    var includeActionBar: View? = null

    private var needReload = false

    // 单文件选择回调
    private var uploadMessage: ValueCallback<Uri>? = null

    // 多文件选择回调
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null
    /**
     * Both clients are created once with the activity and attached to the web view in initPage.
     */
    val chromeClient: WebChromeClient = WebViewChromeClient()
    private val pageClient = PageClient()

    private var customViewContainer // 视频 View
            : FrameLayout? = null
    private var customViewCallback //视频回调
            : IX5WebChromeClient.CustomViewCallback? = null

    /**
     * Set from the "webview_is_colse_lister" extra; when true, finish posts webviewFinishKey so
     * listeners learn the page closed.
     */
    private var closeListenerFlag: Boolean? = false


    fun handlesStatusBar(): Boolean {
        return true
    }

    /**
     * The web view must be configured, given both clients and the JsApi bridge before loadPage
     * runs, so the first navigation already passes through PageClient.
     */
    override fun initPage() {
        super.initPage()
        intentExtras?.apply {
            url = getString("url", "")
            closeListenerFlag = getBoolean("webview_is_colse_lister", false);
            addSystemParams = getString("isAddSystemParams", "1") == "1"
        }
        webView = findViewById(R.id.web_view)
        includeActionBar = findViewById(R.id.includeActionBar)
        // Runs before the web view is configured because it depends only on the raw URL's query
        // flags, not on page content.
        applyStatusBarStyle(url ?: "")
        WebViewConfigurator.configure(webView)
        webView?.apply {
            webViewClient = pageClient
            webChromeClient = chromeClient
            addJavascriptObject(JsApi(this@WebViewActivity), null)
        }
        loadPage()
        // Returning false leaves the long press to the web view's default handling after the image
        // menu check.
        webView?.setOnLongClickListener {
            showImageLongClickMenu()
            false
        }
        // Every download request goes to an external ACTION_VIEW intent with the URL; the MIME
        // type, length and user agent are not used.
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleUploadResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 10000 && uploadMessageArray != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            uploadMessageArray?.onReceiveValue(results)
            uploadMessageArray = null
        }
    }

    /**
     * Left empty so the base class does no status bar work; applyStatusBarStyle handles it during
     * initPage.
     */
    override fun initStatusBar() {
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_activity_layout
    }

    override fun getViewModelClass2(): Class<WebViewViewModel> {
        return WebViewViewModel::class.java
    }

    override fun observeForeground() {
        super.observeForeground()
        // 登录与授权结果通过回调返回给页面
        LiveEventBus.get(LoginEventKeys.loginSuccessKey, Boolean::class.java)
            .observe(this) {
                // Login success hands the current account token back to the page.
                resultCallback?.complete(AccountUtils.instance.token)
            }
        LiveEventBus.get(LoginEventKeys.zfbAuthSuccessKey, String::class.java)
            .observe(this) {
                resultCallback?.complete(it)
            }
        LiveEventBus.get(LoginEventKeys.wechatBindKey, Boolean::class.java)
            .observe(this) {
                resultCallback?.complete("true")
            }
    }


    /**
     * Does nothing when no URL was given; subclasses may override it to load differently.
     */
    open fun loadPage() {
        if (url != null) {
            Logger.INSTANCE.info("inUrl", buildUrl(url))
            webView?.loadUrl(buildUrl(url))
        }
    }

    /**
     * Example: for "page" with a status bar of 24dp the result is "page?topMargin=24"; with an
     * existing query it becomes "page?a=1&topMargin=24". Any H5 extra string is appended after an
     * "&".
     */
    fun buildUrl(url: String?): String? {
        var newUrl: String = url + if (url?.contains("?") == true) {
            "&topMargin="
        } else {
            "?topMargin="
        }
        newUrl += ScreenUtils.pxToDp(ScreenUtils.getStatusBarHeight())
        // The extra is read twice, once for the check and once for appending, so both reads must
        // return the same value.
        if (!AccountUtils.instance?.getH5Extra().isNullOrBlank()) {
            // 自定义参数
            newUrl += "&"
            newUrl += AccountUtils.instance?.getH5Extra()
        }

        // A null url still goes through the concatenation above, which yields text starting with
        // "null"; that text and any URL with signing turned off are returned as is.
        if (url == null || !addSystemParams) {
            return newUrl
        }
        return ApiSigner.INSTANCE.signUrl(newUrl, true)
    }

    fun applyStatusBarStyle(url: String) {
        // "_alpha=1" makes the page draw under a transparent status bar with the native action bar
        // hidden; otherwise the bar stays visible and both system bars are tinted to a fixed light
        // color.
        if (url.contains("_alpha=1")) {
            includeActionBar?.visibility = View.GONE

            ImmersionBar.with(this)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init()
            // "statusBarTextColor=1" passes false to setLightStatusBar; every other URL in this
            // branch passes true.
            if (url.contains("statusBarTextColor=1")) {
                setLightStatusBar(false)
            } else {
                setLightStatusBar(true)
            }
        } else {
            this.includeActionBar?.visibility = View.VISIBLE

            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(BaseR.color.color_F4F4F4)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(BaseR.color.color_F4F4F4)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request 10000 comes from launchFileChooserIntent. The multi-file callback takes
        // precedence; the single-file one gets intent.data, or null when the result is cancelled
        // or carries no intent.
        if (requestCode == 10000) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return
            }
            val uri: Uri? = if (intent == null || resultCode != Activity.RESULT_OK) {
                null
            } else {
                intent.data
            }

            if (uploadMessageArray != null) {
                handleUploadResult(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(uri)
                uploadMessage = null
            }
        }

        // Only a RESULT_OK reply to request 1010 is handled: its "pay_result" extra, or an empty
        // string, completes resultCallback on the main dispatcher, and "error_msg" is only logged.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            var result: String? =
                intent?.extras?.getString("pay_result") ?: ""
            lifecycleScope.launch(Dispatchers.Main) {
                resultCallback?.complete(result)
            }
            var errorMsg = intent?.extras?.getString("error_msg") ?: ""
            LogUtil.logInfoWithTag("pay_error_msg", errorMsg)
        }
    }

    override fun onStart() {
        super.onStart()
        // The action bar back arrow goes through onBackPressed so it steps back through web
        // history before closing the activity.
        findViewById<View>(R.id.action_bar_arrows).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        if (webView != null && webView?.canGoBack() == true) {
            webView?.goBack()
            // Refreshes the title after goBack so the header follows the history entry now shown.
            syncTitleFromHistory()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            // The web view is destroyed first and the JavaScript objects are removed afterwards.
            webView?.destroy()
            webView?.removeJavascriptObject(null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the X5 view suspend and restart page timers and media
        // along with the activity.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (needReload) {
            webView?.reload()
            needReload = false
        }

        if (pendingCallback) {
            pendingCallback = false
            resultCallback?.let { it.complete("true") }
        }
    }

    override fun finish() {
        // Nullable Boolean, so only an explicit true posts the event.
        if (closeListenerFlag == true) {
            LiveEventBus.get(PageEventKeys.webviewFinishKey, Boolean::class.java).post(true)
        }
        super.finish()
    }

    /**
     * Chrome client that routes file choosers, titles, fullscreen video and geolocation prompts to
     * the activity.
     */
    inner class WebViewChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true means this activity owns the callback and must answer it in
            // onActivityResult.
            uploadMessageArray = filePathCallback
            launchFileChooserIntent()
            return true
        }

        override fun openFileChooser(
            valueCallback: ValueCallback<Uri>,
            acceptType: String,
            capture: String
        ) {
            // Legacy single-file path; the answer comes back through uploadMessage in
            // onActivityResult.
            uploadMessage = valueCallback
            launchFileChooserIntent()
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            syncTitleFromHistory()
        }

        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            enterFullScreen(view, callback)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            hideCustomViewContainer()
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissionsCallback?
        ) {
            // The default geolocation handling runs only after PermissionRequester reports a
            // result, whatever that result is.
            PermissionRequester.requestPermissions(
                this@WebViewActivity,
                arrayOf<String>(),
                requestType = 3,
                onResult = { super.onGeolocationPermissionsShowPrompt(origin, callback) })
        }
    }

    /**
     * Takes the title from the current back-forward history entry; any exception while reading it
     * clears the title instead.
     */
    private fun syncTitleFromHistory() {
        try {
            val backForwardList = webView?.copyBackForwardList() ?: return
            val currentItem = backForwardList.currentItem
            val title = currentItem.title
            setTitleText(title)
        } catch (ignore: Exception) {
            setTitleText("")
        }
    }

    private fun launchFileChooserIntent() {
        // Lets the user pick any openable file of any MIME type; request code 10000 has to match
        // the check in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, ""), 10000)
    }

    inner class PageClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Blank titles leave the header empty, and titles beginning with "http" are treated as
         * URLs and cleared.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            var title: String? = ""
            if (!TextUtils.isEmpty(view.title)) {
                title = view.title;
                if (title?.startsWith("http") == true || title?.contains("") == true) {
                    title = ""
                }
            }
            setTitleText(title)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The built URL gets topMargin, extras and a signature, and it is what reaches the
            // default loader below.
            val newUrl: String? = buildUrl(url)

            // Links using the app's own scheme are routed natively through JumpUtil instead of
            // loading in the web view.
            if (url?.startsWith(App.getInstance().appScheme.toString()) == true) {
                JumpUtil.jump(this@WebViewActivity, url)
            } else if (url?.contains("weixin://") == true
                || url?.contains("alipays://") == true
                || url?.contains("") == true
            ) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ignore: Exception) {
                }
            } else if (newUrl?.startsWith("http") == false) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ignore: Exception) {
                }
            } else if (newUrl?.startsWith("http://a.app.qq.com/o/simple.jsp") == true) {
                ToastUtils.makeToast(toastMessage(newUrl))
            } else return super.shouldOverrideUrlLoading(view, newUrl)
            // Every branch above handles the URL itself, so returning true stops the web view from
            // loading it.
            return true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any SSL error is answered by cancelling, so the page with that certificate error
            // does not load.
            handler?.cancel()
        }

        private fun toastMessage(url: String): String {
            return if (url.contains("com.ss.android.ugc.aweme")) {
                ""
            } else if (url.contains("com.suning.mobile.ebuy")) {
                "请下载苏宁易购"
            } else if (url.contains("")) {
                ""
            } else if (url.contains("com.sankuai.meituan")) {
                ""
            } else if (url.contains("")) {
                "请下载饿了么"
            } else if (url.contains("com.xunmeng.pinduoduo")) {
                "请下载拼多多"
            } else if (url.contains("")) {
                ""
            } else if (url.contains("com.jingdong.app.mall")) {
                ""
            } else if (url.contains("com.achievo.vipshop")) {
                "请下载唯品会"
            } else if (url.contains("com.tencent.mm")) {
                ""
            } else if (url.contains("com.eg.android.AlipayGphone")) {
                "请下载支付宝"
            } else if (url.contains("com.sankuai.meituan.takeoutnew")) {
                "请下载美团外卖"
            } else if (url.contains("com.dianping.v1")) {
                "请下载大众点评"
            } else if (url.contains("com.kaola")) {
                "请下载考拉海购"
            } else if (url.contains("com.tmall.wireless")) {
                ""
            } else if (url.contains("com.tencent.mobileqq")) {
                ""
            } else if (url.contains("com.smile.gifmaker")) {
                ""
            } else {
                ""
            }
        }
    }

    private fun enterFullScreen(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        // Only one custom view can be shown; a second request is declined at once by calling the
        // new callback's onCustomViewHidden.
        if (customViewContainer != null) {
            callback?.onCustomViewHidden()
            return
        }
        customViewContainer = FrameLayout(this)
        customViewContainer?.setBackgroundColor(Color.BLACK)
        customViewCallback = callback
        customViewContainer?.addView(view)
        // The container is added only when the decor view is a FrameLayout; otherwise the safe
        // cast gives null and nothing is shown.
        val rootView = window?.decorView as? FrameLayout
        rootView?.addView(customViewContainer)
    }

    private fun hideCustomViewContainer() {
        // Without an active container there is nothing to remove and the stored callback is left
        // unchanged.
        if (customViewContainer == null) {
            return
        }
        val rootView = window?.decorView as? FrameLayout
        customViewContainer?.removeAllViews()
        rootView?.removeView(customViewContainer)
        customViewContainer = null
        // The page's callback is told the view is hidden only after the container is detached and
        // cleared, so enterFullScreen can accept the next view.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /*长按点击图片*/
    private fun showImageLongClickMenu() {
        // Without a web view or hit test result, no menu is shown.
        val hitTestResult = webView?.hitTestResult ?: return
        // 双保险 判断是否为图片类型
        if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE && hitTestResult.extra != null) {

            // 拿到图片Url
            val imageUrl: String = hitTestResult.extra ?: ""
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }

            // Only http(s) image URLs can be downloaded; other sources such as inline data are
            // ignored.
            if (!imageUrl.startsWith("http")) {
                return
            }

            // A one-item dialog starts DownloadUtil for the image; only success gives feedback,
            // and failure and progress are ignored.
            val alertDialog = AlertDialog.Builder(this)
                .setItems(arrayOf("")) { _, _ ->
                    DownloadUtil.download(
                        this@WebViewActivity,
                        imageUrl,
                        1,
                        object : DownloadListener {
                            override fun onDownloadSuccess(uri: Uri) {
                                ToastUtils.makeToast("")
                            }
                            override fun onDownloadErron(msg: String) {
                            }

                            override fun progress(i: Int) {
                            }
                        }
                    )
                }.create()
            alertDialog.show()
        }
    }

}
