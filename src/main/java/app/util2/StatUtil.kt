package app.util2

import android.app.Activity
import com.umeng.analytics.MobclickAgent

/** Analytics: counts an action on a page with Umeng, under the page's class name. */
object StatUtil {
    fun report(activity: Activity?) {
        activity ?: return
        MobclickAgent.onEvent(activity, activity.javaClass.simpleName)
    }
}
