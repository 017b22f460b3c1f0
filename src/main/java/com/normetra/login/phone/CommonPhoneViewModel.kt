package com.normetra.login.phone

import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.gototop.LoginEventHandler
import app.gototop.RefreshRepository
import app.login.ColorResources
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 手机号 + 验证码表单: the fields and states the phone login layout binds, the countdown after a
 * code was sent, and saving the signed-in user. Subclasses send the code and sign in.
 */
abstract class CommonPhoneViewModel<Repo : RefreshRepository, Api> : CommonViewModel<LoginEventHandler, Repo>() {

    val phoneField = ObservableField("")
    val codeField = ObservableField("")
    val codeText = ObservableField(CODE_TEXT)
    val codeTextColor = ObservableField(codeColor(false))
    val phoneInputState = ObservableField(false)
    val codeInputState = ObservableField(false)
    val loginEnabled = ObservableField(false)
    val clearImageVisibility = ObservableField(View.GONE)

    /** The running countdown; null while a code may be requested. */
    var countdownJob: Job? = null

    fun getPhone() = phoneField

    fun getCode() = codeField

    /** "获取验证码" tapped: request a code. */
    abstract fun onNextClick(view: View)

    /** Runs before a subclass sends the code request; nothing to do here. */
    open fun httpGetCode() {
    }

    abstract fun createApi(): Api

    abstract fun createRepository(): Repo

    override fun createModel(): Repo = createRepository()

    override fun createEvent(): LoginEventHandler = LoginEventHandler()

    /** Both inputs report here, after their text was written to phoneField / codeField. */
    fun onPhoneTextChanged(s: Editable?) {
        updateStates()
    }

    /** The clear image beside the phone input (the binding wires it here) empties the phone. */
    fun onSendCodeClick() {
        phoneField.set("")
        updateStates()
    }

    /** The code was sent: counts down, and a new code may be asked for when it ends. */
    fun onCodeSent() {
        countdownJob = viewModelScope.launch {
            codeTextColor.set(codeColor(false))
            for (second in COUNTDOWN_SECONDS downTo 1) {
                codeText.set("${second}s")
                delay(1000)
            }
            codeText.set(CODE_TEXT)
            countdownJob = null
            updateStates()
        }
    }

    fun saveUser(userInfo: UserInfo) {
        saveUserInfo(userInfo)
    }

    private fun updateStates() {
        val phone = phoneField.get() ?: ""
        val code = codeField.get() ?: ""
        phoneInputState.set(phone.isNotEmpty())
        codeInputState.set(code.isNotEmpty())
        clearImageVisibility.set(if (phone.isEmpty()) View.GONE else View.VISIBLE)
        loginEnabled.set(phone.length == PHONE_LENGTH && code.isNotEmpty())
        if (countdownJob == null) {
            codeTextColor.set(codeColor(phone.length == PHONE_LENGTH))
        }
    }

    private fun codeColor(enabled: Boolean): Int =
        ContextCompat.getColor(getApplication(), if (enabled) ColorResources.color_hs_main else ColorResources.color_969696)

    companion object {
        const val PHONE_LENGTH = 11
        const val COUNTDOWN_SECONDS = 60
        const val CODE_TEXT = "获取验证码"
    }
}
