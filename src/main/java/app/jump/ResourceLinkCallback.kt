/*
 * Passes resource-link data to the caller's callback, or opens the link with shareType 0 when none
 * is given. Status results are left to the ActivityRequestCallback wrapper.
 */
package app.jump

import android.app.Activity
import com.velvoria.android.common.bean.GoodTransBean
import app.net.DataCallback

class ResourceLinkCallback(private val callback: ((GoodTransBean) -> Unit)?, private val activity: Activity?) : DataCallback<GoodTransBean> {
    override fun onData(data: GoodTransBean) {
        val listener: (GoodTransBean) -> Unit = callback ?: {
            CommonJumpUtil.jumpToLink(activity, it, 0)
        }

        listener.invoke(data)
    }

    override fun onStatus(msg: String, code: Int) {

    }

}
