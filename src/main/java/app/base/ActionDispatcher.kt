/*
 * Turns string action codes into UI operations on a dialog, activity or fragment host, using
 * navigation and loading settings held in its own mutable fields. A caller sets path, extras,
 * loadingTitle or loadingText first, then calls the handler for its host type with a code. Each
 * handler reads those fields at call time, so values left over from an earlier action carry into
 * the next one. Navigation goes through JumpUtil by one of two overloads, and a code that a
 * handler does not list does nothing.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.ui.dialog.BaseDialogFragment
import app.util2.GlobalHolder
import app.util2.JumpUtil

open class ActionDispatcher {

    /**
     * Title passed to showLoading by the showLoadingDialog code in all three handlers; empty by
     * default.
     */
    var loadingTitle = ""
    /**
     * Message used only by the showProgress code of the activity and fragment handlers.
     */
    var loadingText = "加载中..."

    /**
     * Only the startActivity_bundle codes read this; startActivity navigates without it.
     */
    var extras: Bundle? = null
    var path = ""

    /**
     * Passes only path to JumpUtil.jump, so extras are not sent; a null activity does nothing.
     */
    fun navigate(context: Activity?) {
        if (context != null) {
            JumpUtil.jump(context, path)
        }
    }

    /**
     * The variant that carries extras; a null context does nothing.
     */
    fun navigate(context: Context?) {
        if (context == null) return
        JumpUtil.navigate(context, path, extras)
    }

    /**
     * Handles five codes for a dialog. The navigation and finish codes act on the dialog's host
     * activity, which is nullable, so they do nothing while the dialog has no activity.
     */
    open fun handleDialogAction(baseDialogFragment: BaseDialogFragment<*>, type: String) {

        when (type) {

            "startActivity" -> {
                navigate(baseDialogFragment.activity)
            }
            "startActivity_bundle" -> {
                // The cast makes Kotlin pick the Context overload, which carries extras; without
                // it the Activity overload would be chosen and extras would not be sent.
                navigate(baseDialogFragment.activity as Context?)
            }
            "finish_activity" -> {
                baseDialogFragment.activity?.finish()
            }

            "showLoadingDialog" -> {
                baseDialogFragment.showLoading(loadingTitle)
            }

            "dismissLoadingDialog" -> {
                baseDialogFragment.dismissLoading()
            }
        }
    }

    /**
     * Handles eleven codes, with the activity itself as the target.
     */
    open fun handleActivityAction(commonMvvmActivity: BaseActivity<*, *>, type: String) {
        when (type) {
            "startActivity" -> {
                navigate(commonMvvmActivity)
            }
            "startActivity_bundle" -> {
                navigate(commonMvvmActivity as Context)
            }
            "finish_activity" -> {
                commonMvvmActivity.finish()
            }

            "showLoadingDialog" -> {
                commonMvvmActivity.showLoading(loadingTitle)
            }
            "dismissLoadingDialog" -> {
                commonMvvmActivity.dismissLoading()
            }
            "initPager" -> {
                commonMvvmActivity.initPager()
            }
            "select_pager_item_pos" -> {
                // Here this code calls onSetupComplete, while the fragment handler calls
                // selectPagerItemPos for the same code.
                commonMvvmActivity.onSetupComplete()
            }
            "showProgress" -> {
                commonMvvmActivity.showProgressMessage(loadingText)
            }
            "hintProgress" -> {
                commonMvvmActivity.hideProgress()
            }
            "NET_PDD_AUTH" -> {
                // Both auth codes do nothing when GlobalHolder.listener is null.
                GlobalHolder.listener?.logout(commonMvvmActivity)
            }
            "NET_TB_AUTH" -> {
                GlobalHolder.listener?.cancelLogin(commonMvvmActivity)
            }
        }
    }

    /**
     * Handles the same eleven codes as the activity handler. The progress and auth codes act on
     * the host activity, which must be a BaseActivity or the cast throws.
     */
    open fun handleFragmentAction(commonMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
        when (type) {
            "startActivity" -> {
                navigate(commonMvvmFragment.activity)
            }
            "startActivity_bundle" -> {
                navigate(commonMvvmFragment.activity as Context?)
            }
            "finish_activity" -> {
                commonMvvmFragment.activity?.finish()
            }
            "initPager" -> {
                commonMvvmFragment.initPager()
            }
            "showLoadingDialog" -> {
                commonMvvmFragment.showLoading(loadingTitle)
            }
            "dismissLoadingDialog" -> {
                commonMvvmFragment.dismissLoading()
            }
            "select_pager_item_pos" -> {
                commonMvvmFragment.selectPagerItemPos()
            }
            "showProgress" -> {
                (commonMvvmFragment.activity as BaseActivity<*, *>).showProgressMessage(loadingText)
            }
            "hintProgress" -> {
                (commonMvvmFragment.activity as BaseActivity<*, *>).hideProgress()
            }
            "NET_PDD_AUTH" -> {
                GlobalHolder.listener?.logout(commonMvvmFragment.activity as BaseActivity<*, *>)
            }
            "NET_TB_AUTH" -> {
                GlobalHolder.listener?.cancelLogin(commonMvvmFragment.activity as BaseActivity<*, *>)
            }
        }
    }

}
