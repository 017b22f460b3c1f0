/*
 * Shared base view model that turns picked or captured images into compressed files for
 * subclasses, and resolves clipboard text into a search dialog. It also loads init info and the
 * JiSuFan open dialog. Image results arrive through onActivityResult, which picks album or camera
 * handling by request code range. It compresses on the IO dispatcher and hands the files back on
 * Main to onSelectImageCallback. Each request in this file goes through httpRequest. The camera
 * path needs cameraUri set before the result returns, and the clipboard path stores the last
 * resolved text under "search_key" in MkvUtil.
 */
package com.velvoria.android.common.mvvm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.account.AccountUtils
import app.ui.dialog.CommonDialogFragment
import app.net.DataCallback
import app.util2.ClipboardUtils
import app.util2.JumpUtil
import app.util2.MkvUtil
import app.shop.client.common.R
import app.gototop.LoginEventHandler
import app.gototop.RefreshRepository
import com.velvoria.android.common.bean.GoodItem
import com.velvoria.android.common.bean.JiSuFanOpenBean
import com.velvoria.android.common.dialog.CommonSearchDialogVM
import com.velvoria.android.common.dialog.JiSuFanOpenDialogVM
import com.velvoria.android.ibase.bean.InitInfoBean
import com.velvoria.android.ibase.bean.UserInfo
import com.velvoria.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import java.io.File
import com.velvoria.android.ibase.bean.ResponseBody
import retrofit2.Call

/**
 * Event and Model go straight to BaseViewModel; getModel() must supply resolveSearch,
 * getJiSuFanOpen and getInitInfo as Retrofit Calls.
 */
abstract class CommonViewModel<Event : LoginEventHandler, Model : RefreshRepository> : BaseViewModel<Event, Model>() {

    /**
     * Binding flag that starts false; nothing in this class changes it.
     */
    val loadingState = ObservableField(false)

    /**
     * Capture target read when a result with a code in 10001..11000 arrives; if it is still null,
     * that result is dropped.
     */
    var cameraUri: Uri? = null

    /**
     * Empty hook for subclasses; it gets the original paths (album below Android Q) or Uris (album
     * from Q, and camera), plus the compressed files, which may be null.
     */
    open fun onSelectImageCallback(requestCode: Int, compressPaths: List<String>? = null,
                                   compressUris: List<Uri>? = null,
                                   files: List<File>? = null
    ) {

    }

