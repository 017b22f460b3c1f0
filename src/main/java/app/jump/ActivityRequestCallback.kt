/*
 * Wraps a DataCallback so that, when the activity is a BaseGoToTopActivity, its loading indicator
 * is dismissed before the wrapped callback runs. On a status result, the error code and message
 * also go to that activity's viewModel. A null callback is allowed and simply skipped.
 */
package app.jump

import android.app.Activity
import app.gototop.BaseGoToTopActivity
import app.net.DataCallback

class ActivityRequestCallback<T>(private val activity: Activity?, private val callback: DataCallback<T>?) : DataCallback<T> {
    override fun onData(data: T) {
        if (activity is BaseGoToTopActivity<*, *>)
            activity.dismissLoading()

        callback?.onData(data)
    }

    override fun onStatus(msg: String, code: Int) {
        if (activity is BaseGoToTopActivity<*, *>) {
            activity.dismissLoading()
            // onNetError takes the code first, the reverse of onStatus's argument order.
            activity.viewModel?.onNetError(code, msg)
        }
        callback?.onStatus(msg, code)
    }

}
