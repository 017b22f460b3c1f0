package app.common.core.main.jump

import android.app.Activity
import app.jump.JumpCheckUtils
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.ResourceBean

/** Opens a resource (banner, grid entry, after-pay material): its checks first, then its link. */
object JumpHelper {

    fun jump(activity: Activity?, bean: ResourceBean) {
        val checkBean = CheckBean(arrayOf(), 0, bean.isLogin, bean.isBindCode, 0, bean.isTaoBaoAuth,
            bean.isPddAuth, bean.linkUrl ?: "", bean.downloadUrl ?: "", 0, null)
        JumpCheckUtils.jumpCheck(arrayOf(), activity, checkBean)
    }
}
