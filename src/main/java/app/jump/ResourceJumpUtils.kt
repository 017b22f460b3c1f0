package app.jump

import android.view.View
import app.util2.ViewUtils
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.ResourceBean

/** Opens a resource (banner, popup): the resource's login / invite / auth checks, then its link. */
object ResourceJumpUtils {
    @JvmStatic
    fun jump(view: View, bean: ResourceBean) {
        val check = CheckBean(arrayOf(), 0, bean.isLogin, bean.isBindCode, 0, bean.isTaoBaoAuth, bean.isPddAuth,
            bean.linkUrl ?: "", bean.downloadUrl ?: "", 0, null)
        JumpCheckUtils.jumpCheck(arrayOf(), ViewUtils.getActivity(view), check)
    }
}
