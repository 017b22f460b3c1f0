package app.util2

import android.content.Context

object ObjectUtils {
    /** Null, or an empty text or collection. */
    @JvmStatic
    fun isEmpty(value: Any?): Boolean {
        return when (value) {
            null -> true
            is CharSequence -> value.isEmpty()
            is Collection<*> -> value.isEmpty()
            is Map<*, *> -> value.isEmpty()
            else -> false
        }
    }

    /** The system status bar height in pixels, 0 when the system has none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
