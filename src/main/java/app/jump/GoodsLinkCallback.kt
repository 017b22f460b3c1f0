/*
 * Handles the goods-link result by writing to the clipboard through ClipboardUtils and then
 * passing the data to the caller's callback. When there is no callback, it opens the link with the
 * check bean's shareType. Status results do nothing here; loading and error reporting happen in
 * ActivityRequestCallback.
 */
package app.jump

import android.app.Activity
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.GoodTransBean
import app.net.DataCallback
import app.util2.ClipboardUtils

class GoodsLinkCallback(private val callback: ((GoodTransBean) -> Unit)?, private val activity: Activity?, private val checkBean: CheckBean) :
    DataCallback<GoodTransBean> {
    override fun onData(data: GoodTransBean) {
        ClipboardUtils.copyText("")

        // A null callback falls back to the default jump.
        val listener: (GoodTransBean) -> Unit = callback ?: {
            CommonJumpUtil.jumpToLink(activity, it, checkBean.shareType)
        }

        listener.invoke(data)
    }

    override fun onStatus(msg: String, code: Int) {

    }

}
