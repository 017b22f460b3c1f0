package app.jump

import android.view.View
import app.common.core.main.jump.JumpHelper
import app.util2.ViewUtils
import com.velvoria.android.common.bean.ResourceBean

/** Opens a tapped resource view (banner, popup) from the activity that shows it. */
object ResourceJumpUtils {
    @JvmStatic
    fun jump(view: View, bean: ResourceBean) {
        JumpHelper.jump(ViewUtils.getActivity(view), bean)
    }
}
