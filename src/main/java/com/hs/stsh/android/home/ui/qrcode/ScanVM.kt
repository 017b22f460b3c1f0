/*
 * Does the scan screen's data work. Scanned text goes to the repository, and any link in the
 * response is followed. A picked image file is decoded into qrBitmap, and the work ends with an
 * event that ScanActivity's onEvent turns into a decode of that bitmap.
 */
package com.hs.stsh.android.home.ui.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.gototop.LoginEventHandler
import app.gototop.RefreshRepository
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.JumpUtil
import java.io.File

class ScanVM: CommonViewModel<LoginEventHandler, RefreshRepository>() {

    // 识别二维码
    var qrBitmap: Bitmap? = null

    override fun onSelectImageCallback(
        requestCode: Int,
        permissions: List<String>?,
        uriList: List<Uri>?,
        files: List<File>?
    ) {
        super.onSelectImageCallback(requestCode, permissions, uriList, files)
        // Only request code 1 with at least one file is handled, and any files after the first are
        // ignored.
        if (requestCode == 1 && !files.isNullOrEmpty()) {
            val file = files[0]
            decodeSelectedImage(file.path)
        }
    }

    override fun createModel(): RefreshRepository = RefreshRepository()

    override fun createEvent(): LoginEventHandler = LoginEventHandler()

    // 解析二维码内容，然后进行关闭页面
    fun parseQrContent(activity: ScanActivity, content: String) = viewModelScope.launch {
        val data = HashMap<String, String>()
        // The scanned text is sent under the single key content.
        data["content"] = content
        val response = execute(model.parseQRCode(data))
        // A jump happens only when both the response and its link are non-null; finishActivity
        // runs whether or not a link came back.
        response?.link?.let { JumpUtil.jump(activity, it) }
        finishActivity()
    }

    // 识别相册二维码
    fun decodeSelectedImage(path: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The file is decoded on the IO dispatcher, and the event is posted back on Main only
            // after decoding returns.
            withContext(Dispatchers.IO) {
                qrBitmap = BitmapFactory.decodeFile(path)
            }
            postEventMessage("event_select_pic_success", path)
        }
    }

}
