/*
 * Base class for view models that lazily create a model and an event object, and signal the
 * hosting screen by posting string event names through LiveData. The fragment or activity observes
 * getViewModelEvent() and getEventBeanData(). Before posting, helpers store payloads such as the
 * loading title or target path on the event object, so the observer can read them when the name
 * arrives. Network calls run through execute or executeNoResult, which guard against overlapping
 * requests with the model's loading flag. onNetSuccess and onNetError then clear that flag, close
 * the dialog and route error codes to events or toasts.
 */
package com.velvoria.android.ibase.mvvm

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.core.App
import app.base.ActionDispatcher
import app.base.BaseActivity
import app.base.BaseMvvmFragment
import app.base.BaseModel
import app.net.DataCallback
import app.util2.JumpUtil
import app.util2.ToastUtils
import com.velvoria.android.ibase.bean.ResponseBody
import com.velvoria.android.ibase.bean.ResponseNoResult
import com.velvoria.android.ibase.bean.ViewModelEventBean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import retrofit2.Call

/**
 * Subclasses supply createModel and createEvent; both objects are built on first use and kept
 * until initModel replaces the model.
 */
abstract class BaseViewModel<Event : ActionDispatcher, Model : BaseModel> :
    AndroidViewModel(App.getInstance()), LifecycleObserver {
    private var modelInstance: Model? = null//创建Model
    private var ready = false
    private var event: Event? = null//创建Event

    var args: Bundle? = null

    /**
     * Lazy: createModel runs on the first call only, and later calls return the same instance.
     */
    fun getModel(): Model {
        if (modelInstance == null) {
            modelInstance = createModel()
        }
        return modelInstance as Model
    }


    /** The model, for the view models that read it as a property. */
    val model: Model
        @JvmName("model") get() = getModel()

    abstract fun createModel(): Model

    /**
     * Unconditionally builds a fresh model, replacing any earlier one along with its loading flag.
     */
    open fun initModel() {
        modelInstance = createModel()
    }

    /**
     * Lazy like getModel, so payload fields written here stay on the one event object the observer
     * reads.
     */
    fun getEvent(): Event {
        if (event == null) {
            event = createEvent()
        }
        return event as Event
    }

    abstract fun createEvent(): Event


    /**
     * Starts at 3, and the retry listener sets it back to 3 before reloading.
     */
    val pager: ObservableInt = ObservableInt(3)

    val emptyText = ObservableField<String>("没有相关信息")

    // created but never read
    private val tipText = ObservableField<String>("")

    /**
     * Resets pager to 3 first, then hands off to onReload, which subclasses override.
     */
    private val retryClickListener: View.OnClickListener? = View.OnClickListener {
        pager.set(3)
        onReload()
    }

    /**
     * Unlike the retry listener, this leaves pager unchanged and only calls onRetry.
     */
    private val emptyClickListener: View.OnClickListener? = View.OnClickListener {
        onRetry()
    }

    /**
     * 以下为viewModel 事件回调
     **/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateX() {
        Log.i("BaseViewModel", "onCreate-----${this}")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyX() {
        Log.i("BaseViewModel", "onDestroy----${this}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStartX() {
        Log.i("BaseViewModel", "onStart-----${this}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStopX() {
        Log.i("BaseViewModel", "onStop----${this}")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResumeX() {
        Log.i("BaseViewModel", "onResume----${this}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPauseX() {
        Log.i("BaseViewModel", "onPause----${this}")
    }


    /**
     * Invoked for every lifecycle event in addition to the specific handler; empty here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAnyX() {

    }

    override fun onCleared() {
        super.onCleared()
        Log.i("BaseViewModel", "onCleared----${this}")

    }

    //---------fragment or activity
    open fun onFragmentAttached(fragment: BaseMvvmFragment<*, *>) {
    }

    open fun onActivityAttached(activity: BaseActivity<*, *>) {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onFinishing() {
        Log.i("BaseViewModel", "onFinishing----${this}")
    }

    /**
     * Uses modelInstance? rather than getModel() so an error never creates a model just to clear its flag.
     * The dialog is dismissed only when the request opened it.
     */
    open fun onNetError(code: Int, msg: String, showProgress: Boolean = false) {
        if (showProgress) dismissLoadingDialog()
        modelInstance?.loading = false
        // Codes 10002, 40099 and 40098 post the login, NET_PDD_AUTH and NET_TB_AUTH events, and
        // 40012 jumps to the bind-code route. Any other code shows msg as a toast, so code 0 with
        // an empty msg shows an empty toast.
        if (code == 10002) {
            postLogin()
        } else if (code == 40099) {
            postPddAuth()
        } else if (code == 40098) {
            postTbAuth()
        } else if (code == 40012) {
            JumpUtil.jump("/login/bindCode")
        } else {
            ToastUtils.makeToast(msg)
        }
    }

    /**
     * Counterpart of onNetError for success: it closes the dialog only when the request opened it,
     * and always clears loading.
     */
    open fun onNetSuccess(showProgress: Boolean = false) {
        if (showProgress) dismissLoadingDialog()
        modelInstance?.loading = false
    }

    open fun onPrepare() {
    }

    open fun onSetup() {
    }

    open fun onFinish2() {
    }

    open fun onRelease() {
    }

    //---------fragment
    open fun onReload() {
    }

    open fun onRefresh() {
    }

    open fun onItemClick(item: View) {
    }

    open fun onItemChange(item: View) {
    }


    open fun onItemFocus(item: View) {
    }

    open fun onItemBind(item: View) {
    }

    open fun onItemLongClick(item: View) {
    }


    open fun onRetry() {
    }


    @JvmOverloads
    fun showLoadingDialog(msg: String = "加载中...") {
        getEvent().loadingTitle = msg
        postViewModelEvent("showLoadingDialog")
    }

    /**
     * Writes loadingText, not loadingTitle, and then posts a separate event name.
     */
    fun showProgress(msg: String = "加载中...") {
        getEvent().loadingText = msg
        postViewModelEvent("showProgress")
    }

    fun dismissLoadingDialog() {
        postViewModelEvent("dismissLoadingDialog")
    }

    /**
     * The path is stored first, and the startActivity event tells the observer to read it.
     */
    fun openUrl(url: String) {
        getEvent().path = url
        postViewModelEvent("startActivity")
    }

    fun finishActivity() {
        postViewModelEvent("finish_activity")
    }

    fun hideProgress() {
        postViewModelEvent("hintProgress")
    }

    fun initPager() {
        postViewModelEvent("initPager")
    }


    /**
     * Stored here only, and nothing in this class reads it.
     */
    fun isReady() = ready
    fun setReady(boolean: Boolean) {
        this.ready = boolean
    }

    fun postLogin() {
        postViewModelEvent("login")
    }

    fun postPddAuth() {
        postViewModelEvent("NET_PDD_AUTH")
    }

    fun postTbAuth() {
        postViewModelEvent("NET_TB_AUTH")
    }

    //----------------------------事件流----------------------
    private val eventData = MutableLiveData<String>()

    /**
     * Off the main thread the event is handed to the main thread (LiveData.setValue throws there).
     * LiveData keeps only the latest value, so several quick posts can reach an observer as just
     * the last one.
     */
    fun postViewModelEvent(eventType: String) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) eventData.value = eventType else eventData.postValue(eventType)
            Log.i("BaseViewModel", "postViewModelEvent-----${this}----${eventType}")
        } catch (e: Throwable) {
            Log.i("BaseViewModel", e.message.orEmpty())
        }
    }

    fun getViewModelEvent(): LiveData<String> {
        return eventData
    }

    private val eventBeanData = MutableLiveData<ViewModelEventBean>()

    /**
     * Type and message travel together in one bean, using the same main-thread rule as
     * postViewModelEvent.
     */
    fun postEventMessage(eventType: String, msg: String) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) eventBeanData.value = ViewModelEventBean(eventType, msg) else eventBeanData.postValue(ViewModelEventBean(eventType, msg))
        } catch (e: Throwable) {
            Log.i("BaseViewModel", e.message.orEmpty())
        }
    }

    fun getEventBeanData(): LiveData<ViewModelEventBean> {
        return eventBeanData
    }

    //---------扩展
    suspend fun <T> execute(
        result: Call<ResponseBody<T>>, showProgress: Boolean = false, tag: String? = null,
        callback: DataCallback<T>? = null
    ): T? {
        // Only progress requests are guarded. If the model is already loading, this returns null
        // without sending anything, so a second tap during a request is dropped. Requests without
        // progress skip the check and never set the flag.
        if (showProgress) {
            if (getModel().loading) return null
            getModel().loading = true
            this@BaseViewModel.showLoadingDialog()
        }
        // The wrapping callback makes every outcome pass through onNetSuccess or onNetError, which
        // clear loading and close the dialog.
        return getModel().execute(result, tag, ExecuteCallback(callback, this@BaseViewModel, showProgress))
    }

    suspend fun executeNoResult(
        result: Call<ResponseNoResult>, showProgress: Boolean = false, tag: String? = null,
        success: (() -> Unit)? = null
    ): Int? {
        if (showProgress) {
            if (getModel().loading) return null
            getModel().loading = true
            this@BaseViewModel.showLoadingDialog()
        }
        // A null code is passed to onNetError as 0 with an empty message, which falls through to
        // the toast branch.
        val code = getModel().executeNoResult(result, tag)
        // Only 10000 counts as success; success runs after onNetSuccess has cleared loading.
        if (code == 10000) {
            this@BaseViewModel.onNetSuccess(showProgress)
            success?.invoke()
        } else {
            this@BaseViewModel.onNetError(code ?: 0, "", showProgress)
        }
        return code
    }

    private class ExecuteCallback<T>(
        private val callback: DataCallback<T>?,
        private val model: BaseViewModel<*, *>,
        private val showProgress: Boolean
    ) :
        DataCallback<T> {
        /**
         * The caller's data handler runs before the loading state is cleared.
         */
        override fun onData(data: T) {
            callback?.onData(data)
            model.onNetSuccess(showProgress)
        }

        /**
         * Shared error handling runs before the caller's status handler, the reverse of the order
         * in onData.
         */
        override fun onStatus(msg: String, code: Int) {
            model.onNetError(code, msg, showProgress)
            callback?.onStatus(msg, code)
        }
    }

    companion object

}
