/*
 * Drives the account cancellation screen. initModel fetches the cancel info, whose
 * justCancelStatus decides whether cancelling is allowed. showCancelConfirmDialog opens its
 * confirmation dialog only when that flag permits. Confirming calls httpCancelAccount, which
 * clears the session and moves to the first tab once the server accepts.
 */
package com.hs.stsh.android.mine.ui.set

import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.AccountUtils
import app.ui.dialog.CommonDialogFragment
import app.util2.JumpUtil
import app.util2.ToastUtils
import app.util2.ViewUtils
import app.gototop.LoginEventHandler
import app.mine.repository.account.AccountCancelRepository
import androidx.databinding.ObservableField
import com.hs.stsh.android.mine.bean.SignOutInfo
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.launch

class SignOutViewModel : CommonViewModel<LoginEventHandler, AccountCancelRepository>() {

    /**
     * Starts false, so the confirm dialog stays blocked until the fetched info reports
     * justCancelStatus 1.
     */
    val cancelStatus = ObservableField<Boolean>(false)
    val signOutInfo = ObservableField<SignOutInfo?>()

    /**
     * Clearing the session, the toast and the navigation only run when the server accepts the
     * cancel. The jump to tab 0 and finishActivity wait for the init info refresh.
     */
    fun httpCancelAccount() = viewModelScope.launch {
       executeNoResult(getModel().logout()) {
           AccountUtils.instance.logout {
               ToastUtils.makeToast("注销成功")
               httpGetInitInfo {
                   openUrl("/index/tabbar?idx=0")
                   finishActivity()
               }
           }
       }
    }

    fun openOrders(){
        JumpUtil.jump("/order/tg")
    }

    fun openWithdraw(){
        JumpUtil.jump("/withdraw/index")
    }

    /**
     * If execute yields null, the apply block is skipped and both fields keep their previous
     * values; for example, cancelStatus stays false.
     */
    fun httpGetCancelReasonInfo() = viewModelScope.launch {
       execute<SignOutInfo>(getModel().cancelAccount())?.apply {
           signOutInfo.set(this)
           cancelStatus.set(justCancelStatus == 1)
       }
    }

    override fun initModel() {
        super.initModel()
        httpGetCancelReasonInfo()
    }

    override fun createModel(): AccountCancelRepository {
        return AccountCancelRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun showCancelConfirmDialog(view: View) {
        // The test is != false rather than == true, so a null value would also let the dialog
        // show.
        if (cancelStatus.get() != false){
            CommonDialogFragment.Builder(ViewUtils.getActivity(view)).apply {
                setWindowGravity(Gravity.CENTER)
                setCanceledOnTouchOutside3(true)
                setLayoutType(3)
                setTitle("请再次确认是否注销")
                setOkButton( "确认"){
                    httpCancelAccount()
                }
                setCancelButton("我再想想")
                show()
            }
        }
    }
}
