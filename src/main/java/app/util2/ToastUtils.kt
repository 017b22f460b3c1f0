/*
 * Shows centered toasts with the app's own layout from any thread, posting to the main looper when
 * called from another thread. The makeToast overloads forward to showToast, and buildToast
 * supplies the toast.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.core.App
import app.core.R

object ToastUtils {

    @JvmStatic
    fun showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        // A toast needs the main thread: requests report their errors from background threads.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Calls showToast again on the main thread, where the looper check passes.
            Handler(Looper.getMainLooper()).post { showToast(message, duration) }
            return
        }
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)) {
            buildToast(message, duration).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    /** showToast under the name most callers use; the four-argument form is how Java callers write the defaults. */
    @JvmStatic
    @JvmOverloads
    fun makeToast(message: String?, duration: Int = Toast.LENGTH_SHORT) = showToast(message, duration)

    /**
     * mask and marker are ignored.
     */
    @JvmStatic
    fun makeToast(message: String?, duration: Int, mask: Int, marker: Any?) = showToast(message, duration)

    fun buildToast(message: String?, duration: Int): Toast {
        val toast = Toast.makeText(App.getInstance(), message, duration)
        // If the custom layout cannot be inflated, the plain toast from makeText is returned as
        // is.
        try {
            val inflater = LayoutInflater.from(App.getInstance())
            val toastView = inflater.inflate(R.layout.base_toast_layout, null)
            val messageView: TextView = toastView.findViewById(R.id.tv_toast_message)
            messageView.text = message
            toast.view = toastView
        } catch (ignore: Exception) { }

        return toast
    }

}
