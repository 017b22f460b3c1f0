package app.common.core.main.jump

import android.view.View
import app.util2.ViewUtils
import com.velvoria.android.common.bean.ResourceBean

/** A tapped resource view opens its resource from the activity that shows it. */
object ResourceJump {

    fun jump(view: View, bean: ResourceBean) {
        JumpHelper.jump(ViewUtils.getActivity(view), bean)
    }
}
