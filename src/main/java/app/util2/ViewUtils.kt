package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The activity that shows a view, found through its context (dialogs and other wrappers
 * included); the names are those its callers use.
 */
object ViewUtils {
    @JvmStatic
    fun getActivity(view: View?): Activity? {
        var context: Context? = view?.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivityFromView(view: View?): Activity? = getActivity(view)

    @JvmStatic
    fun findActivity(view: View?): Activity? = getActivity(view)

    /** The activity, or the view's own context when it is shown outside one. */
    @JvmStatic
    fun getContext(view: View?): Context? = getActivity(view) ?: view?.context
}

fun View.getActivity(): Activity? = ViewUtils.getActivity(this)
