package com.hs.stsh.android.mine.ui.downloaduserinfo

import android.view.View
import androidx.databinding.ObservableField
import app.account.AccountUtils
import app.gototop.LoginEventHandler
import app.gototop.RefreshRepository
import app.util2.ClipboardUtils
import com.velvoria.android.common.mvvm.CommonViewModel

/**
 * 个人信息副本：the signed-in user's stored name and phone, and a copy of them as text.
 */
class UserInfoDownLoadVM : CommonViewModel<LoginEventHandler, RefreshRepository>() {
    val userName = ObservableField<String>()
    val phone = ObservableField<String>()

    override fun createModel() = RefreshRepository()

    override fun createEvent() = LoginEventHandler()

    override fun initModel() {
        super.initModel()
        val userInfo = AccountUtils.getInitInfo()?.userInfo
        userName.set(userInfo?.name ?: "")
        phone.set(userInfo?.phone ?: "")
    }

    /**
     * 复制个人信息副本
     */
    fun onCopyClick(view: View) {
        ClipboardUtils.copyText("昵称：${userName.get()}\n手机号：${phone.get()}", "已复制")
    }
}