    override fun initModel() {
        super.initModel()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // A Throwable thrown while reading the picker result is swallowed here; failures
            // inside the launched coroutines happen later and are outside this catch.
            try {
                // For any code in 1..1000 the callback receives 1, not the incoming code.
                if (requestCode in 1..1000) { //选择相册
                    // Below Android Q the picker result is read as file paths; from Q on it is
                    // read as Uris, so each branch compresses from a different source.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val paths = com.zhihu.matisse.Matisse.obtainPathResult(data)
                        // An empty pick returns without launching a coroutine.
                        if (paths.size <= 0) return
                        viewModelScope.launch(Dispatchers.Main) {
                            val compressFiles = imageCompress(compressPaths = paths)
                            onSelectImageCallback(1, compressPaths = paths, files = compressFiles)
                        }
                    } else {
                        val uris = com.zhihu.matisse.Matisse.obtainResult(data)
                        if (uris.size <= 0) return
                        viewModelScope.launch(Dispatchers.Main) {
                            val compressFiles = imageCompress(compressUris = uris)
                            onSelectImageCallback(1, null, compressUris = uris, files = compressFiles)
                        }
                    }
                } else if (requestCode in 10001..11000) { //拍照
                    viewModelScope.launch(Dispatchers.Main) {
                        val cameraUris = mutableListOf<Uri>()
                        // A null cameraUri ends the coroutine before compression or the callback.
                        cameraUris.add(cameraUri ?: return@launch)
                        val compressFiles = imageCompress(compressUris = cameraUris)
                        onSelectImageCallback(
                            requestCode - 10000,
                            compressUris = cameraUris,
                           files = compressFiles
                        )
                    }
                }
            } catch (e: Throwable) {

            }
        }
    }

    /**
     * Luban runs with get() on the IO dispatcher; if both lists are non-empty the Uri result
     * replaces the path result, and with both null or empty the result is null.
     */
    private suspend fun imageCompress(compressPaths:List<String>? = null,compressUris:List<Uri>? = null) : List<File>? {
        var compressFiles:List<File>? = null
        withContext(Dispatchers.IO) {
            if (!compressPaths.isNullOrEmpty()) {
                compressFiles = Luban.with(getApplication<android.app.Application>()).load(compressPaths).get()
            }
            if (!compressUris.isNullOrEmpty()) {
                compressFiles = Luban.with(getApplication<android.app.Application>()).load(compressUris).get()
            }
        }

        return compressFiles
    }

    /**
     * 延迟读取剪贴板，内容与上次不同时解析搜索
     */
    fun startSearch(context: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 200 ms, then reads the clipboard on Main.
            delay(200)
            withContext(Dispatchers.Main) {
                val key = ClipboardUtils.pasteText()
                // The key is stored before the request, so the same text is not resolved again
                // even if this request fails.
                if (!key.isNullOrBlank() && (key != MkvUtil.getString("search_key", ""))) {
                    MkvUtil.putString("search_key", key)

                    httpResolveSearch(key,context)
                }
            }
        }
    }

    /**
     * Type 1 (goods layout) is used only when item.itemId is non-empty; a null result or missing
     * id gives type 2 (tip layout), so a dialog is shown whenever httpRequest returns.
     */
    private fun httpResolveSearch(content: String,context: Activity) : Job {
        return viewModelScope.launch(Dispatchers.Main) {
            httpRequest<GoodItem>(getModel().resolveSearch(content, ""))
                .let {
                    if(it != null){
                        if (!TextUtils.isEmpty(it.item?.itemId)) {
                            showSearchDialog(context,it, content, 1)
                        } else {
                            showSearchDialog(context,it, content, 2)
                        }
                    }else{
                        showSearchDialog(context,it, content, 2)

                    }
                }
        }
    }
    /**
     * The bean, which may be null, and the raw text reach CommonSearchDialogVM as "resolve_bean"
     * and "resolve_content"; touching outside does not close the dialog.
     */
    private fun showSearchDialog(context: Activity,bean: GoodItem?, content: String, type: Int) {
        CommonDialogFragment.Builder(context).run {
            this.setCustomLayout(
                if (type == 1)
                    R.layout.dialog_search_goods
                else
                    R.layout.dialog_search_tip
            )
            this.setViewModelClass(CommonSearchDialogVM::class.java)
            this.setArguments(bundleOf("resolve_bean" to bean, "resolve_content" to content))
            this.setWidthRatio(0.0)
            this.setWindowGravity(Gravity.CENTER)
            this.setCanceledOnTouchOutside3(false)
            this.show()
        }
    }

    /**
     * callback runs in each case where this method shows no dialog: no token, isXianxiangAuthPop
     * false, an error status, a null body, or a blank img. Once the dialog is shown, callback is
     * not called here.
     */
    fun httpGetJiSuFanOpenDialogInfo(context: Activity, callback: (() -> Unit)? = null): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            if (!AccountUtils.instance.hasToken()) {
                callback?.invoke()
                return@launch
            }
            if (AccountUtils.instance.isXianxiangAuthPop()) {
                httpRequest<JiSuFanOpenBean>(
                    getModel().getJiSuFanOpen(),
                    dataCallback = object : DataCallback<JiSuFanOpenBean> {
                        override fun onData(data: JiSuFanOpenBean?) {
                            val imgs = data?.img
                            // A null img still shows the dialog; only a non-null blank img skips
                            // it.
                            if (imgs != null && imgs.isBlank()) {
                                callback?.invoke()
                                return
                            }
                            data?.let { showJiSuFanOpenDialog(context, it) } ?: callback?.invoke()
                        }

                        override fun onStatus(status: String?, code: Int) {
                            callback?.invoke()
                        }
                    }
                )
            } else {
                callback?.invoke()
                return@launch
            }

        }
    }

    private fun showJiSuFanOpenDialog(context: Activity, bean: JiSuFanOpenBean) {
        CommonDialogFragment.Builder(context).run {
            this.setWidthRatio(0.0)
            this.setCustomLayout(R.layout.dialog_ji_su_fan)
            this.setViewModelClass(JiSuFanOpenDialogVM::class.java)
            this.setArguments(bundleOf("jiSuFanOpenBean" to bean))
            this.setWindowGravity(Gravity.CENTER)
            // The OK button hands bean.jump to JumpUtil.jump, or an empty string when jump is
            // null.
            this.setOkListener {
                JumpUtil.jump(context, bean.jump ?: "")
            }
            this.setCanceledOnTouchOutside3(false)
            this.show()
        }
    }

    /**
     * 获取初始化信息
     */
    fun httpGetInitInfo(callback: (() -> Unit)? = null): Job {
        // Only a non-null result is saved, but callback runs after the request either way.
        return viewModelScope.launch(Dispatchers.Main) {
            httpRequest<InitInfoBean>(
                getModel().getInitInfo()
            )?.run {
                AccountUtils.instance.setInitInfo(this)
            }
            callback?.invoke()
        }
    }

    /** execute, with the callback under the name these requests give it. */
    suspend fun <T> httpRequest(call: Call<ResponseBody<T>>, dataCallback: DataCallback<T>? = null): T? {
        return execute(call, callback = dataCallback)
    }

    /**
     * Only a user info with a non-empty sign is saved. The stored InitInfoBean is changed in place
     * and written back; if none is stored, a new empty InitInfoBean is written without this user
     * info.
     */
    fun saveUserInfo(userInfo: UserInfo?) {
        if (!TextUtils.isEmpty(userInfo?.sign)) {
            AccountUtils.instance.getInitInfo()?.userInfo = userInfo
            AccountUtils.instance.getInitInfo()?.sign = userInfo?.sign
            AccountUtils.instance.setInitInfo((AccountUtils.instance.getInitInfo() ?: InitInfoBean()))
        }
    }

    companion object

}
